// Stand-in for the GDT ads SDK's RewardVideoADListener (com.qq.e.ads.rewardvideo): reward video events.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onReward(Map<String, Object> map);

    void onError(AdError error);
}
