/*
 * Callback that forwards to the scene fragment's gotoCaptureRaw when invoked.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.fragment

internal class LiveSceneFragmentOnClickClosure3x1(private val fragment: LiveSceneFragment) : () -> Unit {

    override operator fun invoke() {
        fragment.gotoCaptureRaw()
    }

}
