/*
 * Stand-in for the platform SDK's callback GameSetDataBack (sign-in, billing and data services are not
 * rebuilt here).
 */
package com.zhangyu.integrate.callback;

public interface GameSetDataBack {
    void setDataSuccess();

    void setDataFail();
}
