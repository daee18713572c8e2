/*
 * Loads a reward video, shows it over the game's activity as soon as it arrives, and reports the
 * outcome to the game through AdsManager.doAdsCallback with the video ad type. init must run
 * before showvido. A load error reports false, and a loaded ad reports whatever reward
 * verification it gives.
 */
package ad.manager.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.uelink.streetfight.vivo.UnityPlayerActivity;

/**
 * 激励视频广告：结果经 AdsManager.doAdsCallback 回传给游戏
 */
public class RewardVideo_AD {

    public static TTAdNative mTTAdNative;
    public static TTRewardVideoAd mttRewardVideoAd;

    public static void init(){
        mTTAdNative = TTAdManagerHolder.get().createAdNative(UnityPlayerActivity.activity);
    }

    public static void showvido(){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constans.CSJ_REWARDVIDEO_POSITION_ID)
                .setAdCount(1)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                callback(false);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                // The listener is attached before showing so that a verification fired during show
                // is not missed.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onRewardVerify(boolean rewardVerify) {
                        callback(rewardVerify);
                    }
                });
                mttRewardVideoAd.showRewardVideoAd(UnityPlayerActivity.activity);
            }
        });
    }

    private static void callback(boolean isPlay){
        // AdsIndex is read when the answer arrives, not when showvido was called.
        AdsManager.doAdsCallback(AdsManager.ADS_TYPE.ADS_VIDEO.ordinal(), AdsManager.AdsIndex, isPlay);
    }
}
