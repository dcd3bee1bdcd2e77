@file:JvmName("SentryShortNames")

package io.sentry

// Short names of the Sentry SDK (sentry 8.12.0).

typealias f4 = SentryOpenTelemetryMode // sentry SentryOpenTelemetryMode
typealias r4_2 = SentryOptions // sentry SentryOptions

// r1_2 is R8's merged class: variant 2 is ui's PathBuilder (every Kotlin use), variant 4 is
// maplibre's LatLngBounds.Builder (two Java uses, not joined here).
typealias r1_2 = androidx.compose.ui.graphics.vector.PathBuilder // ui graphics.vector PathBuilder

// ui PathBuilder() under the merged class's (variant, flag) constructor; only variant 2 is a PathBuilder
fun r1_2(variant: Int, flag: Boolean): androidx.compose.ui.graphics.vector.PathBuilder {
    require(variant == 2) { "r1_2 variant $variant is not a PathBuilder" }
    return androidx.compose.ui.graphics.vector.PathBuilder()
}

// ui PathBuilder members (R8 named them in alphabetical order of the real names)
val androidx.compose.ui.graphics.vector.PathBuilder.a get() = nodes // ui PathBuilder.nodes
fun androidx.compose.ui.graphics.vector.PathBuilder.e() = close() // ui PathBuilder.close
fun androidx.compose.ui.graphics.vector.PathBuilder.f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
    curveTo(x1, y1, x2, y2, x3, y3) // ui PathBuilder.curveTo
fun androidx.compose.ui.graphics.vector.PathBuilder.g(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) // ui PathBuilder.curveToRelative
fun androidx.compose.ui.graphics.vector.PathBuilder.k(x: Float) = horizontalLineTo(x) // ui PathBuilder.horizontalLineTo
fun androidx.compose.ui.graphics.vector.PathBuilder.l(dx: Float) = horizontalLineToRelative(dx) // ui PathBuilder.horizontalLineToRelative
fun androidx.compose.ui.graphics.vector.PathBuilder.n(x: Float, y: Float) = lineTo(x, y) // ui PathBuilder.lineTo
fun androidx.compose.ui.graphics.vector.PathBuilder.o(dx: Float, dy: Float) = lineToRelative(dx, dy) // ui PathBuilder.lineToRelative
fun androidx.compose.ui.graphics.vector.PathBuilder.p(x: Float, y: Float) = moveTo(x, y) // ui PathBuilder.moveTo
fun androidx.compose.ui.graphics.vector.PathBuilder.s(x1: Float, y1: Float, x2: Float, y2: Float) =
    reflectiveCurveTo(x1, y1, x2, y2) // ui PathBuilder.reflectiveCurveTo
fun androidx.compose.ui.graphics.vector.PathBuilder.t(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
    reflectiveCurveToRelative(dx1, dy1, dx2, dy2) // ui PathBuilder.reflectiveCurveToRelative
fun androidx.compose.ui.graphics.vector.PathBuilder.u(y: Float) = verticalLineTo(y) // ui PathBuilder.verticalLineTo
fun androidx.compose.ui.graphics.vector.PathBuilder.v(dy: Float) = verticalLineToRelative(dy) // ui PathBuilder.verticalLineToRelative
