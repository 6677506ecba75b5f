// Stands in for the CWedding API the app calls at <servers>/api/v2/open/android/zh-Hant/
// (CweddingApi.kt): event lists and search, event details, seat check-in and table changes,
// message / photo-sticker / scene management with uploads, sticker pictures, cloud print, reports.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CweddingApiStandIn implements HttpHandler {
    static final String PREFIX = "/api/v2/open/android/zh-Hant/";
    private static final long HOUR = 3600_000L;

    private final State s;

    CweddingApiStandIn(State state) {
        this.s = state;
    }

    /** A request's parameters: the url-encoded form, or a multipart body (json part + files). */
    private static final class Request {
        final HttpExchange ex;
        final Map<String, String> form;
        final Multipart parts;

        Request(HttpExchange ex, Map<String, String> form, Multipart parts) {
            this.ex = ex;
            this.form = form;
            this.parts = parts;
        }

        byte[] file(String field, int index) {
            Multipart.Part p = parts == null ? null : parts.get(field + "[" + index + "]");
            return p == null || p.bytes.length == 0 ? null : p.bytes;
        }

        String fileName(String field, int index) {
            Multipart.Part p = parts == null ? null : parts.get(field + "[" + index + "]");
            return p == null ? null : p.filename;
        }

        /** The `json` parameter (form field or multipart part) parsed as an object. */
        JsonObject json() {
            String text = parts != null && parts.get("json") != null ? parts.get("json").text() : Http.opt(form, "json");
            if (text.isEmpty()) throw new Http.ApiError(400, "Missing field: json");
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new Http.ApiError(400, "json is not a JSON object");
            }
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Http.guard(ex, () -> {
            if (!"POST".equals(ex.getRequestMethod())) throw new Http.ApiError(405, "Use POST");
            String endpoint = ex.getRequestURI().getPath().substring(PREFIX.length());
            byte[] body = Http.body(ex);
            String type = Http.header(ex, "Content-Type");
            Request r = Multipart.isMultipart(type)
                    ? new Request(ex, Http.form(ex, new byte[0]), Multipart.parse(type, body))
                    : new Request(ex, Http.form(ex, body), null);
            synchronized (s) {
                Http.json(ex, 200, route(endpoint, r));
            }
        });
    }

    private JsonElement route(String endpoint, Request r) {
        switch (endpoint) {
            case "invitation/applist": return appList(r);
            case "invitation/search": return search(r);
            case "invitation/detail/all": return detailAll(r);
            case "invitation/detail/information": return detail(r, "updateTime", "information");
            case "invitation/detail/seat": return detail(r, "updateTime", "seat");
            case "invitation/detail/album": return detail(r, "updateTime", "album");
            case "invitation/detail/message": return detail(r, "updatatime", "message");
            case "invitation/detail/news": return detail(r, "updatatime", "news");
            case "invitation/detail/photosticker": return detail(r, "updatatime", "photosticker");
            case "invitation/detail/scene": return detail(r, "updatatime", "scene");
            case "invitation/seat/checkin": return checkIn(r);
            case "invitation/seat/changetable": return changeTable(r);
            case "invitation/managemessage": return manageMessage(r);
            case "invitation/managephotosticker": return managePhotoSticker(r);
            case "invitation/managescene": return manageScene(r);
            case "invitation/manageapplication": return manageApplication(r);
            case "photosticker/getpicture": return getPicture(r);
            case "photosticker/getpicturemul": return getPictureMul(r);
            case "photosticker/cloudprint": return cloudPrint(r);
            case "report": return report(r);
            default: throw new Http.ApiError(404, "No such endpoint: " + endpoint);
        }
    }

    /** The caller: the given session id if any, else the Bearer header; null when not logged in. */
    private State.Account caller(Request r, String sessionID) {
        String sid = sessionID == null ? "" : sessionID.trim();
        if (sid.isEmpty() && Http.bearer(r.ex) != null) sid = Http.bearer(r.ex);
        return s.sessionAccount(sid);
    }

    private State.Account caller(Request r) {
        return caller(r, Http.opt(r.form, "sessionID"));
    }

    // ------------------------------------------------------------------ lists and search

    /** Logged in: own events as `mine`, joined ones as `friends` (listed ids are joined). Else the listed ids as `friends`. */
    private JsonElement appList(Request r) {
        State.Account a = caller(r);
        List<State.Event> listed = new ArrayList<>();
        for (String id : Http.opt(r.form, "applicationID").split(",")) {
            State.Event e = s.events.get(id.trim());
            if (e != null) listed.add(e);
        }
        JsonArray mine = new JsonArray();
        JsonArray friends = new JsonArray();
        String last = "";
        if (a != null) {
            for (State.Event e : listed) s.join(a, e);
            for (State.Event e : s.events.values()) {
                if (a.id.equals(e.ownerId)) mine.add(s.appInfo(e));
                else if (a.joined.contains(e.applicationID)) friends.add(s.appInfo(e));
                else continue;
                last = e.applicationID;
            }
        } else {
            for (State.Event e : listed) {
                friends.add(s.appInfo(e));
                last = e.applicationID;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("updateTime", State.now());
        out.addProperty("lastApplicationID", last);
        out.add("mine", mine);
        out.add("friends", friends);
        return out;
    }

    /** Finds an event by its code, or by any URL whose path holds the code (share links, photo links). */
    private JsonElement search(Request r) {
        String key = Http.require(r.form, "searchKey");
        State.Account a = caller(r);
        State.Event found = byCode(key);
        if (found == null) {
            for (String token : key.split("[/?#=&\\s]+")) {
                found = byCode(token);
                if (found != null) break;
            }
        }
        JsonArray result = new JsonArray();
        if (found != null) {
            s.join(a, found);
            result.add(s.appInfo(found));
        }
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    private State.Event byCode(String code) {
        for (State.Event e : s.events.values()) if (e.code.equalsIgnoreCase(code.trim())) return e;
        return null;
    }

    // ------------------------------------------------------------------ details

    private JsonElement detailAll(Request r) {
        State.Event e = s.event(Http.opt(r.form, "applicationID"));
        State.Account a = caller(r);
        s.join(a, e);
        JsonObject out = new JsonObject();
        out.addProperty("updateTime", State.now());
        for (String part : new String[]{"information", "news", "album", "albumPhoto", "seat", "message",
                "photostickersetting", "photosticker", "scene"}) {
            out.add(part, part(e, a, part));
        }
        out.add("camara", e.camera.deepCopy()); // sic: the app's DetailAll names it so
        return out;
    }

    private JsonElement detail(Request r, String timeField, String part) {
        State.Event e = s.event(Http.opt(r.form, "applicationID"));
        JsonObject out = new JsonObject();
        out.addProperty(timeField, State.now());
        out.add(part, part(e, caller(r), part));
        return out;
    }

    /** One part of an event as the given person (null = not logged in) may see it. */
    private JsonElement part(State.Event e, State.Account a, String part) {
        switch (part) {
            case "information": return information(e, a);
            case "news": return e.news.deepCopy();
            case "album": return e.albums.deepCopy();
            case "albumPhoto": return e.albumPhotos.deepCopy();
            case "seat": return seatInfo(e, a);
            case "photostickersetting": return e.stickerSetting.deepCopy();
            case "message": {
                JsonArray out = new JsonArray();
                List<State.Message> list = new ArrayList<>(e.messages);
                list.sort(Comparator.comparing((State.Message m) -> m.insertTime).reversed());
                boolean moderator = s.may(e, a, "message");
                for (State.Message m : list) {
                    boolean mine = a != null && a.id.equals(m.authorId);
                    if ("1".equals(m.whisper) && !mine && !moderator) continue; // whispers: author and host only
                    JsonObject o = Http.GSON.toJsonTree(m).getAsJsonObject();
                    o.addProperty("mine", mine ? "1" : "0");
                    out.add(o);
                }
                return out;
            }
            case "photosticker": {
                JsonArray out = new JsonArray();
                if (a == null) return out;
                List<State.Sticker> list = new ArrayList<>(e.stickers);
                list.sort(Comparator.comparing((State.Sticker st) -> st.insertTime).reversed());
                boolean host = s.may(e, a, "sticker");
                for (State.Sticker st : list) if (host || a.id.equals(st.ownerId)) out.add(Http.GSON.toJsonTree(st));
                return out;
            }
            case "scene": {
                JsonArray out = new JsonArray();
                List<State.Scene> list = new ArrayList<>(e.scenes);
                list.sort(Comparator.comparing((State.Scene sc) -> sc.insertTime).reversed());
                for (State.Scene sc : list) out.add(Http.GSON.toJsonTree(sc));
                return out;
            }
            default: throw new IllegalArgumentException(part);
        }
    }

    private JsonObject information(State.Event e, State.Account a) {
        JsonObject info = e.information.deepCopy();
        info.addProperty("applicationID", e.applicationID);
        info.addProperty("appType", a != null && a.id.equals(e.ownerId) ? "mine" : "friend");
        info.addProperty("code", e.code);
        info.addProperty("codeImg", e.codeImg);
        info.addProperty("title", e.title);
        info.addProperty("startTime", e.startTime);
        info.addProperty("endTime", e.endTime);
        if (!info.has("menuitem")) info.add("menuitem", new JsonObject());
        if (!info.has("backgroundImage")) info.add("backgroundImage", new JsonObject());
        info.add("permission", s.permission(e, a));
        // the background-removal keys are secrets: only for those allowed to use them
        if (s.may(e, a, "image")) info.addProperty("bgremover", Http.GSON.toJson(e.bgremover));
        return info;
    }

    private JsonObject seatInfo(State.Event e, State.Account a) {
        JsonObject seat = e.seatInfo.deepCopy();
        seat.addProperty("applicationID", e.applicationID);
        seat.addProperty("hasAuthority", s.may(e, a, "location") ? "1" : "0");
        if (!seat.has("parking")) seat.add("parking", new JsonArray());
        seat.add("seat", Http.GSON.toJsonTree(e.seats));
        return seat;
    }

    // ------------------------------------------------------------------ seats

    private List<JsonObject> guestsParam(Request r) {
        List<JsonObject> out = new ArrayList<>();
        try {
            for (JsonElement g : JsonParser.parseString(Http.require(r.form, "guests")).getAsJsonArray()) out.add(g.getAsJsonObject());
        } catch (JsonParseException | IllegalStateException e) {
            throw new Http.ApiError(400, "guests is not a JSON list of {inviteID, name}");
        }
        if (out.isEmpty()) throw new Http.ApiError(400, "No guests given");
        return out;
    }

    private State.Guest guestAt(State.Seat seat, JsonObject g) {
        String inviteID = g.has("inviteID") ? g.get("inviteID").getAsString() : "";
        for (State.Guest guest : seat.guests) if (guest.inviteID.equals(inviteID)) return guest;
        String name = g.has("name") ? g.get("name").getAsString() : inviteID;
        throw new Http.ApiError(400, name + " is not seated at " + seat.seatName);
    }

    private State.Seat seatParam(State.Event e, Request r, String field) {
        State.Seat seat = s.seat(e, Http.require(r.form, field));
        if (seat == null) throw new Http.ApiError(404, "No table " + Http.opt(r.form, field));
        return seat;
    }

    private State.Account seatManager(State.Event e, Request r) {
        State.Account a = caller(r);
        if (!s.may(e, a, "location")) throw new Http.ApiError(403, "No right to manage the seating of this event");
        return a;
    }

    private JsonElement checkIn(Request r) {
        State.Event e = s.event(Http.opt(r.form, "applicationID"));
        State.Account a = seatManager(e, r);
        State.Seat seat = seatParam(e, r, "seatID");
        List<State.Guest> guests = new ArrayList<>();
        for (JsonObject g : guestsParam(r)) guests.add(guestAt(seat, g));
        for (State.Guest g : guests) g.checkIn = "1";
        return seatAnswer(e, a);
    }

    private JsonElement changeTable(Request r) {
        State.Event e = s.event(Http.opt(r.form, "applicationID"));
        State.Account a = seatManager(e, r);
        State.Seat src = seatParam(e, r, "srcID");
        State.Seat dest = seatParam(e, r, "destID");
        if (src == dest) throw new Http.ApiError(400, "The guests are already at " + dest.seatName);
        List<State.Guest> moving = new ArrayList<>();
        for (JsonObject g : guestsParam(r)) moving.add(guestAt(src, g));
        src.guests.removeAll(moving);
        dest.guests.addAll(moving);
        return seatAnswer(e, a);
    }

    private JsonElement seatAnswer(State.Event e, State.Account a) {
        JsonObject out = new JsonObject();
        out.addProperty("updateTime", State.now());
        out.add("seat", seatInfo(e, a));
        return out;
    }

    // ------------------------------------------------------------------ management (success / fail lists)

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString().trim();
    }

    private static JsonObject fail(int index, String idField, String id, String error) {
        JsonObject f = new JsonObject();
        f.addProperty("index", String.valueOf(index));
        f.addProperty(idField, id);
        f.addProperty("error", error);
        return f;
    }

    private static JsonObject lists(JsonArray success, JsonArray fail) {
        JsonObject out = new JsonObject();
        out.add("success", success);
        out.add("fail", fail);
        return out;
    }

    private static JsonArray items(JsonObject json) {
        if (!json.has("data") || !json.get("data").isJsonArray()) throw new Http.ApiError(400, "json.data must be a list");
        return json.getAsJsonArray("data");
    }

    private static byte[] base64(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A picture upload: files[i] or base64; its thumb: thumbs[i], base64, or made from the picture. */
    private String[] storePicture(Request r, int i, String base64Picture, String base64Thumb) {
        byte[] picture = r.file("files", i) != null ? r.file("files", i) : base64(base64Picture);
        if (picture == null) return null;
        if (Images.decode(picture) == null) throw new Http.ApiError(400, "The uploaded file is not a picture");
        byte[] thumb = r.file("thumbs", i) != null ? r.file("thumbs", i) : base64(base64Thumb);
        if (thumb == null || Images.decode(thumb) == null) thumb = Images.thumbnail(picture, 320);
        return new String[]{s.storeFile(picture, r.fileName("files", i), "jpg"), s.storeFile(thumb, r.fileName("thumbs", i), "jpg")};
    }

    /** Messages: type "0" add (needs the captcha), "1" edit (whisper / reply / content), "2" delete. */
    private JsonElement manageMessage(Request r) {
        JsonObject json = r.json();
        State.Account a = caller(r, str(json, "sessionID"));
        JsonArray success = new JsonArray();
        JsonArray fail = new JsonArray();
        Boolean captchaOk = null;
        JsonArray data = items(json);
        for (int i = 0; i < data.size(); i++) {
            JsonObject item = data.get(i).getAsJsonObject();
            String type = str(item, "type");
            String messageID = str(item, "messageID");
            State.Event e = s.events.get(str(item, "applicationID"));
            if (e == null) {
                fail.add(fail(i, "messageID", messageID, "Event not found"));
                continue;
            }
            boolean moderator = s.may(e, a, "message");
            if (type.equals("0")) {
                if (captchaOk == null) captchaOk = s.checkCaptcha(str(json, "captchaID"), str(json, "captcha"));
                String error = null;
                if (!captchaOk) error = "The captcha is wrong";
                else if (!menuOn(e, "message")) error = "The message board of this event is closed";
                else if (str(item, "name").isEmpty()) error = "Please give your name";
                if (error != null) {
                    fail.add(fail(i, "messageID", "", error));
                    continue;
                }
                State.Message m = new State.Message();
                m.fileType = str(item, "fileType").isEmpty() ? "0" : str(item, "fileType");
                String stickerID = str(item, "photostickerID");
                if (m.fileType.equals("2") || m.fileType.equals("1")) { // video / audio: the file itself
                    byte[] media = r.file("files", i);
                    if (media == null) {
                        fail.add(fail(i, "messageID", "", "The " + (m.fileType.equals("2") ? "video" : "audio") + " file is missing"));
                        continue;
                    }
                    m.fileUrl = s.storeFile(media, r.fileName("files", i), m.fileType.equals("2") ? "mp4" : "m4a");
                    byte[] thumb = r.file("thumbs", i);
                    if (thumb != null && Images.decode(thumb) != null) m.imgUrlThumb = s.storeFile(thumb, r.fileName("thumbs", i), "jpg");
                } else if (m.fileType.equals("3")) {
                    String[] urls;
                    try {
                        urls = storePicture(r, i, str(item, "fileData"), str(item, "imageDataThumb"));
                    } catch (Http.ApiError bad) {
                        fail.add(fail(i, "messageID", "", bad.getMessage()));
                        continue;
                    }
                    State.Sticker st = stickerID.isEmpty() ? null : s.sticker(e, stickerID);
                    if (urls == null && st != null) urls = new String[]{st.photo, st.photoThumb};
                    if (urls == null) {
                        fail.add(fail(i, "messageID", "", "The picture is missing"));
                        continue;
                    }
                    m.fileUrl = urls[0];
                    m.imgUrlThumb = urls[1];
                } else if (str(item, "content").isEmpty()) {
                    fail.add(fail(i, "messageID", "", "Please write a message"));
                    continue;
                }
                m.messageID = s.nextId();
                m.applicationID = e.applicationID;
                m.type = "0";
                m.isDefault = "0";
                m.name = str(item, "name");
                m.content = str(item, "content");
                m.whisper = "1".equals(str(item, "whisper")) ? "1" : "0";
                m.reply = "";
                m.photostickerID = stickerID.isEmpty() ? null : stickerID;
                m.insertTime = m.updateTime = State.now();
                m.authorId = a == null ? null : a.id;
                e.messages.add(m);
                success.add(messageSuccess(i, m));
                continue;
            }
            State.Message m = null;
            for (State.Message x : e.messages) if (x.messageID.equals(messageID)) m = x;
            if (m == null) {
                fail.add(fail(i, "messageID", messageID, "Message not found"));
                continue;
            }
            boolean author = a != null && a.id.equals(m.authorId);
            if (!author && !moderator) {
                fail.add(fail(i, "messageID", messageID, "No right to change this message"));
                continue;
            }
            if (type.equals("1")) {
                String whisper = str(item, "whisper");
                if (whisper.equals("0") || whisper.equals("1")) m.whisper = whisper;
                if (moderator && item.has("reply") && !str(item, "reply").isEmpty()) m.reply = str(item, "reply");
                if (!str(item, "content").isEmpty()) m.content = str(item, "content");
                m.updateTime = State.now();
                success.add(messageSuccess(i, m));
            } else if (type.equals("2")) {
                e.messages.remove(m);
                success.add(messageSuccess(i, m));
            } else {
                fail.add(fail(i, "messageID", messageID, "Unknown type " + type));
            }
        }
        return lists(success, fail);
    }

    private static boolean menuOn(State.Event e, String flag) {
        JsonElement menu = e.information.get("menuitem");
        return menu != null && menu.isJsonObject() && "1".equals(str(menu.getAsJsonObject(), flag));
    }

    private static JsonObject messageSuccess(int i, State.Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("index", String.valueOf(i));
        o.addProperty("messageID", m.messageID);
        o.addProperty("fileUrl", m.fileUrl);
        o.addProperty("imgUrlThumb", m.imgUrlThumb);
        return o;
    }

    /** Photo stickers: "0" add (picture upload, anyone, also not logged in), "1" set play, "2" delete (owner or host). */
    private JsonElement managePhotoSticker(Request r) {
        JsonObject json = r.json();
        State.Account a = caller(r, str(json, "sessionID"));
        State.Event e = s.event(str(json, "applicationID"));
        JsonArray success = new JsonArray();
        JsonArray fail = new JsonArray();
        JsonArray data = items(json);
        for (int i = 0; i < data.size(); i++) {
            JsonObject item = data.get(i).getAsJsonObject();
            String type = str(item, "type");
            String id = str(item, "photostickerID");
            if (type.equals("0")) {
                String frameID = !str(item, "frameID").isEmpty() ? str(item, "frameID") : str(json, "frameID");
                String error = null;
                if (!"1".equals(str(e.stickerSetting, "isOn"))) error = "Photo stickers are switched off for this event";
                else if (!frameID.isEmpty() && frame(e, frameID) == null) error = "Unknown frame " + frameID;
                String[] urls = null;
                try {
                    if (error == null) urls = storePicture(r, i, str(item, "imageData"), str(item, "imageDataThumb"));
                } catch (Http.ApiError bad) {
                    error = bad.getMessage();
                }
                if (error == null && urls == null) error = "The picture is missing";
                if (error != null) {
                    fail.add(fail(i, "photostickerID", "", error));
                    continue;
                }
                State.Sticker st = new State.Sticker();
                st.photostickerID = s.nextId();
                st.applicationID = e.applicationID;
                st.code = e.code;
                st.dayCode = s.dayCode(e);
                st.mode = str(item, "mode");
                st.play = "1";
                st.photo = urls[0];
                st.photoThumb = urls[1];
                st.cloudPrint = e.cloudPrint ? "1" : "0";
                st.insertTime = State.now();
                st.frameID = frameID;
                st.ownerId = a == null ? null : a.id;
                e.stickers.add(st);
                success.add(stickerSuccess(i, st));
                continue;
            }
            State.Sticker st = s.sticker(e, id);
            if (st == null) {
                fail.add(fail(i, "photostickerID", id, "Photo sticker not found"));
                continue;
            }
            boolean allowed = a != null && (a.id.equals(st.ownerId) || s.may(e, a, "sticker"));
            if (!allowed) {
                fail.add(fail(i, "photostickerID", id, a == null ? "Please log in first" : "No right to change this photo sticker"));
                continue;
            }
            if (type.equals("1")) {
                String play = str(item, "play");
                if (!play.equals("0") && !play.equals("1")) {
                    fail.add(fail(i, "photostickerID", id, "play must be 0 or 1"));
                    continue;
                }
                st.play = play;
                success.add(stickerSuccess(i, st));
            } else if (type.equals("2")) {
                e.stickers.remove(st);
                success.add(stickerSuccess(i, st));
            } else {
                fail.add(fail(i, "photostickerID", id, "Unknown type " + type));
            }
        }
        return lists(success, fail);
    }

    private static JsonObject frame(State.Event e, String frameID) {
        for (JsonElement f : e.stickerSetting.getAsJsonArray("frame")) {
            if (frameID.equals(str(f.getAsJsonObject(), "frameID"))) return f.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject stickerSuccess(int i, State.Sticker st) {
        JsonObject o = Http.GSON.toJsonTree(st).getAsJsonObject();
        o.addProperty("index", String.valueOf(i));
        return o;
    }

    /** Scene photos: "0" add and "2" delete, only for those with the event's scene right. */
    private JsonElement manageScene(Request r) {
        JsonObject json = r.json();
        State.Account a = caller(r, str(json, "sessionID"));
        State.Event e = s.event(str(json, "applicationID"));
        boolean allowed = s.may(e, a, "scene");
        JsonArray success = new JsonArray();
        JsonArray fail = new JsonArray();
        JsonArray data = items(json);
        for (int i = 0; i < data.size(); i++) {
            JsonObject item = data.get(i).getAsJsonObject();
            String type = str(item, "type");
            String id = str(item, "sceneID");
            if (!allowed) {
                fail.add(sceneFail(i, id, "No right to manage the scene photos of this event"));
                continue;
            }
            if (type.equals("0")) {
                String[] urls;
                try {
                    urls = storePicture(r, i, str(item, "imageData"), str(item, "imageDataThumb"));
                } catch (Http.ApiError bad) {
                    fail.add(sceneFail(i, "", bad.getMessage()));
                    continue;
                }
                if (urls == null) {
                    fail.add(sceneFail(i, "", "The picture is missing"));
                    continue;
                }
                State.Scene sc = new State.Scene();
                sc.sceneID = s.nextId();
                sc.applicationID = e.applicationID;
                sc.photo = urls[0];
                sc.photoThumb = urls[1];
                sc.insertTime = State.now();
                sc.uploaderId = a.id;
                e.scenes.add(sc);
                success.add(sceneSuccess(i, "0", sc));
            } else if (type.equals("2")) {
                State.Scene found = null;
                for (State.Scene sc : e.scenes) if (sc.sceneID.equals(id)) found = sc;
                if (found == null) {
                    fail.add(sceneFail(i, id, "Scene photo not found"));
                    continue;
                }
                e.scenes.remove(found);
                success.add(sceneSuccess(i, "2", found));
            } else {
                fail.add(sceneFail(i, id, "Unknown type " + type));
            }
        }
        return lists(success, fail);
    }

    private static JsonObject sceneSuccess(int i, String mode, State.Scene sc) {
        JsonObject o = new JsonObject();
        o.addProperty("index", String.valueOf(i));
        o.addProperty("mode", mode);
        o.addProperty("applicationID", sc.applicationID);
        o.addProperty("sceneID", sc.sceneID);
        o.addProperty("photo", sc.photo);
        o.addProperty("photoThumb", sc.photoThumb);
        return o;
    }

    private static JsonObject sceneFail(int i, String id, String error) {
        JsonObject o = fail(i, "sceneID", id, error);
        o.addProperty("fail", "1");
        return o;
    }

    /** The host changes the event: the background-removal keys (a JSON list) or plain fields. */
    private JsonElement manageApplication(Request r) {
        State.Event e = s.event(Http.opt(r.form, "applicationID"));
        State.Account a = caller(r);
        if (a == null || !a.id.equals(e.ownerId)) throw new Http.ApiError(403, "Only the host can change this event");
        if (r.form.containsKey("bgremover")) {
            JsonArray keys;
            try {
                keys = JsonParser.parseString(Http.opt(r.form, "bgremover")).getAsJsonArray();
                for (JsonElement k : keys) {
                    if (str(k.getAsJsonObject(), "key").isEmpty()) throw new IllegalStateException();
                }
            } catch (RuntimeException ex) {
                throw new Http.ApiError(400, "bgremover must be a JSON list of {cnt, key, src, use}");
            }
            e.bgremover = keys;
        }
        if (!Http.opt(r.form, "title").isEmpty()) e.title = Http.opt(r.form, "title");
        if (r.form.containsKey("address")) e.information.addProperty("address", Http.opt(r.form, "address"));
        if (r.form.containsKey("location")) e.information.addProperty("name", Http.opt(r.form, "location"));
        if (r.form.containsKey("keyword")) e.information.addProperty("keyword", Http.opt(r.form, "keyword"));
        return new JsonObject();
    }

    // ------------------------------------------------------------------ sticker pictures, cloud print, report

    private static JsonObject picture(State.Sticker st) {
        JsonObject o = new JsonObject();
        o.addProperty("photostickerID", st.photostickerID);
        o.addProperty("mode", st.mode);
        o.addProperty("photo", st.photo);
        o.addProperty("photoThumb", st.photoThumb);
        o.addProperty("dayCode", st.dayCode);
        o.addProperty("cloudPrint", st.cloudPrint);
        o.addProperty("insertTime", st.insertTime);
        o.addProperty("frameID", st.frameID);
        return o;
    }

    /** Anyone holding a sticker's id (its QR link) may fetch it. */
    private JsonElement getPicture(Request r) {
        State.Event e = s.event(Http.opt(r.form, "applicationID"));
        caller(r);
        State.Sticker st = s.sticker(e, Http.require(r.form, "photostickerID"));
        if (st == null) throw new Http.ApiError(404, "Photo sticker not found");
        return picture(st);
    }

    /** A logged-in person claims the stickers made before logging in: those without owner become theirs. */
    private JsonElement getPictureMul(Request r) {
        State.Event e = s.event(Http.opt(r.form, "applicationID"));
        State.Account a = caller(r);
        if (a == null) throw new Http.ApiError(401, "Please log in first");
        JsonArray ids;
        try {
            ids = JsonParser.parseString(Http.require(r.form, "photostickerIDs")).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException ex) {
            throw new Http.ApiError(400, "photostickerIDs must be a JSON list");
        }
        JsonArray photo = new JsonArray();
        for (JsonElement id : ids) {
            State.Sticker st = s.sticker(e, id.getAsString());
            if (st == null) continue;
            if (st.ownerId == null) st.ownerId = a.id;
            if (a.id.equals(st.ownerId)) photo.add(Http.GSON.toJsonTree(st));
        }
        JsonObject out = new JsonObject();
        out.add("photo", photo);
        return out;
    }

    /**
     * One free cloud print per sticker (cloudPrint "1"), from 2 h before the start to 3 h after the end,
     * asked by the sticker's owner (or anyone for a sticker made without login, or the host).
     */
    private JsonElement cloudPrint(Request r) {
        State.Event e = s.event(Http.opt(r.form, "applicationID"));
        State.Account a = caller(r);
        State.Sticker st = s.sticker(e, Http.require(r.form, "photostickerID"));
        if (st == null) throw new Http.ApiError(404, "Photo sticker not found");
        if (!e.cloudPrint) throw new Http.ApiError(403, "This event has no cloud printing");
        if (st.ownerId != null && (a == null || !(a.id.equals(st.ownerId) || s.may(e, a, "sticker")))) {
            throw new Http.ApiError(403, "Only the sticker's owner can print it");
        }
        long now = System.currentTimeMillis();
        if (now < e.startMs - 2 * HOUR) throw new Http.ApiError(403, "Cloud printing opens 2 hours before the event");
        if (now > e.endMs + 3 * HOUR) throw new Http.ApiError(403, "Cloud printing closed 3 hours after the event");
        if (!"1".equals(st.cloudPrint)) throw new Http.ApiError(409, "This sticker has already been cloud-printed");
        int count;
        try {
            count = Integer.parseInt(Http.require(r.form, "requestCount"));
        } catch (NumberFormatException ex) {
            throw new Http.ApiError(400, "requestCount must be a number");
        }
        if (count != 1) throw new Http.ApiError(400, "One copy per sticker can be cloud-printed");
        st.cloudPrint = "0";
        String requestID = "CP" + s.nextId();
        Map<String, String> job = new LinkedHashMap<>();
        job.put("requestID", requestID);
        job.put("applicationID", e.applicationID);
        job.put("photostickerID", st.photostickerID);
        job.put("photo", st.photo);
        job.put("copies", String.valueOf(count));
        job.put("account", a == null ? "" : (a.email != null ? a.email : a.id));
        job.put("ostype", Http.opt(r.form, "ostype"));
        job.put("version", Http.opt(r.form, "version"));
        job.put("model", Http.opt(r.form, "model"));
        job.put("time", State.now());
        s.cloudPrints.add(job);
        JsonObject out = new JsonObject();
        out.addProperty("requestID", requestID);
        return out;
    }

    private JsonElement report(Request r) {
        State.Account a;
        try {
            a = caller(r);
        } catch (Http.ApiError ex) {
            a = null; // a report from a stale session is still taken, without the account
        }
        String email = Http.require(r.form, "email");
        String content = Http.require(r.form, "content");
        if (!email.contains("@")) throw new Http.ApiError(400, "Not an e-mail address: " + email);
        Map<String, String> report = new LinkedHashMap<>();
        report.put("system", Http.opt(r.form, "system"));
        report.put("mode", Http.opt(r.form, "mode"));
        report.put("questionType", Http.opt(r.form, "questionType"));
        report.put("email", email);
        report.put("content", content);
        report.put("account", a == null ? "" : (a.email != null ? a.email : a.id));
        report.put("time", State.now());
        s.reports.add(report);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        return out;
    }

}
