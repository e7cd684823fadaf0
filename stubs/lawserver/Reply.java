/*
 * Stand-in for the app's server (law_page/api/...): what a handler answers. API calls answer the
 * JSON envelope {"code":200,"msg":"success","data":...}; a refused call answers its own code and
 * message with no data. Pages answer HTML.
 */
package lawserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Reply {

    public static final int OK = 200;
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Thrown by a handler to refuse the call with a code and message of the envelope. */
    public static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final int status;
    private final String contentType;
    private final byte[] body;

    protected Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply ok(Object data) {
        return envelope(200, OK, "success", data);
    }

    public static Reply fail(int code, String msg) {
        return envelope(200, code, msg, null);
    }

    static Reply notFound(String msg) {
        return envelope(404, 404, msg, null);
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply envelope(int status, int code, String msg, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.add("data", GSON.toJsonTree(data));
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** Sends status, type and body; a subclass may send otherwise (e.g. a stream). */
    public void send(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
