package com.wellano.testing

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.cweddingv3.main.content.setting.ui.fragment.SettingMainFragment
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.cweddingv3.ui.dialogfragment.LoginDialogFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.wellano.cweddingv3.R

/** Opens an event as the event list does: LoadingActivity with its AppInfo loads it and opens MainActivity. */
fun openEvent(applicationID: String = Servers.EVENT_ID): MainActivity {
    // Only applicationID is set; the rest of AppInfo keeps its defaults.
    val info = AppInfo().apply { this.applicationID = applicationID }
    return load(Intent(RuntimeEnvironment.getApplication(), LoadingActivity::class.java).putExtra(LoadingActivity.BUNDLE_DATA, info))
}

/** Opens the event and logs in from its Settings tab; the app then loads the event again for the account. */
fun openEventAs(email: String, password: String, applicationID: String = Servers.EVENT_ID): MainActivity {
    val main = openEvent(applicationID)
    // Tab MainActivity.FIVE is the one that shows SettingMainFragment; the fragment appears after
    // the looper runs, hence the wait for its view.
    tab(main, MainActivity.FIVE).performClick()
    waitUntil { main.fragment(SettingMainFragment::class.java)?.view != null }
    val settings = main.fragment(SettingMainFragment::class.java)!!
    settings.requireView().findViewById<View>(R.id.btn_settingmain_fragment_login).performClick()
    // The login dialog is found by its "login" tag in the settings fragment's parent manager; a
    // view means it has been created.
    waitUntil { settings.parentFragmentManager.findFragmentByTag("login")?.view != null }
    val login = (settings.parentFragmentManager.findFragmentByTag("login") as LoginDialogFragment).requireView()
    login.findViewById<EditText>(R.id.et_logindialogfragment_mail).setText(email)
    login.findViewById<EditText>(R.id.et_logindialogfragment_pwd).setText(password)
    login.findViewById<View>(R.id.btn_logindialogfragment_login).performClick()
    // peek leaves the intent in place; nextStartedActivity then takes it, and it is loaded through
    // LoadingActivity as openEvent does.
    waitUntil { shadowOf(main).peekNextStartedActivity() != null }
    return load(shadowOf(main).nextStartedActivity)
}

private fun load(intent: Intent): MainActivity =
    Events.mainActivityFrom(Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get())

/** The bottom bar's tab at this position. */
fun tab(main: MainActivity, position: Int): View =
    (main.findViewById<LinearLayout>(R.id.bottomBar).getChildAt(0) as LinearLayout).getChildAt(position)

/** The first fragment of this class anywhere in the activity's fragment tree. */
fun <T : Fragment> FragmentActivity.fragment(type: Class<T>): T? = fragments(type).firstOrNull()

/** The fragments of this class anywhere in the activity's fragment tree. */
fun <T : Fragment> FragmentActivity.fragments(type: Class<T>): List<T> = find(supportFragmentManager, type)

/**
 * Depth first through every child fragment manager, so nested fragments are found; a parent comes
 * before its children.
 */
private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): List<T> =
    fm.fragments.flatMap { (if (type.isInstance(it)) listOf(type.cast(it)!!) else emptyList()) + find(it.childFragmentManager, type) }
