@file:JvmName("UtilShortNames")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.sentry.util

import i0.slot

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

    // foundation HorizontalPager(state, modifier, ..., pageContent) with the Composer passed by hand; the call
    // leaves every parameter after modifier default (mask 16380), so only state, modifier and pageContent go on
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun H(
        state: androidx.compose.foundation.pager.PagerState, modifier: androidx.compose.ui.Modifier?,
        contentPadding: Any?, pageSize: Any?, pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, reverseLayout: Any?, key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?,
        pageContent: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.pager.HorizontalPager(
                state, modifier ?: androidx.compose.ui.Modifier,
                pageContent = slot<@androidx.compose.runtime.Composable androidx.compose.foundation.pager.PagerScope.(Int) -> Unit>(pageContent),
            )
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}

// glance layout SizeModifiersKt members, merged into one class
object c_2 {
    // glance GlanceModifier.fillMaxWidth()
    @JvmStatic
    fun p(modifier: androidx.glance.GlanceModifier): androidx.glance.GlanceModifier = modifier.fillMaxWidth()

    // kotlin-reflect ReflectJavaClassFinderKt ClassLoader.tryLoadClass(fqName), merged into this class
    @JvmStatic
    fun z(fqName: String, classLoader: ClassLoader): Class<*>? =
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt.tryLoadClass(classLoader, fqName)
}

// material3 SnackbarHost(hostState): the service form's snackbar host (ServiceFormContent)
@androidx.compose.runtime.Composable
fun b(hostState: androidx.compose.material3.SnackbarHostState) = androidx.compose.material3.SnackbarHost(hostState)

// glance text TextKt and layout SpacerKt members, merged into one class, with the Composer passed by hand
object d_2 {
    // compose runtime's immutable-list ListImplementation.checkRangeIndexes, merged into this class (app ListSlice = its SubList)
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun n(fromIndex: Int, toIndex: Int, size: Int) =
        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation.checkRangeIndexes(fromIndex, toIndex, size)

    // compose runtime's immutable-list ListImplementation.checkElementIndex, merged into this class (ListSlice.get)
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun l(index: Int, size: Int) =
        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation.checkElementIndex(index, size)

    // kotlin-reflect ReflectKotlinClass.Factory.create(klass), merged into this class
    @JvmStatic
    fun o(klass: Class<*>): kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass? {
        val factory: kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass.Factory =
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass.Factory
        return factory.create(klass)
    }

    // glance Text(text, modifier, style, maxLines); defaults bit 1: modifier, bit 3: maxLines (Int.MAX_VALUE)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        text: String, modifier: androidx.glance.GlanceModifier?, style: androidx.glance.text.TextStyle?, maxLines: Int,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val lines = if (defaults and 8 != 0) Int.MAX_VALUE else maxLines
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.glance.text.Text(text, modifier ?: androidx.glance.GlanceModifier, style ?: androidx.glance.text.TextDefaults.defaultTextStyle, lines)
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    // glance Spacer(modifier)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(modifier: androidx.glance.GlanceModifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { androidx.glance.layout.Spacer(modifier) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
