/*
 * No video plays; show opens a dialog.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for the ad SDK's full-screen video: a full-screen placeholder. */
public class TTFullScreenVideoAd {
    public void showFullScreenVideoAd(Activity activity) { Placeholder.showFullScreen(activity, 0xFFC62828); }
}
