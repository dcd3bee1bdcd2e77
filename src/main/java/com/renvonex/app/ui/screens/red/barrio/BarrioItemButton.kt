/*
 * Builds a lazy-list item lambda that renders a BarreraRow with the given label and click handler.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun BarrioItemButton(
    label: String,
    onClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    BarreraRow(
        label,
        onClick
    )
}
