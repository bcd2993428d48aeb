/*
 * Stores settings and cached lists in the default SharedPreferences, one key per value, through
 * static setter/getter pairs that route to the private typed helpers at the bottom. Lists and the
 * font map are cached as Gson JSON text. A null or empty collection is saved as an empty string,
 * and a read that finds blank text or fails to parse returns a new empty collection instead of
 * throwing. String getters return an empty string for a key that was never written. Writes use
 * apply(), so later reads see them at once while the disk write runs in the background.
 */
package com.briviza.photoframe.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.briviza.photoframe.bean.AlbumGroupBean;
import com.briviza.photoframe.bean.CategoryBean;
import com.briviza.photoframe.bean.TemplateBean;
import com.briviza.photoframe.bean.UserBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rxhttp.wrapper.utils.GsonUtil;

public class Preferences {


    private static final String TOKEN = "token";
    private static final String IS_LOGIN = "is_login";
    private static final String FIRST_IN = "first_in";
    private static final String DEVICE_ID = "device_id";
    private static final String USER_INFO = "user_info";
    private static final String USER_LEVEL = "level";
    private static final String APP_CHANNEL = "app_channel";
    private static final String OPEN_TEMPLATE_TYPE = "template_page_type";
    private static final String CACHE_HOME_TYPE_LIST = "cache_type_list";
    /**
     * Each cidKey gets its own entry under this prefix plus the key, e.g. key "7" is stored as
     * cache_frame_list_7.
     */
    private static final String CACHE_FRAME_LIST_PREFIX = "cache_frame_list_";
    private static final String CACHE_ALBUM_TEMPLATE_LIST = "cache_album_template_list";

    private static final String OSS_ROOT = "oss_root";
    private static final String POP_DATA = "pop_data";
    private static final String PREPARE_ID = "prepare_id";
    private static final String VISITOR_OPEN_ID = "visitor_id";
    private static final String VISITOR_LOGIN = "visitor_login";
    private static final String TIP_LOGO = "tip_logo";
    private static final String CAMERA_SOUND_ENABLED = "camera_sound_enabled";
    private static final String CAMERA_LOCATION_DENIED = "camera_location_denied";
    private static final String MODEL_DEMO_PIC_PATH = "model_demo_pic_path";
    private static final String CAMERA_FRAME_ALIAS = "camera_frame_alias";
    private static final String CAMERA_FRAME_THEME_JSON = "camera_frame_theme_json";
    private static final String CACHE_FONT_FILE_MAP = "cache_font_file_map";


    public static void setCameraSoundEnabled(Context ctx, boolean enabled) {
        saveBoolean(ctx, CAMERA_SOUND_ENABLED, enabled);
    }

    /**
     * Defaults to true, so sound counts as on until false is saved.
     */
    public static boolean isCameraSoundEnabled(Context ctx) {
        return getBoolean(ctx, CAMERA_SOUND_ENABLED, true);
    }

    public static void setModelDemoPicPath(Context ctx, String path) {
        // Null is stored as an empty string, so the getter never hands back null for this key.
        saveString(ctx, MODEL_DEMO_PIC_PATH, path == null ? "" : path);
    }

    public static String getModelDemoPicPath(Context ctx) {
        String path = getString(ctx, MODEL_DEMO_PIC_PATH, "");
        return path == null ? "" : path;
    }

    public static void setCameraFrameAlias(Context ctx, String alias) {
        saveString(ctx, CAMERA_FRAME_ALIAS, alias == null ? "" : alias);
    }

    public static String getCameraFrameAlias(Context ctx) {
        String alias = getString(ctx, CAMERA_FRAME_ALIAS, "");
        return alias == null ? "" : alias;
    }

    public static void setCameraFrameThemeJson(Context ctx, String json) {
        saveString(ctx, CAMERA_FRAME_THEME_JSON, json == null ? "" : json);
    }

    public static String getCameraFrameThemeJson(Context ctx) {
        String json = getString(ctx, CAMERA_FRAME_THEME_JSON, "");
        return json == null ? "" : json;
    }


    public static void setCameraLocationDenied(Context ctx, boolean denied) {
        saveBoolean(ctx, CAMERA_LOCATION_DENIED, denied);
    }

    /**
     * Defaults to false when nothing has been saved.
     */
    public static boolean isCameraLocationDenied(Context ctx) {
        return getBoolean(ctx, CAMERA_LOCATION_DENIED, false);
    }

    public static void setOpenTemplateType(Context ctx, int value) {
        saveInt(ctx, OPEN_TEMPLATE_TYPE, value);
    }

    /**
     * Returns 100 when no type has been saved.
     */
    public static int getOpenTemplateType(Context ctx) {
        return getInt(ctx, OPEN_TEMPLATE_TYPE, 100);
    }

    /**
     * An empty or null list is stored as an empty string rather than removed; the getter treats
     * that the same as no cache.
     */
    public static void setCacheHomeTypeList(Context ctx, List<CategoryBean> list) {
        if (list == null || list.isEmpty()) {
            saveString(ctx, CACHE_HOME_TYPE_LIST, "");
            return;
        }
        saveString(ctx, CACHE_HOME_TYPE_LIST, GsonUtil.toJson(list));
    }

    /**
     * Blank text returns before parsing, and malformed JSON is caught and also yields an empty
     * list, so a cleared cache and unreadable data look the same to callers.
     */
    public static List<CategoryBean> getCacheHomeTypeList(Context ctx) {
        String json = getString(ctx, CACHE_HOME_TYPE_LIST, "");
        if (json.isBlank()) {
            return new ArrayList<>();
        }
        try {
            return GsonUtil.fromJson(json, new TypeToken<List<CategoryBean>>() {
            }.getType());
        } catch (Exception ignore) {
            return new ArrayList<>();
        }
    }

    /**
     * A null or blank key makes the call do nothing, so nothing is ever written under the bare
     * prefix.
     */
    public static void setCacheFrameList(Context ctx, String cidKey, List<TemplateBean> list) {
        if (cidKey == null || cidKey.isBlank()) {
            return;
        }
        String key = CACHE_FRAME_LIST_PREFIX + cidKey;
        if (list == null || list.isEmpty()) {
            saveString(ctx, key, "");
            return;
        }
        saveString(ctx, key, GsonUtil.toJson(list));
    }

    /**
     * Uses the setter's key rule: a null or blank key returns an empty list without reading
     * preferences.
     */
    public static List<TemplateBean> getCacheFrameList(Context ctx, String cidKey) {
        if (cidKey == null || cidKey.isBlank()) {
            return new ArrayList<>();
        }
        String json = getString(ctx, CACHE_FRAME_LIST_PREFIX + cidKey, "");
        if (json.isBlank()) {
            return new ArrayList<>();
        }
        try {
            return GsonUtil.fromJson(json, new TypeToken<List<TemplateBean>>() {
            }.getType());
        } catch (Exception ignore) {
            return new ArrayList<>();
        }
    }

    /**
     * Follows the same empty-as-blank rule as the other cached lists.
     */
    public static void setCacheAlbumTemplateList(Context ctx, List<AlbumGroupBean> list) {
        if (list == null || list.isEmpty()) {
            saveString(ctx, CACHE_ALBUM_TEMPLATE_LIST, "");
            return;
        }
        saveString(ctx, CACHE_ALBUM_TEMPLATE_LIST, GsonUtil.toJson(list));
    }

    public static List<AlbumGroupBean> getCacheAlbumTemplateList(Context ctx) {
        String json = getString(ctx, CACHE_ALBUM_TEMPLATE_LIST, "");
        if (json.isBlank()) {
            return new ArrayList<>();
        }
        try {
            return GsonUtil.fromJson(json, new TypeToken<List<AlbumGroupBean>>() {
            }.getType());
        } catch (Exception ignore) {
            return new ArrayList<>();
        }
    }

    public static void setVisitorLogin(Context ctx, boolean b) {
        saveBoolean(ctx, VISITOR_LOGIN, b);
    }

    /**
     * Defaults to false when nothing has been saved.
     */
    public static boolean isShowVisitorLogin(Context ctx) {
        return getBoolean(ctx, VISITOR_LOGIN, false);
    }

    public static void setLogoTip(Context ctx, boolean b) {
        saveBoolean(ctx, TIP_LOGO, b);
    }

    public static boolean isLogoTipShow(Context ctx) {
        return getBoolean(ctx, TIP_LOGO, false);
    }

    /**
     * Stores the value as given; a null value removes the key, after which the getter returns an
     * empty string.
     */
    public static void setVisitorOpenId(Context ctx, String s) {
        saveString(ctx, VISITOR_OPEN_ID, s);
    }

    public static String getVisitorOpenId(Context ctx) {
        return getString(ctx, VISITOR_OPEN_ID, "");
    }

    public static void setPrepareId(Context ctx, String s) {
        saveString(ctx, PREPARE_ID, s);
    }

    public static String getPrepareId(Context ctx) {
        return getString(ctx, PREPARE_ID, "");
    }

    public static void setPopData(Context ctx, String s) {
        saveString(ctx, POP_DATA, s);
    }

    public static String getPopData(Context ctx) {
        return getString(ctx, POP_DATA, "");
    }

    public static void setOssRoot(Context ctx, String s) {
        saveString(ctx, OSS_ROOT, s);
    }

    public static String getOssRoot(Context ctx) {
        return getString(ctx, OSS_ROOT, "");
    }

    public static void setAppChannel(Context ctx, String s) {
        saveString(ctx, APP_CHANNEL, s);
    }

    public static String getAppChannel(Context ctx) {
        return getString(ctx, APP_CHANNEL, "");
    }

    public static void setUserInfo(Context ctx, String userInfo) {
        saveString(ctx, USER_INFO, userInfo);
    }

    public static String getUserInfoStr(Context ctx) {
        return getString(ctx, USER_INFO, "");
    }

    /**
     * Returns null when nothing is stored or the stored text is the literal "null", since
     * StringUtils.isEmpty treats both as empty. Otherwise it parses with a new Gson, and a parse
     * exception propagates to the caller.
     */
    public static UserBean getUserInfo(Context ctx) {
        String userinfo = getUserInfoStr(ctx);
        if (StringUtils.isEmpty(userinfo)) {
            return null;
        }
        return new Gson().fromJson(userinfo, UserBean.class);
    }

    public static void setDeviceId(Context ctx, String deviceId) {
        saveString(ctx, DEVICE_ID, deviceId);
    }

    public static String getDeviceId(Context ctx) {
        return getString(ctx, DEVICE_ID, "");
    }

    public static void setFirstIn(Context ctx, boolean isFirstIn) {
        saveBoolean(ctx, FIRST_IN, isFirstIn);
    }

    /**
     * Defaults to true, so no saved value reads as the first launch.
     */
    public static boolean isFirstIn(Context ctx) {
        return getBoolean(ctx, FIRST_IN, true);
    }

    public static void setToken(Context ctx, String token) {
        saveString(ctx, TOKEN, token);
    }

    public static String getToken(Context ctx) {
        return getString(ctx, TOKEN, "");
    }

    public static void setIsLogin(Context ctx, boolean isLogin) {
        saveBoolean(ctx, IS_LOGIN, isLogin);
    }

    /**
     * Defaults to false when nothing has been saved.
     */
    public static boolean isLogin(Context ctx) {
        return getBoolean(ctx, IS_LOGIN, false);
    }

    public static void setUserLevel(Context ctx, int level) {
        saveInt(ctx, USER_LEVEL, level);
    }

    /**
     * Returns 0 when no level has been saved.
     */
    public static int getUserLevel(Context ctx) {
        return getInt(ctx, USER_LEVEL, 0);
    }

    /**
     * Saves the whole map as one JSON string; an empty or null map is saved as an empty string.
     */
    public static void setCacheFontFileMap(Context ctx, Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            saveString(ctx, CACHE_FONT_FILE_MAP, "");
            return;
        }
        saveString(ctx, CACHE_FONT_FILE_MAP, GsonUtil.toJson(map));
    }

    /**
     * Checks with StringUtils.isEmpty, so the literal text "null" also counts as no cache. Parsing
     * into a HashMap keeps the result mutable for putCacheFontFilePath.
     */
    public static Map<String, String> getCacheFontFileMap(Context ctx) {
        String json = getString(ctx, CACHE_FONT_FILE_MAP, "");
        if (StringUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        try {
            return GsonUtil.fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
        } catch (Exception ignore) {
            return new HashMap<>();
        }
    }

    /**
     * Loads and parses the whole map on each call, and returns null for an empty id or an unknown
     * id.
     */
    public static String getCacheFontFilePath(Context ctx, String fontId) {
        if (StringUtils.isEmpty(fontId)) {
            return null;
        }
        return getCacheFontFileMap(ctx).get(fontId);
    }

    /**
     * Reads the current map, adds or overwrites the entry for fontId, then rewrites the whole
     * JSON; an empty id or path is ignored. Example: {a=/f/a.ttf} plus (b, /f/b.ttf) saves both
     * entries.
     */
    public static void putCacheFontFilePath(Context ctx, String fontId, String filePath) {
        if (StringUtils.isEmpty(fontId) || StringUtils.isEmpty(filePath)) {
            return;
        }
        Map<String, String> current = getCacheFontFileMap(ctx);
        current.put(fontId, filePath);
        setCacheFontFileMap(ctx, current);
    }

    /**
     * Each helper fetches the default preferences on every call; reads return the given default
     * when the key is absent.
     */
    private static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
        return getPreferences(ctx).getBoolean(key, defaultValue);
    }

    /**
     * apply() updates memory at once and writes to disk asynchronously, without reporting a
     * failure.
     */
    private static void saveBoolean(Context ctx, String key, boolean value) {
        getPreferences(ctx).edit().putBoolean(key, value).apply();
    }

    private static int getInt(Context ctx, String key, int defaultValue) {
        return getPreferences(ctx).getInt(key, defaultValue);
    }

    private static void saveInt(Context ctx, String key, int value) {
        getPreferences(ctx).edit().putInt(key, value).apply();
    }

    private static long getLong(Context ctx, String key, long defaultValue) {
        return getPreferences(ctx).getLong(key, defaultValue);
    }

    private static void saveLong(Context ctx, String key, long value) {
        getPreferences(ctx).edit().putLong(key, value).apply();
    }

    private static String getString(Context ctx, String key, String defaultValue) {
        return getPreferences(ctx).getString(key, defaultValue);
    }

    private static void saveString(Context ctx, String key, String value) {
        getPreferences(ctx).edit().putString(key, value).apply();
    }

    private static void removeString(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    private static Set<String> getStringSet(Context ctx, String key, Set<String> defaultValue) {
        return getPreferences(ctx).getStringSet(key, defaultValue);
    }

    private static void saveStringSet(Context ctx, String key, Set<String> value) {
        // Writing null first removes the key, so the next write stores the set even when it is the
        // same instance that getStringSet returned.
        getPreferences(ctx).edit().putStringSet(key, null).apply();
        getPreferences(ctx).edit().putStringSet(key, value).apply();
    }

    /**
     * Uses the package-wide default preferences file, so every key here shares one namespace with
     * other code that uses that file.
     */
    private static SharedPreferences getPreferences(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }
}
