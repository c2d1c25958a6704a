/*
 * Base activity that fixes the startup order for subclasses and offers helpers for fetching H5 tab
 * settings and starting activities. onCreate passes intent extras to getBundleExtras, sets the
 * layout, and makes the status bar full-view with dark text. It then calls onBindView, initView,
 * initData and initListener in that order. getH5TabData sends a request, replaces the locally
 * stored TabH5Bean rows with the decrypted result, and reports completion through
 * mTabH5LoadCallback, which a subclass must set to hear about it.
 */
package com.st.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.st.bean.TabH5Bean;
import com.st.http.model.BaseModel;
import com.st.http.model.H5TabParams;
import com.st.http.retrofit.AdvertApiServiceHelper;
import com.st.http.retrofit.BaseObserver;
import com.st.utils.AdRequestUtils;
import com.st.utils.Lg;
import com.st.utils.statusbar.StatusBarUtils;

import java.util.List;

import org.litepal.LitePal;

public abstract class AdBaseActivity extends AppCompatActivity {

    protected AdBaseActivity mContext;


    protected TabH5LoadCallback mTabH5LoadCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are handed over before setContentView, so getBundleExtras overrides cannot use
        // views yet and should only store values for later steps.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            getBundleExtras(bundle);
        }

        mContext = this;

        setContentView(getLayoutId());

        StatusBarUtils.setFullView(this).setTextBlack(true);

        onBindView();

        initView();

        initData();

        initListener();

    }


    protected void getH5TabData(String packageName) {
        H5TabParams params = new H5TabParams();
        params.setPackageName(packageName);
        // Runs asynchronously; mTabH5LoadCallback hears back after both onNext and onError,
        // getting the server msg, a fixed text for a null model, or the exception message.
        AdvertApiServiceHelper.getTabList(params, new BaseObserver<BaseModel<String>>(this) {

            @Override
            public void onNext(BaseModel<String> model) {
                Lg.d("getTabList :" + model.toString());

                if (null != model && model.isSuccess()) {

                    List<TabH5Bean> list = AdRequestUtils.decryptTabH5Model(model.getData());

                    Lg.d("getTabList :" + list.toString());

                    // Stored tabs are deleted whenever the response reports success, so a null or
                    // empty decrypted list leaves the table empty rather than keeping the old
                    // rows.
                    LitePal.deleteAll(TabH5Bean.class);

                    if (null != list && list.size() > 0) {

                        LitePal.saveAll(list);

                    }
                    Lg.d("onsucess :" + model.toString());
                } else {
                    Log.e("getTabList", " error : data :" + model);

                }

                if (mTabH5LoadCallback != null) {
                    mTabH5LoadCallback.onLoadFinished(model != null ? model.getMsg() : "data is null");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mTabH5LoadCallback != null) {
                    mTabH5LoadCallback.onLoadFinished(e.getMessage());
                }
                Log.e("getTabList", "error :" + e.getMessage());
            }
        });

    }

    protected void onBindView() {
    }

    protected void getBundleExtras(Bundle bundle) {
    }

    //获取布局id
    protected abstract int getLayoutId();

    //获取布局view
    protected abstract void initView();

    //获取数据
    protected abstract void initData();

    //各种监听
    protected abstract void initListener();

    /**
     * 跳转到一个activity，可带参数
     *
     * @param cls
     * @param bundle
     */
    protected void readyGo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /*
     * 不带参数跳转到一个activity，并关闭本activity
     * */
    protected void readyGoThenKill(Class<?> cls) {
        readyGoThenKill(cls, null);
    }

    /**
     * finish() follows startActivity, so the new screen opens and this one leaves the back stack.
     */
    protected void readyGoThenKill(Class<?> cls, Bundle bundle) {
        readyGo(cls, bundle);
        finish();
    }

}
