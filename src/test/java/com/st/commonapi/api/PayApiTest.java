/*
 * Exercises the VIP purchase calls of CommonApiServiceHelper against StubServer. appStart signs
 * the app's user in. Then come the goods list, a WeChat order for the second goods, and a read of
 * that order back both by orderSn and by user id. The second test checks that an unknown goods id
 * fails with MHttpException 400. await turns each Observable into its value by blocking through
 * Wait.until.
 */
package com.st.commonapi.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renrovel.weather.Wait;
import com.st.commonapi.bean.request.CreateOrderReq;
import com.st.commonapi.bean.response.Goods;
import com.st.commonapi.bean.response.OrderInfoBean;
import com.st.commonapi.bean.response.OrderItemPayBean;
import com.st.commonapi.bean.response.UserInfoHelper;
import com.st.commonapi.bean.response.WxPayOrderInfo;
import com.st.helper.PayClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import stubserver.StubServer;

/** Buying VIP through the common API: the goods and the order come from the server, which never marks it paid. */
@RunWith(RobolectricTestRunner.class)
public class PayApiTest {

    /**
     * The same singleton serves both tests.
     */
    private final CommonApiServiceHelper api = CommonApiServiceHelper.getInstance();

    @Test
    public void vipOrderIsCreatedAndStaysUnpaid() throws Exception {
        StubServer.start();
        // appStart signs in asynchronously, so the test waits for a token before reading the user
        // id.
        api.appStart();
        Wait.until("the app's user", () -> UserInfoHelper.getInstance().getUserInfo().getToken() != null);
        int userId = UserInfoHelper.getInstance().getUserInfo().getId();
        List<Goods> goods = await(api.getAllGoods());
        // Index 1 must be the yearly membership, which makes the test depend on the server's goods
        // order.
        assertEquals("年度会员", goods.get(1).getTitle());

        WxPayOrderInfo order = await(api.createWxOrderInfo(new CreateOrderReq(goods.get(1).getId(), PayClient.WeChat)));
        assertEquals("wx5a1e2c0d7b9f3e41", order.getWechatPayParam().getAppid());

        OrderInfoBean info = await(api.getOrderInfoWz(Collections.singletonMap("orderSn", (Object) order.getOrderSn())));
        // The amount is a double, so it is compared with a 0.001 tolerance.
        assertEquals(68.0, info.info.orderAmount, 0.001);
        // Status 0 means unpaid here; no payment is ever reported, so the order never leaves it.
        assertEquals(0, info.info.orderStatus);
        assertEquals(userId, info.info.userId);
        // The lookup by user_id must list the order just created first.
        OrderItemPayBean mine = await(api.getOrderListWz(Collections.singletonMap("user_id", (Object) userId)));
        assertEquals(order.getOrderSn(), mine.list.get(0).orderSn);
        assertEquals(0, mine.list.get(0).orderStatus);
    }

    @Test
    public void orderForGoodsTheAppDoesNotSellIsRefused() throws Exception {
        StubServer.start();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Success is ignored; only the error is kept.
        api.createAliPayOrderInfo(new CreateOrderReq(999, PayClient.AliPay)).subscribe(o -> { }, error::set);
        Wait.until("the refusal", () -> error.get() != null);
        assertTrue(error.get() instanceof MHttpException);
        // MHttpException carries the server's HTTP status, here 400.
        assertEquals(400, ((MHttpException) error.get()).getCode());
    }

    /**
     * Both the value and the error go into one reference and are told apart by instanceof. An
     * error becomes an AssertionError with the server error as its cause. An Observable that
     * completes without emitting never meets the wait's condition.
     */
    private static <T> T await(Observable<T> call) {
        AtomicReference<Object> answer = new AtomicReference<>();
        call.subscribe(answer::set, answer::set);
        Wait.until("the server's answer", () -> answer.get() != null);
        if (answer.get() instanceof Throwable) {
            throw new AssertionError((Throwable) answer.get());
        }
        // The cast is unchecked; T must match the Observable's element type, or the caller fails
        // with a ClassCastException later.
        @SuppressWarnings("unchecked") T t = (T) answer.get();
        return t;
    }
}
