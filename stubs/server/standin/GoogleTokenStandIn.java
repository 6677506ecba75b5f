// Stands in for Google's OAuth token endpoint (https://oauth2.googleapis.com/token, here <servers>/token):
// exchanges a sign-in's server auth code for an access token that the account stand-in's login/google accepts.
// The code names the Google user: it is that user's e-mail, optionally followed by "#" and any text
// (to make several codes for one user). Each code can be exchanged once. The Google user id ("sub",
// what GoogleSignInAccount.id holds) is StandIn.googleIdFor(email).
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;

/**
 * Exchanges a sign-in's auth code for a Bearer access token and an id_token, working under the
 * shared state's lock. Unlike Google's token endpoint, the code here is readable: it is an e-mail
 * with an optional "#suffix", and each code can be redeemed once. Only the authorization_code
 * grant is accepted, and no refresh token is returned.
 */
final class GoogleTokenStandIn implements HttpHandler {
    private static final int LIFETIME_S = 3599;

    private final State s;

    GoogleTokenStandIn(State state) {
        this.s = state;
    }

    /** A 21-digit Google user id derived from the e-mail (SHA-256, lower-cased e-mail). */
    static String googleIdFor(String email) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(email.trim().toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
            BigInteger n = new BigInteger(1, hash).mod(BigInteger.TEN.pow(20));
            return "1" + String.format("%020d", n);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                oauthError(ex, 405, "invalid_request", "Use POST");
                return;
            }
            Map<String, String> form = Http.form(ex, Http.body(ex));
            synchronized (s) {
                exchange(ex, form);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            oauthError(ex, 500, "internal_failure", e.toString());
        }
    }

    private void exchange(HttpExchange ex, Map<String, String> form) throws IOException {
        if (!"authorization_code".equals(Http.opt(form, "grant_type"))) {
            oauthError(ex, 400, "unsupported_grant_type", "Invalid grant_type: " + Http.opt(form, "grant_type"));
            return;
        }
        if (!s.googleClientId.equals(Http.opt(form, "client_id")) || !s.googleClientSecret.equals(Http.opt(form, "client_secret"))) {
            oauthError(ex, 401, "invalid_client", "The OAuth client was not found or its secret is wrong.");
            return;
        }
        String code = Http.opt(form, "code");
        if (code.isEmpty()) {
            oauthError(ex, 400, "invalid_request", "Missing required parameter: code");
            return;
        }
        String email = code.contains("#") ? code.substring(0, code.indexOf('#')) : code;
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            oauthError(ex, 400, "invalid_grant", "Malformed auth code.");
            return;
        }
        if (!s.usedGoogleCodes.add(code)) {
            oauthError(ex, 400, "invalid_grant", "Bad Request: the code was already redeemed.");
            return;
        }
        String sub = googleIdFor(email);
        String accessToken = "ya29.standin-" + s.token(24);
        long now = System.currentTimeMillis();
        s.googleTokens.put(accessToken, new State.GoogleGrant(sub, email, now + LIFETIME_S * 1000L));

        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://accounts.google.com");
        claims.addProperty("aud", s.googleClientId);
        claims.addProperty("sub", sub);
        claims.addProperty("email", email);
        claims.addProperty("email_verified", true);
        claims.addProperty("iat", now / 1000);
        claims.addProperty("exp", now / 1000 + LIFETIME_S);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // Unlike Google, which signs its id_tokens with RS256, this token has alg "none" and an
        // empty signature part.
        String idToken = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(Http.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";

        JsonObject body = new JsonObject();
        body.addProperty("access_token", accessToken);
        body.addProperty("expires_in", LIFETIME_S);
        body.addProperty("scope", "openid https://www.googleapis.com/auth/userinfo.email https://www.googleapis.com/auth/userinfo.profile");
        body.addProperty("token_type", "Bearer");
        body.addProperty("id_token", idToken);
        Http.json(ex, 200, body);
    }

    private static void oauthError(HttpExchange ex, int status, String error, String description) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        Http.json(ex, status, body);
    }
}
