@file:JvmName("ProfileScreenKt2")

package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A profile stat under the name the stats row calls it: [value] over [label] (see [ProfileStat]);
 * with [onClick] the stat opens something when tapped.
 */
@Composable
fun LabeledValue(label: String, value: String, onClick: (() -> Unit)? = null) {
    ProfileStat(
        value = value,
        label = label,
        modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
    )
}
