// Part of the stand-in server (see StubServer): the sign-in services' web APIs the app calls itself:
// WeChat's sns/oauth2/access_token and sns/userinfo (WXResultHandler through HttpUtils) and QQ's
// user/get_user_info (the QQ SDK stand-in's UserInfo). Registered apps and users are in login.json;
// an authorization code is good once and yields a token for that user's openid under that app.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginApi {

    /** WeChat access token -> openid */
    private static final Map<String, String> WX_TOKENS = new ConcurrentHashMap<>();
    private static final Set<String> USED_CODES = ConcurrentHashMap.newKeySet();

    private LoginApi() {
    }

    static void register() {
        StubServer.route("/sns/oauth2/access_token", (body, ex) -> {
            Map<String, String> q = query(ex);
            JSONObject wx = data("wechat");
            JSONObject app = wx.getJSONObject("apps").optJSONObject(q.getOrDefault("appid", ""));
            if (app == null || !app.optString("secret").equals(q.get("secret"))) {
                return wxError(40125, "invalid appsecret");
            }
            String code = q.getOrDefault("code", "");
            String user = wx.getJSONObject("codes").optString(code, null);
            if (user == null) {
                return wxError(40029, "invalid code");
            }
            if (!USED_CODES.add(code)) {
                return wxError(40163, "code been used");
            }
            String openid = "o" + Integer.toHexString((q.get("appid") + "/" + user).hashCode());
            String token = UUID.randomUUID().toString();
            WX_TOKENS.put(token, openid + "/" + user);
            // The answer says the token lasts 7200 seconds, but this stub never expires or removes
            // an entry of WX_TOKENS, so a token keeps working for /sns/userinfo as long as the
            // process runs, while WeChat refuses a token after its expiry; the refresh_token is a
            // fresh UUID that is not stored.
            return new JSONObject().put("access_token", token).put("expires_in", 7200)
                    .put("refresh_token", UUID.randomUUID().toString()).put("openid", openid)
                    .put("scope", "snsapi_userinfo").toString();
        });
        StubServer.route("/sns/userinfo", (body, ex) -> {
            Map<String, String> q = query(ex);
            String owner = WX_TOKENS.get(q.getOrDefault("access_token", ""));
            if (owner == null || !owner.startsWith(q.get("openid") + "/")) {
                return wxError(40001, "invalid credential, access_token is invalid or not latest");
            }
            JSONObject profile = data("wechat").getJSONObject("users").getJSONObject(owner.substring(owner.indexOf('/') + 1));
            return new JSONObject(profile.toString()).put("openid", q.get("openid")).toString();
        });
        StubServer.route("/user/get_user_info", (body, ex) -> {
            Map<String, String> q = query(ex);
            JSONObject qq = data("qq");
            if (!qq.getJSONObject("apps").has(q.getOrDefault("oauth_consumer_key", ""))) {
                return new JSONObject().put("ret", 110401).put("msg", "appid is not registered").toString();
            }
            JSONObject profile = qq.getJSONObject("users").optJSONObject(q.getOrDefault("openid", ""));
            // Any non-empty access_token is accepted here for any registered openid, whereas QQ's
            // service checks the token itself.
            if (profile == null || q.getOrDefault("access_token", "").isEmpty()) {
                return new JSONObject().put("ret", 100016).put("msg", "access token check failed").toString();
            }
            return new JSONObject(profile.toString()).put("ret", 0).put("msg", "").toString();
        });
    }

    /** The WeChat appid registered for an app package, or "" (for its pay orders). */
    static String wxAppId(String packageName) throws Exception {
        JSONObject apps = data("wechat").getJSONObject("apps");
        for (java.util.Iterator<String> it = apps.keys(); it.hasNext(); ) {
            String appId = it.next();
            if (apps.getJSONObject(appId).optString("packageName").equals(packageName)) {
                return appId;
            }
        }
        return "";
    }

    private static JSONObject data(String section) throws Exception {
        return new JSONObject(StubServer.data("login.json")).getJSONObject(section);
    }

    private static String wxError(int code, String msg) throws Exception {
        return new JSONObject().put("errcode", code).put("errmsg", msg).toString();
    }

    static Map<String, String> query(HttpExchange exchange) throws Exception {
        Map<String, String> map = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return map;
    }
}
