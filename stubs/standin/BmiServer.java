// Stand-in for the weight-calculator web API the BMI screen asks (its address is in the code):
// a small HTTP server for loopback that the start command and the tests run, reached by name
// through the hosts file (start/hosts). It answers /fapig/calculator/weight from sex (1 man,
// 2 woman), height (cm) and weight (kg): error_code 0 and result {bmi, levelMsg, idealWeight},
// or an error_code and no result for a missing or bad value.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BmiServer {
    private static HttpServer server;

    /** Starts the server on loopback once; later calls keep the running one. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/fapig/calculator/weight", exchange -> {
            byte[] body = answer(query(exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static String answer(Map<String, String> params) {
        double height;
        double weight;
        int sex;
        try {
            sex = Integer.parseInt(params.get("sex"));
            height = Double.parseDouble(params.get("height"));
            weight = Double.parseDouble(params.get("weight"));
        } catch (RuntimeException e) {
            return "{\"error_code\":10001,\"reason\":\"bad parameters\"}";
        }
        if ((sex != 1 && sex != 2) || height <= 0 || weight <= 0) {
            return "{\"error_code\":10001,\"reason\":\"bad parameters\"}";
        }
        double bmi = weight / Math.pow(height / 100, 2);
        String level = bmi < 18.5 ? "体重过低" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖";
        double ideal = sex == 1 ? (height - 80) * 0.7 : (height - 70) * 0.6;
        return String.format(Locale.ROOT, "{\"error_code\":0,\"reason\":\"success\",\"result\":"
                + "{\"bmi\":%.1f,\"levelMsg\":\"%s\",\"idealWeight\":%.1f}}", bmi, level, ideal);
    }
}
