/*
 * Renders one of several loading-state pieces, chosen by an integer variant, and every piece
 * shares the same optional retry callback. Most variants put content from other composable holders
 * inside a button, and a click on that button calls the callback when one is given. Variant 2
 * builds an inline waiting notice instead. Variant 10 builds a top bar that reuses variant 9 by
 * calling this function again. Nothing is remembered between calls, so the output depends only on
 * the two arguments.
 */
package com.renvonex.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.ui.screens.chat.ChatStyleKeys
import com.renvonex.app.ui.screens.deals.DealStyleKeys
import com.renvonex.app.ui.screens.red.barrio.BarrioComposables
import app.auth.sign.KeyGroupD
import app.auth.sign.KeyGroupF
import app.armado.OficioComposables
import i18n.localized
import theme.RetryBackground

/**
 * Contenido componible según [variant]: botones con su etiqueta,
 * el aviso de espera con reintento opcional o la barra superior.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LoadingStateContent(
    variant: Int,
    onRetry: (() -> Unit)?,
) {
    // Any value outside 0 to 10, negatives included, falls to the else branch, so an unknown
    // variant still renders a text button rather than nothing.
    when (variant) {
        // The button stays enabled even when onRetry is null, and the safe call then makes a click
        // do nothing.
        0 -> Button(
            onClick = { onRetry?.invoke() },
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF3B30)),
        ) { ButtonComposables.ctaStyle() }
        1 -> TextButton(onClick = { onRetry?.invoke() }) { ButtonComposables.linkStyle() }
        // The row lays out an hourglass glyph, two message lines and, only when a callback exists,
        // a retry pill.
        2 -> Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "⌛", fontSize = 14.sp)
            // Weight 1f gives the text column all the width left over after the glyph and the
            // pill, which pushes the pill to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = localized("Está tardando más de lo normal"),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    text = localized("Puede ser la conexión."),
                    fontSize = 11.sp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                )
            }
            // Unlike the button variants, this one drops the retry control when there is no
            // callback, so the notice shows only its text.
            if (onRetry != null) {
                // Modifier order matters here: the circular background is applied before clickable
                // and padding, so the circle covers the padded area and the whole pill responds to
                // taps. The test tag lets UI tests find this control.
                Box(
                    modifier = Modifier
                        .background(RetryBackground, CircleShape)
                        .clickable { onRetry() }
                        .padding(horizontal = 14.dp, vertical = 8.dp)
                        .testTag("espera.reintentar"),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = localized("Reintentar"),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
        3 -> TextButton(onClick = { onRetry?.invoke() }) { ChatStyleKeys.styleKey28() }
        4 -> TextButton(onClick = { onRetry?.invoke() }) { DealStyleKeys.noteStyle() }
        5 -> TextButton(onClick = { onRetry?.invoke() }) { DealStyleKeys.tabStyle() }
        6 -> TextButton(onClick = { onRetry?.invoke() }) { BarrioComposables.sectionContent() }
        7 -> TextButton(onClick = { onRetry?.invoke() }) { BarrioComposables.stateContent() }
        8 -> TextButton(onClick = { onRetry?.invoke() }) { KeyGroupD.keyB() }
        // This icon button is used on its own and also as the navigation icon of variant 10, where
        // it gets the same onRetry.
        9 -> IconButton(onClick = { onRetry?.invoke() }) { KeyGroupF.keyB() }
        // Barra superior cuyo icono de navegación es la variante 9.
        10 -> TopAppBar(
            title = { KeyGroupF.keyA() },
            navigationIcon = { LoadingStateContent(variant = 9, onRetry = onRetry) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                scrolledContainerColor = Color.Black,
                navigationIconContentColor = Color.Black,
                titleContentColor = Color.Black,
                actionIconContentColor = Color.Black,
                subtitleContentColor = Color.Black,
            ),
        )
        else -> TextButton(onClick = { onRetry?.invoke() }) { OficioComposables.actionLabel() }
    }
}
