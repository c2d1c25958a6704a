package com.st;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LifecycleOwner;

import com.renrovel.weather.Wait;
import com.st.bean.AdParamsBean;
import com.st.bean.AdvMsgBean;
import com.st.helper.ad.AdLoadHelper;
import com.st.helper.ad.AdSpalshLoadCallback;
import com.st.http.model.AdvDataBean;
import com.st.http.model.AdvParams;
import com.st.http.model.BaseModel;
import com.st.http.retrofit.AdvertApiServiceHelper;
import com.st.http.retrofit.BaseObserver;
import com.st.utils.AdRequestUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** The app's ad list, fetched from the stand-in server and decrypted by the app's own code; ad views on screen. */
public final class AdTestData {

    /**
     * Helper methods only; there are no instances.
     */
    private AdTestData() {
    }

    /**
     * Fetches the ads with the app's own request and decryption, then blocks until onNext has
     * stored the answer.
     */
    public static List<AdvDataBean> adList(LifecycleOwner owner, AdvParams params) throws Exception {
        StubServer.start();
        // The callback may run on another thread, so the answer is passed through an
        // AtomicReference.
        AtomicReference<BaseModel<String>> answer = new AtomicReference<>();
        AdvertApiServiceHelper.getAdList(params, new BaseObserver<BaseModel<String>>(owner) {
            @Override
            public void onNext(BaseModel<String> model) {
                answer.set(model);
            }
        });
        Wait.until("the ad list", () -> answer.get() != null);
        return AdRequestUtils.decrypt(answer.get().getData());
    }

    /** Loads the ad through AdLoadHelper into a new container shown by the activity; each callback is added to calls. */
    public static void load(FragmentActivity activity, AdvMsgBean model, List<String> calls) {
        // A new container replaces the activity's content, so find() sees only views of this ad.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdParamsBean params = new AdParamsBean.Builder()
                .setActivity(activity)
                .setContext(activity)
                .setContainer(container)
                .setModel(model)
                .build();
        AdLoadHelper.get().loadAdv(params, new AdSpalshLoadCallback() {
            @Override
            public void onShowStatus(boolean isShowAd) {
                // Calls are recorded in the order the helper makes them, for tests that check the
                // sequence.
                calls.add(isShowAd ? "show" : "hide");
            }

            @Override
            public void onGDTOver() {
                calls.add("gdtOver");
            }

            @Override
            public void onOver() {
                calls.add("over");
            }
        });
    }

    /** The view with this tag (standin.AdViews.AD / CLOSE) anywhere in the activity's window, or null. */
    public static View find(Activity activity, String tag) {
        // Returns null while no view with the tag is attached.
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }
}
