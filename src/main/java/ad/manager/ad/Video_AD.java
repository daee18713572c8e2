/*
 * Loads one full-screen video and shows it over the game's activity as soon as it arrives. init
 * must run first to create the loader. Nothing is reported back: a load error is dropped, and the
 * last loaded ad stays in a static field.
 */
package ad.manager.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.uelink.streetfight.vivo.UnityPlayerActivity;

/**
 * 全屏视频广告
 */
public class Video_AD {

    public static TTAdNative mTTAdNative;
    public static TTFullScreenVideoAd mttFullVideoAd;

    public static void init(){
        mTTAdNative = TTAdManagerHolder.get().createAdNative(UnityPlayerActivity.activity);
    }

    public static void showvido(){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constans.CSJ_VIDEO_POSITION_ID)
                .setAdCount(1)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                mttFullVideoAd.showFullScreenVideoAd(UnityPlayerActivity.activity);
            }
        });
    }
}
