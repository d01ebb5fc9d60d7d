// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: only the
// members that AdMob calls. No ad is fetched; see standin.AdService.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The full width given, in dp, with a height of 15% of it, kept between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, width * 15 / 100)));
    }

    @Override
    public String toString() {
        return width + "x" + height + "dp";
    }
}
