/*
 * Stand-in for the platform SDK's callback GameAntiAddictionCallBack (sign-in, billing and data services are not
 * rebuilt here).
 */
package com.zhangyu.integrate.callback;

public interface GameAntiAddictionCallBack {
    void doAntiAddiction();

    void onVerifiedSucc();

    void onFail();
}
