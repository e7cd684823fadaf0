/*
 * Stand-in for the app's server (law_page/api/...): maps each request path to the handler that an
 * area registered for it, reads the request and sends the handler's reply. A handler refuses a call
 * by throwing Reply.Refusal, which is sent as a failure envelope.
 */
package lawserver;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Router implements HttpHandler {

    public interface Handler {
        Reply handle(Request request) throws IOException;
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    /** path without the leading slash, e.g. "law_page/api/ConfigInfo/getConfigInfo"; any method. */
    public void on(String path, Handler handler) {
        if (routes.putIfAbsent(path, handler) != null) {
            throw new IllegalArgumentException("path registered twice: " + path);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Handler handler = routes.get(path);
        try {
            if (handler == null) {
                reply = Reply.notFound("no such path: " + path);
            } else {
                reply = handler.handle(Request.read(exchange, path));
            }
        } catch (Reply.Refusal refusal) {
            reply = Reply.fail(refusal.code, refusal.getMessage());
        } catch (JsonParseException | IllegalArgumentException e) {
            reply = Reply.fail(400, "bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.fail(500, "server error: " + e);
        }
        try {
            reply.send(exchange);
        } finally {
            exchange.close();
        }
    }
}
