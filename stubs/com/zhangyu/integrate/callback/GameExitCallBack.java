/*
 * Stand-in for the platform SDK's callback GameExitCallBack (sign-in, billing and data services are not
 * rebuilt here).
 */
package com.zhangyu.integrate.callback;

public interface GameExitCallBack {
    void cancelExit();

    void didExit();
}
