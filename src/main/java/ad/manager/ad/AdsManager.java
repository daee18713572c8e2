/*
 * Routes ad requests to the ad loaders through a Handler and also runs a timer that shows ads on
 * its own. adsInit must run first: it takes the Unity activity, builds the handler, initialises
 * the banner, interstitial and two video loaders, then starts the timer chain. sendAds records the
 * type and index in static fields and posts the type as msg.what. JniAdsHandler turns that number
 * back into an ADS_TYPE and calls the matching oppen method. All state is static and shared with
 * the loader classes.
 */
package ad.manager.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.uelink.streetfight.vivo.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public class AdsManager {

    public static Handler   handler;
    public static Context   context;
    /**
     * Written by sendAds just before it posts: the type last sent. The handler dispatches on
     * msg.what, so each message keeps its own type.
     */
    public static ADS_TYPE  AdsType   = ADS_TYPE.ADS_OPEN_BANNER;
    public static int  AdsIndex = -1;
    public static final int MSG_TYPE_ADS = 0;
    public static boolean isShowBanner = true;
    /**
     * Timer state: each tick flips it, and an ad shows only on ticks where it was already true, so
     * one tick in two shows an ad.
     */
    public static boolean ishowJs = false;
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO, // 视频广告
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE
    }

    public static void adsInit(){
        context = UnityPlayerActivity.activity;
        // Built without a Looper argument, so the handler binds to the calling thread's looper;
        // adsInit must run on a thread that has one. handler stays null until this line runs, so
        // sendAds must not be called earlier.
        handler = new JniAdsHandler((UnityPlayerActivity)context);

        BannerExpressActivity.initTTSDKConfig();
        InteractionExpressActivity.initTTSDKConfig();
        RewardVideo_AD.init();
        Video_AD.init();

        // First tick after 70000 ms. That tick only sets ishowJs, so no ad appears until the
        // second tick.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                oppenADS_js();
            }
        }, 70000);
    }

    public static void oppenBanner(){
        BannerExpressActivity.showBanner();
    }

    public static void oppenADS_PLAQUE() {
        InteractionExpressActivity.showChaP();
    }

    public static void oppenADS_VIDEO() {
        RewardVideo_AD.showvido();
    }

    public static void oppenADS_NATIVE() {
        Video_AD.showvido();
    }

    public static void oppenADS_CLOSE_NATIVE() {

    }

    /** 定时轮换展示 banner 与视频广告，每隔一轮展示一次 */
    public static void oppenADS_js() {
        // Trace from the defaults: the tick at 70 s sets ishowJs, the tick at 150 s shows a
        // banner, 230 s skips, and 310 s shows the Video_AD ad. One ad therefore appears every 160
        // s, alternating between the two kinds.
        if (ishowJs) {
            ishowJs = false;
            if (isShowBanner) {
                isShowBanner = false;
                BannerExpressActivity.showBanner();
            } else {
                isShowBanner = true;
                Video_AD.showvido();
            }
        } else {
            ishowJs = true;
        }
        // Each tick schedules the next on a new Handler. No reference is kept, so the chain can't be
        // cancelled.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                oppenADS_js();
            }
        }, 80000);
    }

    public static void oppenADS_NATIVEsmall() {

    }

    public static void oppenADS_NATIVEBig() {

    }

    /**
     * Clears only the container's views; the container stays attached and mTTAd stays loaded, so a
     * later render reuses the container. Before any banner has rendered the container is null and
     * this does nothing.
     */
    public static void oppenCLOSE_BANNER(){
        if (BannerExpressActivity.mBannerContainerLayout != null) {
            BannerExpressActivity.mBannerContainerLayout.removeAllViews();
        }
    }


    public static class JniAdsHandler extends Handler {
        WeakReference<UnityPlayerActivity> mActivity;

        JniAdsHandler(UnityPlayerActivity activity) {
            mActivity = new WeakReference<UnityPlayerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.what is used as an ordinal: 0 opens the banner, 3 goes to RewardVideo_AD and 5
            // goes to Video_AD. ADS_FIVESTAR (4) has no case and falls to default, and any value
            // outside 0..6 throws ArrayIndexOutOfBoundsException.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER:  //banner广告
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER: //关闭banner广告
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE://插屏广告
                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO://激励视频广告
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE://原生广告
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE: //关闭原生广告
                    oppenADS_CLOSE_NATIVE();
                    break;
                default:
                    break;
            }
        }
    }

    public static void sendAds(int type, int adsIndex) {
        Message message = new Message();
        message.what = type;
        // The same ordinal lookup runs here on the caller's thread, so an out-of-range type throws
        // before AdsIndex is updated or any message is posted.
        AdsType = ADS_TYPE.values()[type];
        AdsIndex = adsIndex;
        handler.sendMessage(message);
    }

    public static void playAds() {
    }

    /**
     * Declared native, so the bodies live in native code; calling one before its library is loaded
     * throws UnsatisfiedLinkError.
     */
    public static native void setAdsSwitch(int type, int adsIndex, boolean isOpen);
    public static native void doAdsCallback(int type, int adsIndex, boolean isPlay);
    public static native void setCPSwitchValue(String data);
    public static native void setNativeAdsPos(int type, int pos);
}
