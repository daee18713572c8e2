/*
 * Loads one interstitial express ad and shows it over the game's activity once it has rendered.
 * initTTSDKConfig must run before showChaP, after UnityPlayerActivity has set its static activity
 * and the SDK has started. The loader and the current ad live in static fields shared by every
 * call. Load and render failures are dropped without any report to the game.
 */
package ad.manager.ad;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.uelink.streetfight.vivo.UnityPlayerActivity;

import java.util.List;

/**
 * 插屏广告
 */
public class InteractionExpressActivity extends Activity {

    public static TTNativeExpressAd mTTAd;
    public static TTAdNative mTTAdNative;

    public static void initTTSDKConfig(){
        mTTAdNative = TTAdManagerHolder.get().createAdNative(UnityPlayerActivity.activity);
    }

    /** 加载并展示插屏广告 */
    public static void showChaP(){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constans.CSJ_INTERACTION_ID)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 300)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty answer leaves the previous ad untouched.
                if (ads == null || ads.size() == 0){
                    return;
                }
                // The previous ad is destroyed before being replaced, so only one ad is held at a
                // time.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                // Only the first ad is used, and the slot asks for just one.
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        //渲染成功后展示插屏
                        mTTAd.showInteractionExpressAd(UnityPlayerActivity.activity);
                    }
                });
                mTTAd.render();
            }
        });
    }
}
