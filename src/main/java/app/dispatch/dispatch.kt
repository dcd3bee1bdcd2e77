// Short package app.dispatch holds, besides project files, short names of androidx.compose.foundation (the same
// R8-shortened classes ActionDispatcher3 names): joined here to the real library classes.
package app.dispatch

// foundation BorderModifierNode: ActionDispatcher3 kind 0 is its drawWithCacheModifierNode lambda (k = width,
// j = borderCache, both private; not handed on)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias c0_2 = androidx.compose.foundation.BorderModifierNode // foundation BorderModifierNode

// app.dispatch.i2_2 is foundation ScrollState: ActionDispatcher3 kind 2 is its scrollableState lambda
// (a = value, d = _maxValueState, e = accumulator)
typealias i2_2 = androidx.compose.foundation.ScrollState // foundation ScrollState

// foundation BorderCache (private in Border.kt): ActionDispatcher3 kind 0 creates it on first use as the node's j
// (borderCache ?: BorderCache().also { borderCache = it }); its fields a-d (imageBitmap, canvas, canvasDrawScope, borderPath) are
// private and not handed on
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
internal typealias u_2 = androidx.compose.foundation.BorderCache // foundation BorderCache
