/*
 * Supplies a button's row content as a plain function of scope, composer and changed bits: invoke
 * wraps the label in a composable body and runs it in the composer it receives.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The label of shared.PrimaryButton (kind 2): a small progress ring while [loading], else [text]
 * (nothing when it is null).
 */
class ButtonLabelContent(private val loading: Boolean, private val text: String?, private val kind: Int) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (loading) {
                // Loading is checked first, so a loading button shows only the ring even when text
                // is set.
                CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
            } else if (text != null) {
                Text(text, color = Color.White, fontWeight = FontWeight.SemiBold)
            }
        }
        // The cast runs the body with the caller's composer and a changed value of 0; the scope
        // and the incoming changed bits go unused.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
