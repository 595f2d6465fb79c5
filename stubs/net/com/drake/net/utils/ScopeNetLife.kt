// Stand-in for drake Net (com.drake.net), which no registry here serves: coroutine scopes on the
// main thread that are cancelled with their lifecycle owner or view, and that hand any uncaught
// error to NetConfig's NetErrorHandler instead of crashing.
package com.drake.net.utils

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Runs [block] on the main thread until it ends or this owner is destroyed. */
fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return NetCoroutineScope(Job().apply { cancel() })
    return NetCoroutineScope(launchNet(block) { scope -> bindLifecycle(this, scope) })
}

/**
 * Runs [block] on the main thread until it ends, this view is detached from its window, or the
 * lifecycle owner (activity) of its context is destroyed.
 */
fun View.scopeNetLife(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope = NetCoroutineScope(
    launchNet(block) { scope ->
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = scope.cancel()
        }
        addOnAttachStateChangeListener(listener)
        val unbindOwner = context.lifecycleOwner()?.let { bindLifecycle(it, scope) }
        return@launchNet {
            removeOnAttachStateChangeListener(listener)
            unbindOwner?.invoke()
        }
    }.also { job ->
        // A failed page request ends the refresh of the PageRefreshLayout (BRV) that made it.
        if (this is PageRefreshLayout) job.invokeOnCompletion { e -> if (e != null) runMain { requestEnded() } }
    })

/** A scope's job; [finally] runs its block on the main thread once the job ends, with its error or null. */
class NetCoroutineScope(job: Job) : Job by job {
    fun finally(block: (Throwable?) -> Unit): NetCoroutineScope = apply {
        invokeOnCompletion { e -> runMain { block(e) } }
    }
}

/** [bind] ties the new scope to its owner (on the main thread) and returns how to untie it. */
private fun launchNet(
    block: suspend CoroutineScope.() -> Unit,
    bind: (CoroutineScope) -> () -> Unit,
): Job {
    val errors = CoroutineExceptionHandler { _, e -> runMain { handleError(e) } }
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + errors)
    runMain {
        val unbind = bind(scope)
        scope.coroutineContext[Job]!!.invokeOnCompletion { runMain(unbind) }
    }
    val job = scope.launch(block = block)
    job.invokeOnCompletion { scope.cancel() }
    return job
}

private fun bindLifecycle(owner: LifecycleOwner, scope: CoroutineScope): () -> Unit {
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
    }
    owner.lifecycle.addObserver(observer)
    return { owner.lifecycle.removeObserver(observer) }
}

private fun handleError(e: Throwable) {
    try {
        NetConfig.errorHandler.onError(e)
    } catch (t: Throwable) {
        Log.e("Net", "the error handler failed on $e", t)
    }
}

private tailrec fun Context.lifecycleOwner(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext?.lifecycleOwner()
    else -> null
}
