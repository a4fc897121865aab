/*
 * Drives MainActivity under Robolectric with the static methods of ZYSDK and UnityPlayer mocked,
 * checking what the activity hands the SDK and what it sends back to Unity. The mocked SDK methods
 * do nothing, so each SDK answer is simulated by capturing the callback the activity passed in and
 * invoking its methods by hand. Every UnitySendMessage call is recorded in order as
 * object.method:message, which assertSent compares exactly, while SDK request objects are compared
 * as parsed JSON. The static mocks are opened before the activity is built and closed after every
 * test.
 */
package com.zenvitec.zhangyu_rh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;
import com.zhangyu.integrate.ZYSDK;
import com.zhangyu.integrate.bean.LoginResult;
import com.zhangyu.integrate.bean.PayParams;
import com.zhangyu.integrate.bean.SubmitExtraDataParams;
import com.zhangyu.integrate.callback.GameAntiAddictionCallBack;
import com.zhangyu.integrate.callback.GameInitCallBack;
import com.zhangyu.integrate.callback.GameLoginCallBack;
import com.zhangyu.integrate.callback.GameNewPayCallBack;
import com.zhangyu.integrate.callback.GameSetDataBack;
import com.zhangyu.integrate.callback.SDKChangeAccCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A bare run of JSON key/value pairs, not a whole object, spliced into both request inputs and
     * expected outputs; these five keys appear unchanged in the expected PayParams and
     * SubmitExtraDataParams JSON, so they map to fields of the same name.
     */
    private static final String ROLE = "\"roleLevel\":\"5\",\"roleId\":\"r1\",\"serverId\":\"s1\",\"serverName\":\"S one\","
            + "\"roleName\":\"Hero\"";
    /**
     * Left unclosed so tests can append optional keys and the closing brace; the expected JSON
     * shows party becoming roleParty and roleVip becoming roleVIPLevel.
     */
    private static final String PAY_REQUIRED = "{\"orderId\":\"o1\"," + ROLE + ",\"exchangeRate\":\"10\","
            + "\"roleBalance\":\"7\",\"party\":\"Dawn\",\"roleVip\":\"2\",\"money\":\"6\",\"productId\":\"p1\"";

    /**
     * Unstubbed static methods of a static mock do nothing and return defaults, so no SDK callback
     * fires unless a test invokes it.
     */
    private MockedStatic<ZYSDK> zysdk;
    private MockedStatic<UnityPlayer> unity;
    /**
     * Filled by the UnitySendMessage answer in setUp, in call order, for the whole test.
     */
    private final List<String> sent = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Opened before the activity is built so the SDK calls made while it is created reach the
        // mock and can be verified.
        zysdk = mockStatic(ZYSDK.class);
        unity = mockStatic(UnityPlayer.class);
        unity.when(() -> UnityPlayer.UnitySendMessage(anyString(), anyString(), anyString()))
                .thenAnswer(call -> sent.add(call.getArgument(0) + "." + call.getArgument(1) + ":" + call.getArgument(2)));
        // setup() runs create, start and resume, so onStart and onResume have already reached the
        // SDK once before any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Mockito refuses a second static mock of the same class on a thread while one is open, so
        // without closing here the next setUp would fail.
        zysdk.close();
        unity.close();
    }

    /**
     * Lets a lambda receive the captor and make the static call inside zysdk.verify.
     */
    private interface SdkCall<T> {
        void with(ArgumentCaptor<T> captor);
    }

    /**
     * verify with no mode expects exactly one matching call, so this fails if the call was missing
     * or repeated; otherwise it returns the captured argument.
     */
    private <T> T captured(Class<T> type, SdkCall<T> call) {
        ArgumentCaptor<T> captor = ArgumentCaptor.forClass(type);
        zysdk.verify(() -> call.with(captor));
        return captor.getValue();
    }

    /**
     * Passing no messages asserts that nothing at all reached Unity; every expected message is
     * addressed to GameRoot.OnMsg.
     */
    private void assertSent(String... messages) {
        List<String> expected = new ArrayList<>();
        for (String message : messages) {
            expected.add("GameRoot.OnMsg:" + message);
        }
        assertEquals(expected, sent);
    }

    private static void assertJson(String expected, Object bean) {
        // Parsed trees ignore key order but not types, so "count":3 differs from "count":"3"; Gson
        // leaves out null fields, so a key missing from the expected text means that field was
        // never set.
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(new Gson().toJson(bean)));
    }

    private static String toast() {
        // Toasts posted to the main looper show only after pending tasks run, so the queue is
        // drained before reading the latest text.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void launchHandsTheBundleToTheSdkBeforeInitAndRegistersTheSwitchListener() {
        Bundle bundle = new Bundle();
        // A separate activity built with a known Bundle, since the one from setUp was created
        // without one.
        MainActivity launched = Robolectric.buildActivity(MainActivity.class).setup(bundle).get();

        InOrder order = inOrder(ZYSDK.class);
        order.verify(zysdk, () -> ZYSDK.onCreate(same(bundle), same(launched)));
        order.verify(zysdk, () -> ZYSDK.initSDK(same(launched), eq(""), any()));
        // Checked outside the InOrder, so only its presence is asserted, not its place relative to
        // init.
        zysdk.verify(() -> ZYSDK.sdkChangeAccListener(same(launched), any()));
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                launched.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void initSuccessBeforeTheBindIsDroppedThenReplayedOnce() {
        // Init succeeds before any game object name is bound, so nothing can be sent yet; the
        // first bind replays the result and the second bind with the same name sends nothing more.
        captured(GameInitCallBack.class, cb -> ZYSDK.initSDK(any(), any(), cb.capture())).initSuccess();
        assertSent();

        activity.setUnityGameObjectName("GameRoot");
        activity.setUnityGameObjectName("GameRoot");
        assertSent("OnInitSuccess;1");
    }

    @Test
    public void initFailureShowsAToastAndIsReplayedOnBind() {
        captured(GameInitCallBack.class, cb -> ZYSDK.initSDK(any(), any(), cb.capture())).initFail();
        assertEquals("初始化失败", toast());

        activity.setUnityGameObjectName("GameRoot");
        assertSent("OnInitFailed;-1");
    }

    /**
     * Null params send the type alone, while empty params still add the separator, giving OnC
     * followed by a semicolon; params that contain semicolons pass through unescaped.
     */
    @Test
    public void callUnityFuncJoinsTypeAndParamsWithASemicolon() {
        activity.setUnityGameObjectName("GameRoot");
        activity.callUnityFunc("OnA", "x;y");
        activity.callUnityFunc("OnB", null);
        activity.callUnityFunc("OnC", "");
        assertSent("OnA;x;y", "OnB", "OnC;");
    }

    /**
     * Shared by login and account switch: a success forwards toJsonString() unchanged, while
     * failure and cancel both arrive as OnLoginFailed with different texts; only the success toast
     * is checked.
     */
    private void assertLoginAnswers(GameLoginCallBack callBack, String successToast) {
        LoginResult result = mock(LoginResult.class);
        when(result.toJsonString()).thenReturn("{\"userId\":\"u1\"}");
        callBack.loginSuccess(result);
        assertEquals(successToast, toast());
        callBack.loginFail();
        callBack.loginCancel();
        assertSent("OnLoginSuccess;{\"userId\":\"u1\"}", "OnLoginFailed;login failed", "OnLoginFailed;cancel");
    }

    @Test
    public void loginSendsTheResultOrWhyItFailed() {
        activity.setUnityGameObjectName("GameRoot");
        activity.doLogin("{}");
        // The JSON handed to doLogin is not passed on: ZYSDK.login receives an empty string.
        assertLoginAnswers(captured(GameLoginCallBack.class, cb -> ZYSDK.login(same(activity), eq(""), cb.capture())), "登录成功");
    }

    @Test
    public void switchAccountSendsTheSameMessagesAsLogin() {
        activity.setUnityGameObjectName("GameRoot");
        activity.doSwitchAccount();
        assertLoginAnswers(captured(GameLoginCallBack.class, cb -> ZYSDK.changeAccount(same(activity), cb.capture())), "切换账号成功！");
    }

    @Test
    public void platformSwitchSendsDoSwitch() {
        activity.setUnityGameObjectName("GameRoot");
        // The listener registered at launch; its switch message carries an empty parameter, so it
        // ends with a semicolon.
        captured(SDKChangeAccCallBack.class, cb -> ZYSDK.sdkChangeAccListener(any(), cb.capture())).doSwitch();
        assertSent("doSwitch;");
    }

    @Test
    public void payMapsEveryKeyAndOnlyLogsTheOutcome() {
        activity.setUnityGameObjectName("GameRoot");
        // count arrives as the string "3" and is expected as the integer 3, and rexInfo and
        // oexInfo become rExInfo and oExInfo.
        activity.doPay(PAY_REQUIRED + ",\"notifyUrl\":\"http://n\",\"coinType\":\"USD\",\"productName\":\"Gems\","
                + "\"productDesc\":\"60 gems\",\"count\":\"3\",\"rexInfo\":\"r\",\"oexInfo\":\"o\"}");

        ArgumentCaptor<PayParams> params = ArgumentCaptor.forClass(PayParams.class);
        ArgumentCaptor<GameNewPayCallBack> callBack = ArgumentCaptor.forClass(GameNewPayCallBack.class);
        zysdk.verify(() -> ZYSDK.startPay(same(activity), params.capture(), callBack.capture()));
        assertJson("{\"orderId\":\"o1\"," + ROLE + ",\"exchangeRate\":\"10\",\"roleBalance\":\"7\",\"roleParty\":\"Dawn\","
                + "\"roleVIPLevel\":\"2\",\"money\":\"6\",\"productId\":\"p1\",\"notifyUrl\":\"http://n\",\"coinType\":\"USD\","
                + "\"productName\":\"Gems\",\"productDesc\":\"60 gems\",\"count\":3,\"rExInfo\":\"r\",\"oExInfo\":\"o\"}",
                params.getValue());

        // Every pay outcome, including a transaction id, is only logged, so Unity receives
        // nothing.
        callBack.getValue().paySuccess();
        callBack.getValue().payFail();
        callBack.getValue().payCancel();
        callBack.getValue().payTransactionId("t1");
        assertSent();
    }

    @Test
    public void payFillsTheOptionalDefaults() {
        // No game object is bound here, and only the request is checked; the omitted keys take the
        // defaults coinType, empty name and description, and count 1, while notifyUrl and the
        // extra infos stay unset.
        activity.doPay(PAY_REQUIRED + "}");
        assertJson("{\"orderId\":\"o1\"," + ROLE + ",\"exchangeRate\":\"10\",\"roleBalance\":\"7\",\"roleParty\":\"Dawn\","
                + "\"roleVIPLevel\":\"2\",\"money\":\"6\",\"productId\":\"p1\",\"coinType\":\"人民币\",\"productName\":\"\","
                + "\"productDesc\":\"\",\"count\":1}",
                captured(PayParams.class, p -> ZYSDK.startPay(any(), p.capture(), any())));
    }

    @Test
    public void payWithoutARequiredKeyThrowsAndStartsNoPayment() {
        // Renaming money removes a required key; doPay throws before any request reaches the SDK.
        assertThrows(NullPointerException.class, () -> activity.doPay(PAY_REQUIRED.replace("\"money\"", "\"cash\"") + "}"));
        zysdk.verify(() -> ZYSDK.startPay(any(), any(), any()), never());
    }

    @Test
    public void roleRecordsSubmitTheirTypeAndMappedKeys() {
        // Unclosed so each call can add its own rexInfo or none; vipLevel maps to roleVIPLevel
        // while society keeps its name.
        String role = "{" + ROLE + ",\"vipLevel\":\"3\",\"society\":\"Dawn\"";
        activity.doRecordCreateRole(role + ",\"rexInfo\":\"c\"}");
        activity.doRecordEnterGame(role + ",\"rexInfo\":\"e\"}");
        activity.doRecordLevelUp(role + "}");

        ArgumentCaptor<SubmitExtraDataParams> params = ArgumentCaptor.forClass(SubmitExtraDataParams.class);
        // getAllValues keeps call order, so create role, enter game and level up carry submitType
        // 2, 1 and 3.
        zysdk.verify(() -> ZYSDK.setData(same(activity), params.capture(), any(GameSetDataBack.class)), times(3));
        String mapped = ROLE + ",\"roleVIPLevel\":\"3\",\"society\":\"Dawn\"";
        assertJson("{\"submitType\":2," + mapped + ",\"rExInfo\":\"c\"}", params.getAllValues().get(0));
        assertJson("{\"submitType\":1," + mapped + ",\"rExInfo\":\"e\"}", params.getAllValues().get(1));
        assertJson("{\"submitType\":3," + mapped + "}", params.getAllValues().get(2));
    }

    @Test
    public void identitySendsTenForBothSuccessesAndMinusTwoOnFailure() {
        activity.setUnityGameObjectName("GameRoot");
        activity.doIdentity();
        GameAntiAddictionCallBack callBack = captured(GameAntiAddictionCallBack.class,
                cb -> ZYSDK.antiAddiction(same(activity), cb.capture()));
        // Both the verification prompt and a verified success send 10; only onFail sends -2.
        callBack.doAntiAddiction();
        callBack.onVerifiedSucc();
        callBack.onFail();
        assertSent("OnIdentity;10", "OnIdentity;10", "OnIdentity;-2");
    }

    @Test
    public void backPressAndBackKeyAskTheSdkAndCancelKeepsTheGame() {
        // Without calling through, exit would do nothing and no dialog would appear; ZYSDK's own
        // exit shows a dialog whose negative button calls cancelExit.
        zysdk.when(() -> ZYSDK.exit(any(), any())).thenCallRealMethod();

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the click's posted work before the key press opens a second dialog.
        shadowOf(Looper.getMainLooper()).idle();

        // The back key is consumed (true) and also goes through exit, which is why exit is
        // verified twice while ZYSDK.onBackPressed never runs.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        zysdk.verify(() -> ZYSDK.exit(same(activity), any()), times(2));
        zysdk.verify(ZYSDK::onBackPressed, never());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void otherKeysGetTheDefaultHandling() {
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        zysdk.verify(() -> ZYSDK.exit(any(), any()), never());
    }

    @Test
    public void eventsReachTheirSdkHooks() {
        Application.ActivityLifecycleCallbacks lifecycle = mock(Application.ActivityLifecycleCallbacks.class);
        activity.registerActivityLifecycleCallbacks(lifecycle);
        // The check runs inside ZYSDK.onDestroy, so the SDK hook must be called before the
        // activity reports its destruction to lifecycle callbacks; a failed check aborts destroy
        // and fails the test.
        zysdk.when(ZYSDK::onDestroy).thenAnswer(call -> {
            verify(lifecycle, never()).onActivityDestroyed(any(Activity.class));
            return null;
        });
        Intent intent = new Intent("next");
        Intent data = new Intent("data");
        String[] permissions = {"android.permission.CAMERA"};
        int[] grants = {0};

        // restart() runs onRestart then onStart, so with setup's first pass the counts are one
        // restart and two each of start, resume, pause and stop.
        controller.pause().stop().restart().resume().newIntent(intent);
        activity.onActivityResult(7, Activity.RESULT_OK, data);
        activity.onRequestPermissionsResult(9, permissions, grants);
        controller.pause().stop().destroy();

        zysdk.verify(ZYSDK::onRestart);
        zysdk.verify(ZYSDK::onStart, times(2));
        zysdk.verify(ZYSDK::onResume, times(2));
        zysdk.verify(ZYSDK::onPause, times(2));
        zysdk.verify(ZYSDK::onStop, times(2));
        zysdk.verify(() -> ZYSDK.onNewIntent(same(intent)));
        zysdk.verify(() -> ZYSDK.onActivityResult(7, Activity.RESULT_OK, data));
        zysdk.verify(() -> ZYSDK.onRequestPermissionsResult(9, permissions, grants));
        zysdk.verify(ZYSDK::onDestroy);
        verify(lifecycle).onActivityDestroyed(activity);
    }

    @Test
    public void toastFromAnotherThreadShowsOnTheUiThread() throws InterruptedException {
        Thread worker = new Thread(() -> activity.Toast("hello"));
        worker.start();
        worker.join();
        // Nothing is shown while the toast only waits on the main looper; it appears after toast()
        // drains the queue.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("hello", toast());
    }
}
