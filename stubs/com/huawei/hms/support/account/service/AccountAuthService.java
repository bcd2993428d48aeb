// Stand-in for Huawei HMS's AccountAuthService (com.huawei.hms.support.account.service): its sign-in
// intent opens SignInHubActivity, which answers as a phone without HMS Core does.
package com.huawei.hms.support.account.service;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.account.SignInHubActivity;

public class AccountAuthService {
    private final Context context;

    public AccountAuthService(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }
}
