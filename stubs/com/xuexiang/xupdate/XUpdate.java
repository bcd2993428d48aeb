// Stands in for XUpdate's entry point (com.xuexiang.xupdate, not served here): the app-wide
// update settings (init) and newBuild for one update check.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.HashMap;
import java.util.Map;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    boolean debug;
    boolean wifiOnly;
    boolean get;
    boolean autoMode;
    final Map<String, Object> params = new HashMap<>();
    IUpdateParser parser;
    IUpdateHttpService httpService;
    OnUpdateFailureListener failureListener = error -> {
        if (INSTANCE.debug) Log.d("XUpdate", error.getCode() + " " + error.getDetailMsg());
    };

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    /** One update check against the address given by UpdateManager.updateUrl. */
    public static UpdateManager newBuild(Context context) {
        return new UpdateManager(context, INSTANCE);
    }

    /** Logs the reason of each check that ends without an update. */
    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    /** true: the check is a GET; false: a POST. */
    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    /** true: a found update opens its download right away, without asking. */
    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    /** Parameters sent with every check. */
    public XUpdate params(Map<String, Object> params) {
        this.params.putAll(params);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public XUpdate setIUpdateParser(IUpdateParser parser) {
        this.parser = parser;
        return this;
    }

    /** Silent (root) install is not available on this host: only false is accepted. */
    public XUpdate supportSilentInstall(boolean silent) {
        if (silent) throw new UnsupportedOperationException("silent install");
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public void init(Application application) {
        this.context = application;
    }
}
