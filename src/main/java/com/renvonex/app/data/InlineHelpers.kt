@file:JvmName("InlineHelpers") // the Java callers name the facade InlineHelpers

package com.renvonex.app.data

import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import k1.*
import io.sentry.p
import kotlin.reflect.KClass
import kotlin.reflect.KType

fun concatIntString(count: Int, text: String) = count.toString() + text

/** Appends the last field and the closing text and returns the whole string (a data class toString's end). */
fun finish(builder: StringBuilder, value: String, end: String): String = builder.append(value).append(end).toString()

fun queryPostgrestTable(key: Any?, table: String): PostgrestQueryBuilder {
    io.sentry.util.b_2.M(key)
    val postgrest = getSupabase().postgrest
    return postgrest[table]
}

fun paddedTestTagModifier(
    companion: w1.p_2,
    padding: Float,
    text: String,
    composer: k1.s_2,
    count: Int,
): w1.s_2 {
    val modifier = androidx.compose.ui.platform.a_2.a(
        androidx.compose.foundation.layout.d_2.e(companion.a, padding),
        text,
    )
    composer.d0(count)
    return modifier
}

fun localizedTextChecked(
    keyA: String,
    keyB: String,
    keyC: String,
    keyD: String,
    fallback: String,
): String = remoteString(fallback)

fun concatFourStrings(
    first: String,
    second: String,
    third: String,
    fourth: String,
): String = StringBuilder(first).append(second).append(third).append(fourth).toString()

fun readRemoteConfigState(
    config: RemoteConfig,
    composer: k1.s_2,
    key: Int,
    count: Int,
): androidx.compose.runtime.State<RemoteConfig.State> {
    val state = k1.b_2.o(config.state, composer, key)
    composer.d0(count)
    return state
}

fun resolveDefaultState(
    setters: v2.j_2,
    composer: k1.s_2,
): v2.i_2 {
    val factory = v2.j_2.b
    composer.h0()
    return factory
}

fun decodeSerialized(
    sourceClass: Class<*>,
    targetClass: Class<*>,
    serializer: SupabaseSerializer,
    text: String,
): Any? {
    // stdlib Reflection.typeOf / KTypeProjection.invariant (typeOf<Target<Source>>() as the compiler expands it)
    val argument = kotlin.reflect.KTypeProjection.invariant(kotlin.jvm.internal.Reflection.typeOf(sourceClass))
    return serializer.decode<Any>(kotlin.jvm.internal.Reflection.typeOf(targetClass, argument), text)
}

// Tink's shaded protobuf CodedOutputStream size sums, merged in by R8; nothing calls them and the
// tree holds no com.google.crypto.tink.shaded.protobuf.l_2 (Q, R not identified): they stand as comments.
// fun computeVarintSize(
//     tag: Int,
//     size: Int,
//     extra: Int,
// ) = com.google.crypto.tink.shaded.protobuf.l_2.Q(tag) + size + extra

fun setBodyTypeInfo(
    type: KClass<*>,
    reifiedType: KType,
    builder: HttpRequestBuilder,
) {
    builder.bodyType = TypeInfo(type, reifiedType)
}

// fun computeSignedVarintSize(
//     tag: Int,
//     size1: Int,
//     size2: Int,
//     size3: Int,
// ) = com.google.crypto.tink.shaded.protobuf.l_2.R(tag) + size1 + size2 + size3

fun advanceCounter(counter: k1.h1_2, step: Int) {
    counter.i(counter.h() + step)
}

// advanceCounter in the extension form ReminderSendJob calls
@JvmName("advanceCounterBy")
fun k1.h1_2.advanceCounter(step: Int) = advanceCounter(this, step)

fun attachStateEffects(
    composer: k1.s_2,
    measurePolicy: g0.u_2,
    composer1: k1.s_2,
    compositionCtx: k1.q1_2,
): v2.h_2 {
    k1.b_2.I(measurePolicy, composer, v2.j_2.f)
    k1.b_2.I(compositionCtx, composer1, v2.j_2.e)
    return v2.j_2.g
}

/**
 * The steps between two remembered lambdas: closes the current replaceable group (q(false) =
 * endReplaceGroup), opens the next with [key] and answers whether [value] changed (changedInstance).
 */
fun switchGroupChangedInstance(composer: k1.s_2, @Suppress("UNUSED_PARAMETER") unused: Boolean, key: Int, value: Any?): Boolean {
    composer.q(false)
    composer.d0(key)
    return composer.i(value)
}

fun readCachedValue(key: Int, composer: k1.s_2): Any? {
    composer.q(false)
    composer.d0(key)
    return composer.Q()
}

fun createFloatPair(x: Float, y: Float): io.sentry.r1_2 {
    val pair = io.sentry.r1_2(2, false)
    pair.p(x, y)
    return pair
}

fun appendIntCharToString(builder: StringBuilder, value: Int, ch: Char): String {
    builder.append(value)
    builder.append(ch)
    return builder.toString()
}

fun appendIntStringToString(builder: StringBuilder, value: Int, text: String): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

fun testTagModifier(first: String, second: String, modifier: w1.s_2): w1.s_2 =
    androidx.compose.ui.platform.a_2.a(modifier, StringBuilder(first).append(second).toString())

// The compiler's delegated-property reference (a kotlin.jvm.internal ReflectionFactory call on a
// property reference), merged in by R8; nothing calls it and its short members (b0_2.f, o_2, wb.l_2)
// are not identified: it stands as a comment.
// fun createTypedFactory(
//     type: Class<*>,
//     first: String,
//     second: String,
//     flags: Int,
//     reflection: kotlin.jvm.internal.b0_2,
// ): wb.l_2 = reflection.f(kotlin.jvm.internal.o_2(type, first, second, flags))

fun appendBoolAndStrings(
    builder: StringBuilder,
    flag: Boolean,
    first: String,
    second: String,
    third: String,
) {
    builder.append(flag)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

fun applyFlagsAndLookup(
    composer: k1.s_2,
    flag: Boolean,
    count: Int,
    lookup: androidx.navigation.t_2,
): Boolean {
    composer.q(flag)
    composer.d0(count)
    return composer.i(lookup)
}

fun addSubstringFrom(start: Int, text: String, list: ArrayList<String>) {
    list.add(text.subSequence(start, text.length).toString())
}

fun appendListAndThreeStrings(
    first: String,
    second: String,
    third: String,
    builder: StringBuilder,
    items: List<*>,
) {
    builder.append(items)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

fun appendStringsAndInteger(
    builder: StringBuilder,
    first: String,
    second: String,
    value: Int?,
    third: String,
) {
    builder.append(first)
    builder.append(second)
    builder.append(value)
    builder.append(third)
}

fun readStateValue(
    composer: k1.s_2,
    flag1: Boolean,
    flag2: Boolean,
    state: k1.c1<Any?>,
): Any? {
    composer.q(flag1)
    composer.q(flag2)
    val value = state.value
    return value
}

fun appendStringsAndBool(
    builder: StringBuilder,
    first: String,
    second: String,
    flag: Boolean,
    third: String,
) {
    builder.append(first)
    builder.append(second)
    builder.append(flag)
    builder.append(third)
}

fun appendListAndString(
    builder: StringBuilder,
    items: List<*>,
    suffix: String,
): String {
    builder.append(items)
    builder.append(suffix)
    return builder.toString()
}

fun invokeIndexedCallback(
    index: Int,
    lambda: s1.b_2,
    composer: k1.s_2,
    flag: Boolean,
) {
    lambda.invoke(composer, index)
    composer.q(flag)
}

fun appendTwoStrings(
    builder: StringBuilder,
    first: String,
    second: String,
): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun newCheckedBuilder(
    first: String,
    second: String,
): StringBuilder = StringBuilder()
