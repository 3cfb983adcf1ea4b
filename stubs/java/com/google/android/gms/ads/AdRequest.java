package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' AdRequest: every load with it answers "no fill". */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Posted, so a listener set right after loadAd still gets the failure. */
    void noFill(Runnable deliver) {
        new Handler(Looper.getMainLooper()).post(deliver);
    }
}
