/*
 * Draws a solid color and an optional brush behind a node's content, with a direct path for the
 * rectangle shape and a cached contour for every other shape. The contour is rebuilt only when the
 * size, layout direction or shape changes. A rebuild runs through ModifierLookup.observe with a
 * ChatActionLambda of kind 0, and the result is read from painterCache right afterwards. onReset
 * clears the cache keys so the next draw rebuilds, and the content is drawn after the background
 * on both paths.
 */
package app.dispatch

import app.ui.drawing.ContentScope
import app.ui.drawing.DrawScope
import app.ui.drawing.DrawStyles
import app.ui.graphics.ColorFactory
import app.ui.graphics.ColorSource
import app.ui.graphics.ColorUtils
import app.ui.graphics.Contour
import app.ui.graphics.PathContour
import app.ui.graphics.RectContour
import app.ui.graphics.RoundedContour
import app.ui.modifier.BaseNode
import app.ui.nodes.DrawingNode
import app.ui.nodes.LayoutDrawScope
import app.ui.nodes.ModifierLookup
import app.ui.nodes.ObservingNode
import app.ui.nodes.SemanticNode
import app.ui.semantics.SemanticsReceiver
import app.ui.unit.LayoutDirection

class PainterNode : BaseNode(), DrawingNode, ObservingNode, SemanticNode {
    /**
     * The solid fill is skipped whenever this equals ColorUtils.Unspecified.
     */
    @JvmField var color: Long = 0L
    @JvmField var painter: ColorSource? = null
    /**
     * Alpha is passed only to the brush draws.
     */
    @JvmField var alpha: Float = 0f
    lateinit var source: ColorFactory

    // Internal caching state
    @JvmField var lastSize: Long = 0L
    /**
     * lastSize, lastLayoutDirection and lastSource are the keys compared before cachedPainter is
     * reused.
     */
    @JvmField var lastLayoutDirection: LayoutDirection? = null
    @JvmField var cachedPainter: Contour? = null
    @JvmField var lastSource: ColorFactory? = null
    /**
     * Hand-off slot that is filled during the observed rebuild and cleared by draw once the
     * contour has been taken.
     */
    @JvmField var painterCache: Contour? = null

    override fun applySemantics(semanticsPropertyReceiver: SemanticsReceiver) {
    }

    override fun onReset() {
        // Because source is a non-null lateinit, a null lastSource can never match it, so the next
        // draw always rebuilds the contour; the invalidation requests that draw.
        lastSize = 9205357640488583168L
        lastLayoutDirection = null
        cachedPainter = null
        lastSource = null
        ModifierLookup.invalidate(this)
    }

    /**
     * Returning false leaves invalidation to explicit calls such as the one in onReset.
     */
    override fun shouldAutoInvalidate(): Boolean = false

    override fun draw(scope: ContentScope) {
        // The rectangle shape needs no contour, so the color and brush are drawn directly over the
        // whole area and the cache fields are left untouched.
        if (source == Contour.rectangleShape) {
            if (!ColorUtils.areEqual(color, ColorUtils.Unspecified)) {
                DrawScope.fillColor(scope, color, 0L, 0L, 0.0f, 126)
            }
            val painterToDraw = painter
            if (painterToDraw != null) {
                DrawScope.fillBrush(scope, painterToDraw, 0L, 0L, alpha, null, 118)
            }
        } else {
            val contentDrawScope = scope as LayoutDrawScope
            val drawHandle = contentDrawScope.drawScope

            // Rebuild the outline only when size, layout direction or shape changed
            val cached: Contour?
            if (drawHandle.size() == lastSize && contentDrawScope.layoutDirection == lastLayoutDirection && lastSource == source) {
                cached = cachedPainter!!
            } else {
                // The rebuild runs inside ModifierLookup.observe for this node. The contour is
                // then taken from painterCache and the field is cleared, so a later rebuild cannot
                // pick up this one again.
                ModifierLookup.observe(this, ChatActionLambda(0, this, contentDrawScope))
                cached = painterCache
                painterCache = null
            }
            // The keys are updated after either branch, so the next draw compares against this
            // frame's values.
            cachedPainter = cached
            lastSize = drawHandle.size()
            lastLayoutDirection = contentDrawScope.layoutDirection
            lastSource = source
            cached!!

            if (!ColorUtils.areEqual(color, ColorUtils.Unspecified)) {
                Contour.drawFilled(scope, cached, color)
            }

            val painterToDraw = painter
            if (painterToDraw != null) {
                val alphaVal = alpha
                val fillStyle = DrawStyles.fill
                when (cached) {
                    is RectContour -> {
                        val rect = cached.rect
                        val left = rect.left
                        val top = rect.top
                        // Left goes in the high 32 bits and top in the low 32 bits: left 10 and
                        // top 20 give a Long whose upper half holds the bits of 10f and whose
                        // lower half holds those of 20f.
                        val offset = (top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)
                        contentDrawScope.drawRectangle(painterToDraw, offset, Contour.sizeOf(rect), alphaVal, fillStyle)
                    }
                    is RoundedContour -> {
                        val path = cached.path
                        // A rounded contour without a path is drawn as a round rectangle from its
                        // bounds; when it has a path, that path is drawn instead.
                        if (path == null) {
                            val rect = cached.roundRect
                            // The radius comes from the high 32 bits of cornerRadius and is then
                            // stored in both halves of corner, so both radii given to
                            // drawRoundRectangle have that one value.
                            val radius = Float.fromBits((rect.cornerRadius shr 32).toInt())
                            val left = rect.left
                            val top = rect.top
                            val offset = (top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)
                            val width = rect.width()
                            val height = rect.height()
                            // Width goes in the high half and height in the low half, the same
                            // layout as the offset.
                            val packed = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
                            val corner = (radius.toRawBits().toLong() and 0xffffffffL) or (radius.toRawBits().toLong() shl 32)
                            contentDrawScope.drawRoundRectangle(painterToDraw, offset, packed, corner, alphaVal, fillStyle)
                        } else {
                            contentDrawScope.drawPathShape(path, painterToDraw, alphaVal, fillStyle, 3)
                        }
                    }
                    is PathContour -> {
                        contentDrawScope.drawPathShape(cached.path, painterToDraw, alphaVal, fillStyle, 3)
                    }
                }
            }
        }
        (scope as LayoutDrawScope).drawContent()
    }
}
