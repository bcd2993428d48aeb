package com.briviza.photoframe.base

object BaseConfig {
    // build release
    const val APP_DEBUG: Boolean = false

    const val baseUrl = "https://api.app-host.example/"

    /**
     * Where relative paths are joined: baseUrl, unless the system property photoframe.baseUrl
     * names another domain (ending with "/"), as the start and the tests do for the backend
     * stand-in on 127.0.0.1.
     */
    val domain: String get() = System.getProperty("photoframe.baseUrl") ?: baseUrl

    /**
     * Callers append only the type value, since the string already ends with type=.
     */
    val AGREEMENT_URL get() = domain + "app/agreement/android?type="
    val FEEDBACK_URL: String get() = domain + "app/suggest/index"
    const val WX_APPID: String = "YOUR_WX_APPID"

    const val BUGLY_APPID = "YOUR_BUGLY_APPID"

    val ABOUT_US_URL get() = domain + "app/aboutUs/view"

    /**
     * Reward source codes: 500 for a watched reward video, 502 for a comment.
     */
    const val REWARD_AD=500  //看激励视频奖励
    const val REWARD_COMMENT=502 //评论奖励
    const val YLH_LAUNCH_ID = "YOUR_YLH_LAUNCH_ID"

    const val YLH_MEDIA_ID = "YOUR_YLH_MEDIA_ID"
    const val YLH_VIDEO_ID = "YOUR_YLH_VIDEO_ID"

}
