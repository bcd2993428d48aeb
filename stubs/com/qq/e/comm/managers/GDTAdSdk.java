// Stand-in for the GDT ads SDK's GDTAdSdk (com.qq.e.comm.managers.GDTAdSdk): initialising and
// starting work (start reports success); no ads are served here (see RewardVideoAD).
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static void start(OnStartListener listener) {
        if (appId == null) {
            listener.onStartFailed(new IllegalStateException("initWithoutStart 未调用"));
        } else {
            listener.onStartSuccess();
        }
    }
}
