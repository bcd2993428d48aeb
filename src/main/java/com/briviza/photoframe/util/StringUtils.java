/*
 * Collects static string helpers and builds the request metadata sent with network calls.
 * getRequestHeaderMap assembles headers from device, locale, package and screen data plus values
 * kept in Preferences, creating and saving a device id on first use. getAesEncodeStr and
 * getWebParamsStr serialize parameters to JSON, encrypt them with AESCipher and pack the result
 * under a single "v" entry.
 */
package com.briviza.photoframe.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import rxhttp.wrapper.utils.GsonUtil;

public class StringUtils {

    /**
     * Throws if constructed, so the class is used only through its static methods.
     */
    private StringUtils() {
        throw new AssertionError();
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Also treats the four-character text "null" as empty, so values turned into strings from null
     * count as missing.
     */
    public static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0 || str.equals("null"));
    }

    public static int length(CharSequence str) {
        return str == null ? 0 : str.length();
    }

    public static String nullStrToEmpty(Object str) {
        return (str == null ? "" : (str instanceof String ? (String) str : str.toString()));
    }

    /**
     * The pattern allows zero digits, so "" returns true; "12" is true, "1.2" and "-1" are false,
     * and the argument must be non-null.
     */
    public static boolean isNumeric(String str) {
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }

    /**
     * Removes trailing zeros, then a trailing dot, but only when a dot appears after the first
     * character: "12.500" becomes "12.5" and "3.00" becomes "3", while "100" and ".50" stay
     * unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public static Map<String, String> getAesEncodeStr(Map<String, ?> params) {
        return getAesEncodeStr(params, "");
    }

    /**
     * The url is only logged. If encryption throws, the map still holds "v" with an empty string.
     */
    public static Map<String, String> getAesEncodeStr(Map<String, ?> params, String url) {
        String parms = GsonUtil.toJson(params);
        Logger.i("Header--url--->%s\nparams-->%s", url, parms);
        String encodedText = "";
        try {
            encodedText = AESCipher.aesEncryptString(parms);
        } catch (Exception ignore) {
        }
        Map<String, String> map = new HashMap<>();
        map.put("v", encodedText);
        return map;
    }

    /**
     * A saved channel takes precedence over the one read from the package; the token header is
     * empty when no token is saved.
     */
    public static Map<String, String> getRequestHeaderMap(Context context) {
        String channel = Preferences.getAppChannel(context);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("platform", "android");
        headerMap.put("os", String.format("android-%s-%s-%s", Build.VERSION.SDK_INT, Build.BRAND, Build.MODEL));
        headerMap.put("device", getDeviceID(context));
        headerMap.put("version", String.valueOf(packageCode(context)));
        headerMap.put("channel", isEmpty(channel) ? getChannelName(context) : channel);
        headerMap.put("country", getCountry(context));
        headerMap.put("language", getLanguage(context));
        headerMap.put("screenWidth", String.valueOf(ScreenUtils.getScreenWidth(context)));
        headerMap.put("screenHeight", String.valueOf(ScreenUtils.getScreenHeight(context)));
        headerMap.put("frame-camera-app-token", Preferences.getToken(context));

        return headerMap;
    }


    /**
     * The first call creates six random characters followed by the current millisecond clock and
     * saves the result; later calls return the stored value.
     */
    public static String getDeviceID(Context context) {
        String deviceId;
        if (isEmpty(Preferences.getDeviceId(context))) {
            deviceId = getRandomString(6) + System.currentTimeMillis();
            Preferences.setDeviceId(context, deviceId);
        } else {
            deviceId = Preferences.getDeviceId(context);
        }

        return deviceId;
    }

    /**
     * Writes each digest byte as two lowercase hex digits, padding values below 0x10, for a
     * 32-character result. Text is encoded with the platform default charset.
     */
    public static String encryptionMD5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(str.getBytes());
            StringBuilder result = new StringBuilder();
            for (byte byt : bytes) {
                String temp = Integer.toHexString(byt & 0xff);
                if (temp.length() == 1) {
                    //1得到一位的进行补0操作
                    result.append("0");
                }
                result.append(temp);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Encrypts an empty parameter map, turns the resulting "v" map into JSON, URL-encodes it as
     * GBK and adds a "key=" prefix.
     */
    public static String getWebParamsStr() {
        String parms = "";
        try {
            parms = "key=" + URLEncoder.encode(new GsonBuilder().create().toJson(StringUtils.getAesEncodeStr(new HashMap<>())), "GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return parms;
    }

    public static String getWebParamsStr(Map map) {
        String parms = "";
        try {
            parms = "key=" + URLEncoder.encode(new GsonBuilder().create().toJson(StringUtils.getAesEncodeStr(map)), "GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return parms;
    }

    /**
     * Returns 0 if the package lookup fails.
     */
    public static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Reads the first entry of the configured locale list; getCountry does the same for the
     * region, which may be empty.
     */
    public static String getLanguage(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        LocaleList localeList = configuration.getLocales();
        return localeList.get(0).getLanguage();
    }

    public static String getCountry(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        LocaleList localeList = configuration.getLocales();
        return localeList.get(0).getCountry();
    }

    /**
     * Falls back to "release" for a null context, a reader exception, or a blank channel.
     */
    public static String getChannelName(Context ctx) {
        String chn = "release";
        if (ctx == null) {
            return chn;
        }
        try {
            chn = ChannelReaderUtil.getChannel(ctx.getApplicationContext());
        } catch (Exception e) {
        }
        if (!StringUtils.isBlank(chn)) {
            return chn;
        }
        return "release";
    }

    /**
     * Draws each character from 62 letters and digits; a zero or negative length gives an empty
     * string.
     */
    public static String getRandomString(int length) {
        Random random = new Random();
        String text = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(text.charAt(random.nextInt(text.length())));
        return sb.toString();
    }
}
