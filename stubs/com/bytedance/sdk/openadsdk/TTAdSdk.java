/*
 * Each init replaces the manager.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the ad SDK's start: no ad service is reached, so the app id is only taken. */
public class TTAdSdk {
    private static TTAdManager manager;

    public static void init(Context context, String appId) { manager = new TTAdManager(); }

    public static TTAdManager getAdManager() { return manager; }
}
