/*
 * Supplies fixed button labels as composable function objects: each ButtonContent wraps a lambda
 * taking (RowScope, Composer, Int) and forwards its invoke to it by delegation, so a value can be
 * passed wherever such a function is expected. Every entry first tests the changed flags and the
 * composer's skipping state, and when both allow it jumps to the end of its group without drawing.
 * Otherwise it makes one ib_2.b call with its label. Most labels come from remoteStringOrDefault
 * given a Spanish literal. The entries differ only in text, in the colour, size and weight
 * arguments, and in the trailing integers passed with them. None of them uses the RowScope
 * argument.
 */
package app.syteto.ui

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.login.remoteStringOrDefault
import app.ui.theme.ColorTokens
import app.tasks.ib_2
import k1.*

/**
 * Label contents of the text, outlined and filled buttons on the errands screens.
 * Each one skips itself when recomposition allows it and otherwise draws its label.
 */
internal class ButtonContent(body: (RowScope, Composer, Int) -> Unit) : (RowScope, Composer, Int) -> Unit by body {
    // The Java holders (HeaderComposable, TopBarComposables, ...) read each label as a static ButtonContent field.
    companion object {

    /**
     * CloseIcon passes its glyph as a plain literal, so it is the only label not looked up through
     * remoteStringOrDefault, and the only one using FontWeight.Black.
     */
    @JvmField val CloseIcon = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Masking with 0x11 keeps bits 0x01 and 0x10, and the result equals 16 only when 0x10
            // is set and 0x01 is clear. For example, changed = 16 gives 16 and skips if
            // composer.skipping is true, while changed = 17 gives 17 and changed = 0 gives 0, and
            // both of those draw the label. Every entry below uses the same test.
            composer.skipToGroupEnd()
        } else {
            ib_2.b("✕", null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1572870, 0, 262078)
        }
    }

    /**
     * The check mark is prepended outside the remoteStringOrDefault call, so it stays whatever
     * text that call returns.
     */
    @JvmField val ReceiptReady = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This is the only entry passing j0.t_2.w(13), and it combines it with the accent
            // colour and FontWeight.Bold.
            ib_2.b(
                "✓ " + remoteStringOrDefault("Comprobante listo · quitarlo", null, composer, 2),
                null, ColorTokens.accent.value.toLong(), j0.t_2.w(13), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 1597824, 0, 262058
            )
        }
    }

    /**
     * Here the plus sign is inside the looked-up literal, while AddStep prepends it outside the
     * lookup.
     */
    @JvmField val AddStop = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // AddStop, AddStep and ProposePriceButton pass the same styling (accent colour,
            // FontWeight.Bold) and the same trailing integers 1573248, 0, 262074. Matching
            // argument sets carry matching trailing integers throughout this object.
            ib_2.b(
                remoteStringOrDefault("＋ Agregar otra parada", null, composer, 2),
                null, ColorTokens.accent.value.toLong(), 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1573248, 0, 262074
            )
        }
    }

    @JvmField val ProposePrice = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This differs from ProposePriceButton only in using j0.t_2.w(12) and no FontWeight value,
            // which gives it different trailing integers.
            ib_2.b(
                remoteStringOrDefault("Proponer otro precio", null, composer, 2),
                null, ColorTokens.accent.value.toLong(), j0.t_2.w(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 24960, 0, 262122
            )
        }
    }

    /**
     * This makes the same call as NotNowTextButton. Every entry with no colour, size or weight
     * (OutlinedNotNow, CloseText, CloseTextButton, VerifyIdentity, NotNowTextButton, NoThanks)
     * ends with 0, 0, 262142.
     */
    @JvmField val OutlinedNotNow = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ib_2.b(remoteStringOrDefault("Ahora no", null, composer, 2), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        }
    }

    /**
     * This is identical to CloseTextButton. CloseFilledButton adds FontWeight.Bold and so has different
     * trailing integers.
     */
    @JvmField val CloseText = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ib_2.b(remoteStringOrDefault("Cerrar", null, composer, 2), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        }
    }

    /**
     * AddStep adds the plus sign and its space outside the lookup, so only "Agregar un paso" is
     * looked up.
     */
    @JvmField val AddStep = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ib_2.b(
                "＋ " + remoteStringOrDefault("Agregar un paso", null, composer, 2),
                null, ColorTokens.accent.value.toLong(), 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1573248, 0, 262074
            )
        }
    }

    @JvmField val ProposePriceButton = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ib_2.b(
                remoteStringOrDefault("Proponer otro precio", null, composer, 2),
                null, ColorTokens.accent.value.toLong(), 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1573248, 0, 262074
            )
        }
    }

    @JvmField val CloseTextButton = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ib_2.b(remoteStringOrDefault("Cerrar", null, composer, 2), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        }
    }

    /**
     * CloseFilledButton, YesDoErrands and Continue all pass only FontWeight.Bold with the default
     * colour and size, and all end with 1572864, 0, 262078.
     */
    @JvmField val CloseFilledButton = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ib_2.b(remoteStringOrDefault("Cerrar", null, composer, 2), null, 0L, 0L, null, FontWeight.Bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
        }
    }

    /**
     * This is a plain label with no styling arguments, like the other 262142 entries.
     */
    @JvmField val VerifyIdentity = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ib_2.b(remoteStringOrDefault("Verificar mi identidad", null, composer, 2), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        }
    }

    @JvmField val NotNowTextButton = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ib_2.b(remoteStringOrDefault("Ahora no", null, composer, 2), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        }
    }

    /**
     * The literal here is the app's name phrase and is looked up like the others; its styling
     * matches Continue and CloseFilledButton.
     */
    @JvmField val YesDoErrands = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ib_2.b(remoteStringOrDefault("Sí, hago syteto", null, composer, 2), null, 0L, 0L, null, FontWeight.Bold,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
        }
    }

    /**
     * The styling here matches NotNowTextButton; only the text differs.
     */
    @JvmField val NoThanks = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ib_2.b(remoteStringOrDefault("No, gracias", null, composer, 2), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        }
    }

    /**
     * Continue uses the bold, default-colour argument set.
     */
    @JvmField val Continue = ButtonContent { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ib_2.b(remoteStringOrDefault("Seguir", null, composer, 2), null, 0L, 0L, null, FontWeight.Bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
        }
    }
    }
}
