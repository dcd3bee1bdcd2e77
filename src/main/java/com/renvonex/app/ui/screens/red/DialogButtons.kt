/*
 * Holds ready-made composable lambdas with a RowScope receiver, each emitting exactly one Text, to
 * be passed as the content slot of Material 3 buttons. Labels come from three sources: string
 * literals, remoteString or remoteStringOrDefault called with a Spanish key, and properties of
 * ManosPalabras and TextosDelCierre. Styling is limited to font size, weight and color. Because
 * @JvmField is applied to object properties, Java sees each lambda as a static field. Several
 * entries render identical content but remain separate values.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.login.remoteStringOrDefault
import com.renvonex.app.data.ManosPalabras
import com.renvonex.app.data.TextosDelCierre
import com.renvonex.app.data.remoteString
import theme.ColorTokens

// Label content for Button / TextButton / OutlinedButton slots.
object DialogButtons {
    /**
     * Same label as RetryFilledButton, RetryButtonB and RetryButtonC. Each is its own lambda, so
     * editing one leaves the others unchanged.
     */
    @JvmField val RetryButton: @Composable RowScope.() -> Unit = {
        Text("Reintentar")
    }

    /**
     * The lookup runs inside the lambda, so it happens each time the label is composed, not once
     * when DialogButtons initializes. ListoButtonAlt has the same body.
     */
    @JvmField val ListoButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Listo", null))
    }
    @JvmField val ListoButtonAlt: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Listo", null))
    }
    @JvmField val EllipsisTextButton: @Composable RowScope.() -> Unit = {
        Text("⋯", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }
    /**
     * Unlike ListoButton, this shows the literal with no remote lookup, so the two can show
     * different text.
     */
    @JvmField val ListoTextButton: @Composable RowScope.() -> Unit = {
        Text("Listo", fontWeight = FontWeight.Medium)
    }
    @JvmField val PreviousTextButton: @Composable RowScope.() -> Unit = {
        Text("‹", color = ColorTokens.Primary, fontSize = 26.sp)
    }
    @JvmField val CloseTextButton: @Composable RowScope.() -> Unit = {
        Text("Cerrar")
    }
    @JvmField val RetryFilledButton: @Composable RowScope.() -> Unit = {
        Text("Reintentar")
    }
    /**
     * Same body as CloseTextButton; both must be edited to keep them in step.
     */
    @JvmField val CloseTextButtonAlt: @Composable RowScope.() -> Unit = {
        Text("Cerrar")
    }

    @JvmField val WhatsAppShareButton: @Composable RowScope.() -> Unit = {
        Text(remoteString("Mandar por WhatsApp"), fontWeight = FontWeight.SemiBold)
    }
    @JvmField val CopyMessageOutlinedButton: @Composable RowScope.() -> Unit = {
        Text(remoteString("Copiar el mensaje"))
    }
    /**
     * RetryTextButtonB and RetryTextButtonC repeat this exact body.
     */
    @JvmField val RetryTextButtonA: @Composable RowScope.() -> Unit = {
        Text("Reintentar", fontWeight = FontWeight.Medium)
    }

    @JvmField val RetryTextButtonB: @Composable RowScope.() -> Unit = {
        Text("Reintentar", fontWeight = FontWeight.Medium)
    }

    @JvmField val RetryTextButtonC: @Composable RowScope.() -> Unit = {
        Text("Reintentar", fontWeight = FontWeight.Medium)
    }
    @JvmField val WhatsAppButton: @Composable RowScope.() -> Unit = {
        Text(remoteString("WhatsApp"), fontWeight = FontWeight.SemiBold)
    }
    @JvmField val CopyLinkOutlinedButton: @Composable RowScope.() -> Unit = {
        Text(remoteString("Copiar link"))
    }
    /**
     * Takes its text from ManosPalabras rather than a literal. It is the only Retry variant that
     * sets a color.
     */
    @JvmField val RetryTextButtonD: @Composable RowScope.() -> Unit = {
        Text(
            text = ManosPalabras.reintentar,
            color = ColorTokens.Primary,
            fontWeight = FontWeight.Medium,
        )
    }
    @JvmField val CloseIconTextButton: @Composable RowScope.() -> Unit = {
        Text("✕", fontSize = 18.sp)
    }
    @JvmField val RetryButtonB: @Composable RowScope.() -> Unit = {
        Text("Reintentar")
    }

    @JvmField val ProposeEmbajadorOutlinedButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Proponer un Embajador", null))
    }
    @JvmField val ProposeSomeoneTextButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Proponer a alguien / Postularme", null))
    }

    @JvmField val SendLinkOutlinedButton: @Composable RowScope.() -> Unit = {
        Text(remoteString("Mandar un link"), fontWeight = FontWeight.SemiBold)
    }
    /**
     * Passes the same string as both the key and the second argument, as does
     * NotKnowOutlinedButton.
     */
    @JvmField val WeKnowEachOtherButton: @Composable RowScope.() -> Unit = {
        Text(
            text = remoteString("Nos conocemos", "Nos conocemos"),
            fontWeight = FontWeight.SemiBold,
        )
    }
    @JvmField val NotKnowOutlinedButton: @Composable RowScope.() -> Unit = {
        Text(
            text = remoteString("No lo conozco", "No lo conozco"),
        )
    }
    @JvmField val RetryButtonC: @Composable RowScope.() -> Unit = {
        Text("Reintentar")
    }

    @JvmField val ChooseSomeoneTextButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Elegir a alguien", null))
    }
    @JvmField val ChooseTextButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Elegir", null))
    }

    @JvmField val ClosingButton: @Composable RowScope.() -> Unit = {
        Text(TextosDelCierre.boton, fontWeight = FontWeight.Medium)
    }
    /**
     * The color is read from MaterialTheme during composition, so it follows whatever color scheme
     * is in effect where the button is placed.
     */
    @JvmField val NotNowTextButton: @Composable RowScope.() -> Unit = {
        Text(
            TextosDelCierre.ahoraNo,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold,
        )
    }
    @JvmField val VerifyButton: @Composable RowScope.() -> Unit = {
        Text(TextosDelCierre.verificar, fontWeight = FontWeight.Medium)
    }
}
