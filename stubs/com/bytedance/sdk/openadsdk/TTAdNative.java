/*
 * Each load calls its listener before returning, unlike the SDK, which answers only after a
 * network fetch, so callers' show code runs synchronously.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's loader, with no network: a slot whose code id is empty answers
 * onError, any other answers one placeholder ad at once.
 */
public class TTAdNative {
    public static final int ERROR_NO_CODE_ID = 1;
    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAd(slot, listener, 0xFF1565C0);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAd(slot, listener, 0xFF2E7D32);
    }

    private void loadExpressAd(AdSlot slot, NativeExpressAdListener listener, int color) {
        if (empty(slot)) listener.onError(ERROR_NO_CODE_ID, "no code id");
        else listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot, color)));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (empty(slot)) listener.onError(ERROR_NO_CODE_ID, "no code id");
        else listener.onRewardVideoAdLoad(new TTRewardVideoAd());
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (empty(slot)) listener.onError(ERROR_NO_CODE_ID, "no code id");
        else listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
    }

    private static boolean empty(AdSlot slot) {
        return slot.codeId == null || slot.codeId.isEmpty();
    }
}
