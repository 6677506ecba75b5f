/*
 * Declares a singleton object that can be passed wherever a () -> Unit is expected.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

// No-op callback.
internal object LiveScenePresenterAddScenePhotoClosure2 : () -> Unit {
    override fun invoke() {}
}
