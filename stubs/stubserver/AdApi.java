// The ad server's part of the stand-in backend (see StubServer): an app's ad list and service tab list, picked
// from ads.json by the request's package (and site and ad type) and AES-encrypted with the key the app decrypts
// with, and the ad records and screen events the app reports, kept so that they can be read back.
package stubserver;

import com.st.http.retrofit.AESEncrypUtil;
import com.st.utils.AdRequestUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdApi {

    private static final List<JSONObject> RECORDS = new CopyOnWriteArrayList<>();
    private static final List<JSONObject> SCREENS = new CopyOnWriteArrayList<>();

    private AdApi() {
    }

    static void register() {
        StubServer.route("ad-api/ad/list", (body, exchange) -> ok(encrypt(adList(body).toString())));
        StubServer.route("ad-api/service_tab/list", (body, exchange) ->
                ok(encrypt(ofPackage(data().getJSONArray("tabs"), body.optString("packageName")).toString())));
        StubServer.route("ad-api/record/add", (body, exchange) -> {
            if (body.optString("packageName").isEmpty() || body.optString("point").isEmpty()) {
                return new JSONObject().put("code", 400).put("msg", "packageName and point are required").toString();
            }
            RECORDS.add(body);
            return ok(String.valueOf(RECORDS.size()));
        });
        StubServer.route("ad-api/screen/add", (body, exchange) -> {
            if (body.optString("packageName").isEmpty() || !body.has("type")) {
                return new JSONObject().put("code", 400).put("msg", "packageName and type are required").toString();
            }
            SCREENS.add(body);
            return ok(String.valueOf(SCREENS.size()));
        });
    }

    /** The screen events (ScreenCaptureObserver's screenshots) reported so far, oldest first. */
    public static List<JSONObject> screens() {
        return new ArrayList<>(SCREENS);
    }

    /** The ad records reported so far, oldest first. */
    public static List<JSONObject> records() {
        return new ArrayList<>(RECORDS);
    }

    /** The ads of the request's package; of its site and ad type too when it names them (type 0 = all). */
    static JSONArray adList(JSONObject params) throws Exception {
        JSONArray ads = ofPackage(data().getJSONArray("ads"), params.optString("packageName"));
        String site = params.optString("adSite");
        int type = params.optInt("adTypeId");
        JSONArray out = new JSONArray();
        for (int i = 0; i < ads.length(); i++) {
            JSONObject ad = ads.getJSONObject(i);
            if ((site.isEmpty() || site.equals(ad.optString("adSite"))) && (type <= 0 || type == ad.optInt("adTypeId"))) {
                out.put(ad);
            }
        }
        return out;
    }

    private static JSONArray ofPackage(JSONArray items, String packageName) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString("packageName").equals(packageName)) {
                out.put(items.getJSONObject(i));
            }
        }
        return out;
    }

    private static JSONObject data() throws Exception {
        return new JSONObject(StubServer.data("ads.json"));
    }

    static String encrypt(String text) {
        return AESEncrypUtil.encrypt(text, AdRequestUtils.AES_KEY);
    }

    private static String ok(Object data) throws Exception {
        return new JSONObject().put("code", 200).put("msg", "success").put("data", data).toString();
    }
}
