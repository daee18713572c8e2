/*
 * Hands out the SDK's manager, and init must have run before get().
 */
package ad.manager.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲SDK的启动与获取
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /** Starts the SDK once, with Constans.CSJ_APPID. */
    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, Constans.CSJ_APPID);
            // The flag is set only after the SDK call returns, so an init that throws is tried
            // again next time.
            sInit = true;
        }
    }
}
