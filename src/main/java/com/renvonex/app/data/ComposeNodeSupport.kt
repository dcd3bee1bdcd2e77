package com.renvonex.app.data

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Compose-runtime outlines that restored layout code calls with the Composer passed by hand.
 */
object ComposeNodeSupport {
    /** Closes two open groups (true: a node, false: a replace group), then reads [state]. */
    @JvmStatic
    fun closeGroupsAndRead(composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean, state: MutableState<*>): Any? {
        if (firstIsNode) composer.endNode() else composer.endReplaceGroup()
        if (secondIsNode) composer.endNode() else composer.endReplaceGroup()
        return state.value
    }

    /** Starts a reusable node and hands back its [constructor]. */
    @JvmStatic
    fun nodeFactory(constructor: Function0<Any?>, composer: Composer): Function0<Any?> {
        composer.startReusableNode()
        return constructor
    }

    /** Sets the node's measure policy and composition locals; hands back the setter of its composite key hash. */
    @JvmStatic
    fun applyNodeState(composer: Composer, policy: MeasurePolicy, other: Composer, locals: CompositionLocalMap): Function2<Any?, Any?, Unit> =
        k7.h_2.t(composer, policy, other, locals) as Function2<Any?, Any?, Unit>
}
