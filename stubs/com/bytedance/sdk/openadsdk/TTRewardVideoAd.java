/*
 * The reward is verified at show time, not after playback.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for the ad SDK's reward video: a placeholder, and the reward reported as earned. */
public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onRewardVerify(boolean rewardVerify);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    public void showRewardVideoAd(Activity activity) {
        Placeholder.showFullScreen(activity, 0xFF6A1B9A);
        if (listener != null) listener.onRewardVerify(true);
    }
}
