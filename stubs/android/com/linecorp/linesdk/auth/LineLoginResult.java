// Stand-in for the LINE SDK's com.linecorp.linesdk.auth.LineLoginResult: how a LINE login ended and, on success,
// who signed in with what tokens. success / canceled / error build one (a test hands it to the app through
// LineLoginApi.newResultIntent).
package com.linecorp.linesdk.auth;

import androidx.annotation.Nullable;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.LineProfile;

public class LineLoginResult {
    private final LineApiResponseCode responseCode;
    @Nullable private final LineProfile lineProfile;
    @Nullable private final LineCredential lineCredential;
    @Nullable private final LineIdToken lineIdToken;
    @Nullable final String errorMessage;

    private LineLoginResult(LineApiResponseCode responseCode, @Nullable LineProfile lineProfile,
                            @Nullable LineCredential lineCredential, @Nullable LineIdToken lineIdToken,
                            @Nullable String errorMessage) {
        this.responseCode = responseCode;
        this.lineProfile = lineProfile;
        this.lineCredential = lineCredential;
        this.lineIdToken = lineIdToken;
        this.errorMessage = errorMessage;
    }

    /** A successful login of {@code userId}; {@code idToken} may be null (no OpenID token asked for). */
    public static LineLoginResult success(String userId, String accessToken, @Nullable String idToken) {
        return new LineLoginResult(LineApiResponseCode.SUCCESS, new LineProfile(userId),
                new LineCredential(new LineAccessToken(accessToken)),
                idToken == null ? null : new LineIdToken(idToken), null);
    }

    public static LineLoginResult canceled() {
        return error(LineApiResponseCode.CANCEL, "canceled by the user");
    }

    public static LineLoginResult error(LineApiResponseCode responseCode, String message) {
        return new LineLoginResult(responseCode, null, null, null, message);
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    @Nullable
    public LineProfile getLineProfile() {
        return lineProfile;
    }

    @Nullable
    public LineCredential getLineCredential() {
        return lineCredential;
    }

    @Nullable
    public LineIdToken getLineIdToken() {
        return lineIdToken;
    }

    public LineApiError getErrorData() {
        return new LineApiError(errorMessage);
    }
}
