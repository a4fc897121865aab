/*
 * Stand-in for the platform SDK (its sign-in, billing and data services are not rebuilt here). It
 * answers on the calling thread and logs each call under the tag "ZYSDK", params objects as JSON:
 * init succeeds, login and account switch sign in a new guest, payment always answers unpaid,
 * records and the real-name check succeed, and exit asks with a dialog.
 */
package com.zhangyu.integrate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.zhangyu.integrate.bean.LoginResult;
import com.zhangyu.integrate.bean.PayParams;
import com.zhangyu.integrate.bean.SubmitExtraDataParams;
import com.zhangyu.integrate.callback.GameAntiAddictionCallBack;
import com.zhangyu.integrate.callback.GameExitCallBack;
import com.zhangyu.integrate.callback.GameInitCallBack;
import com.zhangyu.integrate.callback.GameLoginCallBack;
import com.zhangyu.integrate.callback.GameNewPayCallBack;
import com.zhangyu.integrate.callback.GameSetDataBack;
import com.zhangyu.integrate.callback.SDKChangeAccCallBack;

import java.util.Arrays;
import java.util.UUID;

public class ZYSDK {

    private static final String TAG = "ZYSDK";

    private static void log(String call) {
        Log.i(TAG, call);
    }

    public static void initSDK(Activity activity, String params, GameInitCallBack callBack) {
        log("initSDK");
        callBack.initSuccess();
    }

    /** Only registers: nothing here plays the platform's own account-switch menu. */
    public static void sdkChangeAccListener(Activity activity, SDKChangeAccCallBack callBack) {
        log("sdkChangeAccListener");
    }

    public static void login(Activity activity, String params, GameLoginCallBack callBack) {
        log("login");
        callBack.loginSuccess(guest());
    }

    public static void changeAccount(Activity activity, GameLoginCallBack callBack) {
        log("changeAccount");
        callBack.loginSuccess(guest());
    }

    private static LoginResult guest() {
        return new LoginResult("guest-" + UUID.randomUUID(), UUID.randomUUID().toString());
    }

    /** Billing is not rebuilt: every payment answers unpaid. */
    public static void startPay(Activity activity, PayParams payParams, GameNewPayCallBack callBack) {
        log("startPay " + new Gson().toJson(payParams));
        callBack.payFail();
    }

    public static void setData(Activity activity, SubmitExtraDataParams params, GameSetDataBack callBack) {
        log("setData " + new Gson().toJson(params));
        callBack.setDataSuccess();
    }

    public static void antiAddiction(Activity activity, GameAntiAddictionCallBack callBack) {
        log("antiAddiction");
        callBack.onVerifiedSucc();
    }

    public static void exit(Activity activity, final GameExitCallBack callBack) {
        log("exit");
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callBack.didExit())
                .setNegativeButton("取消", (dialog, which) -> callBack.cancelExit())
                .show();
    }

    public static void onCreate(Bundle savedInstanceState, Activity activity) {
        log("onCreate");
    }

    public static void onRestart() {
        log("onRestart");
    }

    public static void onStart() {
        log("onStart");
    }

    public static void onResume() {
        log("onResume");
    }

    public static void onPause() {
        log("onPause");
    }

    public static void onStop() {
        log("onStop");
    }

    public static void onDestroy() {
        log("onDestroy");
    }

    public static void onNewIntent(Intent intent) {
        log("onNewIntent " + intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " "
                + Arrays.toString(grantResults));
    }

    public static void onBackPressed() {
        log("onBackPressed");
    }
}
