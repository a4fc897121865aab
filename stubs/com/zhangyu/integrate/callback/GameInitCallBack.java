/*
 * Stand-in for the platform SDK's callback GameInitCallBack (sign-in, billing and data services are not
 * rebuilt here).
 */
package com.zhangyu.integrate.callback;

public interface GameInitCallBack {
    void initSuccess();

    void initFail();
}
