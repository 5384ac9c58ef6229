/*
 * Holds the ad identifiers for AdMob, Facebook Audience Network, Unity and Vungle, plus a reward
 * amount, as data only with no methods. The static final Strings are compile-time constants that
 * Java copies into every class that reads them, so changing one means rebuilding those classes.
 * The non-final statics can also be reassigned at runtime. Several id arrays repeat a fixed group
 * of entries, so an index and that index plus the group length return the same id.
 */
package com.prineRex;

public class Ads_adConfig {


    /**
     * These named Facebook interstitial ids are written out again as literals inside
     * interstitialID_facebook rather than referenced, so editing one leaves the other unchanged.
     */
    public static final String inter_2_5 = "YOUR_FACEBOOK_INTER_2_5_PLACEMENT_ID";
    public static final String inter_2 = "YOUR_FACEBOOK_INTER_2_PLACEMENT_ID";
    public static final String inter_3 = "YOUR_FACEBOOK_INTER_3_PLACEMENT_ID";
    public static final String inter_nomal = "YOUR_FACEBOOK_INTER_NORMAL_PLACEMENT_ID";


    /**
     * The video ids relate to rewardedID_facebook the same way: the array repeats the literals and
     * does not reference these constants.
     */
    public static final String video_2_5 = "YOUR_FACEBOOK_VIDEO_2_5_PLACEMENT_ID";
    public static final String video_2 = "YOUR_FACEBOOK_VIDEO_2_PLACEMENT_ID";
    public static final String video_3 = "YOUR_FACEBOOK_VIDEO_3_PLACEMENT_ID";
    public static final String video_nomal = "YOUR_FACEBOOK_VIDEO_NORMAL_PLACEMENT_ID";

    /**
     * Holds the same string as inter_nomal but is a separate constant.
     */
    public static final String inter_nomal2 = "YOUR_FACEBOOK_INTER_NORMAL_PLACEMENT_ID";
    /**
     * Not final, so other code may overwrite these AdMob ids at runtime, and readers see whatever
     * value was last stored.
     */
    public static String appID_admob = "YOUR_ADMOB_APP_ID";
    public static String bannerID_admob = "YOUR_ADMOB_BANNER_ID";
    /**
     * Eight entries: the four ids listed twice, so for i from 0 to 3, index i and index i + 4
     * return the same id.
     */
    public static String[] interstitialID_admob = new String[]{
            "YOUR_ADMOB_INTERSTITIAL_ID_1",
            "YOUR_ADMOB_INTERSTITIAL_ID_2",
            "YOUR_ADMOB_INTERSTITIAL_ID_3",
            "YOUR_ADMOB_INTERSTITIAL_ID_4",

            "YOUR_ADMOB_INTERSTITIAL_ID_1",
            "YOUR_ADMOB_INTERSTITIAL_ID_2",
            "YOUR_ADMOB_INTERSTITIAL_ID_3",
            "YOUR_ADMOB_INTERSTITIAL_ID_4",
    };
    /**
     * Same layout as interstitialID_admob: four rewarded ids repeated once, eight entries in all,
     * with index i matching i + 4.
     */
    public static String[] rewardedID_admob = new String[]{
            "YOUR_ADMOB_REWARDED_ID_1",
            "YOUR_ADMOB_REWARDED_ID_2",
            "YOUR_ADMOB_REWARDED_ID_3",
            "YOUR_ADMOB_REWARDED_ID_4",

            "YOUR_ADMOB_REWARDED_ID_1",
            "YOUR_ADMOB_REWARDED_ID_2",
            "YOUR_ADMOB_REWARDED_ID_3",
            "YOUR_ADMOB_REWARDED_ID_4",
    };
    public static String nativeAD_admob_test = "ca-app-pub-3940256099942544/2247696110";
    public static String nativeAD_admob = "YOUR_ADMOB_NATIVE_ID";


    /**
     * Like the interstitial and video groups, these native ids are written out literally in
     * nativeID_facebook rather than referenced.
     */
    public static final String native_1_5 = "YOUR_FACEBOOK_NATIVE_1_5_PLACEMENT_ID";
    public static final String native_3 = "YOUR_FACEBOOK_NATIVE_3_PLACEMENT_ID";
    public static final String native_4 = "YOUR_FACEBOOK_NATIVE_4_PLACEMENT_ID";
    public static final String native_nomal = "YOUR_FACEBOOK_NATIVE_NORMAL_PLACEMENT_ID";


    /**
     * Facebook Audience Network
     */

    public static String appID_FaceBook = "YOUR_FACEBOOK_APP_ID";
    /**
     * Holds the same string as appID_FaceBook but is a separate field, so changing one does not
     * update the other.
     */
    public static String your_user_id = "YOUR_FACEBOOK_APP_ID";//user ID
    public static String bannerID_facebook = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    /**
     * Twenty entries: a group of five (three ids, then the normal id twice) repeated four times,
     * so index i and index i + 5 match.
     */
    public static String[] interstitialID_facebook = new String[]{
            "YOUR_FACEBOOK_INTER_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_2_5_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_2_PLACEMENT_ID",
//           nomal
            "YOUR_FACEBOOK_INTER_NORMAL_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_NORMAL_PLACEMENT_ID",

            "YOUR_FACEBOOK_INTER_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_2_5_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_2_PLACEMENT_ID",
//           nomal
            "YOUR_FACEBOOK_INTER_NORMAL_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_NORMAL_PLACEMENT_ID",

            "YOUR_FACEBOOK_INTER_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_2_5_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_2_PLACEMENT_ID",
//           nomal
            "YOUR_FACEBOOK_INTER_NORMAL_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_NORMAL_PLACEMENT_ID",

            "YOUR_FACEBOOK_INTER_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_2_5_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_2_PLACEMENT_ID",
//           nomal
            "YOUR_FACEBOOK_INTER_NORMAL_PLACEMENT_ID",
            "YOUR_FACEBOOK_INTER_NORMAL_PLACEMENT_ID",
    };

    /**
     * Twenty-four entries: a group of four ids repeated six times, so index i and index i + 4
     * match.
     */
    public static String[] rewardedID_facebook = new String[]{
            "YOUR_FACEBOOK_VIDEO_3_PLACEMENT_ID",
//2.5
            "YOUR_FACEBOOK_VIDEO_2_5_PLACEMENT_ID",
//2
            "YOUR_FACEBOOK_VIDEO_2_PLACEMENT_ID",
//nomal
            "YOUR_FACEBOOK_VIDEO_NORMAL_PLACEMENT_ID",

            "YOUR_FACEBOOK_VIDEO_3_PLACEMENT_ID",
//2.5
            "YOUR_FACEBOOK_VIDEO_2_5_PLACEMENT_ID",
//2
            "YOUR_FACEBOOK_VIDEO_2_PLACEMENT_ID",
//nomal
            "YOUR_FACEBOOK_VIDEO_NORMAL_PLACEMENT_ID",

            "YOUR_FACEBOOK_VIDEO_3_PLACEMENT_ID",
//2.5
            "YOUR_FACEBOOK_VIDEO_2_5_PLACEMENT_ID",
//2
            "YOUR_FACEBOOK_VIDEO_2_PLACEMENT_ID",
//nomal
            "YOUR_FACEBOOK_VIDEO_NORMAL_PLACEMENT_ID",

            "YOUR_FACEBOOK_VIDEO_3_PLACEMENT_ID",
//2.5
            "YOUR_FACEBOOK_VIDEO_2_5_PLACEMENT_ID",
//2
            "YOUR_FACEBOOK_VIDEO_2_PLACEMENT_ID",
//nomal
            "YOUR_FACEBOOK_VIDEO_NORMAL_PLACEMENT_ID",

            "YOUR_FACEBOOK_VIDEO_3_PLACEMENT_ID",
//2.5
            "YOUR_FACEBOOK_VIDEO_2_5_PLACEMENT_ID",
//2
            "YOUR_FACEBOOK_VIDEO_2_PLACEMENT_ID",
//nomal
            "YOUR_FACEBOOK_VIDEO_NORMAL_PLACEMENT_ID",

            "YOUR_FACEBOOK_VIDEO_3_PLACEMENT_ID",
//2.5
            "YOUR_FACEBOOK_VIDEO_2_5_PLACEMENT_ID",
//2
            "YOUR_FACEBOOK_VIDEO_2_PLACEMENT_ID",
//nomal
            "YOUR_FACEBOOK_VIDEO_NORMAL_PLACEMENT_ID",
    };

    /**
     * Twenty-four entries: a group of six (two ids each listed twice, then two more) repeated four
     * times, so index i and index i + 6 match.
     */
    public static String[] nativeID_facebook = new String[]{
            "YOUR_FACEBOOK_NATIVE_4_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_4_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_1_5_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_NORMAL_PLACEMENT_ID",

            "YOUR_FACEBOOK_NATIVE_4_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_4_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_1_5_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_NORMAL_PLACEMENT_ID",

            "YOUR_FACEBOOK_NATIVE_4_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_4_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_1_5_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_NORMAL_PLACEMENT_ID",

            "YOUR_FACEBOOK_NATIVE_4_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_4_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_3_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_1_5_PLACEMENT_ID",
            "YOUR_FACEBOOK_NATIVE_NORMAL_PLACEMENT_ID",
    };

    /**
     * Unity
     */
    public static final String upid_unity = "YOUR_UNITY_PROJECT_ID";
    /**
     * Unity placements are plain names rather than generated ids, so these strings must match the
     * placement names configured for the game.
     */
    public static final String gameID_unity = "YOUR_UNITY_GAME_ID";
    public static final String bannerID_unity = "uBanner";
    public static final String interstitialID_unity = "hole_interAD";
    public static final String rewardedID_unity = "hole_rewardAD";

    /**
     * Vungle
     */
    public static final String APPID_VUNGLE = "YOUR_VUNGLE_APP_ID";
    /**
     * The Vungle settings are static final, so unlike the non-final AdMob and Facebook fields they
     * cannot be reassigned at runtime.
     */
    public static final String APIKEY_VUNGLE = "YOUR_VUNGLE_API_KEY";
    public static final String APIID_VUNGLE = "YOUR_VUNGLE_API_ID";
    public static final String interstitialID_vungle = "DEFAULT-5360246";
    public static final String rewardedID_vungle = "REWARDS-8552465";


    /**
     * Reward setting
     */

    public static String your_reward = "500";//reward


}
