package com.renvonex.app.ui.screens.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The fixed slots of the feedback sheet (ChatSheetContent2 variant 2): the text field's placeholder, the remove
 * button of the attached screenshot and the thank-you view's button.
 */
object FeedbackComposables {
    @JvmField val placeholder: @Composable () -> Unit = { Text("Contanos qu\u00e9 pas\u00f3\u2026") }
    @JvmField val removeImageContent = botonQuitarCaptura
    @JvmField val doneContent = botonListo
}
