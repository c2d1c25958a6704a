package com.st;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.renrovel.weather.Wait;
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

    private AdTestData() {
    }

    public static List<AdvDataBean> adList(LifecycleOwner owner, AdvParams params) throws Exception {
        StubServer.start();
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

    /** The view with this tag (standin.AdViews.AD / CLOSE) anywhere in the activity's window, or null. */
    public static View find(Activity activity, String tag) {
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }
}
