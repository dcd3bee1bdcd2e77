/*
 * Draws a checkout cart's two actions as pills inside a flow row. The filled primary-colored pill
 * calls onBuy with the cart, and its label comes from the cart's own boton value. The outlined
 * accent pill shows a localized offer prompt and calls onOfferByMe with the same cart and true.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.CarritoDelMercado
import com.renvonex.app.data.remoteString
import i18n.localizedString
import palette.AccentColor
import palette.PrimaryColor

/**
 * Runs in FlowRowScope, so the two pills are laid out by the enclosing flow row.
 */
@Composable
private fun FlowRowScope.CarritoActionButtons(
    cart: CarritoDelMercado.Pasajero,
    onBuy: (CarritoDelMercado.Pasajero) -> Unit,
    onOfferByMe: (CarritoDelMercado.Pasajero, Boolean) -> Unit,
) {
    // Clip comes before background and clickable so the fill and press ripple stay inside the
    // circle; padding after clickable makes the padded area tappable.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(PrimaryColor)
            .clickable { onBuy(cart) }
            .padding(horizontal = 22.dp, vertical = 15.dp)
            .testTag("carrito.boton"),
        contentAlignment = Alignment.Center,
    ) {
        // A single unwrapped line makes the flow row move the whole pill rather than break the
        // label.
        Text(
            cart.boton.remoteString(cart.boton),
            color = Color.White,
            fontSize = 16.sp, 
            fontWeight = FontWeight.Bold,
            softWrap = false,
            maxLines = 1,
        )
    }
    // The second onOfferByMe argument is fixed to true here, and the border uses the accent color
    // at 60% alpha.
    Text(
        localizedString("¿Sabés hacerlo? Ofrecelo"),
        modifier = Modifier
            .clip(CircleShape)
            .border(1.dp, AccentColor.copy(alpha = 0.6f), CircleShape)
            .clickable { onOfferByMe(cart, true) }
            .padding(horizontal = 14.dp, vertical = 9.dp)
            .testTag("carrito.ofrecer"),
        color = AccentColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        softWrap = false,
        maxLines = 1,
    )
}
