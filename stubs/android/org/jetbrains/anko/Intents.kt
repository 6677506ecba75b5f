// Stand-in for Anko's Context.startActivity<T>(vararg pairs) (org.jetbrains.anko).
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

/** Starts activity [T] with [params] as intent extras (each put with its value's type). */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)
