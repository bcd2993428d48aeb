package com.briviza.photoframe.util

import android.app.Activity
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

/**
 * 激励视频广告：loadAD 按 tag 预加载，showAdsView(tag) 播放。
 * A tag still loading is marked LOAD_AND_PLAY and plays as soon as it loads; a failed or played
 * one is loaded again and then played.
 */
class VideoADUtil private constructor() {

    private class AdHolder(var status: ADStatus) {
        lateinit var ad: RewardVideoAD
        lateinit var callback: OnRewardCallback
    }

    private val ads = HashMap<String, AdHolder>()

    fun loadAD(activity: Activity, tag: String, callback: OnRewardCallback) {
        val holder = AdHolder(ADStatus.LOADING)
        holder.callback = callback
        holder.ad = RewardVideoAD(activity, REWARD_POS_ID, object : RewardVideoADListener {
            override fun onADLoad() {
                if (holder.status == ADStatus.LOAD_AND_PLAY) {
                    holder.status = ADStatus.PLAYED
                    holder.ad.showAD()
                } else {
                    holder.status = ADStatus.LOADED
                }
            }

            override fun onReward(map: Map<String, Any>) {
                holder.callback.onReward(map["transId"]?.toString() ?: "")
            }

            override fun onError(error: AdError?) {
                holder.status = ADStatus.LOAD_FAIL
                holder.callback.onError(error)
            }
        })
        ads[tag] = holder
        holder.ad.loadAD()
    }

    fun showAdsView(tag: String) {
        val holder = ads[tag] ?: return
        when (holder.status) {
            ADStatus.LOADED -> {
                holder.status = ADStatus.PLAYED
                holder.ad.showAD()
            }
            // Still loading: it plays once loaded. The notice uses LOAD_AND_PLAY as its code.
            ADStatus.LOADING, ADStatus.LOAD_AND_PLAY -> {
                holder.status = ADStatus.LOAD_AND_PLAY
                holder.callback.onError(AdError(ADStatus.LOAD_AND_PLAY.ordinal, "广告加载中，请稍候"))
            }
            else -> {
                holder.status = ADStatus.LOAD_AND_PLAY
                holder.ad.loadAD()
            }
        }
    }

    open class OnRewardCallback {
        /** transId is the reward's transaction id, verified with the server. */
        open fun onReward(transId: String) {}

        open fun onError(adError: AdError?) {}
    }

    companion object {
        private const val REWARD_POS_ID = "YOUR_GDT_REWARD_POS_ID"
        private val INSTANCE by lazy { VideoADUtil() }

        @JvmStatic
        fun getInstance(): VideoADUtil = INSTANCE
    }
}
