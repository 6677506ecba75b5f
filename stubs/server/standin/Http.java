// Shared HTTP helpers for the stand-in servers: request bodies, url-encoded forms, JSON answers and
// the error body the app parses (ErrorResponse{status, message, error, code}).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {}

    /** An answer other than 2xx; its message goes into both `message` and `error`. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject extra;

        ApiError(int status, String message) {
            this(status, message, null);
        }

        ApiError(int status, String message, JsonObject extra) {
            super(message);
            this.status = status;
            this.extra = extra;
        }
    }

    static byte[] body(HttpExchange ex) throws IOException {
        return ex.getRequestBody().readAllBytes();
    }

    /** Parses an application/x-www-form-urlencoded body (and the query string) into a map. */
    static Map<String, String> form(HttpExchange ex, byte[] body) {
        Map<String, String> out = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseUrlEncoded(query, out);
        String type = header(ex, "Content-Type");
        String text = new String(body, StandardCharsets.UTF_8).trim();
        // the app's interceptors add "Content-Type: application/json"; OkHttp replaces it for form bodies
        if (!text.isEmpty() && !Multipart.isMultipart(type) && !text.startsWith("{") && !text.startsWith("[")) {
            parseUrlEncoded(text, out);
        }
        return out;
    }

    static void parseUrlEncoded(String text, Map<String, String> out) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static String header(HttpExchange ex, String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The session id from "Authorization: Bearer <id>" (the app's WebView sends two spaces), or null. */
    static String bearer(HttpExchange ex) {
        String auth = header(ex, "Authorization");
        if (auth == null) return null;
        auth = auth.trim();
        if (!auth.regionMatches(true, 0, "Bearer", 0, 6)) return null;
        String token = auth.substring(6).trim();
        return token.isEmpty() ? null : token;
    }

    static void json(HttpExchange ex, int status, Object body) throws IOException {
        String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static void error(HttpExchange ex, ApiError e) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("status", String.valueOf(e.status));
        body.addProperty("message", e.getMessage());
        body.addProperty("error", e.getMessage());
        body.addProperty("code", String.valueOf(e.status));
        if (e.extra != null) {
            for (Map.Entry<String, JsonElement> entry : e.extra.entrySet()) body.add(entry.getKey(), entry.getValue());
        }
        json(ex, e.status, body);
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /** Runs a handler body, turning ApiError into the app's error body and anything else into a 500. */
    interface Body {
        void run() throws Exception;
    }

    static void guard(HttpExchange ex, Body body) throws IOException {
        try {
            body.run();
        } catch (ApiError e) {
            error(ex, e);
        } catch (Exception e) {
            e.printStackTrace();
            error(ex, new ApiError(500, "Internal error: " + e));
        }
    }

    static String require(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null || value.trim().isEmpty()) throw new ApiError(400, "Missing field: " + name);
        return value.trim();
    }

    static String opt(Map<String, String> form, String name) {
        String value = form.get(name);
        return value == null ? "" : value.trim();
    }
}
