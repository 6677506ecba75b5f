// Loads stubs/server/seed.json into the stand-ins' in-memory state: draws the seed pictures, turns
// "file:NAME" values into absolute URLs on this server and relative times ("-1h", "+5h", "+10d")
// into times counted from the moment of loading.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Seed {
    private static final Pattern RELATIVE = Pattern.compile("([+-])(\\d+)([mhd])");

    private Seed() {}

    static void load(State s, Path path) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
        Instant loadedAt = Instant.now().truncatedTo(ChronoUnit.MINUTES);

        if (root.has("google")) {
            s.googleClientId = root.getAsJsonObject("google").get("clientId").getAsString();
            s.googleClientSecret = root.getAsJsonObject("google").get("clientSecret").getAsString();
        }
        if (root.has("printer")) s.printerPaper = root.getAsJsonObject("printer").get("paper").getAsInt();
        if (root.has("images")) {
            for (Map.Entry<String, JsonElement> img : root.getAsJsonObject("images").entrySet()) {
                s.files.put("seed/" + img.getKey(), Images.render(img.getKey(), img.getValue().getAsJsonObject()));
            }
        }
        JsonElement resolved = resolveFiles(s, root);
        root = resolved.getAsJsonObject();

        for (JsonElement el : root.getAsJsonArray("accounts")) {
            JsonObject o = el.getAsJsonObject();
            State.Account a = s.newAccount(str(o, "email"), str(o, "password"), str(o, "name"));
            a.countryCode = str(o, "countryCode");
            a.cellphone = str(o, "cellphone");
            a.sex = str(o, "sex");
            a.birth = str(o, "birth");
            a.address = str(o, "address");
        }

        for (JsonElement el : root.getAsJsonArray("events")) {
            JsonObject o = el.getAsJsonObject();
            State.Event e = new State.Event();
            e.applicationID = str(o, "applicationID");
            e.code = str(o, "code");
            e.title = str(o, "title");
            e.startTime = time(str(o, "start"), loadedAt);
            e.endTime = time(str(o, "end"), loadedAt);
            e.startMs = State.parseTime(e.startTime);
            e.endMs = State.parseTime(e.endTime);
            e.coverUrl = str(o, "coverUrl");
            e.coverUrlThumbDefault = str(o, "coverUrlThumbDefault");
            e.coverDefault = str(o, "coverDefault");
            e.cloudPrint = o.has("cloudPrint") && o.get("cloudPrint").getAsBoolean();
            State.Account owner = s.byEmail(str(o, "owner"));
            e.ownerId = owner == null ? null : owner.id;
            if (o.has("guests")) {
                for (JsonElement g : o.getAsJsonArray("guests")) s.join(s.byEmail(g.getAsString()), e);
            }
            String codeImgName = "seed/code-" + e.applicationID + ".png";
            JsonObject codeSpec = new JsonObject();
            codeSpec.addProperty("w", 300);
            codeSpec.addProperty("h", 300);
            codeSpec.addProperty("color", "#444444");
            codeSpec.addProperty("text", e.code);
            s.files.put(codeImgName, Images.render(codeImgName, codeSpec));
            e.codeImg = s.fileUrl(codeImgName);

            e.information = o.has("information") ? o.getAsJsonObject("information") : new JsonObject();
            String deadline = str(e.information, "deadline"); // the invitation's reply deadline, relative like start/end
            if (deadline != null && !deadline.isEmpty()) e.information.addProperty("deadline", time(deadline, loadedAt));
            e.camera = o.has("camara") ? o.getAsJsonObject("camara") : new JsonObject();
            if (o.has("hostPermission")) e.hostPermission = o.getAsJsonObject("hostPermission");
            if (o.has("bgremover")) e.bgremover = o.getAsJsonArray("bgremover");

            if (o.has("seat")) {
                JsonObject seat = o.getAsJsonObject("seat");
                for (JsonElement st : seat.getAsJsonArray("seat")) e.seats.add(Http.GSON.fromJson(st, State.Seat.class));
                seat.remove("seat");
                e.seatInfo = seat;
            }
            e.albums = withApp(o, "album", e.applicationID);
            e.albumPhotos = withApp(o, "albumPhoto", e.applicationID);
            e.news = withApp(o, "news", e.applicationID);
            if (o.has("photostickersetting")) e.stickerSetting = o.getAsJsonObject("photostickersetting");
            e.stickerSetting.addProperty("id", e.applicationID);
            e.stickerSetting.addProperty("applicationID", e.applicationID);
            if (!e.stickerSetting.has("frame")) e.stickerSetting.add("frame", new JsonArray());

            for (JsonElement m : array(o, "message")) {
                State.Message msg = Http.GSON.fromJson(m, State.Message.class);
                msg.applicationID = e.applicationID;
                msg.insertTime = msg.updateTime = time(str(m.getAsJsonObject(), "at"), loadedAt);
                State.Account author = s.byEmail(str(m.getAsJsonObject(), "author"));
                msg.authorId = author == null ? null : author.id;
                e.messages.add(msg);
            }
            for (JsonElement p : array(o, "photosticker")) {
                State.Sticker st = Http.GSON.fromJson(p, State.Sticker.class);
                st.applicationID = e.applicationID;
                st.code = e.code;
                st.insertTime = time(str(p.getAsJsonObject(), "at"), loadedAt);
                State.Account stOwner = s.byEmail(str(p.getAsJsonObject(), "owner"));
                st.ownerId = stOwner == null ? null : stOwner.id;
                e.stickers.add(st);
            }
            for (JsonElement sc : array(o, "scene")) {
                State.Scene scene = Http.GSON.fromJson(sc, State.Scene.class);
                scene.applicationID = e.applicationID;
                scene.insertTime = time(str(sc.getAsJsonObject(), "at"), loadedAt);
                scene.uploaderId = e.ownerId;
                e.scenes.add(scene);
            }
            s.events.put(e.applicationID, e);
        }
    }

    /** "-1h" / "+5h" / "+30m" / "+10d" relative to load time, or an absolute "yyyy-MM-dd HH:mm[:ss]". */
    static String time(String spec, Instant base) {
        if (spec == null || spec.isEmpty()) return State.TIME.format(base);
        Matcher m = RELATIVE.matcher(spec.trim());
        if (!m.matches()) return spec.length() == 16 ? spec + ":00" : spec;
        long n = Long.parseLong(m.group(2)) * (m.group(1).equals("-") ? -1 : 1);
        ChronoUnit unit = m.group(3).equals("m") ? ChronoUnit.MINUTES : m.group(3).equals("h") ? ChronoUnit.HOURS : ChronoUnit.DAYS;
        return State.TIME.format(base.plus(n, unit));
    }

    private static JsonElement resolveFiles(State s, JsonElement el) {
        if (el.isJsonPrimitive() && el.getAsJsonPrimitive().isString() && el.getAsString().startsWith("file:")) {
            return new JsonPrimitive(s.fileUrl("seed/" + el.getAsString().substring(5)));
        }
        if (el.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : el.getAsJsonArray()) out.add(resolveFiles(s, x));
            return out;
        }
        if (el.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> x : el.getAsJsonObject().entrySet()) out.add(x.getKey(), resolveFiles(s, x.getValue()));
            return out;
        }
        return el;
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonArray withApp(JsonObject o, String name, String applicationID) {
        JsonArray a = array(o, name);
        for (JsonElement x : a) x.getAsJsonObject().addProperty("applicationID", applicationID);
        return a;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
