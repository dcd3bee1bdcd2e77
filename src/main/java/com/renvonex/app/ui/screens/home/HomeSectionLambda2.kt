/*
 * Provides two composable bodies, and the constructor overload chosen sets which one runs. Mode 0
 * looks up a zone id for the canton string held in estado and, when one is found, composes content
 * with the provincia-form id and the canton. Mode 1 emits a layout node laid out as a top-start
 * box, with an onGloballyPositioned callback built from estado and remembered once, and composes
 * content inside it. Both modes skip recomposition when the changed flags report unchanged inputs.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.renvonex.app.data.CamyEnElInicio
// SolicitudesLambdas kind 13 = the solicitudes one-argument setter group, state.value = coordinates (material3
// TooltipBox's anchorBounds setter, TooltipBox$wrappedContent$1$1$1, merged into that group by R8)
import com.renvonex.app.ui.screens.solicitudes.StateSetterLambda as SolicitudesLambdas
import k1.*

@Suppress("FunctionName", "ktlint:standard:multiline-expression-wrapping")
class HomeSectionLambda2 private constructor(
    private val mode: Int,
    private val estado: MutableState<*>,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    // Only the argument order picks the mode: (content, estado) gives mode 0 and (estado, content)
    // gives mode 1, so swapping the arguments switches behaviour.
    constructor(content: ComposableLambda, estado: MutableState<*>) : this(0, estado, content)
    constructor(estado: MutableState<*>, content: ComposableLambda) : this(1, estado, content)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // Shows the content for the province zone that matches the current canton.
            0 -> {
                // Low bits of changed equal to 2 mean the inputs are known to be unchanged.
                // Together with composer.skipping, the group is skipped and its previous output is
                // kept.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The canton's zone id gets its "canton:" prefix rewritten, for example
                    // "canton:x" becomes "provincia:x". When no zone is found, nothing is composed
                    // in this group.
                    val zonaId = CamyEnElInicio.zonaIdDeCanton(estado.value as String?)
                        ?.replace("canton:", "provincia:")
                    if (zonaId != null) {
                        val canton = estado.value as String?
                        content.invoke(zonaId, canton!!, composer, 384)
                    }
                }
            }
            // Wraps the content in a box whose layout callback is remembered once. (Mode 1 is material3 TooltipBox's
            // wrappedContent lambda, TooltipBox$wrappedContent$1 in javap: Box(Modifier.onGloballyPositioned { anchorBounds.value
            // = it }) { content() }, merged into this class by R8.)
            else -> {
                // shouldExecute decides from the same change bits whether to compose; when it
                // declines, the group is skipped as a whole.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The callback is created on first composition and stored with
                    // updateRememberedValue. Later recompositions get the same instance back, so
                    // the modifier built from it does not change between them.
                    var onLayout = composer.rememberedValue()
                    if (onLayout === Composer.Empty) {
                        onLayout = SolicitudesLambdas(estado as MutableState<Any?>, 13)
                        composer.updateRememberedValue(onLayout)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = Modifier.onGloballyPositioned(onLayout as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
                    // Measure policy that places the child at the top start of the box.
                    val measurePolicy = g0.o_2.d(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    // Starts a reusable layout node: a new node is created when inserting, and the
                    // existing one is reused otherwise. endNode must close it after the child
                    // content.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes each value on insertion or when it differs from the
                    // stored one, so measure policy, locals, key hash and modifier are not
                    // reapplied needlessly.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Content is composed inside the node, so it becomes the box's child and is
                    // the element the layout callback observes.
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
