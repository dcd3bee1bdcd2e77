/*
 * Supplies the label content for the chat's action buttons as prebuilt composable lambdas, each
 * emitting a single Text, so a caller passes one straight into a button's RowScope content slot.
 * Some labels pass their literal to remoteStringOrDefault, while others show the literal as
 * written. Styling varies by entry: some set only a font weight, some set colour, textSize and
 * weight together, and the rest keep the Text defaults. Each lambda is held in a val of the
 * object, so the same instance is handed over on every use, and @JvmField exposes it to Java as a
 * static field.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import texts.remoteStringOrDefault
import texts.textSize

/**
 * Contenido de texto de los botones de acción del chat. Cada item se compone
 * dentro del RowScope del botón que lo recibe.
 */
object ChatActionButtons {
    /**
     * Fixed literal, not passed through remoteStringOrDefault, and styled with colorScheme.onSurfaceVariant and
     * FontWeight.Bold. cancelTextButtonB shows the same word with default styling.
     */
    @JvmField val cancelTextButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = textSize(13),
            fontWeight = FontWeight.Bold)
    }

    /**
     * Same text, colour, size and weight as proposeChangesTextButtonB, but the two are separate
     * values, so a style change here must be repeated there to keep them matching.
     */
    @JvmField val proposeChangesTextButton: @Composable RowScope.() -> Unit = { Text(remoteStringOrDefault(
        "Proponer cambios"), color = ChatDealBlocks.ColorNeutro,
        fontSize = textSize(13), fontWeight = FontWeight.ExtraBold) }

    @JvmField val rateJobButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Calificar el trabajo"), fontWeight = FontWeight.Black)
    }

    /**
     * The label is a fixed literal written with a Unicode escape and does not go through
     * remoteStringOrDefault.
     */
    @JvmField val confirmRejectButton: @Composable RowScope.() -> Unit = {
        Text("S\u00ed, rechazar")
    }

    @JvmField val notBetterTextButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Mejor no"))
    }

    @JvmField val withdrawProposalButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Retirar la propuesta"))
    }

    @JvmField val notNowTextButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Ahora no"))
    }

    /**
     * Matches rejectTextButtonB in literal, ChatDealBlocks.ColorBorde colour, size 13 and
     * ExtraBold weight; unlike the propose-changes labels, the text is not passed through
     * remoteStringOrDefault.
     */
    @JvmField val rejectTextButton: @Composable RowScope.() -> Unit = {
        Text(text = "Rechazar", color = ChatDealBlocks.ColorBorde,
            fontSize = textSize(13), fontWeight = FontWeight.ExtraBold)
    }

    @JvmField val requestFinishButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Pedir terminarlo"))
    }

    /**
     * notNowTextButton, notNowTextButtonB and notNowTextButtonC all emit the same
     * remoteStringOrDefault label with default styling, so changing one leaves the other two as
     * they are.
     */
    @JvmField val notNowTextButtonB: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Ahora no"))
    }

    @JvmField val payUnprotectedButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Pagar sin protecci\u00f3n"))
    }

    /**
     * backTextButton, backTextButtonB and backTextButtonC all show the same fixed literal with
     * default styling.
     */
    @JvmField val backTextButton: @Composable RowScope.() -> Unit = {
        Text("Volver")
    }

    @JvmField val continueUnprotectedButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Seguir sin protecci\u00f3n"))
    }

    @JvmField val backTextButtonB: @Composable RowScope.() -> Unit = {
        Text("Volver")
    }

    @JvmField val proposeChangesTextButtonB: @Composable RowScope.() -> Unit = { Text(remoteStringOrDefault(
        "Proponer cambios"), color = ChatDealBlocks.ColorNeutro,
        fontSize = textSize(13), fontWeight = FontWeight.ExtraBold) }

    @JvmField val cancelDealButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Cancelar el trato"))
    }

    @JvmField val backTextButtonC: @Composable RowScope.() -> Unit = {
        Text("Volver")
    }

    @JvmField val askCorrectionButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Pedirle que lo corrija"))
    }

    @JvmField val notNowTextButtonC: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Ahora no"))
    }

    @JvmField val closeButton: @Composable RowScope.() -> Unit = {
        Text("Cerrar")
    }

    @JvmField val cancelTextButtonB: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    @JvmField val rejectTextButtonB: @Composable RowScope.() -> Unit = {
        Text(text = "Rechazar", color = ChatDealBlocks.ColorBorde,
            fontSize = textSize(13), fontWeight = FontWeight.ExtraBold)
    }

    /**
     * continueErrandButton, boughtItButton and withPhotoButton set only FontWeight.Black and leave
     * colour and size to the Text defaults.
     */
    @JvmField val continueErrandButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Seguir en el mandado"), fontWeight = FontWeight.Black)
    }

    @JvmField val boughtItButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("\u2713 Lo compr\u00e9"), fontWeight = FontWeight.Black)
    }

    /**
     * This is the only call here that gives remoteStringOrDefault two strings: the plain label and
     * a variant with an escaped prefix.
     */
    @JvmField val withPhotoButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Con foto", "\ud83d\udcf7 Con foto"),
            fontWeight = FontWeight.Black)
    }

    @JvmField val addButton: @Composable RowScope.() -> Unit = {
        Text("Agregar")
    }

    @JvmField val sendLocationButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Enviar mi ubicaci\u00f3n actual"),
            fontWeight = FontWeight.Bold)
    }

    /**
     * Same word as closeButton, but this one passes it through remoteStringOrDefault while
     * closeButton shows the fixed literal.
     */
    @JvmField val closeTextButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Cerrar"))
    }

    /**
     * The arrived and stop labels use size 12, one smaller than the 13 used by the styled cancel,
     * propose and reject labels.
     */
    @JvmField val arrivedTextButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Llegu\u00e9"),
            color = ArrivedTextColor, fontSize = textSize(12),
            fontWeight = FontWeight.Black)
    }

    /**
     * The colour is read from MaterialTheme.colorScheme.error during composition, so it follows
     * the theme's error colour.
     */
    @JvmField val stopTextButton: @Composable RowScope.() -> Unit = {
        Text(remoteStringOrDefault("Detener"),
            color = MaterialTheme.colorScheme.error,
            fontSize = textSize(12), fontWeight = FontWeight.Black)
    }
}
