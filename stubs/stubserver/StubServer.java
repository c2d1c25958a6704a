// Replacement for the app's backend, which can't be had: a small HTTP server on this machine
// (localhost:PORT, the address the app's settings name). It is started in-process by the tests and by
// the README's start command. Each API group registers its routes from its own class (AdApi, ...);
// answers are worked out from the request and from the small data files beside this one.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {

    /** The port of the base URLs in the app's settings. */
    public static final int PORT = 18780;

    /** Answers one request: the parsed JSON body (empty when there is none) and the request headers. */
    public interface Route {
        String answer(JSONObject body, HttpExchange exchange) throws Exception;
    }

    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    private static HttpServer server;

    static {
        AdApi.register();
        CommonApi.register();
        LoginApi.register();
        WeatherApi.register();
    }

    private StubServer() {
    }

    public static void route(String path, Route route) {
        ROUTES.put(path.startsWith("/") ? path : "/" + path, route);
    }

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        HttpServer s = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        s.createContext("/", StubServer::handle);
        s.setExecutor(Executors.newCachedThreadPool());
        s.start();
        server = s;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Route route = ROUTES.get(path);
        int status = 200;
        String answer;
        try {
            if (route == null) {
                status = 404;
                answer = "{\"code\":404,\"msg\":\"no such path: " + path + "\"}";
            } else {
                String text = read(exchange.getRequestBody());
                answer = route.answer(text.trim().isEmpty() ? new JSONObject() : new JSONObject(text), exchange);
            }
        } catch (Exception e) {
            status = 500;
            answer = "{\"code\":500,\"msg\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A data file beside this class (stubs/stubserver/), as text. */
    public static String data(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing data file stubserver/" + name);
            }
            return read(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }
}
