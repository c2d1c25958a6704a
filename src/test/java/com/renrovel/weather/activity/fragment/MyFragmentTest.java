/*
 * Checks MyFragment, the My tab, by clicking each row: the about page with its four agreement
 * links and record number, feedback sent to StubServer's CommonApi, an empty feedback refused,
 * customer service opening QQ, and revoking consent. Before each test the server starts and the
 * main screen opens on the My tab. Activities a click starts are built from the intent Robolectric
 * recorded, since it launches none itself. shownDialogWith waits for a showing dialog that holds a
 * given view. The ClearingActivityManager shadow is used only by the revoke test, through @Config.
 */
package com.renrovel.weather.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ClipboardUtils;
import com.ixnedex.weather.R;
import com.renrovel.weather.AppConfig;
import com.renrovel.weather.MainScreen;
import com.renrovel.weather.Wait;
import com.renrovel.weather.activity.FeedbacksActivity;
import com.renrovel.weather.activity.NewMainActivity;
import com.renrovel.weather.activity.SettingAboutActivity;
import com.renrovel.weather.activity.SplashActivity;
import com.selnovel.common.web.WebViewActivity;
import com.st.config.mmkv.MmkvMgr;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.CommonApi;
import stubserver.StubServer;

/** The My tab of the main screen, each row clicked, with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * The main screen that hosts the tab; the activities the tab starts are read from its recorded
     * intents.
     */
    private AppCompatActivity host;
    private MyFragment tab;

    @After
    public void closeMainScreen() {
        MainScreen.closeAll();
    }

    @Before
    public void openTab() throws Exception {
        StubServer.start();
        host = MainScreen.open().get();
        tab = MainScreen.tab((NewMainActivity) host, R.id.navigation_my);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static Dialog shownDialogWith(int viewId) {
        // Polls because several dialogs appear only after a server answer. It needs the newest
        // dialog to be showing and to hold the view id.
        Wait.until("a dialog with " + viewId, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aboutShowsNameAndVersionAndOpensTheAgreementPages() {
        tab.binding.aboutUs.performClick();
        // The about page is built from the intent the row click recorded on the host.
        SettingAboutActivity about = Robolectric.buildActivity(SettingAboutActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("天气", text(about.findViewById(R.id.tv_name)));
        assertEquals("1.0.0", text(about.findViewById(R.id.tv_version)));

        // The URLs in the order the spans are expected: two on the agreement line, then two on the
        // list line.
        String[] urls = {AppConfig.USER_AGREEMENT_URL, AppConfig.PRIVACY_POLICY_URL,
                AppConfig.PERSONAL_LISTING_URL, AppConfig.TRIPARTITE_LISTING_URL};
        int opened = 0;
        for (int id : new int[]{R.id.tv_agreement, R.id.tv_double_list}) {
            TextView line = about.findViewById(id);
            // Each span click starts a WebViewActivity, which is built to read the URL its WebView
            // loaded. opened indexes urls and counts the clicks.
            for (ClickableSpan span : ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class)) {
                span.onClick(line);
                WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                        shadowOf(about).getNextStartedActivity()).setup().get();
                WebView webView = page.findViewById(com.selnovel.common.R.id.webView);
                assertEquals(urls[opened++], shadowOf(webView).getLastLoadedUrl());
            }
        }
        // Exactly four links are expected across both lines.
        assertEquals(4, opened);

        TextView record = about.findViewById(R.id.tv_record_num);
        // One click copies the record number's text to the clipboard and also opens a browser view
        // on the record site.
        record.performClick();
        assertEquals(text(record), ClipboardUtils.getText().toString());
        Intent site = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://beian.miit.gov.cn/", site.getDataString());
    }

    @Test
    public void feedbackReachesTheServerAndTheThanksCloseThePage() throws Exception {
        FeedbacksActivity page = openFeedback();
        ((EditText) page.findViewById(R.id.edt_content)).setText("希望增加空气质量提醒");
        ((EditText) page.findViewById(R.id.edt_phone)).setText("13800138000");
        // MESSAGES may already hold entries, so the test compares against its size before the
        // click and reads the new entry at that index.
        int before = CommonApi.MESSAGES.size();
        page.findViewById(R.id.bt_confirm).performClick();

        // The thanks dialog appears only after the server accepted the message.
        Dialog thanks = shownDialogWith(R.id.tv_content);
        assertEquals("提交成功", text(thanks.findViewById(R.id.tv_title)));
        assertEquals(before + 1, CommonApi.MESSAGES.size());
        JSONObject sent = CommonApi.MESSAGES.get(before);
        assertEquals("希望增加空气质量提醒", sent.getString("message"));
        assertEquals("13800138000", sent.getString("contact"));

        // Confirming the thanks closes the dialog and finishes the feedback page.
        thanks.findViewById(R.id.bt_confirm).performClick();
        assertFalse(thanks.isShowing());
        assertTrue(page.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefusedWithTheServersReason() {
        FeedbacksActivity page = openFeedback();
        int before = CommonApi.MESSAGES.size();
        // With no content typed, the refusal text comes back from the server and shows as a toast.
        page.findViewById(R.id.bt_confirm).performClick();

        Wait.until("the refusal toast", () -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        // The toast's text is read from its view's standard message field.
        assertEquals("留言内容不能为空", text(toast.getView().findViewById(android.R.id.message)));
        // A refused message is not stored, and the page stays open.
        assertEquals(before, CommonApi.MESSAGES.size());
        assertFalse(page.isFinishing());
    }

    private FeedbacksActivity openFeedback() {
        tab.binding.feedback.performClick();
        return Robolectric.buildActivity(FeedbacksActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void customerServiceOpensQqWithTheServersNumber() {
        tab.binding.customer.performClick();
        // The contact dialog shows once the server's customer-service data is in.
        Dialog contact = shownDialogWith(R.id.btn_ok);

        contact.findViewById(R.id.btn_ok).performClick();
        Intent qq = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        // The intent uses the mqqwpa scheme and carries the server's number as uin.
        assertEquals("mqqwpa", qq.getData().getScheme());
        assertEquals("2850173640", qq.getData().getQueryParameter("uin"));
        assertFalse(contact.isShowing());
    }

    /** ActivityManager as Android has it: clearing the user data deletes the app's stores. */
    @Implements(ActivityManager.class)
    public static class ClearingActivityManager extends ShadowActivityManager {
        @Implementation
        @Override
        protected boolean clearApplicationUserData() {
            Context app = RuntimeEnvironment.getApplication();
            String[] prefs = new File(app.getDataDir(), "shared_prefs").list();
            for (String name : prefs == null ? new String[0] : prefs) {
                app.deleteSharedPreferences(name.replace(".xml", ""));
            }
            return super.clearApplicationUserData();
        }
    }

    @Test
    @Config(shadows = ClearingActivityManager.class)
    public void revokingConsentClearsTheAppDataOnlyAfterBothConfirmations() {
        // Consent is stored first so the test can see whether it is removed.
        MmkvMgr.get().setBooleanValue("show_policy_agree", true);
        ActivityManager manager = (ActivityManager) host.getSystemService(Context.ACTIVITY_SERVICE);

        // 取消：什么都不清除
        tab.binding.undoLayout.performClick();
        Dialog first = shownDialogWith(R.id.fhad_tv_confirm);
        assertEquals("撤回同意", text(first.findViewById(R.id.fhad_tv_title)));
        // Confirm starts disabled and is enabled only after a countdown.
        assertFalse(first.findViewById(R.id.fhad_tv_confirm).isEnabled());
        first.findViewById(R.id.fhad_tv_cancel).performClick();
        assertFalse(first.isShowing());
        // Cancelling opens no further dialog and clears nothing.
        assertSame(first, ShadowDialog.getLatestDialog());
        assertTrue(MmkvMgr.get().getBooleanValue("show_policy_agree"));
        assertFalse(shadowOf(manager).isApplicationUserDataCleared());

        // 两次确定：应用数据（含同意记录）被系统清除
        tab.binding.undoLayout.performClick();
        Dialog again = shownDialogWith(R.id.fhad_tv_confirm);
        TextView confirm = again.findViewById(R.id.fhad_tv_confirm);
        // Waits through the countdown instead of faking the clock, so confirm is enabled when it
        // is clicked.
        Wait.until("the 10 s countdown", confirm::isEnabled);
        confirm.performClick();
        // The first confirm only brings up the second confirmation, and the data is cleared only
        // after this one.
        Dialog last = ShadowDialog.getLatestDialog();
        assertEquals("无法继续使用应用", text(last.findViewById(R.id.fhad_tv_title)));
        last.findViewById(R.id.fhad_tv_confirm).performClick();
        // The clear runs asynchronously, so the test polls the shadow's flag.
        Wait.until("the app data cleared", () -> shadowOf(manager).isApplicationUserDataCleared());
        // 下次启动重新弹出协议
        assertFalse(MmkvMgr.get().getBooleanValue("show_policy_agree"));
        // A new splash finds no consent and shows the agreement again.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(shownDialogWith(com.st.R.id.fhad_tv_agreement).isShowing());
    }
}
