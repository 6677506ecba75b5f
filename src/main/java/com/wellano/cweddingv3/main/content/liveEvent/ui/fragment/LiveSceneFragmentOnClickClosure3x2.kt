/*
 * Callback that passes the fragment's context to closeHintUploadScene when invoked.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.fragment

import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference

internal class LiveSceneFragmentOnClickClosure3x2(private val fragment: LiveSceneFragment) : () -> Unit {

    override operator fun invoke() {
        // The fragment must be attached when this runs, because a null context throws at the !!
        // assertion.
        CweddingSharePreference.closeHintUploadScene(fragment.context!!)
    }
}
