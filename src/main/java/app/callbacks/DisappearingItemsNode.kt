/*
 * Wraps drawing for a lazy-layout item animator: content is drawn through k0_2.b() once the
 * animator's list h is empty. Equality and hashCode depend only on the animator, and detaching
 * releases it.
 */
package app.callbacks

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import v2.b
import androidx.compose.foundation.lazy.layout.b_2
import v2.k0_2
import v2.q_2
import w1.r_2

class DisappearingItemsNode : r_2(), q_2 {

    /**
     * Must be assigned before draw, equals, hashCode or onDetach runs, or the lateinit access
     * throws.
     */
    lateinit var animator: b_2

    override fun draw(contentDrawScope: ContentDrawScope) {
        val items = animator.h
        if (items.size > 0) {
            g1.e_2.y(items[0])
            throw NullPointerException()
        }
        (contentDrawScope as k0_2).b()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisappearingItemsNode) return false
        // Two nodes are equal exactly when their animators are equal.
        if (animator != other.animator) return false
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun onAttach() {
    }

    override fun onDetach() {
        val animator = this.animator
        // animator.d() is called first, and only then is the animator's b reference cleared.
        animator.d()
        animator.b = null
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }
}
