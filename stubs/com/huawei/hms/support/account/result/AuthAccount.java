// Stand-in for Huawei HMS's AuthAccount (com.huawei.hms.support.account.result): a signed-in
// account. No sign-in succeeds here, so none is ever made.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private String authorizationCode;

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
