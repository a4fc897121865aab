/*
 * Stand-in for the platform SDK's callback SDKChangeAccCallBack (sign-in, billing and data services are not
 * rebuilt here).
 */
package com.zhangyu.integrate.callback;

public interface SDKChangeAccCallBack {
    void doSwitch();
}
