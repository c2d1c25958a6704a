/*
 * Checks SplashActivity's start: the first-run agreement dialog and its two links, the splash ad
 * picked from the server's lists, the switch to NewMainActivity, the refusal path and the samsung
 * channel page. Consent is the MMKV flag "show_policy_agree", and tests that set it never see the
 * dialog. launch builds and resumes the activity. dialog returns the newest showing dialog.
 * clickSpan clicks a ClickableSpan found by its words. started drains the queue of started intents
 * looking for one screen.
 */
package com.renrovel.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixnedex.weather.R;
import com.renrovel.weather.AppConfig;
import com.renrovel.weather.Wait;
import com.st.bean.AdvMsgBean;
import com.st.bean.TabH5Bean;
import com.st.config.AdConfigInit;
import com.st.config.mmkv.MmkvMgr;
import com.st.ui.SamsungDisagreeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/** The start: splash, first-run agreement, the splash ad from the server's list, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
    }

    private static SplashActivity launch() {
        // setup() runs create through resume, so the agreement dialog or the redirect has already
        // happened when launch returns.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with a message when no dialog was shown at all, and the next line fails when one
        // was shown and then dismissed.
        assertNotNull("a dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void clickSpan(TextView text, String words) {
        Spanned spanned = (Spanned) text.getText();
        // Looks up the spans covering only the first character of the words and expects exactly
        // one. Overlapping or missing spans fail the count.
        int at = spanned.toString().indexOf(words);
        ClickableSpan[] spans = spanned.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(text);
    }

    private static boolean started(SplashActivity splash, Class<?> screen) {
        // getNextStartedActivity removes each intent as it reads it, so the loop consumes the
        // queue. Intents before the match are gone afterwards, and intents without a component,
        // such as browser views, are skipped.
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstStartAgreeShowsTheSplashAdThenTheMainScreen() {
        SplashActivity splash = launch();
        Dialog agreement = dialog();
        TextView text = agreement.findViewById(com.st.R.id.fhad_tv_agreement);
        clickSpan(text, "用户协议");
        // The user-agreement link opens the configured URL as a plain ACTION_VIEW, which is read
        // before the next link queues another intent.
        Intent browser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AppConfig.USER_AGREEMENT_URL, browser.getDataString());
        clickSpan(text, "隐私政策");
        assertEquals(AppConfig.PRIVACY_POLICY_URL, shadowOf(splash).getNextStartedActivity().getDataString());

        // OK stores consent, and only then does the splash fetch the server's lists.
        agreement.findViewById(com.st.R.id.btn_ok).performClick();
        assertTrue(MmkvMgr.get().getBooleanValue("show_policy_agree"));
        // the tab list and the ad list of the server are stored, and the list's splash ad shows
        Wait.until("the splash ad", () -> splash.findViewById(R.id.fl_ad_container).getVisibility() == View.VISIBLE);
        // Exactly one tab entry and a non-empty ad list must be stored in LitePal from the
        // server's answers.
        assertEquals(1, LitePal.findAll(TabH5Bean.class).size());
        assertFalse(LitePal.findAll(AdvMsgBean.class).isEmpty());
        // While the ad shows, the splash must not finish yet.
        assertFalse(splash.isFinishing());
        // the ad counts down, ends, and the main screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(started(splash, NewMainActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentStoredGoesStraightOnAndWithoutServerGoesHome() {
        MmkvMgr.get().setBooleanValue("show_policy_agree", true);
        // With consent stored and the server stopped, the start must show no dialog and still
        // reach the main screen.
        StubServer.stop();
        SplashActivity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        Wait.until("the main screen", splash::isFinishing);
        assertTrue(started(splash, NewMainActivity.class));
    }

    @Test
    public void rejectOffersTheAgreementAgain() {
        SplashActivity splash = launch();
        // Refusing does not exit directly but shows a second dialog, whose buttons are relabelled
        // to review the agreement or quit.
        dialog().findViewById(com.st.R.id.btn_cancel).performClick();
        Dialog again = dialog();
        assertEquals("查看协议", ((TextView) again.findViewById(com.st.R.id.btn_ok)).getText().toString());
        assertEquals("退出应用", ((TextView) again.findViewById(com.st.R.id.btn_cancel)).getText().toString());
        // Reviewing reopens the agreement and closes the second dialog. Consent stays unset and no
        // screen is started.
        again.findViewById(com.st.R.id.btn_ok).performClick();
        assertNotNull(dialog().findViewById(com.st.R.id.fhad_tv_agreement));
        assertFalse(again.isShowing());
        assertFalse(MmkvMgr.get().getBooleanValue("show_policy_agree"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void samsungChannelOpensTheDisagreePage() {
        // The channel is a static field, so it is saved here and restored in finally. Later tests
        // then see the original value even when this one fails.
        String channel = AdConfigInit.mChannel;
        AdConfigInit.mChannel = "samsung";
        try {
            MmkvMgr.get().setBooleanValue("show_samsung_page", true);
            SplashActivity splash = launch();
            assertTrue(started(splash, SamsungDisagreeActivity.class));
        } finally {
            AdConfigInit.mChannel = channel;
        }
    }
}
