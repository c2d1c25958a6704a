// Part of the stand-in server (see StubServer): the weather API (/api/weather/...), answering as
// com.renrovel.weather.api.ApiServiceHelper asks: the request is {"param": AES(params, BaseConfig.DATA_DEC_KEY)}
// with an "appkey" header (the app key, AES-encrypted with AppConfig.APP_KEY_ENC_KEY); the answer is MBaseModel
// JSON whose "data" is AES-encrypted with AppConfig.DATA_DEC_KEY when AppConfig.API_ENCRYPTION. The weather of
// each city comes from weather.json (plus UPDATES); hours and days are worked out from the city's values.
package stubserver;

import com.renrovel.weather.AppConfig;
import com.st.commonapi.constant.BaseConfig;
import com.st.http.retrofit.AESEncrypUtil;
import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WeatherApi {

    /** Weather reported since weather.json was written: city name -> fields replacing the file's. */
    public static final Map<String, JSONObject> UPDATES = new ConcurrentHashMap<>();

    private static final int[] DAY_DELTA = {0, 1, -1, 2, -2, 1, 0};
    private static final String[] INDEXES = {"wash_car", "yh", "cold", "uv", "glass", "aqi", "ag", "ac", "sports",
            "zs", "hc", "cl", "travel", "nl", "dy", "comfort", "beauty", "mf", "pk", "clothes", "gj", "ls", "xq", "pj"};

    private WeatherApi() {
    }

    static void register() {
        route("/api/weather/area-weather", (body, ex) -> now(city(param(body, ex).optString("area"))));
        route("/api/weather/weather-gps", (body, ex) -> {
            JSONObject param = param(body, ex);
            return now(nearest(param.getDouble("lat"), param.getDouble("lng")));
        });
        route("/api/weather/weather-hours", (body, ex) -> hours(city(param(body, ex))));
        route("/api/weather/weather-15", (body, ex) -> days(city(param(body, ex))));
    }

    interface Answer {
        JSONObject data(JSONObject body, HttpExchange exchange) throws Exception;
    }

    /** MBaseModel JSON: {code 200, data (encrypted)}, or the code and message of a refusal. */
    private static void route(String path, Answer answer) {
        StubServer.route(path, (body, ex) -> {
            try {
                String json = answer.data(body, ex).toString();
                return new JSONObject().put("code", 200).put("msg", "success")
                        .put("data", AppConfig.API_ENCRYPTION ? AESEncrypUtil.encrypt(json, AppConfig.DATA_DEC_KEY) : new JSONObject(json))
                        .toString();
            } catch (Refused e) {
                return new JSONObject().put("code", e.code).put("msg", e.getMessage()).toString();
            }
        });
    }

    /** The request's parameters, after checking the app key. */
    static JSONObject param(JSONObject body, HttpExchange exchange) throws Exception {
        String appKey = AESEncrypUtil.decrypt(String.valueOf(exchange.getRequestHeaders().getFirst("appkey")), AppConfig.APP_KEY_ENC_KEY);
        if (appKey == null || !appKey.equals(AESEncrypUtil.decrypt(AppConfig.APP_KEY, AppConfig.APP_KEY_DEC_KEY))) {
            throw new Refused(401, "appkey无效");
        }
        String plain = AESEncrypUtil.decrypt(body.optString("param"), BaseConfig.DATA_DEC_KEY);
        if (plain == null) {
            throw new Refused(400, "参数无法解密");
        }
        return new JSONObject(plain);
    }

    static JSONArray cities() throws Exception {
        return new JSONObject(StubServer.data("weather.json")).getJSONArray("cities");
    }

    /** The city by name ("北京" or "北京市"), with its updates. */
    static JSONObject city(String area) throws Exception {
        JSONArray cities = cities();
        for (int i = 0; i < cities.length(); i++) {
            JSONObject city = cities.getJSONObject(i);
            String name = city.getString("c5");
            if (name.equals(area) || (name + "市").equals(area)) {
                return updated(city);
            }
        }
        throw new Refused(404, "未找到城市: " + area);
    }

    /** The city by name, else by area id. */
    static JSONObject city(JSONObject param) throws Exception {
        JSONArray cities = cities();
        for (int i = 0; i < cities.length(); i++) {
            if (cities.getJSONObject(i).getString("c1").equals(param.optString("areaid"))) {
                return updated(cities.getJSONObject(i));
            }
        }
        return city(param.optString("area"));
    }

    /** The city of the data file nearest to the coordinates. */
    public static JSONObject nearest(double lat, double lng) throws Exception {
        JSONArray cities = cities();
        JSONObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < cities.length(); i++) {
            JSONObject city = cities.getJSONObject(i);
            double dLat = Math.toRadians(city.getDouble("lat") - lat);
            double dLng = Math.toRadians(city.getDouble("lng") - lng);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(city.getDouble("lat"))) * Math.pow(Math.sin(dLng / 2), 2);
            if (a < bestDistance) {
                bestDistance = a;
                best = city;
            }
        }
        return updated(best);
    }

    private static JSONObject updated(JSONObject city) throws Exception {
        JSONObject update = UPDATES.get(city.getString("c5"));
        if (update != null) {
            for (Iterator<String> keys = update.keys(); keys.hasNext(); ) {
                String key = keys.next();
                city.put(key, update.get(key));
            }
        }
        return city;
    }

    private static String text(String code) throws Exception {
        return new JSONObject(StubServer.data("weather.json")).getJSONObject("codes").optString(code, "多云");
    }

    /** Weather code of day i (0 = today). */
    private static String dayCode(JSONObject city, int i) throws Exception {
        JSONArray days = city.getJSONArray("days");
        return i == 0 ? city.getString("weather_code") : days.getString(i % days.length());
    }

    private static String format(String pattern, Calendar time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time.getTime());
    }

    /** area-weather / weather-gps: WeatherOFGpsBean. */
    static JSONObject now(JSONObject city) throws Exception {
        Calendar time = Calendar.getInstance();
        JSONObject cityInfo = new JSONObject().put("c1", city.get("c1")).put("c3", city.get("c3"))
                .put("c5", city.get("c5")).put("c7", city.get("c7"))
                .put("latitude", city.get("lat")).put("longitude", city.get("lng"));
        JSONObject aqiDetail = new JSONObject().put("area", city.get("c5")).put("aqi", String.valueOf(city.get("aqi")))
                .put("quality", city.get("quality"));
        for (String key : new String[]{"pm2_5", "co", "no2", "o3", "so2"}) {
            aqiDetail.put(key, city.get(key));
        }
        String code = city.getString("weather_code");
        // The rain value is always "0", whatever the city's weather code, while a real weather
        // service reports the measured rainfall.
        JSONObject now = new JSONObject().put("aqi", String.valueOf(city.get("aqi"))).put("aqiDetail", aqiDetail)
                .put("temperature", String.valueOf(city.get("temperature"))).put("weather", text(code))
                .put("weather_code", code).put("temperature_time", format("HH:mm", time))
                .put("wind_direction", city.get("wind_direction")).put("wind_power", city.get("wind_power"))
                .put("sd", city.get("sd")).put("rain", "0");
        JSONObject answer = new JSONObject().put("ret_code", 0).put("cityInfo", cityInfo).put("now", now)
                .put("time", format("yyyyMMddHHmmss", time));
        for (int i = 0; i < 3; i++) {
            answer.put("f" + (i + 1), forecast(city, i));
        }
        return answer;
    }

    /** f1..f3 of area-weather: the day's forecast with its living indexes. */
    private static JSONObject forecast(JSONObject city, int i) throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, i);
        JSONObject f = day(city, i);
        f.put("day", f.remove("daytime"));
        f.put("weekday", (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        // Sunrise and sunset are fixed at "07:00|17:30" for every city and day, and the air
        // pressure, rainfall and UV values are the city's single values, repeated on each of
        // f1..f3; a real forecast gives each place and day its own.
        f.put("air_press", city.get("air_press")).put("jiangshui", city.get("jiangshui"))
                .put("ziwaixian", city.get("ziwaixian")).put("sun_begin_end", "07:00|17:30");
        int high = f.getInt("day_air_temperature");
        boolean wet = !dayCode(city, i).matches("0[0-2]|18|53");
        JSONObject index = new JSONObject();
        for (String key : INDEXES) {
            index.put(key, new JSONObject().put("title", wet ? "较不宜" : "适宜").put("desc", ""));
        }
        index.put("aqi", new JSONObject().put("title", city.getString("quality")).put("desc", ""));
        index.put("clothes", new JSONObject().put("title", high < 5 ? "寒冷" : high < 15 ? "较冷" : high < 25 ? "舒适" : "炎热").put("desc", ""));
        index.put("cold", new JSONObject().put("title", high < 5 ? "易发" : "少发").put("desc", ""));
        index.put("wash_car", new JSONObject().put("title", wet ? "不宜" : "适宜").put("desc", ""));
        return f.put("index", index);
    }

    /** One day of weather-15 (and the base of f1..f3). */
    private static JSONObject day(JSONObject city, int i) throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, i);
        String code = dayCode(city, i);
        int delta = DAY_DELTA[i % DAY_DELTA.length];
        return new JSONObject().put("area", city.get("c5")).put("areaid", city.get("c1")).put("areaCode", city.get("c1"))
                .put("daytime", format("yyyyMMdd", day))
                .put("day_weather_code", code).put("day_weather", text(code))
                .put("night_weather_code", code).put("night_weather", text(code))
                .put("day_air_temperature", String.valueOf(city.getInt("high") + delta))
                .put("night_air_temperature", String.valueOf(city.getInt("low") + delta))
                .put("day_wind_direction", city.get("wind_direction")).put("day_wind_power", city.get("wind_power"))
                .put("night_wind_direction", city.get("wind_direction")).put("night_wind_power", city.get("wind_power"));
    }

    /** weather-hours: WeatherOFHour24, 24 hours from now, coldest at 2 o'clock and warmest at 14. */
    static JSONObject hours(JSONObject city) throws Exception {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.MINUTE, 0);
        JSONArray hourList = new JSONArray();
        int startHour = time.get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < 24; i++) {
            int hour = time.get(Calendar.HOUR_OF_DAY);
            // Hourly temperatures follow a cosine curve between the city's low and high rather
            // than a real forecast, e.g. with low 10 and high 20: hour 2 gives 10, hour 8 gives (1
            // - cos(π/2)) / 2 = 0.5 and so 15, and hour 14 gives 20.
            double warm = (1 - Math.cos((hour - 2) * Math.PI / 12)) / 2;
            // Each hour still in today uses today's weather code, and each hour after midnight
            // uses tomorrow's.
            String code = dayCode(city, i < 24 - startHour ? 0 : 1);
            hourList.put(new JSONObject().put("time", format("yyyyMMddHHmm", time))
                    .put("weather_code", code).put("weather", text(code))
                    .put("temperature", (int) Math.round(city.getInt("low") + (city.getInt("high") - city.getInt("low")) * warm))
                    .put("wind_direction", city.get("wind_direction")).put("wind_power", city.get("wind_power")));
            time.add(Calendar.HOUR_OF_DAY, 1);
        }
        return new JSONObject().put("area", city.get("c5")).put("areaid", city.get("c1")).put("areaCode", city.get("c1"))
                .put("hourList", hourList);
    }

    /** weather-15: WeatherOfDay15. */
    static JSONObject days(JSONObject city) throws Exception {
        JSONArray dayList = new JSONArray();
        for (int i = 0; i < 15; i++) {
            dayList.put(day(city, i));
        }
        return new JSONObject().put("area", city.get("c5")).put("areaid", city.get("c1")).put("areaCode", city.get("c1"))
                .put("dayList", dayList);
    }

    /** A request the server turns down, answered as MBaseModel {code, msg}. */
    static final class Refused extends Exception {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
