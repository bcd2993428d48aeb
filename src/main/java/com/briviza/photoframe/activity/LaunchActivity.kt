/*
 * Shows the system splash screen, then after a short delay either opens a one-time agreement popup
 * (first launch) or goes straight to MainActivity. On first launch, SDK initialisation waits for
 * the popup's callback, then the screen moves on and finishes itself.
 */
package com.briviza.photoframe.activity

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.lxj.xpopup.XPopup
import com.briviza.photoframe.R
import com.briviza.photoframe.openAct
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.view.CustomAgreementPop

class LaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //创建splash screen
        installSplashScreen()
        setContentView(R.layout.activity_launch)

        // 启动页屏蔽返回键
        onBackPressedDispatcher.addCallback {
        }

        val logoIv = findViewById<View>(R.id.launch_logo_iv)
        if (Preferences.isFirstIn(this)) {
            // The delay is posted on the logo view, so the popup is built after the layout is in
            // place. Back presses and outside taps cannot dismiss it.
            logoIv.postDelayed({
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isViewMode(true)
                    .asCustom(CustomAgreementPop(this) {
                        // SDKs start only from this callback, not in onCreate, so a first-launch
                        // user never has them running before the agreement popup calls back.
                        CommonUtil.initSDK(application)
                        //进入主界面
                        toNextPage()
                    }).show()
            }, 800)
        } else {
            logoIv.postDelayed({

                //进入主界面
                toNextPage()

            }, 500)
        }
    }


    private fun toNextPage() {
        // Finishing here keeps back from MainActivity from returning to the splash.
        openAct(MainActivity::class.java)
        finish()
    }
}
