/*
 * Supplies fixed content for the request screens' buttons as @Composable lambdas on RowScope, so
 * each can be passed straight into a Material 3 button's content slot, which lays its children out
 * in a Row. None of them take parameters or keep state, so every call emits the same label. The
 * caller supplies the click handler, the enabled flag and the container colors. With @JvmField and
 * @file:JvmName, each lambda is exposed as a plain static field on a class named
 * RequestButtonContent instead of behind a getter. Labels drawn in white depend on the caller
 * giving them a contrasting container, while the others take their colors from MaterialTheme or
 * use Text's defaults.
 */
@file:JvmName("RequestButtonContent")

package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import j0.o_2
import j0.t_2
import p7.c_2
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.Icons

/** Content lambdas for the buttons of the request screens. */

@JvmField internal val CONFIRM_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(o_2.I("Listo"))
    }

/**
 * Like the confirm label above, this one goes through o_2.I, while the other lambdas labelled
 * Cancelar pass a plain string literal to Text.
 */
@JvmField internal val CANCEL_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(o_2.I("Cancelar"))
    }

/**
 * White, heavy text shows only if the enclosing button paints a contrasting container, because
 * this lambda sets no background.
 */
@JvmField internal val VIEW_DEAL_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "Ver el trato →",
            color = Color.White,
            fontWeight = FontWeight.Black
        )
    }

@JvmField internal val REJECT_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text("Rechazar")
    }

@JvmField internal val VIEW_PROCESS_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "✅ Ver el proceso del trabajo",
            color = Color.White,
            fontWeight = FontWeight.Black
        )
    }

@JvmField internal val VIEW_SUPPLIERS_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "✨ Ver proveedores que calzan",
            color = Color.White,
            fontWeight = FontWeight.Black
        )
    }

/**
 * The color is read from MaterialTheme.colorScheme each time the lambda composes, so the label
 * follows light and dark theme changes without extra work.
 */
@JvmField internal val VIEW_PROPOSALS_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            "Ver propuestas (0)",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }

/**
 * Renders the same text, color and weight as VIEW_PROCESS_BUTTON but is kept as its own field, so
 * the two can be changed independently.
 */
@JvmField internal val VIEW_PROCESS_ALT_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "✅ Ver el proceso del trabajo",
            color = Color.White,
            fontWeight = FontWeight.Black
        )
    }

@JvmField internal val MAKE_PROPOSAL_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "🤝 Hacer una propuesta",
            color = Color.White,
            fontWeight = FontWeight.Black
        )
    }

@JvmField internal val KEEP_PUBLISHED_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text("Mantener publicada")
    }

@JvmField internal val REPORT_BUTTON: @Composable RowScope.() -> Unit =
    {
        // report
        Text("Reportar")
    }

@JvmField internal val CANCEL_REPORT_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text("Cancelar")
    }

@JvmField internal val SEND_BUTTON: @Composable RowScope.() -> Unit =
    {
        // send
        Text("Enviar")
    }

@JvmField internal val CANCEL_DIALOG_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text("Cancelar")
    }

@JvmField internal val RATE_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(text = "⭐ Calificar", fontWeight = FontWeight.Black)
    }

/**
 * Color's ULong constructor treats its argument as Compose's packed color bits, not as an ARGB
 * integer, so the converted value is used exactly as it is.
 */
@JvmField internal val COUNT_VERSION_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            "Contar mi versión",
            color = Color(c_2.c.toULong()),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

@JvmField internal val PROBLEM_REPORT_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            "¿Problema con el trabajo? Reportalo al equipo",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp
        )
    }

@JvmField internal val REPORT_PROBLEM_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text("Reportar problema")
    }

@JvmField internal val BACK_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text("Volver")
    }

/**
 * The Long overload of Color reads this hex literal as ARGB bits, unlike the packed ULong form
 * used for COUNT_VERSION_BUTTON.
 */
@JvmField internal val DELETE_FROM_MARKET_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text("Borrar del mercado", color = Color(0xFFFF3B30), fontWeight = FontWeight.Black)
    }

/**
 * The icon has a null content description, so accessibility services read only the Nueva label.
 * One local color keeps the icon and the text matching, and the Spacer adds a horizontal gap
 * between them inside the row.
 */
@JvmField internal val NEW_BUTTON: @Composable RowScope.() -> Unit =
    {
        val _c = Color.White
        Icon(Icons.Filled.Add, null, d_2.o(Modifier, 16f), _c)
        Spacer(d_2.s(Modifier, 4f))
        Text("Nueva", color = _c, fontSize = 13.sp, fontWeight = FontWeight.Black)
    }

@JvmField internal val CANCEL_OUTLINED_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text("Cancelar")
    }

/**
 * Uses the same label and weight as VIEW_SUPPLIERS_BUTTON, but takes the c_2.c color in place of
 * white.
 */
@JvmField internal val VIEW_SUPPLIERS_OUTLINED_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "✨ Ver proveedores que calzan",
            color = Color(c_2.c.toULong()),
            fontWeight = FontWeight.Black
        )
    }

@JvmField internal val LATER_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            "Después",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp
        )
    }

/**
 * The error color comes from the theme, so this destructive label changes along with the color
 * scheme instead of using a fixed value like DELETE_FROM_MARKET_BUTTON.
 */
@JvmField internal val DELETE_REQUEST_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            "Eliminar solicitud",
            color = MaterialTheme.colorScheme.error,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }

@JvmField internal val DELETE_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text(
            "Eliminar",
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Bold
        )
    }

@JvmField internal val CANCEL_FALLBACK_BUTTON: @Composable RowScope.() -> Unit =
    {
        Text("Cancelar")
    }
