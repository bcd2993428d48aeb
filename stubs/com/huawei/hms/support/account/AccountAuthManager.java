// Stand-in for Huawei HMS's AccountAuthManager (com.huawei.hms.support.account): sign-in as on a
// phone without HMS Core: the sign-in intent comes back with an error and parsing it gives a failed
// Task carrying an ApiException.
package com.huawei.hms.support.account;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public final class AccountAuthManager {
    /** This stand-in's own status code for "no HMS Core on the device". */
    static final int STATUS_HMS_CORE_MISSING = 907135000;

    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        return new AccountAuthService(context);
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        int code = data == null ? STATUS_HMS_CORE_MISSING
                : data.getIntExtra(SignInHubActivity.EXTRA_STATUS_CODE, STATUS_HMS_CORE_MISSING);
        String message = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_STATUS_MESSAGE);
        return Task.failed(new ApiException(code, message == null ? "HMS Core 未安装" : message));
    }
}
