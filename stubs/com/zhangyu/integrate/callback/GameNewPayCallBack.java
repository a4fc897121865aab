/*
 * Stand-in for the platform SDK's callback GameNewPayCallBack (sign-in, billing and data services are not
 * rebuilt here).
 */
package com.zhangyu.integrate.callback;

public interface GameNewPayCallBack {
    void paySuccess();

    void payFail();

    void payCancel();

    void payTransactionId(String payTransactionId);
}
