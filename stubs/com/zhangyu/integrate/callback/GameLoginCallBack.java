/*
 * Stand-in for the platform SDK's callback GameLoginCallBack (sign-in, billing and data services are not
 * rebuilt here).
 */
package com.zhangyu.integrate.callback;

import com.zhangyu.integrate.bean.LoginResult;

public interface GameLoginCallBack {
    void loginSuccess(LoginResult loginResult);

    void loginFail();

    void loginCancel();
}
