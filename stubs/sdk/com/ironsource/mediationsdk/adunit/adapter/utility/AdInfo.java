// Stand-in for IronSource LevelPlay (the mediation SDK), which no registry here serves: only the
// members that ISLevelPlay calls. No ad is fetched; see standin.AdService.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/** What an ad event says about the ad; ISLevelPlay reads none of it. */
public class AdInfo {
}
