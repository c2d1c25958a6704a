package stubserver;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class WeatherApiTest {

    @Test
    public void gpsAnswersTheNearestCityOfTheDataFile() throws Exception {
        assertEquals("上海", WeatherApi.nearest(31.0, 121.2).getString("c5"));
        assertEquals("哈尔滨", WeatherApi.nearest(46.6, 126.9).getString("c5"));
        assertEquals("成都", WeatherApi.nearest(29.5, 106.5).getString("c5"));
    }

    @Test
    public void aRequestWithoutTheAppKeyIsRefused() throws Exception {
        StubServer.start();
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + StubServer.PORT
                + "/api/weather/area-weather").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("appkey", "bm90IHRoZSBrZXk=");
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"param\":\"\"}".getBytes(StandardCharsets.UTF_8));
        }
        String answer = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertEquals(401, new JSONObject(answer).getInt("code"));
    }
}
