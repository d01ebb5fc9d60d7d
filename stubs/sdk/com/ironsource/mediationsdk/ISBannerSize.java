// Stand-in for IronSource LevelPlay (the mediation SDK), which no registry here serves: only the
// members that ISLevelPlay calls. No ad is fetched; see standin.AdService.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
    public static final ISBannerSize SMART = new ISBannerSize();

    private ISBannerSize() {
    }
}
