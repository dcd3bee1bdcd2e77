/*
 * Builds the bitmap for afiche with ImagenCompartir.crearAfiche and stores it in the given state;
 * the state becomes null if that call throws.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.Difundir

internal suspend fun loadAfficheBitmap(context: Context, afiche: Difundir.Afiche, bitmap: MutableState<Bitmap?>) {
    bitmap.value = runCatching { ImagenCompartir.crearAfiche(context, afiche) }.getOrNull()
}
