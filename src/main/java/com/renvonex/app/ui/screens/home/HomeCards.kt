package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The home cards that the restored callers reach through the Java class HomeCards (StateToggleAction kinds 7 and 9:
// the two flags of a card's dialog; HomeComposables slot 0: a section header). Only the members called are written.

/** Sets a card's first flag (its dialog shown). */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Sets a card's second flag (the follow-up shown). */
fun setSecondaryFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The remote config's home banner, as HomeBannerComposable calls it (its compiled form takes the Composer). */
@androidx.compose.runtime.Composable
fun renderBanner(banner: com.renvonex.app.data.RemoteConfig.HomeBanner) = HomeBannerCard(banner)

/**
 * A card's status chip (HomeContentLambda: "✓ Verificado", "Destacado", "⚡ Urgente", "Para hoy"): the same pill as
 * [labelChip]. JvmName: the restored Java calls `statusChip(String, long, long, boolean, Composer, int, int)`.
 */
@androidx.compose.runtime.Composable
@JvmName("statusChip")
fun statusChip(
    text: String,
    color: androidx.compose.ui.graphics.Color,
    background: androidx.compose.ui.graphics.Color,
    bold: Boolean = false,
) = labelChip(text, color, background, bold)

/**
 * A role card of the "¿Qué hacemos hoy?" sheet (RoleBottomSheet; HomeScreenLambda kind 0): the [icon] over [title] and
 * [subtitle] on a gradient of [colors], tapped through [onClick]. A non-null [style] plays once over
 * SlideStyle.DURACION_MS: SALE_POR_LA_DERECHA slides the card out to the right (260 per unit of progress),
 * SALTITO gives a little jump (up to 16, tilted up to 8 degrees) (DispatchLambda1 kind 2's layer).
 */
@androidx.compose.runtime.Composable
fun SlideSection(
    icon: Int,
    title: String,
    subtitle: String,
    colors: List<androidx.compose.ui.graphics.Color>,
    onClick: () -> Unit,
    style: SlideStyle?,
    modifier: androidx.compose.ui.Modifier,
) {
    val progress = androidx.compose.runtime.remember { androidx.compose.animation.core.Animatable(0f) }
    androidx.compose.runtime.LaunchedEffect(style) {
        if (style != null) {
            progress.snapTo(0f)
            progress.animateTo(1f, androidx.compose.animation.core.tween(SlideStyle.DURACION_MS))
        }
    }
    androidx.compose.foundation.layout.Column(
        modifier = modifier
            .graphicsLayer {
                val p = progress.value
                when (style) {
                    SlideStyle.SALE_POR_LA_DERECHA -> translationX = p * 260f * density
                    SlideStyle.SALTITO -> {
                        val s = kotlin.math.sin(p * Math.PI).toFloat()
                        translationY = -s * 16f * density
                        rotationZ = s * 8f
                    }
                    null -> Unit
                }
            }
            .clip(androidx.compose.foundation.shape.RoundedCornerShape(18.dp))
            .background(androidx.compose.ui.graphics.Brush.linearGradient(colors))
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp),
    ) {
        androidx.compose.foundation.Image(
            painter = androidx.compose.ui.res.painterResource(icon),
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.size(44.dp),
        )
        androidx.compose.material3.Text(
            text = title,
            color = androidx.compose.ui.graphics.Color.White,
            fontSize = 15.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
        )
        androidx.compose.material3.Text(
            text = subtitle,
            color = androidx.compose.ui.graphics.Color.White.copy(alpha = 0.85f),
            fontSize = 12.sp,
        )
    }
}

/**
 * A home section's header (HomeComposables slot 0: "Solicitudes abiertas" over its subtitle, [key] "solicitudes"):
 * [title] in bold over [subtitle]; a tap on the header calls [onClick].
 */
@androidx.compose.runtime.Composable
fun SectionHeader(
    title: String,
    subtitle: String,
    key: String,
    modifier: androidx.compose.ui.Modifier,
    onClick: () -> Unit,
) {
    androidx.compose.foundation.layout.Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .testTag(key)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(2.dp),
    ) {
        androidx.compose.material3.Text(
            text = title,
            fontSize = 17.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
        )
        androidx.compose.material3.Text(
            text = subtitle,
            fontSize = 13.sp,
            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
