// Stands in for XUpdate's update flow (com.xuexiang.xupdate, not served here): asks the server
// through the app's IUpdateHttpService, reads the reply with the app's IUpdateParser and, when
// there is an update, prompts with a dialog whose button opens the download address.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class UpdateManager {
    private final Context context;
    private final XUpdate settings;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String updateUrl;

    UpdateManager(Context context, XUpdate settings) {
        this.context = context;
        this.settings = settings;
    }

    public UpdateManager updateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
        return this;
    }

    public void update() {
        if (settings.wifiOnly && !onWifi()) {
            fail(UpdateError.CHECK_NO_WIFI, "不是WiFi网络");
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                parse(result);
            }

            @Override
            public void onError(Throwable throwable) {
                fail(UpdateError.CHECK_NET_REQUEST, throwable.getMessage());
            }
        };
        if (settings.get) {
            settings.httpService.asyncGet(updateUrl, settings.params, callback);
        } else {
            settings.httpService.asyncPost(updateUrl, settings.params, callback);
        }
    }

    private void parse(String json) {
        try {
            if (settings.parser.isAsyncParser()) {
                settings.parser.parseJson(json, entity -> main.post(() -> found(entity)));
            } else {
                UpdateEntity entity = settings.parser.parseJson(json);
                main.post(() -> found(entity));
            }
        } catch (Exception e) {
            fail(UpdateError.CHECK_PARSE, e.getMessage());
        }
    }

    private void found(UpdateEntity entity) {
        if (entity == null) {
            fail(UpdateError.CHECK_PARSE, "无法解析更新信息");
        } else if (!entity.isHasUpdate()) {
            fail(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本");
        } else if (settings.autoMode) {
            download(entity);
        } else if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + entity.getVersionName())
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("立即更新", (d, which) -> download(entity));
            if (!entity.isForce()) dialog.setNegativeButton("以后再说", null);
            dialog.show();
        }
    }

    private void download(UpdateEntity entity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void fail(int code, String message) {
        main.post(() -> settings.failureListener.onFailure(new UpdateError(code, message)));
    }

    @SuppressWarnings("deprecation")
    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
