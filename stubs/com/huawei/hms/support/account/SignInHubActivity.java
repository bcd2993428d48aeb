// Stand-in for Huawei HMS's sign-in screen: there is no HMS Core here, so it finishes at once with
// RESULT_CANCELED and the error in its result intent.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    static final String EXTRA_STATUS_CODE = "hms_status_code";
    static final String EXTRA_STATUS_MESSAGE = "hms_status_message";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra(EXTRA_STATUS_CODE, AccountAuthManager.STATUS_HMS_CORE_MISSING);
        data.putExtra(EXTRA_STATUS_MESSAGE, "HMS Core 未安装");
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
