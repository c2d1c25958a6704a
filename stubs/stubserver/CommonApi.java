// Part of the stand-in server (see StubServer): the common business API (/business-config/...).
// Requests come as BaseReq builds them ({"packageName", "content": AES(content, BaseConfig.AES_KEY)}
// when BaseConfig.API_ENCRYPTION, else {"content": {...}}); answers are MBaseModel JSON whose "data"
// is AES-encrypted the same way. Users are kept per device id, messages as they are sent.
package stubserver;

import com.st.commonapi.constant.BaseConfig;
import com.st.http.retrofit.AESEncrypUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CommonApi {

    /** deviceId (or "userType/openid" once signed in) -> user (id, token, nickname ...). */
    static final Map<String, JSONObject> USERS = new ConcurrentHashMap<>();
    /** the orders created, oldest first: none is ever paid here (orderStatus 0). */
    public static final List<JSONObject> ORDERS = new CopyOnWriteArrayList<>();
    /** what addLeavingMessage received, oldest first. */
    public static final List<JSONObject> MESSAGES = new CopyOnWriteArrayList<>();

    private CommonApi() {
    }

    static void register() {
        StubServer.route("/business-config/common/appStart", (body, ex) -> {
            JSONObject content = content(body);
            JSONObject user = user(content);
            for (String key : new String[]{"mobile", "avatar", "nickname"}) {
                if (content.has(key)) {
                    user.put(key, content.get(key));
                }
            }
            return ok(user);
        });
        StubServer.route("/business-config/common/getCsdInfog", (body, ex) ->
                ok(packageData(content(body), "customerService")));
        StubServer.route("/business-config/common/addLeavingMessage", (body, ex) -> {
            JSONObject content = content(body);
            if (content.optString("message").trim().isEmpty()) {
                return fail(400, "留言内容不能为空");
            }
            MESSAGES.add(content);
            return ok(null);
        });
        registerPersonal();
        registerConfigAndPay();
    }

    /** The signed-in users' part: login by the third-party account, quit, cancel, info; by token. */
    static void registerPersonal() {
        StubServer.route("/business-config/personal/login", (body, ex) -> {
            JSONObject content = content(body);
            String openid = content.optString("openid");
            if (openid.isEmpty()) {
                return fail(400, "openid不能为空");
            }
            String key = content.optInt("userType") + "/" + openid;
            JSONObject user = USERS.get(key);
            if (user == null) {
                user = new JSONObject(user(content).toString());
                user.put("id", USERS.size() + 1);
                USERS.put(key, user);
            }
            for (String field : new String[]{"userType", "openid", "nickname", "avatar", "mobile"}) {
                if (content.has(field)) {
                    user.put(field, content.get(field));
                }
            }
            user.put("token", "token-" + key + "-" + UUID.randomUUID());
            user.put("isLogin", true);
            return ok(user);
        });
        StubServer.route("/business-config/personal/info", (body, ex) -> {
            JSONObject user = byToken(content(body));
            return user == null ? fail(401, "登录已失效") : ok(user);
        });
        StubServer.route("/business-config/personal/quit", (body, ex) -> {
            JSONObject content = content(body);
            JSONObject user = byToken(content);
            if (user != null) {
                user.remove("token");
                user.put("isLogin", false);
            }
            return ok(user(content));
        });
        StubServer.route("/business-config/personal/cancel", (body, ex) -> {
            JSONObject content = content(body);
            JSONObject user = byToken(content);
            if (user == null || !content.optJSONArray("ids").toString().equals("[" + user.optInt("id") + "]")) {
                return fail(403, "只能注销自己的账号");
            }
            USERS.values().remove(user);
            return ok(user(content));
        });
    }

    /** Share, menu and goods of the request's package (common.json); orders as they are created, never paid. */
    static void registerConfigAndPay() {
        StubServer.route("/business-config/common/getShare", (body, ex) -> ok(packageData(content(body), "share")));
        StubServer.route("/business-config/common/menu/list", (body, ex) -> ok(packageList(content(body), "menu")));
        StubServer.route("/business-pay/goods/vip/list", (body, ex) -> ok(packageList(content(body), "vipGoods")));
        StubServer.route("/business-pay/goods/list", (body, ex) -> ok(packageList(content(body), "goods")));
        StubServer.route("/business-pay/order/create", (body, ex) -> {
            JSONObject content = content(body);
            JSONObject goods = null;
            for (String section : new String[]{"vipGoods", "goods"}) {
                JSONArray list = packageList(content, section);
                for (int i = 0; i < list.length(); i++) {
                    if (list.getJSONObject(i).optLong("id") == content.optLong("goodsId")) {
                        goods = list.getJSONObject(i);
                    }
                }
            }
            int payType = content.optInt("payType");
            if (goods == null || (payType != 1 && payType != 2)) {
                return fail(400, goods == null ? "商品不存在" : "不支持的支付类型");
            }
            JSONObject user = byToken(content);
            String orderSn = String.format("%s%04d", System.currentTimeMillis(), ORDERS.size() + 1);
            double amount = goods.has("vipDisPrice") ? goods.optDouble("vipDisPrice") : goods.optDouble("goodsDisPrice");
            ORDERS.add(new JSONObject().put("id", ORDERS.size() + 1).put("orderSn", orderSn)
                    .put("userId", user == null ? content.optInt("userId") : user.optInt("id"))
                    .put("goodsId", content.optLong("goodsId")).put("goodsType", content.optInt("goodsType"))
                    .put("goodsName", goods.optString("vipTitle", goods.optString("goodsTitle")))
                    .put("payType", payType).put("payMode", content.optInt("payMode")).put("orderAmount", amount)
                    .put("orderStatus", 0).put("status", 0).put("createTime", System.currentTimeMillis()));
            JSONObject order = new JSONObject().put("orderSn", orderSn);
            if (payType == 1) {
                // The sign is a fixed text here, not the signature WeChat Pay checks, so the
                // WeChat client would not complete a payment with these parameters.
                order.put("wechatPayParam", new JSONObject().put("appid", LoginApi.wxAppId(content.optString("packageName")))
                        .put("partnerid", "stand-in").put("prepayid", "wx" + orderSn).put("packageValue", "Sign=WXPay")
                        .put("noncestr", UUID.randomUUID().toString().replace("-", ""))
                        .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).put("sign", "unsigned"));
            } else {
                // Alipay's SDK expects a signed order string with app_id, method and biz_content.
                // This one holds only the order number and amount, so Alipay would not start a
                // payment from it.
                order.put("alipayParam", "out_trade_no=" + orderSn + "&total_amount=" + amount);
            }
            return ok(order);
        });
        StubServer.route("/business-pay/order/list", (body, ex) -> {
            JSONObject content = content(body);
            JSONArray list = new JSONArray();
            for (JSONObject order : ORDERS) {
                if (order.optInt("userId") == content.optInt("user_id", content.optInt("userId"))) {
                    list.put(order);
                }
            }
            return ok(new JSONObject().put("pageNum", 1).put("pageSize", list.length()).put("size", list.length())
                    .put("total", list.length()).put("pages", 1).put("isFirstPage", true).put("isLastPage", true)
                    .put("list", list));
        });
        StubServer.route("/business-pay/order/wd_detail", (body, ex) -> {
            JSONObject content = content(body);
            for (JSONObject order : ORDERS) {
                if (order.optString("orderSn").equals(content.optString("orderSn"))) {
                    return ok(new JSONObject().put("info", order).put("itemList", new JSONArray()).put("itemImgs", new JSONArray()));
                }
            }
            return fail(404, "订单不存在");
        });
    }

    /** The signed-in user the request's token names, or null. */
    static JSONObject byToken(JSONObject content) {
        String token = content.optString("token");
        for (JSONObject user : USERS.values()) {
            if (!token.isEmpty() && token.equals(user.optString("token"))) {
                return user;
            }
        }
        return null;
    }

    /** The list of data file common.json under section, for the request's package (empty when none). */
    static JSONArray packageList(JSONObject content, String section) throws Exception {
        JSONArray list = new JSONObject(StubServer.data("common.json")).getJSONObject(section)
                .optJSONArray(content.optString("packageName"));
        return list == null ? new JSONArray() : list;
    }

    /** The request's content, decrypted when the app encrypts it. */
    static JSONObject content(JSONObject body) throws Exception {
        Object content = body.opt("content");
        if (content instanceof JSONObject) {
            return (JSONObject) content;
        }
        String plain = AESEncrypUtil.decrypt(String.valueOf(content), BaseConfig.AES_KEY);
        if (plain == null) {
            throw new IllegalArgumentException("content can't be decrypted");
        }
        return new JSONObject(plain);
    }

    /** The user of the request's device, made on its first request. */
    static JSONObject user(JSONObject content) throws Exception {
        String deviceId = content.optString("deviceId");
        JSONObject user = USERS.get(deviceId);
        if (user == null) {
            user = new JSONObject();
            user.put("id", USERS.size() + 1);
            user.put("token", "token-" + deviceId + "-" + (USERS.size() + 1));
            user.put("deviceId", deviceId);
            user.put("deviceType", content.optInt("deviceType"));
            user.put("userType", content.optInt("userType"));
            user.put("vip", 0);
            USERS.put(deviceId, user);
        }
        return user;
    }

    /** The entry of data file common.json under section, for the request's package. */
    static JSONObject packageData(JSONObject content, String section) throws Exception {
        JSONObject bySection = new JSONObject(StubServer.data("common.json")).getJSONObject(section);
        return bySection.optJSONObject(content.optString("packageName"));
    }

    static String ok(Object data) throws Exception {
        JSONObject answer = new JSONObject().put("code", 200).put("msg", "success");
        if (data != null) {
            String json = data.toString();
            answer.put("data", BaseConfig.API_ENCRYPTION ? AESEncrypUtil.encrypt(json, BaseConfig.AES_KEY) : data);
        }
        return answer.toString();
    }

    static String fail(int code, String msg) throws Exception {
        return new JSONObject().put("code", code).put("msg", msg).toString();
    }
}
