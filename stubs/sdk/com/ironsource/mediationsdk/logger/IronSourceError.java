// Stand-in for IronSource LevelPlay (the mediation SDK), which no registry here serves: only the
// members that ISLevelPlay calls. No ad is fetched; see standin.AdService.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    /** The code of a show with no ad ready. */
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;
    /** The code of a load that failed for want of a network. */
    public static final int ERROR_NO_INTERNET_CONNECTION = 520;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return errorCode + " : " + errorMessage;
    }
}
