// Stand-in for Google Mobile Ads' FullScreenContentCallback (the ad service is not rebuilt): no ad
// is ever shown, so none of these is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
