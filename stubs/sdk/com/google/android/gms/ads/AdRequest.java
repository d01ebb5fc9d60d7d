// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: only the
// members that AdMob calls. No ad is fetched; see standin.AdService.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The code of a load that failed for want of a network. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
