/*
 * Runs the app under Robolectric with the stub ad SDK, and replaces AdsManager.doAdsCallback with
 * a shadow that records its last arguments. It then drives AdsManager.sendAds the way the engine
 * would. Each test resets the module's static state and launches UnityPlayerActivity, and after
 * each send it drains the main looper. Results are read from BannerExpressActivity's static
 * container, the newest dialog and the recorded callback string.
 */
package com.uelink.streetfight.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.manager.ad.AdsManager;
import ad.manager.ad.BannerExpressActivity;
import ad.manager.ad.Constans;
import ad.manager.ad.DislikeDialog;
import ad.manager.ad.TTAdManagerHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Launches the app and plays the game engine: it calls AdsManager.sendAds and takes doAdsCallback. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UnityPlayerActivityTest.EngineCallbacks.class, instrumentedPackages = "ad.manager.ad")
public class UnityPlayerActivityTest {

    /** The engine's native side of AdsManager.doAdsCallback. */
    @Implements(AdsManager.class)
    public static class EngineCallbacks {
        static String last;

        @Implementation
        protected static void doAdsCallback(int type, int adsIndex, boolean isPlay) {
            // The arguments are stored as one string; for example, type 3, index 7 and true give
            // "3,7,true".
            last = type + "," + adsIndex + "," + isPlay;
        }
    }

    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        // The module keeps its state in static fields, which outlive one test's activity.
        BannerExpressActivity.mBannerContainerLayout = null;
        BannerExpressActivity.mTTAd = null;
        BannerExpressActivity.mHasShowDownloadActive = false;
        AdsManager.ishowJs = false;
        AdsManager.isShowBanner = true;
        EngineCallbacks.last = null;
        // setup() drives the activity through onCreate and resume, so the SDK and AdsManager start
        // as in a real launch.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /**
     * These are the types as the tests use them: 0 shows the banner, 1 removes it, 2 is the
     * interstitial, 3 is the reward video and 5 is the full-screen video.
     */
    private static void send(int type, int index) {
        AdsManager.sendAds(type, index);
        // Runs tasks already due on the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int banners() {
        ViewGroup container = BannerExpressActivity.mBannerContainerLayout;
        // Gives zero as well when no banner container exists yet.
        return container == null ? 0 : container.getChildCount();
    }

    private static View banner() {
        return BannerExpressActivity.mBannerContainerLayout.getChildAt(0);
    }

    private static boolean dialogShowing() {
        // Only the newest dialog is checked, so an older dialog that is still open goes unseen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void startRunsTheRotation() {
        assertSame(activity, UnityPlayerActivity.activity);
        assertNotNull(TTAdManagerHolder.get());
        assertNotNull(AdsManager.handler);
        // This is simulated time. The checks fall at 70 s, 150 s, 230 s and 310 s of total elapsed
        // time: a banner by 150 s, and a dialog only by 310 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals(0, banners());
        assertFalse(dialogShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        assertEquals(1, banners());
        assertFalse(dialogShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        assertFalse(dialogShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        assertTrue(dialogShowing());
    }

    @Test
    public void bannerOpensOnceAtTheBottomAndCloses() {
        send(0, 1);
        assertEquals(1, banners());
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) BannerExpressActivity.mBannerContainerLayout.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertSame(activity.getWindow().getDecorView().getRootView(),
                BannerExpressActivity.mBannerContainerLayout.getRootView());
        // A second type-0 send and a direct onClickShowBanner call must not add a second banner.
        send(0, 1);
        BannerExpressActivity.onClickShowBanner();
        assertEquals(1, banners());
        send(1, 1);
        assertEquals(0, banners());
    }

    @Test
    public void bannerThenInterstitialEachDoTheirJob() {
        // Both sends are queued before the single drain, so neither may cancel the other.
        AdsManager.sendAds(0, 1);
        AdsManager.sendAds(2, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banners());
        assertTrue(dialogShowing());
    }

    @Test
    public void dislikeTakesTheBannerAway() {
        send(0, 1);
        // With the default dislike binding, a long press must remove the banner at once, with no
        // dialog to answer.
        banner().performLongClick();
        assertEquals(0, banners());

        send(0, 1);
        // Passing true binds the custom DislikeDialog instead, so the long press opens it.
        BannerExpressActivity.bindDislike(BannerExpressActivity.mTTAd, true);
        banner().performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DislikeDialog && dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, banners());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tapOnDownloadAdMarksDownloadActive() {
        send(0, 1);
        // The stub reports download progress on every tap because all its ads are download ads.
        banner().performClick();
        assertTrue(BannerExpressActivity.mHasShowDownloadActive);
    }

    @Test
    public void emptyBannerIdShowsNothing() {
        String id = Constans.CSJ_BANNER_ID;
        // The stub loader fails on an empty code id. The finally block restores the shared static
        // for later tests.
        Constans.CSJ_BANNER_ID = "";
        try {
            send(0, 1);
            assertEquals(0, banners());
        } finally {
            Constans.CSJ_BANNER_ID = id;
        }
    }

    @Test
    public void rewardVideoReportsToTheGame() {
        send(3, 7);
        assertTrue(dialogShowing());
        assertEquals("3,7,true", EngineCallbacks.last);

        String id = Constans.CSJ_REWARDVIDEO_POSITION_ID;
        // An empty id makes the load fail, which must report false with the same index.
        Constans.CSJ_REWARDVIDEO_POSITION_ID = "";
        try {
            send(3, 7);
            assertEquals("3,7,false", EngineCallbacks.last);
        } finally {
            Constans.CSJ_REWARDVIDEO_POSITION_ID = id;
        }
    }

    @Test
    public void fullScreenVideoShows() {
        send(5, 1);
        assertTrue(dialogShowing());
    }
}
