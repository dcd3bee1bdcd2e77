/*
 * Renders the content for one of several deal-screen slots, chosen by `kind`, with `disputed`
 * switching the text, colour, weight or localized key inside each slot. Each handled branch casts
 * its three arguments to a scope, a Composer and an Int of flags. It skips when the flags and the
 * composer allow, and otherwise emits Texts.text, a divider, or header and body text. Kinds 0 to 6
 * are handled here and return Unit. Any other value, negative ones included, is passed with the
 * same three arguments to SubmitReportLabel, whose result is returned as is.
 */
package com.renvonex.app.ui.screens.deals

import i18n.localized
import com.renvonex.app.data.ManosPalabras
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.screens.profile.PerfilFiscalComposables
import layout.ButtonScope
import layout.CardContentScope
import runtime.Composer
import runtime.ComposerImpl
import font.FontWeight
import lambdas.ComposeFunction3
import theme.ColorTokens
import graphics.ColorUtils
import app.tasks.LocalColorScheme
import app.tasks.ColorScheme
import material.Texts
import material.Dividers
import androidx.compose.foundation.layout.SizeKt
import modifier.ModifierCompanion
import k1.*

// Button and card contents of the deals screens; `kind` picks the content.
class DealsButtonContent(val disputed: Boolean, val kind: Int) : ComposeFunction3 {

    // The scope argument is cast but never read in any handled branch; only the composer and the
    // flags drive the output. A wrong argument type throws ClassCastException before anything is
    // drawn.
    override fun invoke(o: Any, p1: Any, p2: Any): Any {
        when (kind) {
            0 -> {
                val text: ButtonScope = o as ButtonScope
                val composer: Composer = p1 as Composer
                // The flags are masked with 17, so skipping needs bit 4 set and bit 0 clear. For
                // example, 16 and 48 give 16 and may skip, while 17 gives 17 and always renders.
                // Even with a match, the composer must also report isSkipping.
                val intValue = (p2 as Number).toInt()
                // Skip when the parameters did not change.
                if ((intValue and 17) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val z = disputed
                    val str = if (z) "Confirmar la cancelación" else "Cancelar trato"
                    val composerImpl = composer as ComposerImpl
                    // The colour scheme is read only on the non-disputed path. The read sits in a
                    // keyed replaceable group that is opened and ended on both paths, so the group
                    // structure stays the same when disputed flips.
                    composerImpl.startReplaceableGroup(1646288910)
                    val c = if (z) ColorTokens.alert else (composerImpl.consume(LocalColorScheme.local) as ColorScheme).mutedText
                    composerImpl.end(false)
                    // The disputed state pairs the alert colour with bold weight; otherwise muted
                    // text is drawn at medium weight.
                    val fontWeight = if (z) FontWeight.bold else FontWeight.medium
                    Texts.text(
                        str, null, c, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 0, 0, 262074
                    )
                }
                return Unit
            }

            1 -> {
                val text2: ButtonScope = o as ButtonScope
                val composer2 = p1 as Composer
                val intValue2 = (p2 as Number).toInt()
                if ((intValue2 and 17) == 16 && (composer2 as ComposerImpl).isSkipping()) {
                    composer2.skipToGroupEnd()
                } else {
                    Texts.text(
                        if (disputed) "Reportar disputa" else "Enviar reporte", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142
                    )
                }
                return Unit
            }

            2 -> {
                val columnScope = o as ButtonScope
                val composer3 = p1 as Composer
                val intValue3 = (p2 as Number).toInt()
                if ((intValue3 and 17) == 16 && (composer3 as ComposerImpl).isSkipping()) {
                    composer3.skipToGroupEnd()
                } else if (disputed) {
                    val composerImpl = composer3 as ComposerImpl
                    composerImpl.startReplaceableGroup(340058410)
                    Dividers.HorizontalDivider(SizeKt.size(ModifierCompanion.INSTANCE, 16), 0L, 2, 0L, 0, 0.0f, composerImpl, 390, 58)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer3 as ComposerImpl
                    composerImpl.startReplaceableGroup(1951964966)
                    val fontWeight = FontWeight.bold
                    Texts.text(
                        "🔄 Pedir que lo corrija", null, ColorTokens.alert, 0L, null, fontWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 262074
                    )
                    composerImpl.end(false)
                }
                return Unit
            }

            3 -> {
                val cardScope = o as CardContentScope
                val composer4 = p1 as Composer
                val intValue4 = (p2 as Number).toInt()
                if ((intValue4 and 17) == 16 && (composer4 as ComposerImpl).isSkipping()) {
                    composer4.skipToGroupEnd()
                } else {
                    // The title key p5.titulo is the same in both states; only the body key
                    // depends on disputed, which picks p5.texto_sin_perfil when true and p5.texto
                    // when false.
                    PerfilFiscalComposables.SectionHeader(
                        54, PerfilFiscalComposables.headerIcon, "…",
                        PerfilFiscalComposables.localized("p5.titulo", composer4), composer4
                    )
                    PerfilFiscalComposables.BodyText(
                        PerfilFiscalComposables.localized(if (disputed) "p5.texto_sin_perfil" else "p5.texto", composer4), composer4, 0)
                }
                return Unit
            }

            4 -> {
                val text3 = o as ButtonScope
                val composer5 = p1 as Composer
                val intValue5 = (p2 as Number).toInt()
                if ((intValue5 and 17) == 16 && (composer5 as ComposerImpl).isSkipping()) {
                    composer5.skipToGroupEnd()
                } else {
                    val enviar = ManosPalabras.enviar
                    val fontWeight2 = FontWeight.semiBold
                    val composerImpl = composer5 as ComposerImpl
                    composerImpl.startReplaceableGroup(2113188837)
                    // When not disputed, the label uses onSurface at 0.38 alpha; when disputed, it
                    // uses the action colour and skips the scheme read. The read is wrapped in a
                    // keyed group, following the same pattern as kind 0.
                    val c = if (disputed) ColorTokens.action else ColorUtils.withAlpha((composerImpl.consume(LocalColorScheme.local) as ColorScheme).onSurface, 0.38f)
                    composerImpl.end(false)
                    Texts.text(
                        enviar, null, c, 0L, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 1572864, 0, 262074
                    )
                }
                return Unit
            }

            5 -> {
                val text4 = o as ButtonScope
                val composer6 = p1 as Composer
                val intValue6 = (p2 as Number).toInt()
                if ((intValue6 and 17) == 16 && (composer6 as ComposerImpl).isSkipping()) {
                    composer6.skipToGroupEnd()
                } else {
                    Texts.text(
                        if (disputed) "Presentando…" else "Presentar", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142
                    )
                }
                return Unit
            }

            6 -> {
                val text5 = o as ButtonScope
                val composer7 = p1 as Composer
                val intValue7 = (p2 as Number).toInt()
                if ((intValue7 and 17) == 16 && (composer7 as ComposerImpl).isSkipping()) {
                    composer7.skipToGroupEnd()
                } else {
                    // The chosen string goes through remoteString before it is shown, and which of
                    // the two is chosen depends only on disputed.
                    Texts.text(
                        remoteString(if (disputed) "Prefiero que me propongan →" else "Lo acordamos después →"),
                        null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142
                    )
                }
                return Unit
            }

            // the submit label ("Enviar reporte", or a spinner while busy): body moved to the report dialogs' SubmitReportLabel
            else -> return app.armado.SubmitReportLabel(disputed).invoke(o, p1, p2)
        }
    }
}
