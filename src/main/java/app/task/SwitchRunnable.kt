/*
 * Runs one of thirty small actions, picked by an integer kind, against two untyped payloads that
 * each action casts to the types it expects. The pair must match the kind: nothing is checked at
 * construction, so a mismatched payload fails with ClassCastException only when run() executes.
 * The actions cover work and future completion, Rive surface claiming, job and font callbacks,
 * provider hand-off, thread setup, Sentry integration startup, envelope upload and scope-cache
 * writes, voice sessions and permission results. The runnable keeps no state of its own beyond its
 * three fields; the actions that need locking take the lock of the payload objects.
 */
package app.task

import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.Typeface
import android.os.StrictMode
import android.view.Choreographer

import androidx.work.impl.workers.ConstraintTrackingWorker

import app.rive.RiveTextureView
import app.rive.core.CommandQueue
import app.rive.runtime.kotlin.renderers.RenderContextEvent
import app.rive.runtime.kotlin.renderers.Renderer

import com.renvonex.app.ui.screens.home.VistaDelCarrito
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.onesignal.core.activities.PermissionsActivity

import activity.BackDispatcher
import activity.HostActivity

import callbacks.ValueCallback
import completion.FutureCompleter
import components.DeferredProvider
import components.LazyValueSet
import concurrent.ObservableFuture
import constraints.ConstraintLog
import executors.DelegatedFuture
import executors.PriorityThreadFactory
import execution.CompletionListener
import fonts.FontLoadCallback
import futures.FutureCancellation
import futures.ResultFuture

import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.AnrIntegration
import io.sentry.android.core.PhoneStateBreadcrumbsIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.android.core.TempSensorBreadcrumbsIntegration
import io.sentry.d3_2
import io.sentry.protocol.d0_2
import io.sentry.w0_2
import io.sentry.z0_2
import io.sentry.z4_2

import java.util.concurrent.Callable
import java.util.zip.GZIPOutputStream

import app.ui.util.Envelope
import model.WorkId

import providers.ValueProvider

import resolvable.AsyncResults

import results.RetryResult

import app.armado.VoiceRecognizer

import state.MutableValueHolder
import state.ValueHolder

class SwitchRunnable : Runnable {

    /**
     * Selects the branch in run(); any value outside 0 to 28, negatives included, reaches the else
     * branch, which reports the WorkId to the CompletionListener with false.
     */
    val kind: Int
    /**
     * Held as Any? and cast only inside run(), so the same runnable type can carry any payload
     * pair.
     */
    val first: Any?
    val second: Any?

    constructor(
        kind: Int,
        first: Any?,
        second: Any?
    ) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind to 16 so the two values go to ActivityLifecycleIntegration.h; the integration
     * argument itself is not kept.
     */
    constructor(integration: ActivityLifecycleIntegration, first: z0_2?, second: z0_2?) : this(
        16, first, second)

    /**
     * Every branch casts the untyped payloads, including generic types that cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val task = first as WorkForegroundTask
                val future = second as ResultFuture<Any?>
                // Only forward the foreground info while the work has not been cancelled
                if (task.future.value !is FutureCancellation) {
                    future.setFuture(task.worker.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
            1 -> {
                val surfaceHolder = first as MutableValueHolder<Any?>
                val textureView = second as RiveTextureView
                // The first view to run claims the empty holder; a second view for the same holder
                // throws instead of taking it over.
                if (surfaceHolder.value == null) {
                    surfaceHolder.value = textureView
                } else throw IllegalStateException("Warning, this surface host is already being used by another RiveTextureView!")
            }
            2 -> CommandQueue.d(first as Function0<*>?, second as ValueCallback?)
            3 -> Renderer.c(first as ValueCallback?, second as RenderContextEvent?)
            4 -> (first as FontLoadCallback).onTypefaceLoaded(second as Typeface?)
            5 -> {
                // Passing false to jobFinished tells the job scheduler not to reschedule this job.
                val service: JobService = first as JobInfoSchedulerService
                val params = second as JobParameters?
                val staticValue = JobInfoSchedulerService.h
                service.jobFinished(params, false)
            }
            6 -> {
                val deferred = first as DeferredProvider<Any?>
                val provider = second as ValueProvider<Any?>?
                if (deferred.delegate !== DeferredProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking and clearing the waiting handler and storing the delegate happen in one
                // block under the provider's lock, and the handler is called after the lock is
                // released.
                val handler = synchronized(deferred) {
                    val pending = deferred.handler
                    deferred.handler = null
                    deferred.delegate = provider
                    pending
                }
                // The waiting handler is handed the provider; a missing one throws
                // NullPointerException.
                handler!!.handle(provider)
            }
            7 -> {
                val set = first as LazyValueSet<Any?>
                val provider = second as ValueProvider<Any?>?
                synchronized(set) {
                    // While values is null the provider is queued in pendingProviders as it is;
                    // once values exists, provider.get() runs under the set's lock and its result
                    // is added, so a null provider then throws.
                    if (set.values == null) {
                        set.pendingProviders.add(provider)
                    } else {
                        set.values.add(provider!!.get())
                    }
                }
            }
            8 -> {
                val cartView = first as VistaDelCarrito
                ((second as ValueHolder<*>).value as ValueCallback).invoke(cartView.item)
            }
            9 -> {
                val worker = first as ConstraintTrackingWorker
                val innerFuture = second as ObservableFuture<*>?
                synchronized(worker.i) {
                    if (worker.j) {
                        val future = worker.future
                        val tag = ConstraintLog.TAG
                        future.set(RetryResult())
                    } else {
                        worker.future.setFuture(innerFuture)
                    }
                }
            }
            10 -> {
                val factory = first as PriorityThreadFactory
                val task = second as Runnable
                // Priority and StrictMode policy are applied to the current thread before the task
                // runs, so the task inherits both; a null policy leaves the thread's existing
                // policy in place.
                android.os.Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }
            11 -> {
                val callable = first as Callable<*>
                val completer = second as FutureCompleter<*>
                // Completes the future with the callable's result, or fails it with the thrown exception
                try {
                    val result = callable.call()
                    val future = completer.future as DelegatedFuture<*>
                    // A null result is stored as NULL_VALUE so that null can keep meaning "not yet
                    // completed" for the compare-and-set.
                    val value = result ?: AsyncResults.NULL_VALUE
                    // The value is stored only if the future still holds null; if it already has a
                    // value, the set fails and complete() is skipped, so listeners are completed
                    // once. Example: the callable returns null, NULL_VALUE is stored, then
                    // complete() runs.
                    if (AsyncResults.ATOMIC_HELPER.casValue(future, null, value)) {
                        AsyncResults.complete(future)
                    }
                } catch (e: Exception) {
                    // Only Exception subclasses fail the future; an Error thrown by the callable
                    // leaves this method uncaught.
                    completer.setException(e)
                }
            }
            12 -> {
                val hostActivity = first as HostActivity
                val dispatcher = second as BackDispatcher
                hostActivity.addObserverForBackInvoker(dispatcher)
            }
            13 -> (first as io.sentry.p_2).j(second as z4_2?)
            14 -> {
                val owner = first as d3_2
                (second as w0_2).b(owner.e().shutdownTimeoutMillis)
            }
            15 -> {
                val integration = first as SpotlightIntegration
                val envelope = second as Envelope?
                try {
                    // Without options the IllegalArgumentException reaches the outer catch and is
                    // logged as a connection-creation error.
                    val options = integration.h
                        ?: throw IllegalArgumentException("SentryOptions are required to send envelopes.")
                    // Uses the configured spotlight URL when present, otherwise one of two
                    // built-in stream addresses chosen by the io.sentry.util.k.a flag.
                    val connection = SpotlightIntegration.h(
                        options.spotlightConnectionUrl
                            ?: if (io.sentry.util.k.a) "http://10.0.2.2:8969/stream" else "http://localhost:8969/stream"
                    )
                    try {
                        // The envelope is serialized through a GZIP stream into the connection;
                        // the inner use closes the GZIP stream first, writing its trailer, before
                        // the output stream is closed.
                        connection.outputStream.use { outputStream ->
                            GZIPOutputStream(outputStream).use { stream ->
                                integration.h.serializer.b(envelope, stream)
                            }
                        }
                    } catch (e: Throwable) {
                        // A failed write is only logged, and control still reaches the finally
                        // block.
                        integration.i.log(
                            SentryLevel.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.",
                            e
                        )
                    } finally {
                        // Runs whether or not the write succeeded: the response code is read and
                        // logged at DEBUG, then the connection goes to SpotlightIntegration.e; an
                        // exception thrown here is caught by the outer handler.
                        val responseCode = connection.responseCode
                        integration.i.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode)
                        SpotlightIntegration.e(connection)
                    }
                } catch (e: Exception) {
                    integration.i.log(
                        SentryLevel.ERROR,
                        "An exception occurred while creating the connection to spotlight.",
                        e
                    )
                }
            }
            16 -> ActivityLifecycleIntegration.h(first as z0_2?, second as z0_2?)
            17 -> {
                val integration = first as AnrIntegration
                val options = second as SentryAndroidOptions?
                integration.j.a().use {
                    if (!integration.i) {
                        integration.e(options)
                    }
                }
            }
            18 -> {
                val integration = first as PhoneStateBreadcrumbsIntegration
                val options = second as SentryOptions?
                integration.m.a().use {
                    if (!integration.l) {
                        integration.e(options)
                    }
                }
            }
            19 -> {
                val integration = first as SystemEventsBreadcrumbsIntegration
                val options = second as SentryOptions?
                integration.m.a().use {
                    if (!integration.l) {
                        // The options are cast to SentryAndroidOptions here, so a plain
                        // SentryOptions instance throws ClassCastException.
                        integration.e(options as SentryAndroidOptions?)
                    }
                }
            }
            20 -> {
                val integration = first as TempSensorBreadcrumbsIntegration
                val options = second as SentryOptions?
                integration.m.a().use {
                    if (!integration.l) {
                        integration.e(options)
                    }
                }
            }
            21 -> {
                val collector = first as io.sentry.android.core.internal.util.n_2
                val logger = second as ILogger
                try {
                    // Choreographer.getInstance() throws when the thread has no Looper; the
                    // failure is logged and q keeps its previous value.
                    collector.q = Choreographer.getInstance()
                } catch (e: Throwable) {
                    logger.log(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        e
                    )
                }
            }
            22 -> {
                val observer = first as io.sentry.cache.f_2
                val user = second as d0_2?
                if (user == null) {
                    io.sentry.cache.a_2.a(observer.a, ".scope-cache", "user.json")
                } else {
                    observer.c(user, "user.json")
                }
            }
            // The breadcrumb collection, null included, is passed straight to c with no special
            // case.
            23 -> (first as io.sentry.cache.f_2).c(second as Collection<*>?, "breadcrumbs.json")
            24 -> {
                val observer = first as io.sentry.cache.f_2
                val transaction = second as String?
                if (transaction == null) {
                    // Same split as the user case: a null transaction name goes to a_2.a, a
                    // present one is written with c.
                    io.sentry.cache.a_2.a(observer.a, ".scope-cache", "transaction.json")
                } else {
                    observer.c(transaction, "transaction.json")
                }
            }
            25 -> {
                val observer = first as io.sentry.cache.f_2
                val task = second as Runnable
                // Any Throwable from the serialization task is logged through the observer's
                // logger and does not propagate out of run().
                try {
                    task.run()
                } catch (e: Throwable) {
                    observer.a.logger.log(SentryLevel.ERROR, "Serialization task failed", e)
                }
            }
            // The contexts value, null included, is passed to c for contexts.json.
            26 -> (first as io.sentry.cache.f_2).c(second as io.sentry.protocol.c_2?, "contexts.json")
            27 -> {
                val recognizer = first as VoiceRecognizer
                val text = second as String?
                if (recognizer.enabled && recognizer.session == null) {
                    recognizer.startSession(text)
                }
            }
            // The permission results and the activity are handed in that order to
            // PermissionsActivity.a.
            28 -> PermissionsActivity.a(first as IntArray?, second as PermissionsActivity?)
            else -> (first as CompletionListener).onCompleted(second as WorkId?, false)
        }
    }
}
