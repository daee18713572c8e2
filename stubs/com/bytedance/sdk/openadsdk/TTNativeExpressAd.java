/*
 * render() builds the view only on its first call and reports success every time. destroy() drops
 * the view and both listeners but keeps the dislike dialog and callback.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the ad SDK's express ad: render() reports one placeholder view. A tap reports a
 * click and, as every stand-in ad is a download ad, download progress; a long press opens the
 * dislike.
 */
public class TTNativeExpressAd {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    private final Context context;
    private final AdSlot slot;
    private final int color;
    private final List<FilterWord> filterWords = Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("重复出现"));
    private View view;
    private ExpressAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private Dialog dislikeDialog;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot, int color) {
        this.context = context;
        this.slot = slot;
        this.color = color;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    /** One ad, so there is nothing to slide. */
    public void setSlideIntervalTime(int intervalTime) { }

    public void render() {
        if (view == null) {
            float density = context.getResources().getDisplayMetrics().density;
            view = Placeholder.view(context, color, (int) (slot.width * density), (int) (slot.height * density));
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(v, getInteractionType());
                if (downloadListener != null) downloadListener.onDownloadActive(100, 50, "ad.apk", "AD");
            });
            view.setOnLongClickListener(v -> {
                // A set dialog takes precedence over the callback, and the callback always
                // receives the first word.
                if (dislikeDialog != null) dislikeDialog.show();
                else if (dislikeCallback != null) dislikeCallback.onSelected(0, filterWords.get(0).getName());
                return true;
            });
        }
        if (listener != null) listener.onRenderSuccess(view, slot.width, slot.height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }

    public int getInteractionType() { return INTERACTION_TYPE_DOWNLOAD; }

    public void setDownloadListener(TTAppDownloadListener listener) { downloadListener = listener; }

    public List<FilterWord> getFilterWords() { return filterWords; }

    public void setDislikeDialog(Dialog dialog) { dislikeDialog = dialog; }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { dislikeCallback = callback; }

    /** Shows the rendered view over the activity in a dialog. */
    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view, view.getLayoutParams());
        dialog.show();
    }

    public void destroy() {
        view = null;
        listener = null;
        downloadListener = null;
    }
}
