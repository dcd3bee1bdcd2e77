package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

// Pide los avisos, muestra el aviso resultante y, si salió, avanza el contador.
suspend fun AvisosFetcher(
    avisos: RedBarrios.TiraDeAvisos, ctx: Context, giroAvisos: MutableIntState
) {
    val res = RedBarriosApi.avisos(avisos.alTocar)
    val out = RedBarrios.resultadoDeAvisos(res, avisos.alTocar)
    showToast(ctx, out.aviso)
    // The counter moves only when salio is true; the toast is shown either way.
    if (out.salio) giroAvisos.intValue += 1
}
