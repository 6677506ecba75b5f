package com.wellano.testing

import android.content.Intent
import android.os.Parcelable
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import standin.StandIn
import java.util.Date

// What the sign-in services (not rebuilt here) hand back to the app.

/** The result intent of Google's sign-in screen for this Google user; its server auth code names the user to the token stand-in. */
fun googleSignInResult(email: String): Intent {
    // expirationTime is in seconds, an hour ahead: at 1,700,000,000 s it is 1,700,003,600.
    val account = GoogleSignInAccount.zab(JSONObject().put("id", StandIn.googleIdFor(email)).put("email", email)
        .put("serverAuthCode", email).put("expirationTime", "${System.currentTimeMillis() / 1000 + 3600}")
        .put("obfuscatedIdentifier", email).put("grantedScopes", JSONArray()).toString())
    return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
}

/** The Facebook SDK set up as its init provider does when a device starts the app (Robolectric starts no providers). */
fun startFacebookSdk() {
    // Creating the provider runs its onCreate, which sets up the SDK as a device start would.
    Robolectric.setupContentProvider(FacebookInitProvider::class.java, "pro.wellano.cwedding.FacebookInitProvider")
}

/**
 * The result intent of FacebookActivity for the login request it was started with: a token of this Facebook
 * user; [me] is what the Graph API then answers about them.
 */
fun facebookLoginResult(loginIntent: Intent, me: JSONObject): Intent {
    // The result must be built from the same request object the login intent carried.
    val request = loginIntent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
    // The token string carries the user's id, so users get distinct tokens; it expires 3,600,000
    // ms from now.
    val token = AccessToken("EAAB-standin-" + me.getString("id"), FacebookSdk.getApplicationId(), me.getString("id"),
        listOf("public_profile", "email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
        Date(System.currentTimeMillis() + 3600_000), null, null)
    // Reflection reaches the package-private factory; if the SDK renames it or changes its
    // parameters, this throws.
    val result = Class.forName("com.facebook.login.LoginClient\$Result") // the SDK's package-private result
        .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
        .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
    // Set before the result goes back, so Graph requests the app makes on receiving it answer with
    // this user.
    FacebookGraph.me = me
    return Intent().putExtra("com.facebook.LoginFragment:Result", result)
}

/** Facebook's Graph API (out of reach here) answering the app's requests with [me]; set in robolectric.properties. */
@Implements(GraphRequest::class)
class FacebookGraph {
    @RealObject
    lateinit var request: GraphRequest

    @Implementation
    fun executeAsync(): GraphRequestAsyncTask {
        // The callback runs on the calling thread before executeAsync returns; the returned task
        // is never executed.
        request.callback?.onCompleted(GraphResponse(request, null, me.toString(), me))
        return GraphRequestAsyncTask(request)
    }

    companion object {
        /**
         * Shared by all tests; it keeps the last user set until facebookLoginResult sets another.
         */
        var me = JSONObject()
    }
}
