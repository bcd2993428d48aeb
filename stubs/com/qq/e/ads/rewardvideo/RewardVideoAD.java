// Stand-in for the GDT ads SDK's RewardVideoAD (com.qq.e.ads.rewardvideo.RewardVideoAD): no ad
// network here, so every load ends (on the main thread) in onError with "no ad" (5004).
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(5004, "没有广告")));
    }

    /** No ad is ever loaded here, so there is nothing to show. */
    public void showAD() {
        listener.onError(new AdError(4014, "广告未加载"));
    }
}
