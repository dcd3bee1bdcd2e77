/*
 * Builds the scrollable body of the trade tray and fills it according to the current value of
 * pantalla, a PantallaDeLaBandeja. A null value shows a centred circular indicator. Lista renders
 * each section with a remembered action callback. Vacia and Pausa show a message. NoSePudo shows a
 * centred error text with a retry button. pantalla and seleccionados are read during composition,
 * so changes to them recompose this content. scope, modelo and resenaPendiente are only captured
 * into callbacks. Every node opened with startReusableNode must be closed with end(true), and
 * every replace group with end(false), in matching order.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import com.renvonex.app.data.PantallaDeLaBandeja
import composable.Lambdas
import kotlinx.coroutines.CoroutineScope
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import material.ComposeErrors
import material.Components
import material.Indicators
import material.Texts
import node.NodeSetters
import runtime.ComposeSupport
import scroll.Scrolling
import style.TextAlignment
import support.ComposeHelpers
import tema.Colores
import text.Weights
import ui.Alignments
import ui.ModifierSupport
import k1.*

class BandejaPullToRefreshContent(
    @JvmField val pantalla: State<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val modelo: ModeloDeLaBandejaDeTrueques,
    @JvmField val seleccionados: State<*>,
    @JvmField val resenaPendiente: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is never read. p2 is the active Composer, and p3 carries the changed flags for this
        // call.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the masked flags equal 16 and the composer reports skipping, the whole body is
        // skipped and the previous output is kept.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The scroll state is remembered in this composition, so the scroll position survives
            // recomposition of the column.
            val columnModifier = androidx.compose.foundation.layout.a_2.n(
                Scrolling.verticalScroll(androidx.compose.foundation.layout.d_2.c, Scrolling.rememberScrollState(composer), true), 16f)
            // Children are spaced 14 apart and start-aligned. This policy is installed as the
            // column node's measure policy below.
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(14f), Alignments.start, composer, 6)
            val impl = composer as ComposerImpl
            // The key hash and the local map are captured before the node starts, so they belong
            // to the column's position in the composition.
            val keyHash = impl.compositeKeyHashCode.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = ModifierSupport.materialize(composer, columnModifier)
            val constructor = NodeSetters.constructor
            // On first insertion a new layout node is created from the constructor. Otherwise the
            // existing node is reused, and the setters below only update it.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            // The setters run in a fixed order: measure policy, locals, key hash, modifier.
            ComposeSupport.set(columnPolicy, composer, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            ComposeSupport.set(locals, composer, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged node is not rewritten.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeSupport.set(materialized, composer, setModifier)
            // pantalla is read here, inside the column, so a new tray state recomposes only this
            // content.
            val value = pantalla.value as PantallaDeLaBandeja?
            val companion = Modifier
            // A null screen state is drawn as a loading indicator instead of content.
            if (value == null) {
                // Each branch opens its own replace group with a distinct key. Switching between
                // states therefore replaces the old children instead of reusing their slots.
                impl.startReplaceGroup(1151447802)
                val boxModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.e(companion, 1.0f),
                    0.0f, 60f, 0.0f, 0.0f, 13)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                val boxKeyHash = impl.compositeKeyHashCode.hashCode()
                val boxLocals = impl.currentCompositionLocalMap
                // The box is a second layout node nested inside the column. It is built with the
                // same setters, and the box policy centres its single child.
                val boxMaterialized = ModifierSupport.materialize(composer, boxModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeSupport.set(boxPolicy, composer, setMeasurePolicy)
                ComposeSupport.set(boxLocals, composer, setLocals)
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.setKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                ComposeSupport.set(boxMaterialized, composer, setModifier)
                // The only child of the box is the circular indicator, tinted with
                // Colores.principal.
                Indicators.circular(null, Colores.principal, 0.0f, 0L, 0, 0.0f, composer, 48, 61)
                // end(true) closes the box node, then end(false) closes the loading replace group.
                impl.end(true)
                impl.end(false)
            } else {
                val esLista = value is PantallaDeLaBandeja.Lista
                // Composer.Empty is what rememberedValue returns while nothing has been stored yet
                // in the slot.
                val empty = Composer.Empty
                if (esLista) {
                    impl.startReplaceGroup(1335405632)
                    // Every section gets its own replace group for the callback slot. The number
                    // of groups therefore follows the number of secciones.
                    for (seccion in (value as PantallaDeLaBandeja.Lista).secciones) {
                        // The selection set is read on every iteration, and each section receives
                        // the same current set.
                        val seleccion = seleccionados.value as Set<*>
                        impl.startReplaceGroup(1346026550)
                        // "or" rather than "||" makes both changedInstance checks run every time,
                        // so each comparison is recorded even when the first already reports a
                        // change.
                        val cambio = impl.changedInstance(scope) or impl.changedInstance(modelo)
                        var remembered = impl.rememberedValue()
                        if (cambio || remembered === empty) {
                            // The callback uses case 4 of RedScreenLambda4. A RESENAR action
                            // stores a ResenaPendiente in resenaPendiente. Any other action
                            // launches a TareaDeTrueque in scope.
                            remembered = RedScreenLambda4(scope, resenaPendiente, modelo, 4)
                            impl.updateRememberedValue(remembered)
                        }
                        val onAccion = remembered as Function2<Any?, Any?, Any?>
                        impl.end(false)
                        // The section is composed with changed flags 0.
                        BandejaDeTrueques.seccion(seccion, seleccion, onAccion, composer, 0)
                    }
                    impl.end(false)
                } else if (value is PantallaDeLaBandeja.Vacia) {
                    impl.startReplaceGroup(1151470182)
                    // Empty and paused trays share the message composable and differ only in their
                    // text and the second string argument.
                    BandejaDeTrueques.mensaje(value.texto, "red.fase5.vacia", composer, 48)
                    impl.end(false)
                } else if (value is PantallaDeLaBandeja.Pausa) {
                    impl.startReplaceGroup(1151473318)
                    BandejaDeTrueques.mensaje(value.texto, "red.fase5.pausa", composer, 48)
                    impl.end(false)
                } else {
                    // A state that is not one of the four handled subtypes throws instead of
                    // rendering.
                    if (value !is PantallaDeLaBandeja.NoSePudo) {
                        throw ComposeErrors.unmatchedBranch(1151447240, impl, false)
                    }
                    impl.startReplaceGroup(1336048913)
                    val errorModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.e(companion,
                        1.0f), 0.0f, 40f, 0.0f, 0.0f, 13), "red.fase5.noSePudo")
                    val centrado = Alignments.centerHorizontally
                    // The error column spaces its children 10 apart and centres them horizontally.
                    val errorPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(10f), centrado, composer, 54)
                    val errorKeyHash = impl.compositeKeyHashCode.hashCode()
                    val errorLocals = impl.currentCompositionLocalMap
                    val errorMaterialized = ModifierSupport.materialize(composer, errorModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeSupport.set(errorPolicy, composer, setMeasurePolicy)
                    ComposeSupport.set(errorLocals, composer, setLocals)
                    if (impl.inserting || impl.rememberedValue() != errorKeyHash) {
                        ComposeHelpers.setKeyHash(errorKeyHash, impl, errorKeyHash, setKeyHash)
                    }
                    ComposeSupport.set(errorMaterialized, composer, setModifier)
                    // The error text is drawn with the emphasis weight and TextAlignment(3).
                    Texts.text(value.texto, null, 0L, 0L, null, Weights.emphasis, null, 0L,
                        null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 261054)
                    impl.startReplaceGroup(1346057760)
                    // The retry callback is rebuilt only when the scope or modelo instance
                    // changes. Otherwise the remembered instance is reused across recompositions.
                    val cambio = impl.changedInstance(scope) or impl.changedInstance(modelo)
                    var remembered = impl.rememberedValue()
                    if (cambio || remembered === empty) {
                        remembered = RedScreenLambda0(26, scope, modelo)
                        impl.updateRememberedValue(remembered)
                    }
                    val onReintentar = remembered as Function0<Any?>
                    impl.end(false)
                    // The button's content is a remembered composable lambda that wraps
                    // ReintentarButtonContent built from the current NoSePudo value.
                    Components.button(onReintentar, null, false, null, null, null, null, null,
                        Lambdas.remember(-1677150075, composer, ReintentarButtonContent(value)), composer, 805306368, 510)
                    // end(true) closes the error column node, then end(false) closes the NoSePudo
                    // replace group.
                    impl.end(true)
                    impl.end(false)
                }
            }
            // Closes the outer column node opened at the start of the body.
            impl.end(true)
        }
        return Unit
    }
}
