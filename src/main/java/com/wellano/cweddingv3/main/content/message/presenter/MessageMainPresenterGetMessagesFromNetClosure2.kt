/*
 * Provides a shared callback object that does nothing when invoked.
 */
package com.wellano.cweddingv3.main.content.message.presenter

/**
 * 空的回呼，不做任何事
 */
internal object MessageMainPresenterGetMessagesFromNetClosure2 : () -> Unit {
    override fun invoke() {
    }
}
