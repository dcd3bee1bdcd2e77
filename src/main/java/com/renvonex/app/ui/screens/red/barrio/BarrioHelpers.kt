package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableIntState

/**
 * The small helpers OcultarPublicacionTask calls by this name (written from its calls): the hidden-posts
 * counter's setter and the barrio's notice toast.
 */
object BarrioHelpers {
    /** Stores [value] in the counter (an int state). */
    fun setIntValue(state: Any?, value: Int) {
        (state as MutableIntState).intValue = value
    }

    /** The barrio's notice, as [showToast] shows it. */
    fun showAviso(context: Context, texto: String?) = showToast(context, texto)
}
