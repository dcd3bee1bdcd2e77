// Short names of package a2 joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package a2

typealias f_2 = androidx.compose.ui.draw.CacheDrawScope // ui CacheDrawScope (drawWithCache's receiver: cacheParams, density, onDrawBehind)

// ---- ChatDrawLambda case 3 (foundation drawCursorHandle's drawWithCache block) ----
/** ui CacheDrawScope.cacheParams (its first field; internal) */
val androidx.compose.ui.draw.CacheDrawScope.h: androidx.compose.ui.draw.BuildDrawCacheParams get() = cacheParams
/** ui BuildDrawCacheParams.getSize-NH-jbRc: the Size as its packed value (width in the high 32 bits) */
fun androidx.compose.ui.draw.BuildDrawCacheParams.c(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
/** ui CacheDrawScope.onDrawWithContent */
fun androidx.compose.ui.draw.CacheDrawScope.b(block: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit) =
    onDrawWithContent(block)

typealias e_2 = (Throwable?) -> Unit // datastore-core DataStoreImpl.writeActor's onComplete (the Function1 SimpleActor calls when its scope ends)

// ui-graphics DrawTransform: a2.i_2 is CanvasDrawScopeKt's anonymous asDrawTransform object (drawContext.transform), named here by
// its interface. F = translate(left, top), y = scale(scaleX, scaleY, pivot) with the pivot Offset's packed value (BorderModifierNode's
// drawRoundRectBorder: translate(-left, -top) { ... scale((w + 1) / w, (h + 1) / h) { ... } }). Its field i (the captured DrawContext,
// read by RedScreenLambda3) is a synthetic field of the anonymous class and is not handed on.
typealias i_2 = androidx.compose.ui.graphics.drawscope.DrawTransform
fun androidx.compose.ui.graphics.drawscope.DrawTransform.F(left: Float, top: Float) = translate(left, top) // ui-graphics DrawTransform.translate
fun androidx.compose.ui.graphics.drawscope.DrawTransform.y(scaleX: Float, scaleY: Float, pivot: Long) = // ui-graphics DrawTransform.scale
    scale(scaleX, scaleY, androidx.compose.ui.geometry.Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
