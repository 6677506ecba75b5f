// Shared in-memory state behind all the stand-in servers (accounts, sessions, events and their
// seats/messages/stickers/scenes, stored files, captchas, codes sent out, reports, print jobs).
// Every handler works on it while holding its monitor (synchronized (state) {...}).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class State {
    /** The app parses event times as "yyyy-MM-dd HH:mm" in Asia/Taipei (DateUtils.TIMEZONE). */
    static final ZoneId ZONE = ZoneId.of("Asia/Taipei");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    static final String[] MENU_FLAGS = {"basicinfo", "addframe", "buildframe", "image", "sticker", "message",
            "invitation", "photoalbum", "location", "hosting", "process", "news", "scene"};

    static final class Account {
        String id, email, password, name, countryCode, cellphone, sex, birth, address, pic, picThumb;
        String emailModify, cellphoneModify;
        final Map<String, String> linked = new HashMap<>(); // provider ("google", "facebook", "line") -> outside id
        final Set<String> joined = new LinkedHashSet<>();   // applicationIDs of events joined as a guest
        int failedLogins;
        boolean locked;
    }

    static final class Guest {
        String inviteID, name, checkIn, vegetarian, nonvegetarian, children, total;
    }

    static final class Seat {
        String seatID, seatName, locationX, locationY, locationWidth, locationHeight;
        List<Guest> guests = new ArrayList<>();
    }

    static final class Message {
        String messageID, applicationID, type, name, content, fileType, fileUrl, imgUrlThumb, whisper, reply;
        String isDefault, insertTime, updateTime, photostickerID;
        transient String authorId;
    }

    static final class Sticker {
        String photostickerID, applicationID, code, dayCode, mode, play, photo, photoThumb, cloudPrint, insertTime, frameID;
        transient String ownerId;
    }

    static final class Scene {
        String sceneID, applicationID, photo, photoThumb, insertTime;
        transient String uploaderId;
    }

    static final class Event {
        String applicationID, code, title, startTime, endTime, coverUrl, coverUrlThumbDefault, coverDefault, codeImg;
        long startMs, endMs;
        String ownerId;
        boolean cloudPrint;
        JsonObject information = new JsonObject();
        JsonObject hostPermission = new JsonObject();
        JsonArray bgremover = new JsonArray();
        JsonObject camera = new JsonObject(); // the in-app camera's frames and emoticons ("camara" in event details)
        JsonObject seatInfo = new JsonObject();
        List<Seat> seats = new ArrayList<>();
        JsonArray albums = new JsonArray(), albumPhotos = new JsonArray(), news = new JsonArray();
        JsonObject stickerSetting = new JsonObject();
        List<Message> messages = new ArrayList<>();
        List<Sticker> stickers = new ArrayList<>();
        List<Scene> scenes = new ArrayList<>();
        final Map<String, Integer> dayCounters = new HashMap<>();
    }

    static final class Ticket { // a code sent to a person (register code, password-reset code)
        final String accountId, username, code;
        final long expiresAt;

        Ticket(String accountId, String username, String code, long expiresAt) {
            this.accountId = accountId;
            this.username = username;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class GoogleGrant {
        final String sub, email;
        final long expiresAt;

        GoogleGrant(String sub, String email, long expiresAt) {
            this.sub = sub;
            this.email = email;
            this.expiresAt = expiresAt;
        }
    }

    final SecureRandom random = new SecureRandom();
    String baseUrl = "";
    String googleClientId = "", googleClientSecret = "";
    int printerPaper = 20;
    private int idCounter = 100000;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();          // sessionID -> account id
    final Map<String, Event> events = new LinkedHashMap<>();       // applicationID -> event
    final Map<String, byte[]> files = new HashMap<>();             // name under /files/ -> bytes
    final Map<String, String> captchas = new HashMap<>();          // captchaID -> answer
    String lastCaptchaId;
    final Map<String, Ticket> registerCodes = new HashMap<>();     // lower-case e-mail -> code
    final Map<String, Ticket> resetSessions = new HashMap<>();     // reset sessionID -> code for an account
    final Map<String, String> outbox = new HashMap<>();            // outboxKey(username) -> last code sent
    final Map<String, GoogleGrant> googleTokens = new HashMap<>(); // access_token -> identity
    final Set<String> usedGoogleCodes = new LinkedHashSet<>();
    final List<Map<String, String>> reports = new ArrayList<>();
    final List<Map<String, String>> cloudPrints = new ArrayList<>();

    // ---------------------------------------------------------------- ids, time, files

    String nextId() {
        return String.valueOf(++idCounter);
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String now() {
        return TIME.format(Instant.now());
    }

    static long parseTime(String text) {
        return LocalDateTime.parse(text.substring(0, 16), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                .atZone(ZONE).toInstant().toEpochMilli();
    }

    String fileUrl(String name) {
        return baseUrl + "/files/" + name;
    }

    /** Keeps uploaded bytes and answers the absolute URL they are served at. */
    String storeFile(byte[] bytes, String originalName, String fallbackExt) {
        String ext = fallbackExt;
        if (originalName != null && originalName.lastIndexOf('.') > 0) {
            String e = originalName.substring(originalName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (e.matches("[a-z0-9]{1,5}")) ext = e;
        }
        String name = "up/" + nextId() + "." + ext;
        files.put(name, bytes);
        return fileUrl(name);
    }

    // ---------------------------------------------------------------- accounts and sessions

    String login(Account a) {
        String sid = token(24);
        sessions.put(sid, a.id);
        return sid;
    }

    /** The account of a session id; null for an empty id (not logged in); 401 for an unknown one. */
    Account sessionAccount(String sessionID) {
        if (sessionID == null || sessionID.trim().isEmpty()) return null;
        String id = sessions.get(sessionID.trim());
        if (id == null) throw new Http.ApiError(401, "Session expired or unknown, please log in again");
        return accounts.get(id);
    }

    Account requireSession(String sessionID) {
        Account a = sessionAccount(sessionID);
        if (a == null) throw new Http.ApiError(401, "Please log in first");
        return a;
    }

    Account byEmail(String email) {
        if (email == null || email.isEmpty()) return null;
        for (Account a : accounts.values()) if (email.equalsIgnoreCase(a.email)) return a;
        return null;
    }

    static String phoneDigits(String s) {
        String d = s == null ? "" : s.replaceAll("[^0-9]", "");
        return d.replaceFirst("^0+", "");
    }

    Account byPhone(String cellphone, String countryCode) {
        String want = phoneDigits(cellphone);
        if (want.isEmpty()) return null;
        for (Account a : accounts.values()) {
            if (!want.equals(phoneDigits(a.cellphone))) continue;
            if (countryCode == null || countryCode.isEmpty() || phoneDigits(countryCode).equals(phoneDigits(a.countryCode))) return a;
        }
        return null;
    }

    /** An account named by e-mail, or by cellphone (all digits) with an optional country code. */
    Account byUsername(String account, String countryCode) {
        if (account == null) return null;
        return account.matches("[0-9+\\- ]+") ? byPhone(account, countryCode) : byEmail(account);
    }

    /** Outbox key of an e-mail (lower case) or a cellphone (digits without leading zeros). */
    static String outboxKey(String username) {
        String u = username.trim();
        return u.matches("[0-9+\\- ]+") ? phoneDigits(u) : u.toLowerCase(Locale.ROOT);
    }

    Account byLink(String provider, String outsideId) {
        for (Account a : accounts.values()) if (outsideId.equals(a.linked.get(provider))) return a;
        return null;
    }

    Account newAccount(String email, String password, String name) {
        Account a = new Account();
        a.id = "U" + nextId();
        a.email = email;
        a.password = password;
        a.name = name;
        accounts.put(a.id, a);
        return a;
    }

    /** Answers a fresh captcha id and keeps its answer; each answer can be checked once. */
    String newCaptcha() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 5; i++) text.append(alphabet.charAt(random.nextInt(alphabet.length())));
        String id = token(8);
        captchas.put(id, text.toString());
        lastCaptchaId = id;
        return id;
    }

    boolean checkCaptcha(String captchaID, String answer) {
        if (captchaID == null || answer == null) return false;
        String expected = captchas.remove(captchaID);
        return expected != null && expected.equalsIgnoreCase(answer.trim());
    }

    // ---------------------------------------------------------------- events and rights

    Event event(String applicationID) {
        if (applicationID == null || applicationID.isEmpty()) throw new Http.ApiError(400, "Missing field: applicationID");
        Event e = events.get(applicationID.trim());
        if (e == null) throw new Http.ApiError(404, "Event not found: " + applicationID);
        return e;
    }

    /** The host (owner) gets the event's host permission flags; everyone else gets all "0". */
    JsonObject permission(Event e, Account a) {
        JsonObject p = new JsonObject();
        boolean host = a != null && a.id.equals(e.ownerId);
        for (String flag : MENU_FLAGS) {
            JsonElement v = e.hostPermission.get(flag);
            p.addProperty(flag, host && v != null ? v.getAsString() : "0");
        }
        return p;
    }

    boolean may(Event e, Account a, String flag) {
        return "1".equals(permission(e, a).get(flag).getAsString());
    }

    void join(Account a, Event e) {
        if (a != null && !a.id.equals(e.ownerId)) a.joined.add(e.applicationID);
    }

    JsonObject appInfo(Event e) {
        JsonObject o = new JsonObject();
        o.addProperty("applicationID", e.applicationID);
        o.addProperty("coverUrl", e.coverUrl);
        o.addProperty("coverUrlThumbDefault", e.coverUrlThumbDefault);
        o.addProperty("title", e.title);
        o.addProperty("startTime", e.startTime);
        o.addProperty("endTime", e.endTime);
        o.addProperty("code", e.code);
        o.addProperty("coverDefault", e.coverDefault);
        return o;
    }

    Sticker sticker(Event e, String photostickerID) {
        for (Sticker s : e.stickers) if (s.photostickerID.equals(photostickerID)) return s;
        return null;
    }

    Seat seat(Event e, String seatID) {
        for (Seat s : e.seats) if (s.seatID.equals(seatID)) return s;
        return null;
    }

    /** A per-event, per-day running number shown with a sticker, e.g. "0614-003". */
    String dayCode(Event e) {
        String day = DateTimeFormatter.ofPattern("MMdd").withZone(ZONE).format(Instant.now());
        int n = e.dayCounters.merge(day, 1, Integer::sum);
        return day + "-" + String.format("%03d", n);
    }
}
