/*
 * Open base over Fragmentation's BaseSupportFragment; initToolbarMenu takes an
 * android.widget.Toolbar and has an empty body.
 */
package com.wellano.cweddingv3.common.fragmentation

import android.widget.Toolbar

import me.yokeyword.fragmentation.BaseSupportFragment

open class BaseFragment : BaseSupportFragment() {
    companion object {
        private const val TAG = "Fragmentation"
    }

    protected fun initToolbarMenu(toolbar: Toolbar) {}
}
