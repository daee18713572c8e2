/*
 * Declares only the callback type.
 */
package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK: the dislike of an ad. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);
        void onCancel();
        void onRefuse();
    }
}
