// Stand-in for the LINE SDK's com.linecorp.linesdk.widget.LoginButton: a Button (inflatable from XML) that,
// when clicked, starts the LINE login intent for result from its activity, with the channel id and
// authentication params set on it.
// Results reach LoginListeners in the SDK only through the LoginDelegate the host forwards onActivityResult
// to; the app forwards none (it handles LINE results itself), so the stand-in keeps the listeners and the
// delegate without calling them.
package com.linecorp.linesdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import com.linecorp.linesdk.LoginDelegate;
import com.linecorp.linesdk.LoginListener;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoginButton extends Button {
    private static final int REQUEST_CODE_LOGIN = 0xe5;

    private String channelId;
    private LineAuthenticationParams authenticationParams =
            new LineAuthenticationParams.Builder().scopes(Collections.singletonList(Scope.PROFILE)).build();
    private LoginDelegate loginDelegate;
    private final List<LoginListener> loginListeners = new ArrayList<>();

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> startLogin());
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /** The SDK's choice between the LINE app and a browser; the stand-in has a single way to sign in. */
    public void enableLineAppAuthentication(boolean enable) {
    }

    public void setAuthenticationParams(LineAuthenticationParams params) {
        this.authenticationParams = params;
    }

    public void setLoginDelegate(LoginDelegate loginDelegate) {
        this.loginDelegate = loginDelegate;
    }

    public void addLoginListener(LoginListener loginListener) {
        loginListeners.add(loginListener);
    }

    private void startLogin() {
        if (channelId == null) throw new IllegalStateException("LoginButton: setChannelId first");
        Activity activity = activityOf(getContext());
        if (activity == null) throw new IllegalStateException("LoginButton: not in an activity");
        activity.startActivityForResult(LineLoginApi.getLoginIntent(activity, channelId, authenticationParams),
                REQUEST_CODE_LOGIN);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
