// Part of the stand-in server (see StubServer): the common business API (/business-config/...).
// Requests come as BaseReq builds them ({"packageName", "content": AES(content, BaseConfig.AES_KEY)}
// when BaseConfig.API_ENCRYPTION, else {"content": {...}}); answers are MBaseModel JSON whose "data"
// is AES-encrypted the same way. Users are kept per device id, messages as they are sent.
package stubserver;

import com.st.commonapi.constant.BaseConfig;
import com.st.http.retrofit.AESEncrypUtil;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CommonApi {

    /** deviceId -> user (id, token, nickname ...), as appStart made or updated it. */
    static final Map<String, JSONObject> USERS = new ConcurrentHashMap<>();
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
