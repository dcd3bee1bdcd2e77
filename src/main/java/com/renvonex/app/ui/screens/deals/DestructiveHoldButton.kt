package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.renvonex.app.ui.components.HoldToConfirmButton

/**
 * A destructive action that runs only after a long hold: while pressed, [brush] fills the button
 * from the left over 1.5 s; a full fill calls [onConfirmed], an earlier release empties it again.
 * Written from its caller (DealCancelButton: text, onConfirmed, brush); the app's hold-to-confirm
 * button (`a_2.h`, components' HoldToConfirmButton over the restored press code) draws it.
 */
@Composable
internal fun DestructiveHoldButton(
    text: String,
    onConfirmed: () -> Unit,
    brush: Brush,
    modifier: Modifier = Modifier,
) = HoldToConfirmButton(text, onConfirmed, modifier.fillMaxWidth(), null, 1500, false, brush)
