/*
 * Runs one of three single-argument lambdas, chosen by caseIndex, which each constructor fixes
 * while storing its arguments in the shared captured fields with its own mapping. Case 0 fills a
 * list scope, either with the captured items under one fixed key or through chatSection. Case 1
 * registers a KitResumeObserver on a lifecycle and returns a DisposableEffectResult that removes
 * it. The last case writes scale, alpha and transform origin values to a graphics layer, taken
 * from animated states or from a visibility flag.
 */
package com.renvonex.app.ui.screens.home

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import d2.a
import d2.b
import d2.j
import d2.m
import d2.w
import i0.n
import y.j
import com.renvonex.app.ui.screens.red.KitResumeObserver
import k1.*

// Single-argument home screen lambdas; caseIndex selects which one runs.
class HomeEffectLambda : Function1<Any?, Any?> {
    // Each constructor sets its own value, so a branch always finds the field layout it casts to.
    val caseIndex: Int
    // What this holds depends on the constructor: chatSection, a lifecycle or a transition. The
    // same is true of the other captured fields.
    val capturedA: Any?
    val flag: Boolean
    val capturedB: Any?
    val capturedC: Any?
    val capturedD: Any?

    constructor(lifecycle: androidx.lifecycle.Lifecycle, flag: Boolean, scope: CoroutineScope, context: Context, key: String) {
        caseIndex = 1
        capturedA = lifecycle
        this.flag = flag
        capturedB = scope
        capturedC = context
        capturedD = key
    }

    // Sets up case 0: chatSection, items, onSelect and expandedState are stored in order in
    // capturedA through capturedD.
    constructor(flag: Boolean, chatSection: (i0.g_2) -> Unit, items: List<*>, onSelect: Function1<Any?, Any?>, expandedState: k1.c1<Any?>) {
        caseIndex = 0
        this.flag = flag
        capturedA = chatSection
        capturedB = items
        capturedC = onSelect
        capturedD = expandedState
    }

    // The stored order differs from the parameter order: colorState goes into capturedD,
    // scaleState into capturedB and alphaState into capturedC, and the else branch reads them back
    // with this same mapping.
    constructor(flag: Boolean, transition: y.i0_2, colorState: k1.c1<Any?>, scaleState: y.m1_2, alphaState: y.m1_2) {
        caseIndex = 2
        this.flag = flag
        capturedA = transition
        capturedD = colorState
        capturedB = scaleState
        capturedC = alphaState
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val chatSection = capturedA as (i0.g_2) -> Unit
                val items = capturedB as List<*>
                val onSelect = capturedC as Function1<Any?, Any?>
                val expandedState = capturedD as k1.c1<Any?>
                val listScope = p1 as i0.g_2
                // When flag is true, chatSection is not called and the items appear as one entry
                // under the key "plegada-solicitudes". When flag is false, items, onSelect and
                // expandedState go unused.
                if (flag) {
                    val content = b0.d_2(items, onSelect, expandedState, 7)
                    listScope.n("plegada-solicitudes", s1.b_2(content, true, 743871510), 2)
                } else {
                    chatSection.invoke(listScope)
                }
                return Unit
            }
            1 -> {
                val lifecycle = capturedA as androidx.lifecycle.Lifecycle
                val scope = capturedB as CoroutineScope
                val context = capturedC as Context
                val key = capturedD as String
                // Each invoke builds a new observer, and the returned result removes that same
                // instance, so every registration is paired with its own removal.
                val observer = KitResumeObserver(flag, scope, context, key)
                lifecycle.addObserver(observer)
                // a6.q_2 variant 9 (an R8 lambda group): the effect's result, which removes the observer on dispose.
                return object : androidx.compose.runtime.DisposableEffectResult {
                    override fun dispose() = lifecycle.removeObserver(observer)
                }
            }
            else -> {
                val visibleState = (capturedA as y.i0_2).j
                val colorState = capturedD as k1.u2_2<Any?>
                val scaleState = capturedB as k1.u2_2<Any?>
                val alphaState = capturedC as k1.u2_2<Any?>
                val layer = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                // When flag is true the values follow visibleState: true gives scale 1.0 and alpha
                // 1.0, false gives scale 0.8 and alpha 0.0. When flag is false, both come from
                // scaleState and alphaState.
                var scaleY = 0.8f
                var alpha = 1.0f
                // j and m get the same computed scale value.
                layer.j(if (!flag) (scaleState.value as Number).toFloat()
                        else if (visibleState.value as Boolean) 1.0f else 0.8f)
                if (!flag) {
                    scaleY = (scaleState.value as Number).toFloat()
                } else if (visibleState.value as Boolean) {
                    scaleY = 1.0f
                }
                layer.m(scaleY)
                if (!flag) {
                    alpha = (alphaState.value as Number).toFloat()
                } else if (!(visibleState.value as Boolean)) {
                    alpha = 0.0f
                }
                layer.b(alpha)
                // Despite its name, colorState must hold a TransformOrigin; its field a is what w
                // receives.
                layer.w((colorState.value as androidx.compose.ui.graphics.TransformOrigin).a)
                return Unit
            }
        }
    }
}
