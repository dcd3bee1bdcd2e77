package com.renvonex.app

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher of the app's effect coroutines (rememberCoroutineScope, LaunchedEffect) under the start tests' rule.
 * On the main thread it is ui-test's own Unconfined one; a coroutine that a worker resumes (the HTTP client's, after a
 * call) goes on on the main looper, as on a device, not on that worker. ui-test takes a TestDispatcher only, whose
 * constructor is internal: hence the suppression.
 */
@Suppress("INVISIBLE_REFERENCE")
internal class MainLooperTestDispatcher : TestDispatcher() {
    private val unconfined = UnconfinedTestDispatcher()
    override val scheduler get() = unconfined.scheduler

    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (isDispatchNeeded(context)) Handler(Looper.getMainLooper()).post(block) else unconfined.dispatch(context, block)
    }
}
