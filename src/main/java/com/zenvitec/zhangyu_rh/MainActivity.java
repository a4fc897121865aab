/*
 * Bridges a Unity game to the ZYSDK platform SDK from the activity that hosts the Unity player.
 * Unity calls the public do* methods, passing JSON strings that Gson parses into SDK parameter
 * objects before they are handed to ZYSDK. SDK results come back through anonymous callbacks that
 * call callUnityFunc, which sends one "type;params" string to the OnMsg method of the bound Unity
 * game object. Initialisation starts in onCreate, possibly before Unity has bound its object, so
 * the init result is kept in initState and replayed when setUnityGameObjectName runs. Lifecycle,
 * intent, activity-result and permission events are all forwarded to ZYSDK.
 */
package com.zenvitec.zhangyu_rh;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.zhangyu.integrate.ZYSDK;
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

public class MainActivity extends UnityPlayerActivity {

    private static final String TAG = "zhangyu_rh_MainActivity";

    /**
     * Name of the Unity game object that receives every message; until it is set, callUnityFunc
     * logs and drops messages.
     */
    private String gameObjectName = null;
    /**
     * Last init outcome kept for replay: 1 after success, -1 after failure, 0 when nothing is
     * pending or it has already been replayed.
     */
    private int initState = 0;

    /**
     * Called from Unity to bind the receiver; if SDK init finished earlier, its outcome is sent
     * now so it is not lost with the messages dropped before binding.
     */
    public synchronized void setUnityGameObjectName(String name) {
        this.gameObjectName = name;
        Log.d(TAG, "bind gameObjectName=" + this.gameObjectName);

        // The replay passes "1" or "-1" as parameters, so Unity receives "OnInitSuccess;1" rather
        // than the "OnInitSuccess;" sent by the live callback.
        switch (initState) {
            case 1:
                callUnityFunc("OnInitSuccess", "1");
                break;

            case -1:
                callUnityFunc("OnInitFailed", "-1");
                break;
        }

        // Clearing the state means a second bind does not repeat the init message.
        initState = 0;
    }

    /**
     * Joins type and parameters with a semicolon; a null callParams sends the bare type, while an
     * empty string still adds the separator, e.g. ("doSwitch", "") gives "doSwitch;".
     */
    public void callUnityFunc(String callType, String callParams) {
        if (gameObjectName == null || gameObjectName.isEmpty()) {
            Log.e(TAG, "gameObject is null, please set gameObject first>" + callType + "_" + callParams);
            return;
        }

        String outParams = null;
        if (callParams != null) {
            outParams = callType + ";" + callParams;
        } else {
            outParams = callType;
        }
        // The single string is the whole payload for OnMsg; type and parameters can only be told
        // apart by the first semicolon, since parameters such as login JSON may contain more.
        UnityPlayer.UnitySendMessage(gameObjectName, "OnMsg", outParams);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ZYSDK receives the create event before initSDK runs.
        ZYSDK.onCreate(savedInstanceState, this);

        // On API 28 and up the window may extend into the display cutout on short edges; older
        // versions keep the default layout.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //全屏显示模式
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Init starts here, so its callback can arrive before Unity calls setUnityGameObjectName;
        // initState covers that case.
        initSDK();
    }

    private void initSDK() {
        Log.d(TAG, "初始化sdk>>>");
        // Results arrive only through the callback below; nothing is returned from initSDK.
        ZYSDK.initSDK(MainActivity.this, "", new GameInitCallBack() {

            @Override
            public void initSuccess() {
                Log.d(TAG, "初始化成功");
                synchronized (MainActivity.this) {
                    callUnityFunc("OnInitSuccess", "");
                    // initState is kept only when the send was dropped because Unity had not
                    // bound yet, so a later bind replays the success once; a delivered one is
                    // not repeated.
                    initState = gameObjectName == null || gameObjectName.isEmpty() ? 1 : 0;
                }
            }

            @Override
            public void initFail() {
                // 初始化失败
                Toast("初始化失败");
                Log.d(TAG, "初始化失败");
                synchronized (MainActivity.this) {
                    callUnityFunc("OnInitFailed", "");
                    // Failure is stored as -1 the same way, for replay on a later bind.
                    initState = gameObjectName == null || gameObjectName.isEmpty() ? -1 : 0;
                }
            }
        });

        //切换帐号监听
        ZYSDK.sdkChangeAccListener(this, new SDKChangeAccCallBack() {
            // Account switches started by the platform reach Unity as "doSwitch;", separate from
            // doSwitchAccount, which the game calls itself.
            @Override
            public void doSwitch() {
                callUnityFunc("doSwitch", "");
            }
        });
    }

    /**
     * Success sends the SDK's LoginResult as JSON under OnLoginSuccess; failure and cancel both
     * use OnLoginFailed and differ only in their parameter, "login failed" or "cancel".
     */
    public void doLogin(String params) {
        ZYSDK.login(MainActivity.this, "", new GameLoginCallBack() {
            @Override
            public void loginSuccess(LoginResult loginResult) {
                Log.d(TAG, "login\u00a0登录成功");
                Toast("登录成功");
                // 登录成功后，处理返回的参数
                callUnityFunc("OnLoginSuccess", loginResult.toJsonString());
            }

            @Override
            public void loginFail() {
                Log.d(TAG, "login\u00a0登录失败，请重新登录");
                callUnityFunc("OnLoginFailed", "login failed");
            }

            @Override
            public void loginCancel() {
                Log.d(TAG, "login\u00a0登录取消，请重新登录");
                callUnityFunc("OnLoginFailed", "cancel");
            }

        });
    }

    /**
     * Uses the same messages as doLogin, so Unity receives a switched account exactly as it would
     * a fresh login.
     */
    public void doSwitchAccount() {
        ZYSDK.changeAccount(MainActivity.this, new GameLoginCallBack() {
            @Override
            public void loginSuccess(LoginResult loginResult) {
                Toast("切换账号成功！");
                // 登录成功后，处理返回的参数
                callUnityFunc("OnLoginSuccess", loginResult.toJsonString());
            }

            @Override
            public void loginFail() {
                Log.d(TAG, "login\u00a0登录失败，请重新登录");
                callUnityFunc("OnLoginFailed", "login failed");
            }

            @Override
            public void loginCancel() {
                Log.d(TAG, "login\u00a0登录取消，请重新登录");
                callUnityFunc("OnLoginFailed", "cancel");
            }

        });
    }

    /**
     * Builds PayParams from a JSON object sent by Unity and starts payment; every outcome is only
     * logged and never sent back to Unity.
     */
    public void doPay(String jsonParams) {
        JsonParser parser = new JsonParser();
        // The cast needs a top-level JSON object; an array or primitive throws ClassCastException.
        JsonObject jsonObject = (JsonObject) parser.parse(jsonParams);

        PayParams payParams = new PayParams();
        // Required keys are read without a null check: Gson's get returns null for an absent key,
        // so a missing required key throws NullPointerException here and no payment starts.
        payParams.setOrderId(jsonObject.get("orderId").getAsString());//订单号-- 不为空
        payParams.setServerId(jsonObject.get("serverId").getAsString());//服务器ID-- 不为空
        payParams.setServerName(jsonObject.get("serverName").getAsString());//服务器名称-- 不为空
        payParams.setRoleId(jsonObject.get("roleId").getAsString());//role_id-- 不为空
        payParams.setRoleLevel(jsonObject.get("roleLevel").getAsString());//角色等级-- 不为空
        payParams.setRoleName(jsonObject.get("roleName").getAsString());//角色名-- 不为空
        payParams.setExchangeRate(jsonObject.get("exchangeRate").getAsString());//兑换比例-- 不为空
        payParams.setRoleBalance(jsonObject.get("roleBalance").getAsString());//角色游戏币余额-- 不为空
        // The keys here are "party" and "roleVip", while the role-record methods read "society"
        // and "vipLevel" for the same kind of data.
        payParams.setRoleParty(jsonObject.get("party").getAsString());//帮派-- 不为空
        payParams.setRoleVIPLevel(jsonObject.get("roleVip").getAsString());//角色 VIP-- 不为空

        payParams.setMoney(jsonObject.get("money").getAsString());//金额-- 不为空
        payParams.setProductId(jsonObject.get("productId").getAsString());//平台商品ID--不为空

        // Optional keys are checked first; absent notifyUrl, rexInfo and oexInfo leave those
        // fields unset, while the others below fall back to defaults.
        if (jsonObject.get("notifyUrl") != null)
            payParams.setNotifyUrl(jsonObject.get("notifyUrl").getAsString());//异步兑换地址，可为空

        if (jsonObject.get("coinType") != null)
            payParams.setCoinType(jsonObject.get("coinType").getAsString());//币种-- 默认人民币
        else
            payParams.setCoinType("人民币");

        if (jsonObject.get("productName") != null)
            payParams.setProductName(jsonObject.get("productName").getAsString());// 商品名称
        else
            payParams.setProductName("");

        if (jsonObject.get("productDesc") != null)
            payParams.setProductDesc(jsonObject.get("productDesc").getAsString());// 商品描述
        else
            payParams.setProductDesc("");

        // getAsInt accepts a number or numeric string, e.g. "count": "3" gives 3; an absent count
        // gives 1.
        if (jsonObject.get("count") != null)
            payParams.setCount(jsonObject.get("count").getAsInt());// 商品数量-- 默认1
        else
            payParams.setCount(1);

        if (jsonObject.get("rexInfo") != null)
            payParams.setrExInfo(jsonObject.get("rexInfo").getAsString());//透传字段

        if (jsonObject.get("oexInfo") != null)
            payParams.setoExInfo(jsonObject.get("oexInfo").getAsString());//透传字段

        // payTransactionId reports the SDK's transaction id separately from the success, fail and
        // cancel results.
        ZYSDK.startPay(MainActivity.this, payParams, new GameNewPayCallBack() {
            @Override
            public void paySuccess() {
                Log.d(TAG, "支付成功");
            }

            @Override
            public void payFail() {
                Log.d(TAG, "支付失败！");
            }

            @Override
            public void payCancel() {
                Log.d(TAG, "取消支付！");
            }

            @Override
            public void payTransactionId(String payTransactionId) {
                Log.d(TAG, "支付流水账号:" + payTransactionId);
            }
        });
    }

    /**
     * Reports role creation to the SDK; the three record methods parse the same JSON layout and
     * differ only in submit type and log text.
     */
    public void doRecordCreateRole(String jsonParams) {
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = (JsonObject) parser.parse(jsonParams);

        SubmitExtraDataParams extraDataParams = new SubmitExtraDataParams();
        extraDataParams.setSubmitType(2);//2 是创建角色
        // All seven keys are required and read with the same unchecked get as doPay; only rexInfo
        // is optional.
        extraDataParams.setRoleLevel(jsonObject.get("roleLevel").getAsString());//角色等级
        extraDataParams.setRoleId(jsonObject.get("roleId").getAsString());//角色ID
        extraDataParams.setServerId(jsonObject.get("serverId").getAsString());//所在服务器id
        extraDataParams.setServerName(jsonObject.get("serverName").getAsString());//所在服务器名 字
        extraDataParams.setRoleName(jsonObject.get("roleName").getAsString());//角色名称
        extraDataParams.setRoleVIPLevel(jsonObject.get("vipLevel").getAsString());//角色VIP等级
        extraDataParams.setSociety(jsonObject.get("society").getAsString());//帮派名称

        if (jsonObject.get("rexInfo") != null)
            extraDataParams.setrExInfo(jsonObject.get("rexInfo").getAsString());//透传字段

        ZYSDK.setData(MainActivity.this, extraDataParams, new GameSetDataBack() {
            @Override
            public void setDataSuccess() {
                Log.d(TAG, "记录成功 create role");
            }

            @Override
            public void setDataFail() {
                Log.d(TAG, "记录失败 create role");
            }
        });
    }

    /**
     * Same parsing as doRecordCreateRole, submitted with type 1; the outcome is only logged.
     */
    public void doRecordEnterGame(String jsonParams) {
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = (JsonObject) parser.parse(jsonParams);

        SubmitExtraDataParams extraDataParams = new SubmitExtraDataParams();
        extraDataParams.setSubmitType(1);//1 是进入游戏
        extraDataParams.setRoleLevel(jsonObject.get("roleLevel").getAsString());//角色等级
        extraDataParams.setRoleId(jsonObject.get("roleId").getAsString());//角色ID
        extraDataParams.setServerId(jsonObject.get("serverId").getAsString());//所在服务器id
        extraDataParams.setServerName(jsonObject.get("serverName").getAsString());//所在服务器名 字
        extraDataParams.setRoleName(jsonObject.get("roleName").getAsString());//角色名称
        extraDataParams.setRoleVIPLevel(jsonObject.get("vipLevel").getAsString());//角色VIP等级
        extraDataParams.setSociety(jsonObject.get("society").getAsString());//帮派名称

        if (jsonObject.get("rexInfo") != null)
            extraDataParams.setrExInfo(jsonObject.get("rexInfo").getAsString());//透传字段


        ZYSDK.setData(MainActivity.this, extraDataParams, new GameSetDataBack() {
            @Override
            public void setDataSuccess() {
                Log.d(TAG, "记录成功 enter game");
            }

            @Override
            public void setDataFail() {
                Log.d(TAG, "记录失败 enter game");
            }
        });
    }

    /**
     * Same parsing again, submitted with type 3; the level sent is whatever roleLevel Unity
     * passes.
     */
    public void doRecordLevelUp(String jsonParams) {
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = (JsonObject) parser.parse(jsonParams);

        SubmitExtraDataParams extraDataParams = new SubmitExtraDataParams();
        extraDataParams.setSubmitType(3);//3 是升级
        extraDataParams.setRoleLevel(jsonObject.get("roleLevel").getAsString());//角色等级
        extraDataParams.setRoleId(jsonObject.get("roleId").getAsString());//角色ID
        extraDataParams.setServerId(jsonObject.get("serverId").getAsString());//所在服务器id
        extraDataParams.setServerName(jsonObject.get("serverName").getAsString());//所在服务器名 字
        extraDataParams.setRoleName(jsonObject.get("roleName").getAsString());//角色名称
        extraDataParams.setRoleVIPLevel(jsonObject.get("vipLevel").getAsString());//角色VIP等级
        extraDataParams.setSociety(jsonObject.get("society").getAsString());//帮派名称

        if (jsonObject.get("rexInfo") != null)
            extraDataParams.setrExInfo(jsonObject.get("rexInfo").getAsString());//透传字段


        ZYSDK.setData(MainActivity.this, extraDataParams, new GameSetDataBack() {
            @Override
            public void setDataSuccess() {
                Log.d(TAG, "记录成功 level up");
            }

            @Override
            public void setDataFail() {
                Log.d(TAG, "记录失败 level up");
            }
        });
    }

    /**
     * Maps anti-addiction results to OnIdentity: both doAntiAddiction and onVerifiedSucc send "10"
     * and onFail sends "-2", so Unity cannot tell the two success paths apart.
     */
    public void doIdentity() {
        ZYSDK.antiAddiction(MainActivity.this, new GameAntiAddictionCallBack() {
            @Override
            public void doAntiAddiction() {
                Log.d(TAG, "实名认证onSuccess10");
                callUnityFunc("OnIdentity", "10");
            }

            @Override
            public void onVerifiedSucc() {
                Log.d(TAG, "实名认证onSuccess50");
                callUnityFunc("OnIdentity", "10");
            }

            @Override
            public void onFail() {
                Log.d(TAG, "实名认证 onClosed");//已经关闭
                callUnityFunc("OnIdentity", "-2");
            }
        });
    }

    /**
     * Hands exit to the SDK's exit flow; cancelExit does nothing, so the game keeps running.
     */
    private void exit() {
        ZYSDK.exit(MainActivity.this, new GameExitCallBack() {
            @Override
            public void cancelExit() {
            }

            @Override
            public void didExit() {
                // After the SDK confirms, its back-press hook runs and the process ends with
                // System.exit(0) instead of finishing the activity.
                ZYSDK.onBackPressed();
                System.exit(0);
            }
        });
    }


    /**
     * Each lifecycle override calls super first and then the matching ZYSDK hook.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        ZYSDK.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();

        ZYSDK.onStart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        ZYSDK.onNewIntent(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();

        ZYSDK.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ZYSDK.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ZYSDK.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();

        ZYSDK.onPause();
    }

    /**
     * The reverse order applies here: ZYSDK.onDestroy runs before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        ZYSDK.onDestroy();

        super.onDestroy();
    }

    /**
     * Back press never finishes the activity directly; it always goes through the SDK exit flow.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Posts through runOnUiThread, so SDK callbacks running on other threads can still show a
     * toast.
     */
    public void Toast(final String msg) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The back key goes straight to exit and returns true to mark it consumed; other keys get the
     * default handling from super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d(TAG, "OnKeyDown:" + keyCode);

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Permission results go to super first and are then forwarded to ZYSDK.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ZYSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
