/*
 * Loads one express banner through the openadsdk library and shows it at the bottom centre of the
 * Unity activity. Every member except onCreate and onDestroy is static, so AdsManager can drive it
 * without an instance of this Activity. initTTSDKConfig creates mTTAdNative, and showBanner
 * requests a 600x60 banner. The load callback destroys the previous ad, keeps the new one in mTTAd
 * and renders it. The render-success callback then puts the view into a container added lazily to
 * the activity. The dislike callbacks and AdsManager.oppenCLOSE_BANNER empty that same container.
 */
package ad.manager.ad;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.uelink.streetfight.vivo.UnityPlayerActivity;

import java.util.List;

/**
 * 此方式为 banner Activity 使用方式代码块
 * @Description BannerActing
 */
public class BannerExpressActivity extends Activity {

        /**
         * The banner currently in use; a successful load destroys it and replaces it.
         */
        public static TTNativeExpressAd mTTAd;
        /**
         * Holds AdSizeModel entries, each a plain record of a size name, width, height and code
         * id.
         */
        public static List<AdSizeModel> mBannerAdSizeModelList;
    /**
     * Set by the first onDownloadActive and not reset here; being static, it is shared by every
     * banner in the process.
     */
    public static boolean mHasShowDownloadActive = false;
    public static FrameLayout mExpressContainer;
    public static long startTime = 0;
    public static TTAdNative mTTAdNative;
    public static TTAdDislike mTTAdDislike;
    /**
     * Created on the first render success and reused afterwards; it is null before that.
     */
    public static RelativeLayout mBannerContainerLayout;
    @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Uses UnityPlayerActivity.activity, not this Activity, to create mTTAdNative.
            initTTSDKConfig();
        }

        public static void initTTSDKConfig(){
            // Must run before loadExpressAd, which calls mTTAdNative without a null check.
            mTTAdNative = TTAdManagerHolder.get().createAdNative(UnityPlayerActivity.activity);
            //在活动中，请求动态权限
            TTAdManagerHolder.get().requestPermissionIfNecessary(UnityPlayerActivity.activity);
        }
        /** 展示banner */
        public static void showBanner(){
            // CSJ_BANNER_ID is read on every call, so the next request uses whatever value that
            // field holds at that moment.
            loadExpressAd(Constans.CSJ_BANNER_ID, 600, 60);
        }
        /**
         * 加载banner广告
         * @param codeId 广告位id
         * @param expressViewWidth 广告view的宽
         * @param expressViewHeight 广告view的高
         */
        public static void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight){
            if(null != mExpressContainer){
                mExpressContainer.removeAllViews();
            }
            //设置广告参数
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    //请求的广告数量
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build();

            //请求广告，对请求回调的广告作渲染处理
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message)  {
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads)  {
                    // A null or empty result returns early, leaving the previous ad and the
                    // container untouched; onError also leaves them as they were.
                    if (ads == null || ads.size() == 0){
                        return;
                    }
                    if (mTTAd != null) {
                        // The old ad is destroyed before its only reference is overwritten.
                        mTTAd.destroy();
                    }
                    mTTAd = ads.get(0);
                    // 30 * 1000 = 30000 ms, the interval the SDK uses when rotating this banner.
                    mTTAd.setSlideIntervalTime(30 * 1000);
                    bindAdListener(mTTAd);
                    // Stamped just before render so the render callbacks log elapsed time. For
                    // example, a stamp at 1000 and a success at 1450 log "render suc:450".
                    startTime = System.currentTimeMillis();
                    mTTAd.render();
                }
            });
        }
        //点击按钮显示banner广告
        public static void onClickShowBanner(){
            if(null != mTTAd){
                mTTAd.render();
            }
        }
        public static void bindAdListener(TTNativeExpressAd ad) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type)  {
                }

                @Override
                public void onAdShow(View view, int type)  {
                }

                @Override
                public void onRenderFail(View view, String msg, int code)  {
                    Log.e("ExpressView","render fail:"+(System.currentTimeMillis() - startTime));
                }

                @Override
                public void onRenderSuccess(View view, float width, float height)  {
                    Log.e("ExpressView","render suc:"+(System.currentTimeMillis() - startTime));
                    //返回view的宽高 单位 dp
                    if(mBannerContainerLayout == null){
                        mBannerContainerLayout = new RelativeLayout(UnityPlayerActivity.activity);
                        // The activity's content parent is a FrameLayout, so FrameLayout params
                        // with BOTTOM|CENTER_HORIZONTAL pin the wrap-content container to the
                        // bottom centre, above the Unity view.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                        UnityPlayerActivity.activity.addContentView(mBannerContainerLayout, layoutParams);
                    }
                    // Clearing first keeps a single banner in the container each time a new ad
                    // renders.
                    mBannerContainerLayout.removeAllViews();
                    mBannerContainerLayout.addView(view);
                }
            });
            //dislike设置
            bindDislike(ad, false);
            // 仅下载类广告需要下载监听
            if (ad.getInteractionType() != 4){
                // Ads whose getInteractionType() is not 4 get no download listener; the dislike
                // binding above has already been done for every ad.
                return;
            }
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    // Only the first active-download callback changes the flag.
                    if (!mHasShowDownloadActive) {
                        mHasShowDownloadActive = true;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                }
            });
        }

        /**
         * With customStyle true, the ad must supply filter words; if it has none, the method
         * returns with no dislike binding at all. bindAdListener passes false, so the default
         * template path runs.
         */
        public static void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
            if (customStyle) {
                //使用自定义样式
                List<FilterWord> words = ad.getFilterWords();
                if (words == null || words.isEmpty()) {
                     return;
                 }

                DislikeDialog dislikeDialog = new DislikeDialog(UnityPlayerActivity.activity, words);
                dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                    @Override
                    public void onItemClick(FilterWord filterWord) {
                        //用户选择不喜欢原因后，移除广告展示
                        mBannerContainerLayout.removeAllViews();
                    }
                });
                ad.setDislikeDialog(dislikeDialog);
                // Returns so that the default callback below is not also set on the same ad.
                return;
            }
            //使用默认模板中默认dislike弹出样式
            ad.setDislikeCallback(UnityPlayerActivity.activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    //用户选择不喜欢原因后，移除广告展示
                    mBannerContainerLayout.removeAllViews();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onRefuse() {
                }
            });
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Destroys the shared static ad. A later load destroys the one it replaces.
            if (mTTAd != null) {
                mTTAd.destroy();
            }
        }
        /**
         * banner size model
         */
        public static class AdSizeModel {
            public String adSizeName;
            public int width;
            public int height;
            public String codeId;

            public AdSizeModel(String adSizeName, int width, int height, String codeId) {
                this.adSizeName = adSizeName;
                this.width = width;
                this.height = height;
                this.codeId = codeId;
            }
        }
}
