package com.renvonex.app.ui.screens.red.barrio

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View
import com.renvonex.app.data.ParaHoy
import com.renvonex.app.data.RedChatDelBarrioApi
import com.renvonex.app.viewmodel.HomeViewModel
import com.renvonex.app.viewmodel.LoadSolicitudesCoroutine
import k1.*

/**
 * Several suspending bodies sharing one class; [caseId] selects the one that runs.
 */
class BarrioLoadingTask(private val caseId: Int, private val first: Any?, private val second: Any?) {

	/**
	 * Builds case 0, with the session in the second slot and nothing in the first.
	 */
	constructor(session: k1.c1<Any?>) : this(0, null, session)

	suspend fun run(): Any? {
		return when (caseId) {
			0 -> {
				val session = second as k1.c1<Any?>
				session.value = RedChatDelBarrioApi.chat()
				Unit
			}
			1 -> {
				val viewModel = first as HomeViewModel
				val cantonId = second as String
				val columns = ParaHoy.COLUMNAS
				LoadSolicitudesCoroutine.fetchSolicitudes(viewModel, cantonId, columns)
			}
			// Cases 2, 3 and else are library suspend lambdas that R8 merged into this class: material3.internal
			// AnchoredDraggableState.anchoredDrag's restartable body (h1.n_2, h1.i_2, g1.g9_2 kind 4), and a newer
			// foundation's text toolbar / text context menu (u0, w0: no class in this Compose). Private to those libraries,
			// no caller builds them: they stand as comments and answer Unit.
			// 2 -> {
			// 	val animatable = first as h1.n_2
			// 	val indicator = h1.i_2(animatable, 3)
			// 	val block = g1.g9_2(second as Function3<*, *, *, *>, animatable, null, 4)
			// 	androidx.compose.material3.internal.a_2.a(indicator, block)
			// 	Unit
			// }
			// 3 -> {
			// 	val source = first as u0.g_2
			// 	val toolbarState = source.e
			// 	val view: View = source.a
			// 	val closed = u0.f_2()
			// 	val velocityPx = second as w0.d_2
			// 	var callback = u0.e_2(closed, u0.b_2(source, velocityPx, 0), u0.b_2(source, velocityPx, 1), view)
			// 	val transform = source.b
			// 	if (transform != null) {
			// 		val replaced = transform.invoke(callback) as u0.e_2?
			// 		if (replaced != null) {
			// 			callback = replaced
			// 		}
			// 	}
			// 	val looper = Looper.myLooper()
			// 	val handler: Handler? = view.handler
			// 	// A view with no handler also takes the posting path whenever the current thread
			// 	// has a looper.
			// 	if (looper !== handler?.looper) {
			// 		// Not on the view's thread: post the start of the action mode to it.
			// 		var pending = source.i
			// 		// The posted runnable is kept in source.i, so repeated starts reuse it and the
			// 		// finally block can remove it.
			// 		if (pending == null) {
			// 			pending = androidx.fragment.app.e_2(source, callback, closed, 5)
			// 			source.i = pending
			// 		}
			// 		view.post(pending)
			// 	} else {
			// 		// If no action mode starts, this returns at once without waiting or running
			// 		// the cleanup below.
			// 		val mode: ActionMode = view.startActionMode(u0.m_2(callback), 1) ?: return Unit
			// 		source.h = mode
			// 	}
			// 	// Waits until closed.a yields. The finally block also runs on cancellation, so it
			// 	// finishes the mode and drops any pending post.
			// 	try {
			// 		closed.a.receive()
			// 	} finally {
			// 		toolbarState.a()
			// 		source.h?.finish()
			// 		source.i?.let { view.removeCallbacks(it) }
			// 		source.h = null
			// 	}
			// 	Unit
			// }
			// else -> {
			// 	val continuation = second as w0.b_2
			// 	val holder = (first as w0.c_2).c
			// 	// The holder points to the continuation only while waiting, and is cleared even
			// 	// when cancelled.
			// 	try {
			// 		holder.value = continuation
			// 		continuation.b.receive()
			// 	} finally {
			// 		holder.value = null
			// 	}
			// 	Unit
			// }
			else -> Unit
		}
	}
}
