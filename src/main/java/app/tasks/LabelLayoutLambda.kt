/*
 * Emits two nested layout nodes. The outer node uses a modifier built from height and
 * paddingValues, and its measure policy is a remembered LoadServiceProvidersContinuation. The
 * inner node is tagged with layoutId "label", arranged from the start, centered vertically, and
 * hosts content. Both nodes follow the same sequence: materialize the modifier, create or reuse
 * the node, then set the measure policy, composition locals, key hash and modifier. When the
 * composer allows skipping, the whole body is bypassed.
 */
package app.tasks

import androidx.compose.ui.layout.layoutId
import g0.Arrangement
import g0.BoxKt2
import g0.PaddingValues
import k1.Composer
import k1.ComposerCompanion
import k1.ComposerImpl
import k1.ComposerKt
import app.auth.sign.ComposeUtilsKt
import s1.ComposableLambda
import v2.ComposeUiNodeSetters
import w1.Alignment2
import w1.ModifierCompanion
import w1.ModifierMaterializer
import k1.*

class LabelLayoutLambda(
    val height: Float,
    val paddingValues: PaddingValues,
    containerColor: Long,
    val content: ComposableLambda,
    contentColor: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        val composerImpl = composer as ComposerImpl
        // The body runs unless the low two bits of intValue equal 2 and the composer agrees to
        // skip. In that case the else branch jumps to the end of the group.
        if (composerImpl.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
            val label =
                androidx.compose.foundation.layout.a_2
                    .m(
                        androidx.compose.foundation.layout.d_2.b(ModifierCompanion.instance, 0f, height, 1),
                        paddingValues,
                    )
            // On first composition the slot holds ComposerCompanion.empty, so a new
            // LoadServiceProvidersContinuation is created and stored. Later passes reuse that same
            // instance as the outer measure policy.
            val centrar = composerImpl.rememberedValue()
            var routeEdge = centrar
            if (centrar ===
                ComposerCompanion.empty
            ) {
                routeEdge = LoadServiceProvidersContinuation()
                composerImpl.updateRememberedValue(routeEdge)
            }
            val routeSurface = routeEdge as LoadServiceProvidersContinuation
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, label)
            val eofAcquired = ComposeUiNodeSetters.nodeFactory
            // After the node starts, createNode runs while inserting on first composition, and
            // useNode reuses the existing node on later passes. The setters below must come after
            // this step.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(eofAcquired)
            } else {
                composerImpl.useNode()
            }
            val endAccepted = ComposeUiNodeSetters.setMeasurePolicy
            ComposerKt.set(routeSurface, composerImpl, endAccepted)
            val routeCapture = ComposeUiNodeSetters.setCompositionLocalMap
            ComposerKt.set(localMap, composerImpl, routeCapture)
            val durationMillis = ComposeUiNodeSetters.setCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs from the
            // current hash. This avoids a redundant update on every pass.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeUtilsKt.setKeyHash(keyHash, composerImpl, keyHash, durationMillis)
            }
            val routePlayer = ComposeUiNodeSetters.setModifier
            ComposerKt.set(materialized, composerImpl, routePlayer)
            // An empty replace group is opened and closed right away, so this position holds the
            // same group on each pass.
            composerImpl.startReplaceGroup(-410471693)
            composerImpl.end(false)
            // Tags the inner node with layoutId "label" and applies RedEstiloKeyB.labelPadding.
            val elements =
                androidx.compose.foundation.layout.a_2
                    .o(
                        ModifierCompanion.instance.layoutId("label"),
                        RedEstiloKeyB.labelPadding,
                        0,
                    )
            val inserted = BoxKt2.measurePolicy(Arrangement.start, Alignment2.centerVertically, composerImpl, 54)
            // The inner node repeats the outer node's sequence, reusing the node factory and
            // setters fetched above.
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val rowLocalMap = composerImpl.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(composerImpl, elements)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(eofAcquired)
            } else {
                composerImpl.useNode()
            }
            ComposerKt.set(inserted, composerImpl, endAccepted)
            ComposerKt.set(rowLocalMap, composerImpl, routeCapture)
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                ComposeUtilsKt.setKeyHash(hashCode, composerImpl, hashCode, durationMillis)
            }
            ComposerKt.set(rowMaterialized, composerImpl, routePlayer)
            // Content runs while the inner node is open, so anything it emits becomes that node's
            // children.
            content.invoke(composerImpl, 0)
            // This end closes the inner node. After the second empty group, the final end(true)
            // closes the outer node, so the ends mirror the starts in reverse order.
            composerImpl.end(true)
            composerImpl.startReplaceGroup(-409588813)
            composerImpl.end(false)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
