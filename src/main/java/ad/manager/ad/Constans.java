/*
 * Holds ad position ids and configuration defaults. The CSJ_* ids are public static but not final,
 * so they can be reassigned at run time, and readers such as showBanner pick up the new value on
 * their next call. DefaultConfigValue and ConfigureKey declare matching names: one holds default
 * values, the other the key string for each.
 */
package ad.manager.ad;

/**
 * @Description 常量
 */
public class Constans {

    public static String CSJ_APPID  ="YOUR_CSJ_APP_ID"; //穿山甲融合SDK 默认appID
    public static String CSJ_BANNER_ID  ="948025473"; //穿山甲融合SDK 类型参数Banner广告id
    public static String CSJ_INTERACTION_ID  ="948025488"; //穿山甲融合SDK 类型参数插屏广告id
    public static String CSJ_REWARDVIDEO_POSITION_ID  ="948025477"; //穿山甲融合SDK 类型参数激励视频广告id
    public static String CSJ_VIDEO_POSITION_ID        ="948025482"; // 穿山甲融合SDK 类型参数信息流广告id
    public static String CSJ_SPLASH_POSITION_ID  ="887711101"; //穿山甲融合SDK 类型参数开屏广告id


    /**
     * Interface fields are implicitly public static final, so these defaults cannot be changed at
     * run time.
     */
    public interface DefaultConfigValue {
        String VIDEO_POSITION_ID = "";
        String INTERSTITIAL_POSITION_ID ="";
        String NATIVE_POSITION_ID ="12fa58e5c28d4af7af9b7602538b2dca";
        String BANNER_POSITION_ID ="";
        String MEDIA_ID ="";
        String SPLASH_POSITION_ID = "68a8304c5f18456c95ebfa43b0d8746d";
        String APP_TITLE = "王者联盟";
        String APP_DESC = "娱乐休闲首选游戏";
        String SERVER_URL = "";
        // 开屏页面显示时长
        int SPLASH_AD_TIME = 3;  // 默认3s
        // 横幅广告广告显示时长
        int BANNER_AD_TIME = 15;  // 默认 15s
    }

    /**
     * Each key is its field name in lower case, for example VIDEO_POSITION_ID maps to
     * "video_position_id".
     */
    public interface ConfigureKey {
        String VIDEO_POSITION_ID = "video_position_id";
        String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
        String NATIVE_POSITION_ID = "native_position_id";
        String BANNER_POSITION_ID = "banner_position_id";
        String MEDIA_ID = "media_id";
        String SPLASH_POSITION_ID = "splash_position_id";
        String APP_TITLE = "app_title";
        String APP_DESC = "app_desc";
        String SERVER_URL = "server_url";
        String SPLASH_AD_TIME = "splash_ad_time";
        String BANNER_AD_TIME = "banner_ad_time";
    }


}
