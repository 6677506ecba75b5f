// Stands in for the background-removal service (https://sdk.photoroom.com/v1/segment, here
// <servers>/v1/segment): a multipart POST with the picture in `image_file` and header `x-api-key`.
// Keys are the ones in the events' bgremover lists; each call uses one of the key's `cnt` calls
// (its `use` goes up, as the next event details show). The answer is a PNG of the picture with its
// background made transparent (the region joined to the picture's edge by smooth colour changes).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class SegmentStandIn implements HttpHandler {
    private final State s;

    SegmentStandIn(State state) {
        this.s = state;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                error(ex, 405, "Use POST");
                return;
            }
            byte[] body = Http.body(ex);
            String key = Http.header(ex, "x-api-key");
            if (key == null || key.trim().isEmpty()) {
                error(ex, 401, "Missing x-api-key header");
                return;
            }
            String type = Http.header(ex, "Content-Type");
            Multipart.Part image = Multipart.isMultipart(type) ? Multipart.parse(type, body).get("image_file") : null;
            synchronized (s) {
                JsonObject entry = keyEntry(key.trim());
                if (entry == null) {
                    error(ex, 403, "Invalid API key");
                    return;
                }
                int cnt = number(entry, "cnt");
                int use = number(entry, "use");
                if (use >= cnt) {
                    error(ex, 402, "This API key has used all of its " + cnt + " calls");
                    return;
                }
                if (image == null || image.bytes.length == 0) {
                    error(ex, 400, "Missing image_file");
                    return;
                }
                byte[] png = Images.removeBackground(image.bytes);
                if (png == null) {
                    error(ex, 400, "image_file is not a picture");
                    return;
                }
                entry.addProperty("use", String.valueOf(use + 1));
                Http.send(ex, 200, "image/png", png);
            }
        } catch (Http.ApiError e) {
            error(ex, e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            error(ex, 500, e.toString());
        }
    }

    private JsonObject keyEntry(String key) {
        for (State.Event e : s.events.values()) {
            for (JsonElement k : e.bgremover) {
                JsonObject o = k.getAsJsonObject();
                if (o.has("key") && key.equals(o.get("key").getAsString())) return o;
            }
        }
        return null;
    }

    private static int number(JsonObject o, String field) {
        try {
            return o.has(field) ? Integer.parseInt(o.get(field).getAsString().trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void error(HttpExchange ex, int status, String message) throws IOException {
        JsonObject detail = new JsonObject();
        detail.addProperty("status", status);
        detail.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", detail);
        Http.json(ex, status, body);
    }
}
