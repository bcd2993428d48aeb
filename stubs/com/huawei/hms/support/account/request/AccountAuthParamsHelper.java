// Stand-in for Huawei HMS's AccountAuthParamsHelper (com.huawei.hms.support.account.request):
// builds AccountAuthParams.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    private boolean authorizationCode;

    public AccountAuthParamsHelper(AccountAuthParams params) {
        authorizationCode = params.authorizationCode;
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        authorizationCode = true;
        return this;
    }

    /**
     * Carries only the authorization-code flag, unlike HMS, whose helper also records requested
     * scopes such as email and ID token.
     */
    public AccountAuthParams createParams() {
        return new AccountAuthParams(authorizationCode);
    }
}
