@file:JvmName("UtilShortNames")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.sentry.util

import androidx.glance.layout.fillMaxWidth
import kotlinx.serialization.json.put

// Short names found in io.sentry.util that are kotlin stdlib, kotlinx-serialization-json and Sentry
// members. (m_2 in this package is the app's own class, io/sentry/util/m_2.kt.)

// kotlin ResultKt (the coroutine Result helpers), merged into one class
object b_2 {
    // kotlin ResultKt.throwOnFailure(result)
    @JvmStatic
    fun M(result: Any?) = Result<Any?>(result).throwOnFailure()

    // kotlin ResultKt.createFailure(exception)
    @JvmStatic
    fun k(exception: Throwable): Any = kotlin.createFailure(exception)
}

// sentry SpanUtils
object p_2 {
    // sentry SpanUtils.ignoredSpanOriginsForOpenTelemetry(mode)
    @JvmStatic
    fun a(mode: io.sentry.SentryOpenTelemetryMode): List<String> = SpanUtils.ignoredSpanOriginsForOpenTelemetry(mode)
}

// kotlinx.serialization.json JsonElementBuildersKt members (and R8 outlines of them), merged into one class
object i_2 {
    // kotlinx.serialization.json JsonObjectBuilder.put(key, Number?)
    @JvmStatic
    fun c0(builder: kotlinx.serialization.json.JsonObjectBuilder, key: String, value: Number?): kotlinx.serialization.json.JsonElement? =
        builder.put(key, value)

    // kotlinx.serialization.json JsonObjectBuilder.put(key, String?), as R8 outlined it (key, value, builder)
    @JvmStatic
    fun a0(key: String, value: String?, builder: kotlinx.serialization.json.JsonObjectBuilder): kotlinx.serialization.json.JsonElement? =
        builder.put(key, value)
}

// glance layout SizeModifiersKt members, merged into one class
object c_2 {
    // glance GlanceModifier.fillMaxWidth()
    @JvmStatic
    fun p(modifier: androidx.glance.GlanceModifier): androidx.glance.GlanceModifier = modifier.fillMaxWidth()
}
