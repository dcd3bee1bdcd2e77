package com.renvonex.app.viewmodel

import com.renvonex.app.data.ParaHoy
import app.tasks.rb_2
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Only builds the loader; nothing loads until the returned lambda is invoked.
 */
internal fun HomeViewModel.paraHoyLoader(): suspend () -> Any? = { loadParaHoy(ParaHoy.COLUMNAS) }

internal fun solicitudesParaHoyLoader(id: String): suspend () -> Any? = {
    SolicitudesViewModel.loadParaHoy(id, ParaHoy.COLUMNAS)
}

/** Marks [state] as visible and suspends until the stored continuation is resumed. */
internal fun showAndAwait(state: rb_2): suspend () -> Unit = {
    suspendCancellableCoroutine<Unit> { continuation ->
        state.b.j.value = true
        // The caller stays suspended until this stored continuation is resumed or cancelled.
        state.c = continuation
    }
}
