/*
 * Draws one of several profile-screen fragments as a composable lambda that takes a Composer and
 * the changed flags. The slot given at construction picks the fragment, and the single
 * MutableState holds whatever that fragment reads or hands to its click callback. Slots 0, 2, 4,
 * 5, 6 and any slot outside 0 to 8 cache a callback built over the state and pass it, with fixed
 * button content, to a button helper. Slots 1, 7 and 8 emit a layout node by hand and fill it with
 * text, and slot 3 picks an indicator from a username status. Each branch first checks whether it
 * may skip, then keeps its groups and nodes balanced before returning.
 */
package com.renvonex.app.ui.screens.profile

import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.DistritoDeLaLista
import g1.q
import g1.w
import k1.*

/**
 * Contenido componible compartido por varios bloques de la pantalla de
 * perfil; [slot] elige qué bloque se dibuja y [state] es el estado que
 * ese bloque lee o modifica.
 */
class ProfileScreenContent5(
    @JvmField val state: MutableState<*>,
    @JvmField val slot: Int,
) : Function2<Any?, Any?, Any?> {
    // Every branch returns Unit. Each branch also ends the groups or node it opened before it
    // returns, so the composer's group stack stays balanced whether the branch skips or draws.
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        // Both arguments arrive untyped. A composer of another type, or a changed argument that is
        // not a Number, makes these casts throw.
        val composer = composerObject as Composer
        // slot is fixed at construction, so one instance always draws the same fragment. Values
        // outside 0 to 8, including negative ones, fall through to the last branch.
        when (slot) {
            0 -> {
                // This is the usual Compose skip check. When the low two bits of the flags equal 2
                // and the composer is skipping, the block keeps its previous output and reads no
                // state. For example, flags 6 give 6 and 3 = 2, so a skipping composer returns
                // here, while flags 1 give 1 and the block draws.
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The replace group with a fixed key wraps the remembered lookup, so the cached
                // slot stays at a stable position across recompositions.
                composer.startReplaceGroup(967618571)
                var remembered = composer.rememberedValue()
                // Composer.Empty marks the first composition at this position. Only then is a
                // ProfileAction built over state and stored, so later recompositions reuse the
                // same callback object instead of allocating a new one.
                if (remembered === Composer.Empty) {
                    remembered = ProfileAction(state, 12)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                // The cached callback and the confirm content of DeleteAccountDialogContent go to
                // g1.w_2.v, with the remaining arguments left at null or false.
                g1.w_2.v(onClick, null, false, null, null, null, DeleteAccountDialogContent.confirmButtonContent, composer, 805306374, 510)
                return Unit
            }
            1 -> {
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Children of the column are spaced 8.dp apart, and w1.d_2.t is passed as its
                // horizontal alignment.
                val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), w1.d_2.t, composer, 6)
                // The key hash, current composition locals and materialized modifier are gathered
                // before the node starts, because the Updater calls below write them into it.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(Modifier)
                val factory = ComposeUiNode.Constructor
                // Emite el nodo de la columna del texto del diálogo.
                composer.startReusableNode()
                // On first composition a new layout node is created from
                // ComposeUiNode.Constructor. On recomposition the node already at this position is
                // reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the remembered hash
                // differs, which avoids a redundant write on every recomposition.
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    k7.h_2.w(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                // The modifier is set last, and everything emitted from here until endNode becomes
                // a child of this node.
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                Text(
                    "Esto borra tu cuenta y tus datos de forma permanente. No se puede deshacer. \u00bfSeguro?",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    262142
                )
                // Here state holds an optional message. With null, only the fixed warning shows.
                // Any string adds a second line under it, in 0xFFFF3B30 at 12.sp. A value that is
                // not a String makes the cast throw.
                val message = state.value as String?
                composer.startReplaceGroup(-944275063)
                // The replace group around the optional line keeps the group structure stable
                // whether or not a message is present.
                if (message != null) {
                    val fontSize = 12.sp
                    Text(
                        message, null, Color(0xFFFF3B30), fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24960, 0, 262122
                    )
                }
                composer.endReplaceGroup()
                // This closes the node opened by startReusableNode. Without it, later emissions
                // would attach as children of this column.
                composer.endNode()
                return Unit
            }
            2 -> {
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceGroup(-1237880607)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ProfileAction(state, 18)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                // Unlike the other button slots, this one calls g1.w_2.j, with the dismiss content
                // of DeleteAccountDialogContent and a callback from ProfileAction built with 18.
                g1.w_2.j(onClick, null, false, null, null, DeleteAccountDialogContent.dismissButtonContent, composer, 1572870, 62)
                return Unit
            }
            3 -> {
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Here state must hold a non-null UsernameStatus. Each handled value gets its own
                // replace group key, so Compose can tell which indicator was emitted last time and
                // swap it cleanly.
                when (state.value as UsernameStatus) {
                    UsernameStatus.CHEQUEANDO -> {
                        composer.startReplaceGroup(-268898936)
                        // While the name is being checked, an 18.dp progress indicator with a 2.dp
                        // stroke takes the place of a mark.
                        CircularProgressIndicator(Modifier.size(18.dp), 0L, 2.dp, 0L, 0, 0.0f, composer, 390, 58)
                        composer.endReplaceGroup()
                    }
                    UsernameStatus.LIBRE -> {
                        composer.startReplaceGroup(-268895270)
                        // A free name shows a single glyph in 0xFF16A34A at 18.sp with
                        // FontWeight.Black.
                        Text(
                            "\u2713", null, Color(0xFF16A34A), 18.sp, null, FontWeight.Black, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058
                        )
                        composer.endReplaceGroup()
                    }
                    UsernameStatus.OCUPADO, UsernameStatus.RESERVADO -> {
                        composer.startReplaceGroup(-268890231)
                        // Taken and reserved names share one glyph. Its color is field w of the
                        // value read from the composition local g1.g1_2.a rather than a fixed
                        // literal.
                        Text(
                            "\u2715", null, (composer.consume(g1.g1_2.a) as g1.e1).w, 18.sp, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122
                        )
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // Any other status draws nothing but still opens and closes a group with
                        // its own key, so the branch structure stays consistent.
                        composer.startReplaceGroup(254435579)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            4 -> {
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceGroup(834423679)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ProfileAction(state, 23)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                // This follows the same cached-callback pattern as slot 0, here with ProfileAction
                // built with 23 and the primary content of ProfileSheetContent. Slot 5 differs
                // only in using 24 and the secondary content.
                g1.w_2.v(onClick, null, false, null, null, null, ProfileSheetContent.primaryButtonContent, composer, 805306374, 510)
                return Unit
            }
            5 -> {
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceGroup(834490174)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ProfileAction(state, 24)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                g1.w_2.v(onClick, null, false, null, null, null, ProfileSheetContent.secondaryButtonContent, composer, 805306374, 510)
                return Unit
            }
            6 -> {
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceGroup(-1961240371)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // This slot caches a ProfileEditAction built with 9 instead of a
                    // ProfileAction, and shows the button content of ProfileFormContent.
                    remembered = ProfileEditAction(state, 9)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                g1.w_2.v(onClick, null, false, null, null, null, ProfileFormContent.buttonContent, composer, 805306374, 510)
                return Unit
            }
            7 -> {
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The row is padded 14.dp left and right and 12.dp top and bottom. Its children
                // are packed from the start and aligned with w1.d_2.r.
                val rowModifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp)
                val verticalAlignment = w1.d_2.r
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                // Emite el nodo de la fila del selector de distrito.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    k7.h_2.w(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                Text(
                    "\ud83c\udfe0", null, 0L, 14.sp, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 24582, 0, 262126
                )
                val distritos = ListaDeDistritos.distritos
                // Here state holds the chosen district, or null when none is chosen. Any other
                // type makes this cast throw.
                val distrito = state.value as DistritoDeLaLista?
                val etiqueta: String?
                if (distrito != null) {
                    etiqueta = distrito.etiqueta
                } else {
                    etiqueta = null
                }
                composer.startReplaceGroup(-510063852)
                // With no district, the label comes from j0.o_2.I given the placeholder text. A
                // chosen district's etiqueta is used as is, even if it is empty.
                val label = etiqueta ?: j0.o_2.I("Distrito (opcional)", null, composer, 2)
                composer.endReplaceGroup()
                val fontSize = 14.sp
                // Placeholder and chosen value differ in weight: FontWeight.Normal with no selection,
                // FontWeight.Bold with one.
                val labelWeight = if (state.value as DistritoDeLaLista? == null) FontWeight.Normal else FontWeight.Bold
                // The color follows the same null test as the weight. The placeholder uses field q
                // of g1.g1_2.a passed with 0.4f through d2.w_2.c, while a chosen district uses q
                // unchanged. Each path opens its own replace group, and both are closed once after
                // the if.
                val labelColor: Long
                if (state.value as DistritoDeLaLista? == null) {
                    composer.startReplaceGroup(-510053851)
                    val localColorScheme = g1.g1_2.a
                    labelColor = d2.w_2.c((composer.consume(localColorScheme) as g1.e1).q, 0.4f)
                } else {
                    composer.startReplaceGroup(-510052508)
                    val localColorScheme = g1.g1_2.a
                    labelColor = (composer.consume(localColorScheme) as g1.e1).q
                }
                composer.endReplaceGroup()
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                // Weight 1.0f with fill true gives the label all the row width left after the
                // leading glyph and the trailing arrow, with 8.dp before it. This keeps the arrow
                // at the end of the row.
                Text(
                    label,
                    LayoutWeightElement(1.0f, true).padding(start = 8.dp),
                    labelColor, fontSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    24576, 0, 262056
                )
                val arrowSize = 13.sp
                val localColorScheme = g1.g1_2.a
                // The trailing arrow glyph uses field q passed with 0.5f through d2.w_2.c, at
                // 13.sp.
                Text(
                    "\u25be", null, d2.w_2.c((composer.consume(localColorScheme) as g1.e1).q, 0.5f), arrowSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122
                )
                composer.endNode()
                return Unit
            }
            8 -> {
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val rowModifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp)
                val verticalAlignment = w1.d_2.r
                val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(4.dp), verticalAlignment, composer, 54)
                // Here state is a Boolean loading flag. A null value or another type makes the
                // cast below throw.
                val loading = state
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                // Emite el nodo de la fila de la etiqueta de portada.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    k7.h_2.w(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                // While loading, a 12.dp progress indicator replaces the 14.dp icon. Both use
                // d2.w_2.d, as does the label after them, and each case has its own group key.
                if (loading.value as Boolean) {
                    composer.startReplaceGroup(-37756535)
                    CircularProgressIndicator(Modifier.size(12.dp), d2.w_2.d, 2.dp, 0L, 0, 0.0f, composer, 438, 56)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1170335465)
                    // The icon comes from ab.h0_2.D and is given no content description.
                    val icon: ImageVector = ab.h0_2.D()
                    val tint = d2.w_2.d
                    Icon(icon, null, Modifier.size(14.dp), tint, composer, 3504, 0)
                    composer.endReplaceGroup()
                }
                // The fixed label follows the indicator or icon, 4.dp away because of the spacedBy
                // arrangement.
                Text(
                    "Portada", null, d2.w_2.d, 11.sp, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597830, 0, 262058
                )
                composer.endNode()
                return Unit
            }
            else -> {
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceGroup(885941430)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Any slot outside 0 to 8 caches a ProfileSheetAction built with 5 and shows
                    // the button content of ProfileActionsContent.
                    remembered = ProfileSheetAction(state, 5)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                g1.w_2.v(onClick, null, false, null, null, null, ProfileActionsContent.buttonContent, composer, 805306374, 510)
                return Unit
            }
        }
    }
}
