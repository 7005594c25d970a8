// Stand-in for Google's Cloud Translation v2 REST API (language/translate/v2): answers each text unchanged, for development and tests only.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Answers a translation request, with its texts as q parameters in the query or a form body, in v2's {"data":{"translations":[…]}} shape. */
final class TranslateStandIn implements HttpHandler {

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String query = ex.getRequestURI().getRawQuery();
            JsonArray translations = new JsonArray();
            // Target and key go unchecked, unlike the real API, which rejects requests lacking
            // them.
            for (String kv : ((query == null ? "" : query) + "&" + form).split("&")) {
                if (!kv.startsWith("q=")) continue;
                JsonObject t = new JsonObject();
                t.addProperty("translatedText", URLDecoder.decode(kv.substring(2), StandardCharsets.UTF_8));
                translations.add(t);
            }
            JsonObject data = new JsonObject();
            data.add("translations", translations);
            JsonObject body = new JsonObject();
            body.add("data", data);
            byte[] b = ApiStubServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
        }
    }
}
