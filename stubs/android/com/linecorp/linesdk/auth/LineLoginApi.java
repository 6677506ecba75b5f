// Stand-in for the LINE SDK's com.linecorp.linesdk.auth.LineLoginApi. LINE sign-in itself is not part of the
// stand-in: getLoginIntent returns an implicit intent (ACTION_LOGIN, with the channel id and scopes) that no
// LINE screen answers, and the result comes back the way a test hands it to the app's onActivityResult: an
// intent made by newResultIntent, read back by getLoginResultFromIntent.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.Scope;

import java.util.ArrayList;

public final class LineLoginApi {
    /** The action of the intent getLoginIntent returns. */
    public static final String ACTION_LOGIN = "com.linecorp.linesdk.auth.action.LOGIN";

    private static final String EXTRA_CHANNEL_ID = "com.linecorp.linesdk.auth.channelId";
    private static final String EXTRA_SCOPES = "com.linecorp.linesdk.auth.scopes";
    private static final String EXTRA_RESPONSE_CODE = "com.linecorp.linesdk.auth.responseCode";
    private static final String EXTRA_USER_ID = "com.linecorp.linesdk.auth.userId";
    private static final String EXTRA_ACCESS_TOKEN = "com.linecorp.linesdk.auth.accessToken";
    private static final String EXTRA_ID_TOKEN = "com.linecorp.linesdk.auth.idToken";
    private static final String EXTRA_ERROR_MESSAGE = "com.linecorp.linesdk.auth.errorMessage";

    private LineLoginApi() {
    }

    /** The intent to start for result to sign in with LINE. */
    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : params.getScopes()) scopes.add(scope.getCode());
        return new Intent(ACTION_LOGIN)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putStringArrayListExtra(EXTRA_SCOPES, scopes);
    }

    /** Reads the login result from the result intent; INTERNAL_ERROR when there is none in it. */
    public static LineLoginResult getLoginResultFromIntent(@Nullable Intent intent) {
        String code = intent == null ? null : intent.getStringExtra(EXTRA_RESPONSE_CODE);
        if (code == null) return LineLoginResult.error(LineApiResponseCode.INTERNAL_ERROR, "no LINE login result");
        LineApiResponseCode responseCode = LineApiResponseCode.valueOf(code);
        if (responseCode == LineApiResponseCode.SUCCESS) {
            return LineLoginResult.success(intent.getStringExtra(EXTRA_USER_ID),
                    intent.getStringExtra(EXTRA_ACCESS_TOKEN), intent.getStringExtra(EXTRA_ID_TOKEN));
        }
        return LineLoginResult.error(responseCode, intent.getStringExtra(EXTRA_ERROR_MESSAGE));
    }

    /** A result intent carrying {@code result}, as the LINE login screen would return it. */
    public static Intent newResultIntent(LineLoginResult result) {
        Intent intent = new Intent().putExtra(EXTRA_RESPONSE_CODE, result.getResponseCode().name());
        if (result.getLineProfile() != null) intent.putExtra(EXTRA_USER_ID, result.getLineProfile().getUserId());
        if (result.getLineCredential() != null) {
            intent.putExtra(EXTRA_ACCESS_TOKEN, result.getLineCredential().getAccessToken().getTokenString());
        }
        if (result.getLineIdToken() != null) intent.putExtra(EXTRA_ID_TOKEN, result.getLineIdToken().toString());
        return intent.putExtra(EXTRA_ERROR_MESSAGE, result.errorMessage);
    }
}
