package io.sentry.config

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renvonex.app.ui.components.PreferenceState

// The Kotlin forms of the home sections' fold state and fold button, as a_2.I and a_2.a (a_2.kt, the
// restored merged holder, out of the build) do them with an explicit Composer.

/** The fold flag stored under [key] in the "renvonex_prefs" preferences (true: folded). */
@Composable
fun I(key: String): PreferenceState {
    val prefs = LocalContext.current.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
    return remember { PreferenceState(prefs, key) }
}

/** The fold button: "Desplegar" while [plegado], else "Plegar"; tagged home.plegar.<tagSuffix>. */
@Composable
fun a(plegado: Boolean, tagSuffix: String, onToggle: () -> Unit) {
    Icon(
        if (plegado) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp,
        if (plegado) "Desplegar" else "Plegar",
        Modifier
            .size(28.dp)
            .clip(CircleShape)
            .clickable(onClick = onToggle)
            .padding(2.dp)
            .testTag("home.plegar.$tagSuffix"),
        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
    )
}
