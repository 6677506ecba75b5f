// Stand-in for Anko's doAsync / uiThread (org.jetbrains.anko): work on a background executor, then back on
// the main thread while the receiver the work was started from (held weakly) is still there.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** The receiver of a doAsync task: the object doAsync was called on, held weakly. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool { runnable ->
    Thread(runnable, "anko-doAsync").apply { isDaemon = true }
}

/**
 * Runs [task] on a background thread. An exception it throws is logged and dropped (Anko's default), so a
 * failing task never crashes the app.
 */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit(Callable<Unit> {
        try {
            context.task()
        } catch (e: Throwable) {
            Log.e("Anko", "doAsync task failed", e)
        }
    })
}

/**
 * Runs [f] with the receiver on the main thread (at once when already there, else posted to it).
 * @return false, and nothing runs, when the receiver has been garbage collected
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f(receiver)
    } else {
        mainHandler.post { f(receiver) }
    }
    return true
}
