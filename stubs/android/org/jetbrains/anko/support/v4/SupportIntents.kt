// Stand-in for Anko's androidx-Fragment startActivity<T>(vararg pairs) (org.jetbrains.anko.support.v4).
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment
import org.jetbrains.anko.internals.AnkoInternals

/** Starts activity [T] from this fragment's activity with [params] as intent extras. */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)
