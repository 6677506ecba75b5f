// Stands in for the account ("Realtouch") API the app calls at <servers>/api/v2/open/android/zh-Hnat/
// (RealtouchApi.kt): login (password, Facebook, Google, LINE), logout, captcha, profile, register with
// an e-mailed code, forgotten / reset / changed password.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;

final class AccountApiStandIn implements HttpHandler {
    static final String PREFIX = "/api/v2/open/android/zh-Hnat/";
    private static final int MAX_WRONG_PASSWORDS = 5;
    private static final long CODE_TTL_MS = 30 * 60 * 1000L;

    private final State s;

    AccountApiStandIn(State state) {
        this.s = state;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Http.guard(ex, () -> {
            String endpoint = ex.getRequestURI().getPath().substring(PREFIX.length());
            Map<String, String> form = Http.form(ex, Http.body(ex));
            synchronized (s) {
                route(ex, endpoint, form);
            }
        });
    }

    private void route(HttpExchange ex, String endpoint, Map<String, String> form) throws IOException {
        if (endpoint.equals("captcha")) {
            captcha(ex);
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) throw new Http.ApiError(405, "Use POST for " + endpoint);
        if (endpoint.startsWith("login/facebook")) {
            social(ex, form, "facebook");
            return;
        }
        switch (endpoint) {
            case "login": login(ex, form); break;
            case "login/google": social(ex, form, "google"); break;
            case "login/line": social(ex, form, "line"); break;
            case "logout": logout(ex, form); break;
            case "getcode": getcode(ex, form); break;
            case "register": register(ex, form); break;
            case "password/forgot": forgot(ex, form, false); break;
            case "password/forget": forgot(ex, form, true); break;
            case "register/resendverify": resend(ex, form); break;
            case "password/reset": reset(ex, form); break;
            case "me/profile": Http.json(ex, 200, profile(session(ex, form))); break;
            case "me/editprofile": editProfile(ex, form); break;
            default: throw new Http.ApiError(404, "No such endpoint: " + endpoint);
        }
    }

    /** The session named by the form's sessionID, else by "Authorization: Bearer"; 401 when none. */
    private State.Account session(HttpExchange ex, Map<String, String> form) {
        String sid = Http.opt(form, "sessionID");
        if (sid.isEmpty() && Http.bearer(ex) != null) sid = Http.bearer(ex);
        return s.requireSession(sid);
    }

    // ------------------------------------------------------------------ login / logout

    private static JsonObject noSession() {
        JsonObject extra = new JsonObject();
        extra.addProperty("sessionID", "");
        return extra;
    }

    private void loggedIn(HttpExchange ex, int status, State.Account a) throws IOException {
        if (a.locked) throw new Http.ApiError(464, "This account is locked after too many wrong passwords; reset the password", noSession());
        JsonObject body = new JsonObject();
        body.addProperty("sessionID", s.login(a));
        body.addProperty("name", a.name);
        Http.json(ex, status, body);
    }

    /** 200 on success; 400 missing field, 460 unknown account, 461 wrong password, 464 locked. */
    private void login(HttpExchange ex, Map<String, String> form) throws IOException {
        String account = Http.opt(form, "account");
        String password = form.getOrDefault("password", "");
        if (account.isEmpty() || password.isEmpty()) throw new Http.ApiError(400, "Account and password are required", noSession());
        State.Account a = s.byUsername(account, Http.opt(form, "countryCode"));
        if (a == null) throw new Http.ApiError(460, "No account " + account, noSession());
        if (a.locked) throw new Http.ApiError(464, "This account is locked after too many wrong passwords; reset the password", noSession());
        if (a.password == null) throw new Http.ApiError(461, "This account signs in with Facebook, Google or LINE", noSession());
        if (!a.password.equals(password)) {
            a.failedLogins++;
            if (a.failedLogins >= MAX_WRONG_PASSWORDS) {
                a.locked = true;
                throw new Http.ApiError(464, "Too many wrong passwords; the account is locked until the password is reset", noSession());
            }
            throw new Http.ApiError(461, "Wrong password (" + (MAX_WRONG_PASSWORDS - a.failedLogins) + " tries left)", noSession());
        }
        a.failedLogins = 0;
        loggedIn(ex, 200, a);
    }

    /**
     * Outside-identity login. 200: the identity was already linked; 221: it was linked now to the
     * account with the same e-mail; 220: a new account was made for it. Google tokens must come from
     * this server's /token and belong to the given id; Facebook/LINE tokens can't be checked here.
     */
    private void social(HttpExchange ex, Map<String, String> form, String provider) throws IOException {
        String id = Http.opt(form, "id");
        String token = Http.opt(form, "token");
        if (id.isEmpty() || token.isEmpty()) throw new Http.ApiError(400, "id and token are required", noSession());
        String email = Http.opt(form, "email");
        String name = Http.opt(form, "name");
        if (provider.equals("google")) {
            State.GoogleGrant grant = s.googleTokens.get(token);
            if (grant == null || grant.expiresAt < System.currentTimeMillis()) {
                throw new Http.ApiError(461, "Google access token not accepted", noSession());
            }
            if (!grant.sub.equals(id)) throw new Http.ApiError(461, "Google access token belongs to another user", noSession());
            email = grant.email;
        }
        State.Account a = s.byLink(provider, id);
        int status = 200;
        if (a == null) {
            a = s.byEmail(email);
            if (a != null) {
                status = 221;
            } else {
                String display = !name.isEmpty() ? name
                        : !email.isEmpty() ? email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'))
                        : provider.toUpperCase(Locale.ROOT) + " user " + id;
                a = s.newAccount(email.isEmpty() ? null : email, null, display);
                status = 220;
            }
            a.linked.put(provider, id);
        }
        loggedIn(ex, status, a);
    }

    private void logout(HttpExchange ex, Map<String, String> form) throws IOException {
        String sid = Http.bearer(ex) != null ? Http.bearer(ex) : Http.opt(form, "sessionID");
        if (sid.isEmpty() || s.sessions.remove(sid) == null) throw new Http.ApiError(401, "Not logged in");
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        Http.json(ex, 200, body);
    }

    // ------------------------------------------------------------------ captcha, register

    private void captcha(HttpExchange ex) throws IOException {
        String id = s.newCaptcha();
        JsonObject body = new JsonObject();
        body.addProperty("captchaID", id);
        body.addProperty("data", Base64.getEncoder().encodeToString(Images.captcha(s.captchas.get(id), s.random)));
        Http.json(ex, 200, body);
    }

    /** Sends (records in the outbox) a 6-digit code for registering the given e-mail. */
    private void getcode(HttpExchange ex, Map<String, String> form) throws IOException {
        String username = Http.require(form, "username");
        if (!username.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Http.ApiError(400, "Not an e-mail address: " + username);
        if (s.byEmail(username) != null) throw new Http.ApiError(409, username + " is already registered");
        String code = s.digits(6);
        String key = username.toLowerCase(Locale.ROOT);
        s.registerCodes.put(key, new State.Ticket(null, username, code, System.currentTimeMillis() + CODE_TTL_MS));
        s.outbox.put(State.outboxKey(username), code);
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        body.addProperty("message", "A verification code was sent to " + username);
        Http.json(ex, 200, body);
    }

    private void register(HttpExchange ex, Map<String, String> form) throws IOException {
        String code = Http.require(form, "checkcode");
        String email = Http.require(form, "email");
        String password = form.getOrDefault("password", "");
        if (!password.equals(form.getOrDefault("password_confirmation", ""))) throw new Http.ApiError(400, "The passwords do not match");
        if (password.length() < 6) throw new Http.ApiError(400, "The password needs at least 6 characters");
        if (s.byEmail(email) != null) throw new Http.ApiError(409, email + " is already registered");
        String key = email.toLowerCase(Locale.ROOT);
        State.Ticket t = s.registerCodes.get(key);
        if (t == null || t.expiresAt < System.currentTimeMillis() || !t.code.equals(code)) {
            throw new Http.ApiError(400, "The verification code is wrong or expired");
        }
        s.registerCodes.remove(key);
        s.newAccount(email, password, email.substring(0, email.indexOf('@')));
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        body.addProperty("message", "Registered " + email);
        body.addProperty("url", "");
        Http.json(ex, 200, body);
    }

    // ------------------------------------------------------------------ passwords

    /** Issues a reset session and sends its code to the account's e-mail or phone (the outbox). */
    private void forgot(HttpExchange ex, Map<String, String> form, boolean withCaptcha) throws IOException {
        String username;
        State.Account a;
        if (withCaptcha) { // password/forget: account (+countryCode) and a captcha
            if (!s.checkCaptcha(Http.opt(form, "captchaID"), Http.opt(form, "captcha"))) throw new Http.ApiError(400, "The captcha is wrong");
            username = Http.require(form, "account");
            a = s.byUsername(username, Http.opt(form, "countryCode"));
        } else { // password/forgot: email, or cellphone + countryCode
            String email = Http.opt(form, "email");
            String phone = Http.opt(form, "cellphone");
            if (email.isEmpty() && phone.isEmpty()) throw new Http.ApiError(400, "Give an e-mail or a cellphone number");
            username = email.isEmpty() ? phone : email;
            a = email.isEmpty() ? s.byPhone(phone, Http.opt(form, "countryCode")) : s.byEmail(email);
        }
        if (a == null) throw new Http.ApiError(404, "No account " + username);
        String sid = issueReset(a, username);
        JsonObject body = new JsonObject();
        body.addProperty("sessionID", sid);
        body.addProperty("status", "success");
        body.addProperty("url", "");
        body.addProperty("message", "A verification code to reset the password was sent to " + username);
        Http.json(ex, 200, body);
    }

    private String issueReset(State.Account a, String username) {
        String sid = s.token(16);
        String code = s.digits(6);
        s.resetSessions.put(sid, new State.Ticket(a.id, username, code, System.currentTimeMillis() + CODE_TTL_MS));
        s.outbox.put(State.outboxKey(username), code);
        return sid;
    }

    private void resend(HttpExchange ex, Map<String, String> form) throws IOException {
        State.Ticket t = s.resetSessions.remove(Http.opt(form, "sessionID"));
        if (t == null) throw new Http.ApiError(404, "No pending verification for this session");
        JsonObject body = new JsonObject();
        body.addProperty("sessionID", issueReset(s.accounts.get(t.accountId), t.username));
        Http.json(ex, 200, body);
    }

    /**
     * With a reset session: checkCode is the code that was sent. With a logged-in session (change
     * password): checkCode is the current password. Both need a right captcha.
     */
    private void reset(HttpExchange ex, Map<String, String> form) throws IOException {
        if (!s.checkCaptcha(Http.opt(form, "captchaID"), Http.opt(form, "captcha"))) throw new Http.ApiError(400, "The captcha is wrong");
        String sid = Http.opt(form, "sessionID");
        String checkCode = form.getOrDefault("checkCode", "");
        String newPassword = form.getOrDefault("newPassword", "");
        if (newPassword.length() < 6) throw new Http.ApiError(400, "The new password needs at least 6 characters");
        State.Ticket t = s.resetSessions.get(sid);
        State.Account a;
        if (t != null) {
            if (t.expiresAt < System.currentTimeMillis()) throw new Http.ApiError(401, "The verification code has expired");
            if (!t.code.equals(checkCode.trim())) throw new Http.ApiError(403, "The verification code is wrong");
            s.resetSessions.remove(sid);
            a = s.accounts.get(t.accountId);
        } else {
            a = s.requireSession(sid);
            if (a.password == null || !a.password.equals(checkCode)) throw new Http.ApiError(403, "The current password is wrong");
        }
        a.password = newPassword;
        a.locked = false;
        a.failedLogins = 0;
        Http.json(ex, 200, new JsonObject());
    }

    // ------------------------------------------------------------------ profile

    private static JsonObject profile(State.Account a) {
        JsonObject p = new JsonObject();
        p.addProperty("name", a.name);
        p.addProperty("sex", a.sex);
        p.addProperty("pic", a.pic);
        p.addProperty("picThumb", a.picThumb);
        p.addProperty("email", a.email);
        p.addProperty("emailChecked", a.email == null ? "0" : "1");
        p.addProperty("emailModify", a.emailModify);
        p.addProperty("countryCode", a.countryCode);
        p.addProperty("cellphone", a.cellphone);
        p.addProperty("countryCodeModify", a.cellphoneModify == null ? null : a.countryCode);
        p.addProperty("cellphoneModify", a.cellphoneModify);
        p.addProperty("cellphoneChecked", a.cellphone == null ? "0" : "1");
        p.addProperty("birth", a.birth);
        p.addProperty("address", a.address);
        return p;
    }

    /**
     * Stores the profile. A changed e-mail or cellphone is kept as pending (emailModify /
     * cellphoneModify) since it is also a login name; a picture (base64) is stored and served.
     */
    private void editProfile(HttpExchange ex, Map<String, String> form) throws IOException {
        State.Account a = session(ex, form);
        String name = Http.require(form, "name");
        String email = Http.opt(form, "email");
        if (!email.isEmpty() && !email.equalsIgnoreCase(a.email == null ? "" : a.email)) {
            State.Account other = s.byEmail(email);
            if (other != null && other != a) throw new Http.ApiError(409, email + " belongs to another account");
            if (a.email == null) a.email = email; else a.emailModify = email;
        }
        String phone = Http.opt(form, "cellphone");
        if (!phone.isEmpty() && !State.phoneDigits(phone).equals(State.phoneDigits(a.cellphone))) {
            if (a.cellphone == null) {
                a.cellphone = phone;
                if (form.containsKey("countryCode")) a.countryCode = Http.opt(form, "countryCode");
            } else {
                a.cellphoneModify = phone;
            }
        }
        byte[] pic = picture(form.get("imageData"));
        byte[] thumb = picture(form.get("imageDataThumb"));
        a.name = name;
        if (form.containsKey("sex")) a.sex = Http.opt(form, "sex");
        if (form.containsKey("birth")) a.birth = Http.opt(form, "birth");
        if (form.containsKey("address")) a.address = Http.opt(form, "address");
        if (pic != null) {
            a.pic = s.storeFile(pic, null, "png");
            a.picThumb = s.storeFile(thumb != null ? thumb : Images.thumbnail(pic, 200), null, thumb != null ? "png" : "jpg");
        }
        Http.json(ex, 200, new JsonObject());
    }

    private static byte[] picture(String base64) {
        if (base64 == null || base64.trim().isEmpty()) return null;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            throw new Http.ApiError(400, "imageData is not base64");
        }
        if (Images.decode(bytes) == null) throw new Http.ApiError(400, "imageData is not a picture");
        return bytes;
    }
}
