// Short names of package a2 joined to the real library members.
@file:Suppress("unused")

package a2

// ---- ChatDrawLambda case 3 (foundation drawCursorHandle's drawWithCache block) ----
/** ui CacheDrawScope.cacheParams (its first field; internal) */
val androidx.compose.ui.draw.CacheDrawScope.h: androidx.compose.ui.draw.BuildDrawCacheParams get() = cacheParams
/** ui BuildDrawCacheParams.getSize-NH-jbRc: the Size as its packed value (width in the high 32 bits) */
fun androidx.compose.ui.draw.BuildDrawCacheParams.c(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

// ui-graphics DrawTransform.scale(scaleX, scaleY, pivot) with the pivot Offset's packed value (BorderModifierNode's
// drawRoundRectBorder: translate(-left, -top) { ... scale((w + 1) / w, (h + 1) / h) { ... } }).
fun androidx.compose.ui.graphics.drawscope.DrawTransform.y(scaleX: Float, scaleY: Float, pivot: Long) = // ui-graphics DrawTransform.scale
    scale(scaleX, scaleY, androidx.compose.ui.geometry.Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
