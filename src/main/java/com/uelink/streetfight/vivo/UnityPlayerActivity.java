/*
 * Each launch overwrites the shared activity field, so the most recently created instance is the
 * one the ads show on.
 */
package com.uelink.streetfight.vivo;

import android.app.Activity;
import android.os.Bundle;

import ad.manager.ad.AdsManager;
import ad.manager.ad.TTAdManagerHolder;

/**
 * The app's launcher. The game engine's view is not part of this module: this activity only
 * starts the ad SDK and the ad module.
 */
public class UnityPlayerActivity extends Activity {

    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set first because the ad classes' init methods pass this field to
        // createAdNative.
        activity = this;
        TTAdManagerHolder.init(this);
        AdsManager.adsInit();
    }
}
