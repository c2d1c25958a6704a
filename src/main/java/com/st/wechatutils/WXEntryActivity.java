/*
 * Activity that the WeChat SDK delivers its replies to. onCreate and onNewIntent pass each intent
 * to IWXAPI.handleIntent with this activity as the handler. A request simply finishes the page,
 * and a response is wrapped in a Message and sent to WXResultHandler.
 */
package com.st.wechatutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页（清单中以 应用包名.wxapi.WXEntryActivity 的别名声明），把微信的回应交给WXResultHandler
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private WXResultHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // APP_ID is loaded first because createWXAPI below reads it.
        WxConfig.init(this);
        handler = new WXResultHandler(this);
        api = WXAPIFactory.createWXAPI(this, WxConfig.APP_ID, false);
        // An intent the SDK cannot handle closes the page at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Message message = new Message();
        message.obj = baseResp;
        handler.sendMessage(message);
    }
}
