/*
 * Reads the texts and a debug dump of an activity's Compose UI straight from its views, for code
 * without a Compose test rule. composeRoots finds every Compose root under a view. Then texts and
 * dump walk each root's unmerged semantics tree depth first.
 */
package com.renvonex.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Walks the Compose semantics tree of an activity without ui-test. */
object Semantics {
    /**
     * Recurses through all children, and keeps searching inside a view that is itself a root, so
     * nested Compose views are found too.
     */
    fun composeRoots(v: View): List<ViewRootForTest> = buildList {
        if (v is ViewRootForTest) add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) addAll(composeRoots(v.getChildAt(i)))
    }

    fun texts(activity: Activity): List<String> = buildList {
        fun walk(n: SemanticsNode) {
            // Text is a list, so one node can add several strings.
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
            n.children.forEach { walk(it) }
        }
        composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    fun dump(activity: Activity): String = buildString {
        fun walk(n: SemanticsNode, depth: Int) {
            // Each line holds the indentation for the depth, the node id, its bounds in the root,
            // and then every semantics property as name=value.
            append("  ".repeat(depth)).append("#").append(n.id).append(' ').append(n.boundsInRoot)
            n.config.forEach { (k, v) -> append(' ').append(k.name).append('=').append(v) }
            append('\n')
            n.children.forEach { walk(it, depth + 1) }
        }
        composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode, 0) }
    }
}
