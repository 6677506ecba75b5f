/*
 * Test helpers that drive the app's screens by clicking views and reading them back.
 * setUpWifiPrint goes from the fifth main tab to the settings fragment and then to the Wi-Fi print
 * fragment, turns its switch on and types the address, port and copy count into its fields.
 * shownMessage reads the text of whichever MessageDialogFragment is currently showing, and
 * pressSure waits for such a dialog and clicks its sure button. Each helper waits for a fragment's
 * view to exist before looking views up in it.
 */
package com.wellano.testing

import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wellano.baselibrary.ui.dialogFragment.MessageDialogFragment
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.main.content.setting.ui.fragment.SettingMainFragment
import com.wellano.cweddingv3.main.content.setting.ui.fragment.WifiPrintFragment
import com.wellano.cweddingv3.main.ui.activity.MainActivity

/** Settings -> Wi-Fi print, as the host opens it from the event; the switch turned on, this address and port typed. */
fun setUpWifiPrint(main: MainActivity, port: Int, address: String = "127.0.0.1", mostCopies: String = "5"): WifiPrintFragment {
    tab(main, MainActivity.FIVE).performClick()
    // requireView throws while the fragment has no view, so each fragment's view is awaited before
    // it is used.
    waitUntil { main.fragment(SettingMainFragment::class.java)?.view != null }
    main.fragment(SettingMainFragment::class.java)!!.requireView().findViewById<View>(R.id.tv_settingmain_fragment_wifiprint).performClick()
    waitUntil { main.fragment(WifiPrintFragment::class.java)?.view != null }
    val wifi = main.fragment(WifiPrintFragment::class.java)!!
    val v = wifi.requireView()
    val switch = v.findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth)
    // The switch is clicked only when it is unchecked, so an unchecked switch gets exactly one
    // click and a checked one is left as it is.
    if (!switch.isChecked) switch.performClick()
    v.findViewById<EditText>(R.id.et_wifiprint_ip).setText(address)
    // The port goes in as its decimal text; 6668 becomes "6668".
    v.findViewById<EditText>(R.id.et_wifiprint_port).setText(port.toString())
    v.findViewById<EditText>(R.id.et_wifiprint_print_num).setText(mostCopies)
    return wifi
}

/** The text of the message dialog the activity shows (its base class's MessageDialogFragment), or null. */
fun shownMessage(activity: FragmentActivity): String? {
    waitUntil { true }
    // Only a dialog whose window is showing counts, and the first one found is used; with none
    // showing the result is null.
    val dialog = activity.fragments(MessageDialogFragment::class.java).firstOrNull { it.dialog?.isShowing == true } ?: return null
    return dialog.requireView().findViewById<TextView>(R.id.tv_dialogframgnet_message_contnet).text.toString()
}

/** Presses the shown message dialog's sure button. */
fun pressSure(activity: FragmentActivity) {
    // first below throws NoSuchElementException when no dialog is showing, so this call waits for
    // one first.
    waitUntil { shownMessage(activity) != null }
    val dialog = activity.fragments(MessageDialogFragment::class.java).first { it.dialog?.isShowing == true }
    dialog.requireView().findViewById<View>(R.id.tv_dialogframgnet_message_sure).performClick()
    waitUntil { true }
}
