/*
 * Draws the row content of a deal's text button on the composer it is handed. Kind 0 builds a
 * full-width, top-aligned, start-aligned column by hand. The column shows the deal's description
 * on one ellipsized semibold line and, under it, a 12sp location line in the onSurfaceVariant
 * colour when the location has text. Any other kind shows a single 13sp prompt whose wording
 * depends on deal.escrowVivo.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.renvonex.app.data.model.Deal
import k1.*

// Text button content for a deal: kind 0 shows the description and location,
// any other kind shows the dispute/report prompt.
@OptIn(InternalComposeApi::class)
class DealInfoButtonContent(
    private val deal: Deal,
    private val kind: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The content runs as a composable lambda on the given composer (a Kotlin class can't call composables directly).
        val body: @Composable () -> Unit = {
        if (kind == 0) {
            // When the masked changed bits equal 16 and the composer allows skipping, the whole
            // content is skipped and the previous output stays.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fillModifier = Modifier.fillMaxWidth(1f)
                val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val compositeHash = composer.compositeKeyHashCode.hashCode()
                val compositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(fillModifier)
                val factory = ComposeUiNode.Constructor
                // The column node is emitted by hand. It is created on first composition or reused
                // afterwards, then measure policy, composition locals, key hash and modifier are
                // pushed before the children; endNode below closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val hashSetter = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on insertion or when it differs from the remembered
                // value, so recompositions with the same hash skip the setter.
                if (composer.inserting || composer.rememberedValue() != compositeHash) {
                    composer.updateRememberedValue(compositeHash)
                    composer.apply(compositeHash, hashSetter)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                val text = deal.description
                val location = deal.location
                // A null, empty or whitespace-only location becomes null, which drops the second
                // line; for example, "  " shows only the description.
                val nonBlank = if (location != null && !location.isBlank()) location else null
                Text(
                    text = text,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The replaceable group wraps the optional line, so the group structure is the
                // same whether or not the location line is emitted.
                composer.startReplaceableGroup(605200398)
                if (nonBlank != null) {
                    Text(
                        text = "\uD83D\uDCCD " + nonBlank,
                        color = (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant,
                        fontSize = 12.sp
                    )
                }
                composer.endReplaceableGroup()
                composer.endNode()
            }
        } else {
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // When escrowVivo is true, the prompt offers to open a dispute; otherwise it asks
                // the user to report the deal to the team.
                val text = if (deal.escrowVivo) {
                    "¿Problema con el trato? Abrí una disputa"
                } else {
                    "¿Problema con el trato? Reportalo al equipo"
                }
                Text(
                    text = text,
                    color = (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant,
                    fontSize = 13.sp
                )
            }
        }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
