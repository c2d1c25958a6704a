/*
 * Base activity for QQ login. onCreate creates the Tencent instance from the TencentAppId string
 * resource, and onActivityResult forwards every result to Tencent.onActivityResultData with this
 * activity as the IUiListener. The three listener callbacks are empty here, so a subclass receives
 * the outcome by overriding them.
 */
package com.st.tencentutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ登录基类：创建Tencent实例，把QQ返回的结果交给IUiListener
 */
public class BaseTencentActivity extends Activity implements IUiListener {
    /**
     * Null until onCreate runs.
     */
    protected Tencent tencent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tencent = Tencent.createInstance(getString(R.string.TencentAppId), getApplicationContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onComplete(Object o) {
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
    }
}
