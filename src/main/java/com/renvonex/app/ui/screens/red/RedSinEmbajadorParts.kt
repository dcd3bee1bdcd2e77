/*
 * Draws a small rounded button with a cropped round face image and a short label, and runs onClick
 * when tapped. The @file:JvmName and @JvmMultifileClass annotations place this function in the JVM
 * class RedSinEmbajadorKtKt, which is the class the Java wrapper RedSinEmbajadorKt calls. Any
 * other file that joins that class must carry both annotations.
 */
@file:JvmName("RedSinEmbajadorKtKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.R
import i18n.traducir
import theme.CamaronAcento

// The part of RedSinEmbajadorKt.kt that builds today, moved unchanged so that its Java callers (RedSinEmbajadorKt.java,
// components' NavigationLambda) can come in; the rest of that file stays out (README).

/**
 * Botón compacto con la cara de Camy para escribirle.
 */
@Composable
internal fun EscribirleButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The translated label is computed once and used as both the click label and the content
    // description, so accessibility services announce the same text for each.
    val etiqueta = traducir("Escribirle a Camy")
    // The modifier order matters. The minimum touch size comes first so it also covers the clip.
    // Clipping comes before the background and clickable, so the tint and ripple stay inside the
    // circle. Padding comes last, so the whole pill stays tappable.
    Row(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .clip(CircleShape)
            .background(CamaronAcento.copy(alpha = 0.12f))
            .clickable(onClickLabel = etiqueta, role = Role.Button, onClick = onClick)
            .semantics { contentDescription = etiqueta }
            .testTag("home.fila.camy")
            .padding(start = 4.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The description is null because the row's semantics already describe the button, so this
        // image would only be read twice.
        Image(
            painterResource(R.drawable.camy_cara),
            contentDescription = null,
            modifier = Modifier.size(22.dp).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        // maxLines = 1 keeps the pill to one line.
        Text(traducir("Camy"), color = CamaronAcento, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
    }
}
