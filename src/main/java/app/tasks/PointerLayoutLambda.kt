/*
 * Emits one box node aligned top-start that hosts content. Its modifier is built in order: a
 * surface modifier from modifier, pointerSource, a surface color derived from color and alpha,
 * shape, and elevation in pixels; then semantics; then pointer input. The semantics block and the
 * pointer handler are each remembered once in consecutive slots. After that, the node is created
 * or reused and given its measure policy, composition locals, key hash and modifier.
 */
package app.tasks

import app.dispatch.BorderStroke
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.renvonex.app.data.InlineHelpers
import d2.PointerSource
import d3.SemanticsModifier
import g0.BoxKt
import k1.Composer
import k1.ComposerCompanion
import k1.ComposerImpl
import k1.ComposerKt
import app.auth.sign.ComposeUtilsKt
import p2.PointerInputModifier
import s1.ComposableLambda
import androidx.compose.ui.unit.Density
import v2.ComposeUiNodeSetters
import w1.Alignment2
import w1.Modifier2
import w1.ModifierMaterializer
import w2.CompositionLocals
import k1.*

class PointerLayoutLambda(
    val modifier: Modifier2,
    val pointerSource: PointerSource,
    val color: Long,
    val alpha: Float,
    val shape: BorderStroke,
    val elevation: Float,
    val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        intValue: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        // The body runs unless the low two bits of intValue equal 2 and the composer agrees to
        // skip.
        if (composerImpl.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
            val keysTotal =
                ConfirmarTruequeLambda
                    .surfaceColor(color, alpha, composerImpl)
            val label =
                composerImpl.consume(CompositionLocals.localDensity) as Density
            // The elevation is converted to pixels with the current density. For example, an
            // elevation of 4 at density 2.0 gives 8 px.
            val deepMerge = label.toPx(elevation)
            val sourceToFlow =
                ConfirmarTruequeLambda
                    .surfaceModifier(modifier, pointerSource, keysTotal, shape, deepMerge)
            // The first remembered slot holds one SemanticsBlock(10), created on first composition
            // and reused afterwards.
            val route = composerImpl.rememberedValue()
            var constraints = route
            if (route === ComposerCompanion.empty) {
                constraints =
                    SemanticsBlock(10)
                composerImpl.updateRememberedValue(constraints)
            }
            @Suppress("UNCHECKED_CAST")
            val startNode = SemanticsModifier.semantics(sourceToFlow, false, constraints as (Any?) -> Unit)
            val remembered = composerImpl.rememberedValue()
            var elements = remembered
            if (remembered === ComposerCompanion.empty) {
                // The second remembered slot holds the default handler. The two rememberedValue
                // reads take slots in order, so swapping them would hand each value to the wrong
                // cast.
                elements = PointerInputHandlers.defaultHandler
                composerImpl.updateRememberedValue(elements)
            }
            // The pointer input is keyed on the constant Unit.
            val pointerModifier =
                PointerInputModifier.pointerInput(startNode, Unit, elements as PointerInputEventHandler)
            val measurePolicy = BoxKt.boxMeasurePolicy(Alignment2.topStart, true)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, pointerModifier)
            val durationMillis = ComposeUiNodeSetters.nodeFactory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(durationMillis)
            } else {
                composerImpl.useNode()
            }
            val changeId = ComposeUiNodeSetters.setMeasurePolicy
            ComposerKt.set(measurePolicy, composerImpl, changeId)
            ComposerKt.set(localMap, composerImpl, ComposeUiNodeSetters.setCompositionLocalMap)
            val durationMs = ComposeUiNodeSetters.setCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeUtilsKt.setKeyHash(keyHash, composerImpl, keyHash, durationMs)
            }
            ComposerKt.set(materialized, composerImpl, ComposeUiNodeSetters.setModifier)
            // Content is emitted while the box node started above is still open, so its nodes
            // become the box's children.
            InlineHelpers.invokeAndEnd(0, content, composerImpl, true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
