// Stands in for XUpdate's UpdateError (com.xuexiang.xupdate, not served here): why an update
// check ended without an update, by code.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Exception {
    /** The check request failed. */
    public static final int CHECK_NET_REQUEST = 2000;
    /** Only Wi-Fi is allowed and the device is not on Wi-Fi. */
    public static final int CHECK_NO_WIFI = 2001;
    /** The server has no newer version. */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** The reply could not be read. */
    public static final int CHECK_PARSE = 2006;

    private final int code;

    public UpdateError(int code, String detailMsg) {
        super(detailMsg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDetailMsg() {
        return getMessage();
    }
}
