// Stand-in for the LINE SDK's com.linecorp.linesdk.LoginListener: told how a LoginButton's login ended.
package com.linecorp.linesdk;

import com.linecorp.linesdk.auth.LineLoginResult;

public interface LoginListener {
    void onLoginSuccess(LineLoginResult result);

    void onLoginFailure(LineLoginResult result);
}
