/*
 * Builds a Compose login screen and, beside it, a set of independent top-level helpers.
 * LoginScreen keeps its form state in holders built with k1.b_2.B and passes them to action
 * lambdas. It composes LabeledTextField, PrimaryButton, CodeLoginSection and
 * PasswordRecoveryDialog, and each of these composables ends by assigning restartScope.d, when u()
 * returns a scope, a lambda or object built from its arguments. The other helpers form small
 * groups: parseDate tokenizes with dateTokenOffset; addMultiValue, removeMultiValue and
 * removeValueFromAll share a map whose values are either one object or a MutableScatterSet; the
 * Kotlin type helpers recurse through containsTypeConstructor. isTracingEnabled caches reflection
 * results in the top-level trace fields, and checkMainThread reads mainThreadChecksEnabled.
 */
package shared

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.Icons
import androidx.compose.ui.layout.ContentScale
import d2.c
import d2.g
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.Trace
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.j1_2
import androidx.glance.appwidget.protobuf.h1_2
import androidx.lifecycle.ViewModel
import com.renvonex.app.R
import com.renvonex.app.data.PendingSignup
import com.renvonex.app.data.RemoteStrings
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.ui.components.LoginScreenRestart
import com.renvonex.app.ui.components.PasswordToggleContent
import com.renvonex.app.ui.components.PlaceholderTextContent
import com.renvonex.app.ui.screens.chat.CapturedContent
import com.renvonex.app.ui.screens.chat.DialogConfirmContent
import com.renvonex.app.ui.screens.chat.StateUpdateCallback as InputChangeLambda
import com.renvonex.app.ui.screens.chat.LaunchActionLambda
import com.renvonex.app.ui.screens.chat.SavedCodeEffect
import com.renvonex.app.ui.screens.chat.ViewEffectLambda
import com.renvonex.app.ui.screens.deals.ButtonLabelContent
import com.renvonex.app.ui.screens.profile.CallbackLambda
import com.renvonex.app.ui.screens.profile.DialogTextContent
import com.renvonex.app.ui.screens.profile.EmailLoginAction
import com.renvonex.app.ui.screens.profile.PrimaryButtonRestart
import com.renvonex.app.ui.screens.red.barrio.DialogDismissContent
import com.renvonex.app.ui.screens.red.barrio.barrioContenidoSlot as DialogTitleContent
import com.renvonex.app.ui.screens.solicitudes.StateSetterLambda
import com.renvonex.app.ui.screens.solicitudes.StateToggleLambda
import com.renvonex.app.viewmodel.AuthViewModel
import app.tasks.TextFieldKt
import app.tasks.ba_2
import app.tasks.ButtonDefaultsKt
import app.tasks.e1
import app.tasks.b
import ab.i
import ab.a
import ab.b
import app.tasks.g1_2
import app.tasks.ib_2
import app.tasks.r4_2
import g1.r6_2
import androidx.compose.material3.Typography
import g1.yb_2
import j1.i0_2
import app.deeplink.ReferralStore
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import k1.c1
import k1.k1_2
import k1.v0_2
import le.d0_2
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import wb.j0_2
import app.tasks.o
import app.tasks.w
import k1.*
import v.a
import v.b
import v.c
import v.f
import v.l
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/**
 * Holds the value read by reflection from Trace.TRACE_TAG_APP. isTracingEnabled fills it below API
 * level 29 and passes it to isTagEnabled. It stays 0 until that lookup succeeds.
 */
@JvmField
var traceTagApp: Long = 0L

/**
 * Cached reflective handle for Trace.isTagEnabled(long). It is null until isTracingEnabled finds
 * the method, and while it stays null the lookup is attempted again on every call.
 */
@JvmField
var isTagEnabledMethod: Method? = null

// Must be set before checkMainThread is used; null means not initialised.
@JvmField
var mainThreadChecksEnabled: Boolean? = null

/**
 * Parses a date from input[0, limit) by cutting it into tokens with dateTokenOffset and trying
 * each token, in order, against the time, day-of-month, month and year patterns of qf.l_2. Each
 * field is taken from the first token that matches it, and later matches for that field are
 * ignored. Characters at or past limit are never read. The result is epoch milliseconds in UTC,
 * and any out-of-range field throws IllegalArgumentException from require.
 */
fun parseDate(limit: Int, input: String): Long {
    // Skips leading separators, so pos is the start of the first token, or limit when the input
    // holds none.
    var pos = dateTokenOffset(input, 0, limit, false)
    val matcher = qf.l_2.m.matcher(input)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    while (pos < limit) {
        // end is the first separator after pos. Searching from pos + 1 makes every token at least
        // one character long, since the character at pos is a token character.
        val end = dateTokenOffset(input, pos + 1, limit, true)
        // Restricting the matcher to [pos, end) makes matches() test the whole token rather than a
        // prefix of it or a longer stretch of the input.
        matcher.region(pos, end)
        // The hour == -1 guard lets only the first time-shaped token set hour, minute and second,
        // and it sets all three together from groups 1 to 3.
        if (hour == -1 && matcher.usePattern(qf.l_2.m).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(qf.l_2.l).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else {
            val monthPattern = qf.l_2.k
            if (month == -1 && matcher.usePattern(monthPattern).matches()) {
                val monthName = matcher.group(1).lowercase(Locale.US)
                // Position of the month name in the pattern text, four characters per month.
                month = monthPattern.pattern().indexOf(monthName) / 4
            } else if (year == -1 && matcher.usePattern(qf.l_2.j).matches()) {
                year = matcher.group(1).toInt()
            }
        }
        // Moves to the start of the next token. end + 1 is safe: either the character at end is a
        // separator, or end equals limit, in which case the search range is empty, limit comes
        // back and the loop stops.
        pos = dateTokenOffset(input, end + 1, limit, false)
    }
    // Two-digit years are widened: 70..99 become 1970..1999 and 0..69 become 2000..2069. A token
    // "94" gives 1994, and "05", parsed as 5, gives 2005. The 70..99 check runs first, and a year
    // it has raised is already above 69, so the second check cannot add 2000 on top.
    if (year in 70..99) {
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }
    // A field still at -1 fails one of these checks, because no accepted range contains -1. The
    // 1601 floor also rejects years such as 100 that the widening above leaves untouched.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    // With leniency off, an impossible combination such as day 31 of a 30-day month makes
    // timeInMillis throw instead of rolling over into the next month.
    val calendar: Calendar = GregorianCalendar(okhttp3.internal.UTC)
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    // Calendar.MONTH counts from zero, so the month value derived from the pattern index is
    // shifted down by one.
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    // The calendar starts from the current time, so milliseconds are cleared explicitly; otherwise
    // the result would carry the current time's millisecond part.
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/**
 * Returns false when the key is absent. A MutableScatterSet value drops the key only when l returns true and
 * isEmpty() then holds, while a single value drops it when equal to value.
 */
fun removeMultiValue(map: MutableScatterMap<Any?, Any?>, key: Any?, value: Any?): Boolean {
    // A key that is present but mapped to null also returns false, because the elvis treats a
    // missing key and a null value alike.
    val current = map.get(key) ?: return false
    if (current is MutableScatterSet<*>) {
        val removed = current.l(value)
        if (removed && current.isEmpty()) {
            map.remove(key)
        }
        return removed
    }
    // A single stored value is compared with equals here, whereas removeValueFromAll compares
    // single values by identity.
    if (current == value) {
        map.remove(key)
        return true
    }
    return false
}

/**
 * Removes value from every entry of the map by walking its storage directly in groups of eight
 * slots instead of using an iterator. A set entry is passed value through l and is dropped once it
 * reports empty. A single entry is dropped only when it is the same instance as value.
 */
fun removeValueFromAll(map: MutableScatterMap<Any?, Any?>, value: Any?) {
    val metadata = map.a
    // lastIndex is the last long of metadata to examine. With fewer than two longs it is negative
    // and nothing is scanned.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var group = 0
        while (true) {
            var word = metadata[group]
            // For each byte, the expression keeps bit 7 only when the byte has bit 7 set and bit 0
            // clear. The word equals 0x80 repeated eight times only when every byte has that form,
            // and such a group is passed over without looking at its slots.
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // count is 8 for each group before lastIndex and 7 for the group at lastIndex.
                // With lastIndex 1: for group 0, (0 - 1).inv() is 0 and ushr 31 gives 0, so count
                // is 8; for group 1, (1 - 1).inv() is -1 and ushr 31 gives 1, so count is 7.
                val count = 8 - ((group - lastIndex).inv() ushr 31)
                for (slot in 0 until count) {
                    // Only bytes below 128, that is with bit 7 clear, lead to a slot being read.
                    // index is group * 8 plus the byte position, so byte 3 of group 2 is slot 19.
                    if ((word and 0xffL) < 128L) {
                        val index = (group shl 3) + slot
                        val key = map.b[index]
                        val stored = map.c[index]
                        val shouldRemove: Boolean
                        if (stored is MutableScatterSet<*>) {
                            // The result of l is ignored. The entry is dropped only when isEmpty()
                            // reports true afterwards.
                            stored.l(value)
                            shouldRemove = stored.isEmpty()
                        } else {
                            shouldRemove = stored === value
                        }
                        if (shouldRemove) {
                            // word was read before this group's loop, so calling l(index) here
                            // does not change which of the group's remaining slots are visited.
                            map.l(index)
                        }
                    }
                    // Shifting right by 8 brings the next slot's byte into the low bits for the <
                    // 128 test.
                    word = word shr 8
                }
                // A group with fewer than eight scanned slots can only be the one at lastIndex, so
                // the walk ends there.
                if (count != 8) {
                    return
                }
            }
            if (group == lastIndex) {
                return
            }
            group++
        }
    }
}

/**
 * Returns the same type object when neither the current annotations nor the new ones have any
 * entries. Otherwise the unwrapped type is given attributes whose annotations are replaced by the
 * new set.
 */
fun replaceAnnotations(type: KotlinType, annotations: Annotations): KotlinType {
    if (type.annotations.isEmpty() && annotations.isEmpty()) {
        return type
    }
    return type.unwrap().replaceAttributes(TypeAttributesKt.replaceAnnotations(type.attributes, annotations))
}

/**
 * Rewrites type so that each argument of a parameterized constructor becomes a star projection of
 * its own parameter. A flexible type has its lower and upper bounds rewritten independently and
 * then joined again with KotlinTypeFactory.flexibleType. A bound whose constructor has no
 * parameters, or has no declaration descriptor, is kept as it is.
 */
fun replaceArgumentsWithStarProjections(type: KotlinType): UnwrappedType {
    val unwrapped = type.unwrap()
    val result: UnwrappedType
    if (unwrapped is FlexibleType) {
        var lower = unwrapped.lowerBound
        // Arguments are replaced only when the constructor has parameters and constructor.declarationDescriptor is
        // non-null. Each parameter becomes StarProjectionImpl(parameter).
        if (!lower.constructor.parameters.isEmpty() && lower.constructor.declarationDescriptor != null) {
            val parameters = lower.constructor.parameters
            // One StarProjectionImpl is appended per parameter, in the order the constructor lists
            // them, so a bound with two parameters ends up with two star arguments.
            val arguments = ArrayList<TypeProjectionBase>(ab.s_2.e0(parameters, 10))
            for (parameter in parameters) {
                arguments.add(StarProjectionImpl(parameter))
            }
            lower = vd.c_2.q(lower, arguments, null, 2)
        }
        var upper = unwrapped.upperBound
        if (!upper.constructor.parameters.isEmpty() && upper.constructor.declarationDescriptor != null) {
            val parameters = upper.constructor.parameters
            val arguments = ArrayList<TypeProjectionBase>(ab.s_2.e0(parameters, 10))
            for (parameter in parameters) {
                arguments.add(StarProjectionImpl(parameter))
            }
            upper = vd.c_2.q(upper, arguments, null, 2)
        }
        result = KotlinTypeFactory.flexibleType(lower, upper)
    } else {
        // Any unwrapped type that is neither FlexibleType nor SimpleType throws j1_2.
        if (unwrapped !is SimpleType) {
            throw j1_2()
        }
        var simple: UnwrappedType = unwrapped
        if (!simple.constructor.parameters.isEmpty() && simple.constructor.declarationDescriptor != null) {
            val parameters = simple.constructor.parameters
            val arguments = ArrayList<TypeProjectionBase>(ab.s_2.e0(parameters, 10))
            for (parameter in parameters) {
                arguments.add(StarProjectionImpl(parameter))
            }
            // unwrapped and simple refer to the same object at this point, so passing unwrapped
            // gives the same input as passing simple.
            simple = vd.c_2.q(unwrapped, arguments, null, 2)
        }
        result = simple
    }
    // inheritEnhancement receives the input's unwrapped form, so any enhancement it carries is
    // moved onto the rewritten type.
    return TypeWithEnhancementKt.inheritEnhancement(result, unwrapped)
}

fun keyOf(name: String): x4.d_2 {
    return x4.d_2(name)
}

/**
 * Reads packed as two signed 32-bit integers, converts each to a float, and packs the two raw
 * float bit patterns back into one long, high half first. For packed = (3L shl 32) or 5, the
 * halves become 3.0f (0x40400000) and 5.0f (0x40A00000), giving 0x4040000040A00000.
 */
fun toFloatBits(packed: Long): Long {
    val high = java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong()
    // The low half is masked to 32 bits after toLong. Without the mask, a negative float such as
    // -1.0f (0xBF800000) would sign-extend and overwrite the high half.
    return (java.lang.Float.floatToRawIntBits((packed and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Draws a small label above a text field inside a column spaced by 6, with optional password
 * masking and a trailing visibility toggle. changed uses three bits per parameter: label 1..3,
 * value 4..6, onValueChange 7..9, placeholder 10..12, keyboardType 13..15, isPassword 16..18,
 * passwordVisible 19..21 and onTogglePassword 22..24. The defaults bits 0x10, 0x20, 0x40 and 0x80
 * select default values for the last four parameters.
 */
fun LabeledTextField(
    label: String,
    value: String,
    onValueChange: Function1<Any?, Any?>,
    placeholder: String?,
    keyboardType: Int,
    isPassword: Boolean,
    passwordVisible: Boolean,
    onTogglePassword: Function0<*>?,
    composer: k1.n_2,
    changed: Int,
    defaults: Int,
) {
    var keyboard = keyboardType
    var password = isPassword
    var visible = passwordVisible
    var toggle = onTogglePassword
    val composerImpl = composer as k1.s_2
    composerImpl.f0(-1421381632)
    // A group that is already nonzero in changed is kept as is. A zero group is filled with 4 when
    // composerImpl.g reports true for the argument and with 2 otherwise. The same pattern
    // continues with 32/16, 256/128 and so on for the later groups.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(placeholder)) 2048 else 1024)
    }
    val keyboardDefault = defaults and 0x10
    // A defaulted parameter gets both bits of its group set (0x6000 for keyboardType), and its
    // argument is never compared.
    if (keyboardDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.e(keyboard)) 16384 else 8192)
    }
    val passwordDefault = defaults and 0x20
    if (passwordDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.h(password)) 131072 else 65536)
    }
    val visibleDefault = defaults and 0x40
    if (visibleDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.h(visible)) 1048576 else 524288)
    }
    val toggleDefault = defaults and 0x80
    if (toggleDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.i(toggle)) 8388608 else 4194304)
    }
    // 0x492492 is the sum of the low bit of each of the eight groups (2, 16, 128, up to 0x400000).
    // The body is skipped only when every group has that bit, bit 0 of dirty is clear, and E()
    // returns true. For example, if the g check on label returned true, its group holds 4, the
    // test fails and the body runs.
    if ((dirty and 0x492493) == 4793490 && composerImpl.E()) {
        composerImpl.W()
    } else {
        if (keyboardDefault != 0) {
            // For LoginScreen's password field (defaults 16), the 0 passed as keyboardType is
            // replaced by 1 here.
            keyboard = 1
        }
        if (passwordDefault != 0) {
            password = false
        }
        if (visibleDefault != 0) {
            visible = false
        }
        if (toggleDefault != 0) {
            toggle = null
        }
        val columnPolicy = g0.t_2.a(g0.j_2.h(6f), w1.d_2.t, composerImpl, 6)
        val hash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val base = w1.p_2.a
        val modifier = w1.a_2.c(composerImpl, base)
        val constructor = v2.j_2.b
        composerImpl.h0()
        // Each layout node here follows the same sequence. h0() comes first, then l(constructor)
        // when S is true and r0() otherwise, then the v2.j_2 setters that LoginScreen names
        // setMeasurePolicy, setLocals, setHash and setModifier.
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        k1.b_2.I(columnPolicy, composerImpl, v2.j_2.f)
        k1.b_2.I(locals, composerImpl, v2.j_2.e)
        val setHash = v2.j_2.g
        // The hash setter runs only on the S path or when Q() differs from the hash taken from T,
        // so an unchanged hash is not written again.
        if (composerImpl.S || composerImpl.Q() != hash) {
            k7.h_2.w(hash, composerImpl, hash, setHash)
        }
        k1.b_2.I(modifier, composerImpl, v2.j_2.d)
        val labelStyle = (composerImpl.k(yb_2.a) as Typography).labelSmall
        val localColors = g1_2.a
        // dirty and 0xe passes only label's group to ib_2.b, whose first argument is the label.
        ib_2.b(label, null, d2.w_2.c((composerImpl.k(localColors) as e1).o, 0.5F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, labelStyle, composerImpl, dirty and 0xe, 0, 131066)
        val fieldModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F)
        val shape = p7.a_2.b
        val containerTint = d2.w_2.c((composerImpl.k(localColors) as e1).o, 0.06F)
        val focusedTint = d2.w_2.c((composerImpl.k(localColors) as e1).o, 0.06F)
        val transparent = d2.w_2.g
        val colors = r6_2.d(focusedTint, containerTint, 0L, d2.w_2.c(p7.c_2.b, 0.5F), transparent, composerImpl, 2147477455)
        // keyboardType goes in as the second argument of p0.q0_2, so LoginScreen's email field (6)
        // and password field (defaulted to 1) get different values.
        val keyboardOptions = p0.q0_2(0, keyboard, 0, 123)
        // The text is transformed with PasswordVisualTransformation only while isPassword is true and passwordVisible is
        // false.
        val transformation: VisualTransformation = if (password && !visible) PasswordVisualTransformation() else VisualTransformation.None
        // Whichever branch is taken, d0(614154500) is matched by q(false), so the optional
        // trailing icon sits in a group of its own.
        composerImpl.d0(614154500)
        // The toggle icon is built only for a password field with a non-null onTogglePassword. A
        // password field without a toggle stays masked unless passwordVisible is passed as true.
        val trailingIcon = if (password && toggle != null) {
            s1.c_2.f(-571503471, composerImpl, PasswordToggleContent(toggle, visible))
        } else {
            null
        }
        composerImpl.q(false)
        val placeholderContent = s1.c_2.f(-1024790801, composerImpl, PlaceholderTextContent(placeholder, 27))
        // Shifting by 3 moves value's bits (4..6) and onValueChange's bits (7..9) into slots 1..3
        // and 4..6, the slots of TextFieldKt.a's first two arguments.
        val shifted = dirty shr 3
        TextFieldKt.a(value, onValueChange, fieldModifier, false, false, null, null, placeholderContent, null, trailingIcon, null, null,
                transformation, keyboardOptions, null, true, 0, 0, shape, colors, composerImpl,
                (shifted and 0xe) or 0xc00180 or (shifted and 0x70), 12582912, 48, 1916280)
        composerImpl.q(true)
    }
    val restartScope = composerImpl.u()
    if (restartScope != null) {
        // On the body path these are the values after defaults were applied, and on the skip path
        // they are the raw arguments. In both cases the original changed and defaults are passed
        // along.
        restartScope.d = app.auth.sign.ParameterizedContent(label, value, onValueChange, placeholder, keyboard, password, visible, toggle, changed, defaults)
    }
}

/**
 * Shows the code-entry section, or a result view once a code attempt has stored a result. It keeps
 * a coroutine scope and five holders: code visibility, the code text, a field error, a result and
 * a result detail. The code text starts from ReferralStore.getPendingReferralCode(context). The
 * holders are wired into StateToggleLambda, InputChangeLambda, LaunchActionLambda and
 * SavedCodeEffect, and the function takes no arguments to compare.
 */
fun CodeLoginSection(composer: k1.n_2, changed: Int) {
    val composerImpl = composer as k1.s_2
    composerImpl.f0(898649326)
    // Because there are no argument groups, the skip test is only that changed is 0 and E()
    // returns true.
    if (changed == 0 && composerImpl.E()) {
        composerImpl.W()
    } else {
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        // Each holder is built only when Q() returns the sentinel k1.m_2.a and is then handed to
        // o0. Any other value from Q() is cast and used as it is. The same pattern guards every
        // holder and lambda below.
        var scopeSlot = composerImpl.Q()
        val empty = k1.m_2.a
        if (scopeSlot === empty) {
            scopeSlot = k1.b_2.p(kotlin.coroutines.EmptyCoroutineContext, composerImpl)
            composerImpl.o0(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        composerImpl.d0(48261206)
        var savedCodeSlot = composerImpl.Q()
        if (savedCodeSlot === empty) {
            // getPendingReferralCode is called only when this slot holds the sentinel, so the code
            // text and SavedCodeEffect both start from that one reading.
            savedCodeSlot = ReferralStore.getPendingReferralCode(context)
            composerImpl.o0(savedCodeSlot)
        }
        val savedCode = savedCodeSlot as String?
        var codeVisibleSlot = g1.e_2.g(48263895, composerImpl, false)
        if (codeVisibleSlot === empty) {
            codeVisibleSlot = k1.b_2.B(false)
            composerImpl.o0(codeVisibleSlot)
        }
        val codeVisible = codeVisibleSlot as c1<Any?>
        var codeSlot = g1.e_2.g(48265600, composerImpl, false)
        if (codeSlot === empty) {
            // A null saved code makes the field start as an empty string.
            codeSlot = k1.b_2.B(savedCode ?: "")
            composerImpl.o0(codeSlot)
        }
        val code = codeSlot as c1<Any?>
        var codeErrorSlot = g1.e_2.g(48267551, composerImpl, false)
        if (codeErrorSlot === empty) {
            codeErrorSlot = k1.b_2.B(null)
            composerImpl.o0(codeErrorSlot)
        }
        val codeError = codeErrorSlot as c1<Any?>
        var resultSlot = g1.e_2.g(48269471, composerImpl, false)
        if (resultSlot === empty) {
            resultSlot = k1.b_2.B(null)
            composerImpl.o0(resultSlot)
        }
        val codeResult = resultSlot as c1<Any?>
        var resultDetailSlot = g1.e_2.g(48271423, composerImpl, false)
        if (resultDetailSlot === empty) {
            resultDetailSlot = k1.b_2.B(null)
            composerImpl.o0(resultDetailSlot)
        }
        val codeResultDetail = resultDetailSlot as c1<Any?>
        var effectSlot = g1.e_2.g(48273870, composerImpl, false)
        if (effectSlot === empty) {
            effectSlot = SavedCodeEffect(savedCode, codeResult, codeResultDetail, null)
            composerImpl.o0(effectSlot)
        }
        val effect = effectSlot as Function2<Any?, Any?, Any?>
        composerImpl.q(false)
        k1.b_2.i(savedCode, composerImpl, effect)
        val result = codeResult.value as String?
        composerImpl.d0(48280051)
        // Once codeResult holds a string, the form is replaced by k7.r_2.b, which receives the
        // result and its detail. The function then returns early, after calling q(false) to match
        // d0(48280051) and assigning its own restart lambda, so the form below is not built on
        // that pass.
        if (result != null) {
            k7.r_2.b(result, codeResultDetail.value as String?, composerImpl, 0)
            composerImpl.q(false)
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = { c: k1.n_2, _: Int -> CodeLoginSection(c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
            return
        }
        composerImpl.q(false)
        // The note is looked up again on each pass from TextosDeLaRed.campoDelCodigo with the
        // current visibility and the "login" context.
        val nota = TextosDeLaRed.campoDelCodigo(codeVisible.value as Boolean, "login").nota
        val isCodeVisible = codeVisible.value as Boolean
        composerImpl.d0(48287115)
        var toggleSlot = composerImpl.Q()
        if (toggleSlot === empty) {
            toggleSlot = StateToggleLambda(codeVisible, 15)
            composerImpl.o0(toggleSlot)
        }
        val toggleCode = toggleSlot as Function0<*>
        composerImpl.q(false)
        val codeValue = code.value as String
        composerImpl.d0(48289410)
        var changeSlot = composerImpl.Q()
        if (changeSlot === empty) {
            // InputChangeLambda receives both the code holder and the error holder. It is built
            // only when the slot holds the sentinel, whereas the submit action below can also be
            // rebuilt.
            changeSlot = InputChangeLambda(code, codeError, 20)
            composerImpl.o0(changeSlot)
        }
        val onCodeChange = changeSlot as Function1<Any?, Any?>
        composerImpl.q(false)
        val errorValue = codeError.value as String?
        composerImpl.d0(48293692)
        // Kotlin's or does not short-circuit, so both i checks run on every pass. The submit
        // lambda is rebuilt when either check reports true, and both scope and context are passed
        // into it.
        val invalid = composerImpl.i(scope) or composerImpl.i(context)
        var submitSlot = composerImpl.Q()
        if (invalid || submitSlot === empty) {
            val action = LaunchActionLambda(scope, code, context, codeResult, codeResultDetail, codeError, 11)
            composerImpl.o0(action)
            submitSlot = action
        }
        val submit = submitSlot as Function0<*>
        composerImpl.q(false)
        k7.r_2.a(nota, isCodeVisible, toggleCode, codeValue, onCodeChange, errorValue, submit, composerImpl, 24960, 0)
    }
    val restartScope = composerImpl.u()
    if (restartScope != null) {
        restartScope.d = { c: k1.n_2, _: Int -> CodeLoginSection(c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
        return
    }
}

/**
 * Shows a password-recovery dialog. It holds the email text, seeded from initialEmail, plus a
 * sending flag, a sent flag and an error. The confirm content receives the model and all four
 * holders. The title receives sent, and the text receives sent, email and error. The dismiss
 * button is built only while the check on sent yields false.
 */
fun PasswordRecoveryDialog(model: AuthViewModel, initialEmail: String, onDismiss: Function0<*>, composer: k1.n_2, changed: Int) {
    val composerImpl = composer as k1.s_2
    composerImpl.f0(-1501318880)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(model)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(initialEmail)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onDismiss)) 256 else 128)
    }
    // 0x92 is 2 + 16 + 128, the low bits of the model, initialEmail and onDismiss groups. With all
    // three set, bit 0 clear and E() true, the dialog body is skipped.
    if ((dirty and 0x93) == 146 && composerImpl.E()) {
        composerImpl.W()
    } else {
        composerImpl.d0(-95152291)
        var emailSlot = composerImpl.Q()
        val empty = k1.m_2.a
        if (emailSlot === empty) {
            // initialEmail is used only when the holder is built; when Q() returns a stored
            // holder, its current text stands.
            emailSlot = k1.b_2.B(initialEmail)
            composerImpl.o0(emailSlot)
        }
        val email = emailSlot as c1<Any?>
        var sendingSlot = g1.e_2.g(-95150346, composerImpl, false)
        if (sendingSlot === empty) {
            sendingSlot = k1.b_2.B(false)
            composerImpl.o0(sendingSlot)
        }
        val sending = sendingSlot as c1<Any?>
        var sentSlot = g1.e_2.g(-95148714, composerImpl, false)
        if (sentSlot === empty) {
            sentSlot = k1.b_2.B(false)
            composerImpl.o0(sentSlot)
        }
        val sent = sentSlot as c1<Any?>
        var errorSlot = g1.e_2.g(-95147042, composerImpl, false)
        var dismissButton: s1.b_2? = null
        if (errorSlot === empty) {
            errorSlot = k1.b_2.B(null)
            composerImpl.o0(errorSlot)
        }
        val error = errorSlot as c1<Any?>
        // k7.h_2.g is given sent, and its result is read as a Boolean. The dismiss button is built
        // only when that result is false; otherwise dismissButton stays null.
        if (!(k7.h_2.g(composerImpl, false, -95076404, sent) as Boolean)) {
            dismissButton = s1.c_2.f(1219437044, composerImpl, DialogDismissContent(onDismiss, sending, 4))
        }
        composerImpl.q(false)
        composerImpl.d0(-95144239)
        // dismissChanged is true only when onDismiss's group, bits 7..9, is exactly 256. That
        // happens, for example, when changed left the group zero and composerImpl.i(onDismiss)
        // reported true.
        val dismissChanged = (dirty and 0x380) == 256
        var requestSlot = composerImpl.Q()
        if (dismissChanged || requestSlot === empty) {
            // SideEffectAction receives onDismiss and sending. Rebuilding it when dismissChanged
            // is true lets a new onDismiss reach it.
            requestSlot = app.auth.sign.SideEffectAction(onDismiss, sending, 1)
            composerImpl.o0(requestSlot)
        }
        val onDismissRequest = requestSlot as Function0<*>
        composerImpl.q(false)
        g1.w_2.a(onDismissRequest, s1.c_2.f(1919584616, composerImpl, DialogConfirmContent(onDismiss, model, sent, sending, email, error, 7)),
                null, dismissButton, s1.c_2.f(422524524, composerImpl, DialogTitleContent(sent, 4)),
                s1.c_2.f(-1025482323, composerImpl, DialogTextContent(sent, email, error, 1)), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                1769520, 16276)
    }
    val restartScope = composerImpl.u()
    if (restartScope != null) {
        restartScope.d = { c: k1.n_2, _: Int ->
            PasswordRecoveryDialog(model, initialEmail, onDismiss, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a full-width button 52 high inside a clipped box and passes the loading flag and text to
 * ButtonLabelContent. changed groups are text 1..3, loading 4..6, enabled 7..9, onClick 10..12 and
 * modifier 13..15. defaults bit 2 makes loading default to false, and bit 4 makes enabled default
 * to true.
 */
fun PrimaryButton(
    text: String?,
    loading: Boolean,
    enabled: Boolean,
    onClick: Function0<*>,
    modifier: w1.s_2?,
    composer: k1.n_2,
    changed: Int,
    defaults: Int,
) {
    var isLoading = loading
    var isEnabled = enabled
    val composerImpl = composer as k1.s_2
    composerImpl.f0(948183019)
    // text is compared only when its group in changed is zero. loading and enabled, when not
    // defaulted, are compared on every pass.
    val textDirty = if ((changed and 6) == 0) {
        changed or (if (composerImpl.g(text)) 4 else 2)
    } else {
        changed
    }
    val loadingDefault = defaults and 2
    val loadingDirty = if (loadingDefault != 0) {
        textDirty or 0x30
    } else {
        textDirty or (if (composerImpl.h(isLoading)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    val enabledDirty = if (enabledDefault != 0) {
        loadingDirty or 0x180
    } else {
        loadingDirty or (if (composerImpl.h(isEnabled)) 256 else 128)
    }
    // onClick is compared on every pass. 0x6000 marks the modifier group as fully set, so the
    // modifier argument is never compared.
    val dirty = enabledDirty or (if (composerImpl.i(onClick)) 2048 else 1024) or 0x6000
    val usedModifier: w1.s_2?
    if ((dirty and 0x2493) == 9362 && composerImpl.E()) {
        composerImpl.W()
        usedModifier = modifier
    } else {
        if (loadingDefault != 0) {
            isLoading = false
        }
        if (enabledDefault != 0) {
            // LoginScreen passes enabled = false with defaults 20 (4 + 16). Bit 4 is set, so
            // enabled becomes true here. Bit 2 is clear, so the loading value passed in is kept.
            isEnabled = true
        }
        val base = w1.p_2.a
        val sized = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(base, 1.0F), 52f)
        val shape = p7.a_2.d
        // The value given to h1_2.t is 0.5 while the button is disabled or loading and 1.0
        // otherwise.
        val boxModifier = h1_2.t(androidx.compose.foundation.a_2.a(sized.clip(shape), p7.b_2.a, null, 6),
                if (!isEnabled || isLoading) 0.5F else 1.0F).then(androidx.compose.foundation.layout.a_2.n(base, 0f))
        val boxPolicy = g0.o_2.d(w1.d_2.l, false)
        val hash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val materialized = w1.a_2.c(composerImpl, boxModifier)
        val constructor = v2.j_2.b
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        k1.b_2.I(boxPolicy, composerImpl, v2.j_2.f)
        k1.b_2.I(locals, composerImpl, v2.j_2.e)
        val setHash = v2.j_2.g
        if (composerImpl.S || composerImpl.Q() != hash) {
            k7.h_2.w(hash, composerImpl, hash, setHash)
        }
        k1.b_2.I(materialized, composerImpl, v2.j_2.d)
        val fill = androidx.compose.foundation.layout.d_2.c
        // The third argument is isEnabled && !isLoading, so it is false during loading even when
        // enabled is true. (dirty shr 9) and 0xe moves onClick's bits 10..12 into bits 1..3 for
        // the first argument.
        g1.w_2.b(onClick, fill, isEnabled && !isLoading, shape, ButtonDefaultsKt.buttonColors(d2.w_2.g, 0L, composerImpl, 14), null, null, null,
                s1.c_2.f(514681057, composerImpl, ButtonLabelContent(isLoading, text, 2)), composerImpl,
                ((dirty shr 9) and 0xe) or 0x30030c30, 448)
        composerImpl.q(true)
        // On this path the restart object receives base rather than the modifier argument; on the
        // skip path it receives the argument.
        usedModifier = base
    }
    val restartScope = composerImpl.u()
    if (restartScope != null) {
        restartScope.d = PrimaryButtonRestart(text, isLoading, isEnabled, onClick, usedModifier, changed, defaults)
    }
}

/**
 * Builds the whole login screen: a 175-high header with two gradient circles and the logo, then a
 * padded column. The column holds the title, subtitle, optional pending-signup and error banners,
 * two bordered buttons whose actions receive onLoginSuccess, an explore row, a toggle that folds
 * the email/password form, the code section and a register footer. The recovery dialog follows
 * when requested. changed groups are model 1..3, onLoginSuccess 4..6, onNavigateToRegister 7..9,
 * onExplore 10..12 and onNavigate 13..15.
 */
fun LoginScreen(
    model: AuthViewModel,
    onLoginSuccess: Function0<*>,
    onNavigateToRegister: Function0<*>,
    onExplore: Function0<*>,
    onNavigate: Function1<Any?, Any?>,
    composer: k1.n_2,
    changed: Int,
) {
    val composerImpl = composer as k1.s_2
    composerImpl.f0(1210455445)
    // Every argument is compared on every pass and the results are OR-ed over changed, so a group
    // already set in changed can only gain bits here.
    val dirty = changed or (if (composerImpl.i(model)) 4 else 2) or (if (composerImpl.i(onLoginSuccess)) 32 else 16) or
            (if (composerImpl.i(onNavigateToRegister)) 256 else 128) or (if (composerImpl.i(onExplore)) 2048 else 1024) or
            (if (composerImpl.i(onNavigate)) 16384 else 8192)
    // 0x2492 (2 + 16 + 128 + 1024 + 8192) requires the low bit of all five groups, with bit 0
    // clear, before E() is consulted.
    if ((dirty and 0x2493) == 9362 && composerImpl.E()) {
        composerImpl.W()
    } else {
        composerImpl.d0(1667654278)
        var emailSlot = composerImpl.Q()
        val empty = k1.m_2.a
        if (emailSlot === empty) {
            emailSlot = k1.b_2.B("")
            composerImpl.o0(emailSlot)
        }
        val email = emailSlot as c1<Any?>
        var passwordSlot = g1.e_2.g(1667655942, composerImpl, false)
        if (passwordSlot === empty) {
            passwordSlot = k1.b_2.B("")
            composerImpl.o0(passwordSlot)
        }
        val password = passwordSlot as c1<Any?>
        var passwordVisibleSlot = g1.e_2.g(1667657737, composerImpl, false)
        if (passwordVisibleSlot === empty) {
            passwordVisibleSlot = k1.b_2.B(false)
            composerImpl.o0(passwordVisibleSlot)
        }
        val passwordVisible = passwordVisibleSlot as c1<Any?>
        var loadingSlot = g1.e_2.g(1667659529, composerImpl, false)
        if (loadingSlot === empty) {
            loadingSlot = k1.b_2.B(false)
            composerImpl.o0(loadingSlot)
        }
        val loading = loadingSlot as c1<Any?>
        var errorSlot = g1.e_2.g(1667661414, composerImpl, false)
        if (errorSlot === empty) {
            // The error message starts as "" and the error banner below appears only for a
            // non-empty message, so "" stands for no error.
            errorSlot = k1.b_2.B("")
            composerImpl.o0(errorSlot)
        }
        val errorMessage = errorSlot as c1<Any?>
        var errorHintSlot = g1.e_2.g(1667668497, composerImpl, false)
        if (errorHintSlot === empty) {
            errorHintSlot = k1.b_2.B(null)
            composerImpl.o0(errorHintSlot)
        }
        val errorHint = errorHintSlot as c1<Any?>
        var recoverySlot = g1.e_2.g(1667670825, composerImpl, false)
        if (recoverySlot === empty) {
            recoverySlot = k1.b_2.B(false)
            composerImpl.o0(recoverySlot)
        }
        val showRecovery = recoverySlot as c1<Any?>
        composerImpl.q(false)
        val noInputs = arrayOf<Any?>()
        composerImpl.d0(1667677184)
        var initSlot = composerImpl.Q()
        // emailExpanded is produced by t1.j_2.c from an empty input array and this initializer,
        // while the other holders come straight from k1.b_2.B.
        if (initSlot === empty) {
            // The email form starts folded.
            initSlot = { k1.b_2.B(false) }
            composerImpl.o0(initSlot)
        }
        val expandedInit = initSlot as Function0<*>
        composerImpl.q(false)
        val emailExpanded = t1.j_2.c(noInputs, expandedInit, composerImpl, 48) as c1<Any?>
        composerImpl.d0(1667689196)
        var pendingSlot = composerImpl.Q()
        if (pendingSlot === empty) {
            // PendingSignup.getEmail() is read only when this holder is built. The banner below
            // reads the holder, and CapturedContent receives the holder itself.
            pendingSlot = k1.b_2.B(PendingSignup.getEmail())
            composerImpl.o0(pendingSlot)
        }
        val pendingEmail = pendingSlot as c1<Any?>
        composerImpl.q(false)
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        var scopeSlot = composerImpl.Q()
        if (scopeSlot === empty) {
            scopeSlot = k1.b_2.p(kotlin.coroutines.EmptyCoroutineContext, composerImpl)
            composerImpl.o0(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        val view = composerImpl.k(AndroidCompositionLocals_androidKt.f) as View
        composerImpl.d0(1667705374)
        // The view effect lambda is rebuilt when i(view) reports true, and k1.b_2.e receives the
        // view together with it.
        val viewChanged = composerImpl.i(view)
        var viewEffectSlot = composerImpl.Q()
        if (viewChanged || viewEffectSlot === empty) {
            viewEffectSlot = ViewEffectLambda(view, 1)
            composerImpl.o0(viewEffectSlot)
        }
        val viewEffect = viewEffectSlot as Function1<Any?, Any?>
        composerImpl.q(false)
        k1.b_2.e(view, viewEffect, composerImpl)
        val columnModifier = g0.d_2.l(j0_2.O(androidx.compose.foundation.layout.d_2.c, j0_2.L(composerImpl), true))
        val topArrangement = g0.j_2.c
        val start = w1.d_2.t
        val columnPolicy = g0.t_2.a(topArrangement, start, composerImpl, 0)
        val hash = composerImpl.T.hashCode()
        val locals = composerImpl.m()
        val materialized = w1.a_2.c(composerImpl, columnModifier)
        val constructor = v2.j_2.b
        composerImpl.h0()
        // Every h0() in this screen has one closing call after its children, either q(true) or
        // s(). There are nine nodes and nine closings, so adding or removing a node means adding
        // or removing its closing call as well.
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        val setMeasurePolicy = v2.j_2.f
        k1.b_2.I(columnPolicy, composerImpl, setMeasurePolicy)
        val setLocals = v2.j_2.e
        k1.b_2.I(locals, composerImpl, setLocals)
        val setHash = v2.j_2.g
        if (composerImpl.S || composerImpl.Q() != hash) {
            k7.h_2.w(hash, composerImpl, hash, setHash)
        }
        val setModifier = v2.j_2.d
        k1.b_2.I(materialized, composerImpl, setModifier)
        val base = w1.p_2.a
        // The header is a full-width box 175 high. Its two glow circles and the logo are its
        // children, closed by the q(true) after the logo.
        val headerSized = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(base, 1.0F), 175f)
        val headerColor = p7.c_2.e
        val rectangle = d2.q0_2.a
        val headerModifier = androidx.compose.foundation.a_2.b(headerSized, headerColor, rectangle)
        val topStart = w1.d_2.l
        val headerPolicy = g0.o_2.d(topStart, false)
        val headerHash = composerImpl.T.hashCode()
        val headerLocals = composerImpl.m()
        val headerMaterialized = w1.a_2.c(composerImpl, headerModifier)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        k1.b_2.I(headerPolicy, composerImpl, setMeasurePolicy)
        k1.b_2.I(headerLocals, composerImpl, setLocals)
        if (composerImpl.S || composerImpl.Q() != headerHash) {
            k7.h_2.w(headerHash, composerImpl, headerHash, setHash)
        }
        k1.b_2.I(headerMaterialized, composerImpl, setModifier)
        val glowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.o(base, 250f), -80f, -60f)
        val accentGlow = d2.w_2.c(p7.c_2.d, 0.6F)
        val transparent = d2.w_2.g
        val glowColors = listOf(d2.w_2(accentGlow), d2.w_2(transparent))
        val glowBrush = d2.n0_2.f(glowColors, 0L, 0.0F, 14)
        val circle = CircleShape
        g0.o_2.a(q6.c0_2.q(androidx.compose.foundation.a_2.a(glowModifier, glowBrush, circle, 4), 60f, rectangle), composerImpl, 0)
        val secondGlowSized = androidx.compose.foundation.layout.d_2.o(base, 200f)
        // bottomGap (40) is both the second glow's vertical offset and the footer's bottom
        // padding. buttonHeight (50) is both the second glow's q6.c0_2.q value and the height of
        // the two bordered buttons. Changing either constant therefore moves both places.
        val bottomGap = 40f
        val secondGlowOffset = androidx.compose.foundation.layout.a_2.k(secondGlowSized, 80f, bottomGap)
        val primary = p7.c_2.b
        val primaryGlow = d2.w_2.c(primary, 0.5F)
        val secondGlow = androidx.compose.foundation.a_2.a(secondGlowOffset,
                d2.n0_2.f(listOf(d2.w_2(primaryGlow), d2.w_2(transparent)), 0L, 0.0F, 14), circle, 4)
        val buttonHeight = 50f
        g0.o_2.a(q6.c0_2.q(secondGlow, buttonHeight, rectangle), composerImpl, 0)
        val logo = rb.a_2.H(R.drawable.renvonex_logo, composerImpl, 0)
        val logoModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.s(base, 110f), 1.4551181F)
        val fit = ContentScale.Fit
        rb.a_2.f(logo, "Camar\u00f3n", logoModifier, null, fit, 0.0F, null, composerImpl, 25008, 104)
        composerImpl.q(true)
        val contentModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.e(base, 1.0F), 24f, 0.0F, 2)
        val contentArrangement = g0.j_2.h(20f)
        val contentPolicy = g0.t_2.a(contentArrangement, start, composerImpl, 6)
        val contentHash = composerImpl.T.hashCode()
        val contentLocals = composerImpl.m()
        val contentMaterialized = w1.a_2.c(composerImpl, contentModifier)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        k1.b_2.I(contentPolicy, composerImpl, setMeasurePolicy)
        k1.b_2.I(contentLocals, composerImpl, setLocals)
        if (composerImpl.S || composerImpl.Q() != contentHash) {
            k7.h_2.w(contentHash, composerImpl, contentHash, setHash)
        }
        k1.b_2.I(contentMaterialized, composerImpl, setModifier)
        val smallGap = 8f
        g0.d_2.d(composerImpl, androidx.compose.foundation.layout.d_2.g(base, smallGap))
        val tinyGap = 4f
        val titlePolicy = g0.t_2.a(g0.j_2.h(tinyGap), start, composerImpl, 6)
        val primaryColor = primary
        val titleHash = composerImpl.T.hashCode()
        val titleLocals = composerImpl.m()
        val titleMaterialized = w1.a_2.c(composerImpl, base)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.r0()
        }
        k1.b_2.I(titlePolicy, composerImpl, setMeasurePolicy)
        k1.b_2.I(titleLocals, composerImpl, setLocals)
        if (composerImpl.S || composerImpl.Q() != titleHash) {
            k7.h_2.w(titleHash, composerImpl, titleHash, setHash)
        }
        k1.b_2.I(titleMaterialized, composerImpl, setModifier)
        // The title, subtitle and most labels go through remoteString with a fallback text. The
        // footer prompt near the end is passed to ib_2.b directly.
        val title = remoteString("Entr\u00e1 a Camar\u00f3n", null, composerImpl, 2)
        val localTypography = yb_2.a
        val titleStyle = (composerImpl.k(localTypography) as Typography).headlineMedium
        val titleModifier = androidx.compose.ui.platform.a_2.a(base, "login.titulo")
        ib_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0,
                131068)
        val subtitle = remoteString("Gente de confianza cerca tuyo, para lo que necesit\u00e9s", null, composerImpl, 2)
        val subtitleStyle = (composerImpl.k(localTypography) as Typography).bodyMedium
        val localColors = g1_2.a
        ib_2.b(subtitle, null, d2.w_2.c((composerImpl.k(localColors) as e1).o, 0.6F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, subtitleStyle, composerImpl, 0, 0, 131066)
        composerImpl.q(true)
        val pending = pendingEmail.value as String?
        composerImpl.d0(-1605959766)
        // The pending-signup banner appears while the holder is non-null. CapturedContent receives
        // the text, onNavigate and the holder itself.
        if (pending != null) {
            val bannerColor = d2.w_2.c(primaryColor, 0.08F)
            val bannerShape = o0.e_2.b(12f)
            val bannerContent = s1.c_2.f(-370642622, composerImpl, CapturedContent(pending, onNavigate, pendingEmail, 19))
            ba_2.a(null, bannerShape, bannerColor, 0L, 0.0F, 0.0F, null, bannerContent, composerImpl, 12583296, 121)
        }
        // k7.h_2.g receives errorMessage, and its result is read as a String. A non-empty result
        // shows the error banner, whose content receives the message holder, the hint holder and
        // onNavigate.
        if ((k7.h_2.g(composerImpl, false, -1605869263, errorMessage) as String).length > 0) {
            val errorColor = d2.w_2.c((composerImpl.k(localColors) as e1).w, 0.1F)
            val errorShape = o0.e_2.b(10f)
            val errorContent = s1.c_2.f(812110771, composerImpl, CapturedContent(errorMessage, errorHint, onNavigate, 20))
            ba_2.a(null, errorShape, errorColor, 0L, 0.0F, 0.0F, null, errorContent, composerImpl, 12582912, 121)
        }
        // t() follows d0(-1605959766) here, and from this point on each d0 is matched by t()
        // rather than q(false).
        composerImpl.t()
        composerImpl.d0(-1605814355)
        // The first bordered button's action is rebuilt when i reports true for scope, context or
        // model, or when onLoginSuccess's group is exactly 32. The non-short-circuit or runs all
        // three checks on every pass.
        val contextLoginChanged = composerImpl.i(scope) or composerImpl.i(context) or composerImpl.i(model)
        // successBits is onLoginSuccess's group. It equals 32, for example, when changed held none
        // of that group's bits and i(onLoginSuccess) reported true. Both bordered-button actions
        // and the email submit use this test, and each of them is passed onLoginSuccess.
        val successBits = dirty and 0x70
        val contextLoginInvalid = contextLoginChanged or (successBits == 32)
        var contextLoginSlot = composerImpl.Q()
        if (contextLoginInvalid || contextLoginSlot === empty) {
            contextLoginSlot = LaunchActionLambda(scope, context, model, loading, errorMessage, onLoginSuccess)
            composerImpl.o0(contextLoginSlot)
        }
        val contextLogin = contextLoginSlot as Function0<*>
        composerImpl.t()
        val contextLoginModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.f(base), buttonHeight)
        val contextLoginShape = p7.a_2.a()
        val borderWidth = j1.i_2.d
        val outlineColor = i0_2.d
        val contextLoginBorder = android.support.v4.media.session.a_2.b(g1_2.d(outlineColor, composerImpl), borderWidth)
        g1.w_2.n(contextLogin, contextLoginModifier, false, contextLoginShape, null, contextLoginBorder, null, k7.e_2.c, composerImpl,
                805309488, 436)
        composerImpl.d0(-1605730788)
        val modelLoginInvalid = composerImpl.i(model) or (successBits == 32)
        var modelLoginSlot = composerImpl.Q()
        if (modelLoginInvalid || modelLoginSlot === empty) {
            // ViewModelAction, unlike the first action, receives no scope or context, so only
            // model and onLoginSuccess decide whether it is rebuilt.
            modelLoginSlot = app.auth.sign.ViewModelAction(model, loading, errorMessage, onLoginSuccess, 1)
            composerImpl.o0(modelLoginSlot)
        }
        val modelLogin = modelLoginSlot as Function0<*>
        composerImpl.t()
        val modelLoginModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.f(base), buttonHeight)
        val modelLoginShape = p7.a_2.a()
        val modelLoginBorder = android.support.v4.media.session.a_2.b(g1_2.d(outlineColor, composerImpl), borderWidth)
        g1.w_2.n(modelLogin, modelLoginModifier, false, modelLoginShape, null, modelLoginBorder, null, k7.e_2.d, composerImpl,
                805309488, 436)
        val exploreBackground = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.f(base).clip(
                o0.e_2.b(28f)), p7.c_2.a())
        composerImpl.d0(-1605695748)
        // exploreChanged tests onExplore's group, bits 10..12, against 2048.
        val exploreChanged = (dirty and 0x1c00) == 2048
        var exploreSlot = composerImpl.Q()
        if (exploreChanged || exploreSlot === empty) {
            exploreSlot = CallbackLambda(10, onExplore)
            composerImpl.o0(exploreSlot)
        }
        val explore = exploreSlot as Function0<Unit>
        composerImpl.t()
        val exploreModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.f(
                exploreBackground, false, null, null, explore, 15), 0.0F, 15f, 1), "login.explorar")
        val explorePolicy = g0.o_2.d(topStart, false)
        // From here on, nodes take the hash from k1.b_2.u(composerImpl), locals from z(), the
        // factory from v2.j_2.a() and setters from k7.h_2.s or t. The nodes above used T, m(),
        // v2.j_2.b and the direct setters instead. Both sequences end with the modifier setter.
        val exploreHash = k1.b_2.u(composerImpl).hashCode()
        val exploreLocals = composerImpl.z()
        val exploreMaterialized = w1.a_2.c(composerImpl, exploreModifier)
        val exploreFactory = v2.j_2.a()
        composerImpl.h0()
        if (composerImpl.D()) {
            composerImpl.l(exploreFactory)
        } else {
            composerImpl.r0()
        }
        val exploreSetHash = k7.h_2.t(composerImpl, explorePolicy, composerImpl, exploreLocals)
        if (composerImpl.D() || composerImpl.Q() != exploreHash) {
            k7.h_2.w(exploreHash, composerImpl, exploreHash, exploreSetHash)
        }
        k1.b_2.I(exploreMaterialized, composerImpl, v2.j_2.b())
        val centerVertically = w1.d_2.r
        val exploreRowPolicy = g0.q1_2.a(g0.j_2.h(smallGap), centerVertically, composerImpl, 54)
        val exploreRowHash = k1.b_2.u(composerImpl).hashCode()
        val exploreRowLocals = composerImpl.z()
        val exploreRowMaterialized = w1.a_2.c(composerImpl, base)
        val exploreRowFactory = v2.j_2.a()
        composerImpl.h0()
        if (composerImpl.D()) {
            composerImpl.l(exploreRowFactory)
        } else {
            composerImpl.r0()
        }
        val exploreRowSetHash = k7.h_2.s(composerImpl, exploreRowPolicy, composerImpl, exploreRowLocals)
        if (composerImpl.D() || composerImpl.Q() != exploreRowHash) {
            k7.h_2.w(exploreRowHash, composerImpl, exploreRowHash, exploreRowSetHash)
        }
        k1.b_2.I(exploreRowMaterialized, composerImpl, v2.j_2.b())
        val exploreIcon = Icons.Filled.Visibility
        val iconTint = d2.n0_2.b()
        val iconModifier = androidx.compose.foundation.layout.d_2.o(base, 18f)
        r4_2.b(exploreIcon, null, iconModifier, iconTint, composerImpl, 3504, 0)
        val exploreText = remoteString("Explorar sin cuenta", null, composerImpl, 2)
        val exploreTextColor = d2.n0_2.b()
        val exploreWeight = FontWeight.Medium
        val exploreSize = Units.sp(14)
        ib_2.b(exploreText, null, exploreTextColor, exploreSize, null, exploreWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 1597824, 0, 262058)
        composerImpl.s()
        composerImpl.s()
        val toggleBase = androidx.compose.foundation.layout.d_2.f(base)
        composerImpl.d0(-1605662489)
        // The toggle lambda is rebuilt when g(emailExpanded) reports true, while the other
        // StateToggleLambda instances on this screen are built only when their slot holds the
        // sentinel.
        val expandedChanged = composerImpl.g(emailExpanded)
        var toggleSlot = composerImpl.Q()
        if (expandedChanged || toggleSlot === empty) {
            toggleSlot = StateToggleLambda(emailExpanded, 14)
            composerImpl.o0(toggleSlot)
        }
        val toggleExpanded = toggleSlot as Function0<Unit>
        composerImpl.t()
        val toggleModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.f(
                toggleBase, false, null, null, toggleExpanded, 15), 0.0F, tinyGap, 1), "login.conTuCorreo")
        val toggleRowPolicy = g0.q1_2.a(g0.j_2.h(smallGap), centerVertically, composerImpl, 54)
        val toggleRowHash = k1.b_2.u(composerImpl).hashCode()
        val toggleRowLocals = composerImpl.z()
        val toggleRowMaterialized = w1.a_2.c(composerImpl, toggleModifier)
        val toggleRowFactory = v2.j_2.a()
        composerImpl.h0()
        if (composerImpl.D()) {
            composerImpl.l(toggleRowFactory)
        } else {
            composerImpl.r0()
        }
        val toggleRowSetHash = k7.h_2.s(composerImpl, toggleRowPolicy, composerImpl, toggleRowLocals)
        if (composerImpl.D() || composerImpl.Q() != toggleRowHash) {
            k7.h_2.w(toggleRowHash, composerImpl, toggleRowHash, toggleRowSetHash)
        }
        k1.b_2.I(toggleRowMaterialized, composerImpl, v2.j_2.b())
        if (!(1.0F > 0.0)) {
            h0.a_2.a("invalid weight; must be greater than zero")
        }
        // The toggle label sits between two LayoutWeightElement(1.0) elements, which split the
        // free row width equally on both sides of it.
        val leftWeight = LayoutWeightElement(if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else 1.0F, true)
        g1.w_2.i(leftWeight, 0.0F, 0L, composerImpl, 0, 6)
        // The suffix is chosen from emailExpanded on each pass, so the label changes with the fold
        // state.
        val toggleLabel = remoteString("o con tu correo", null, composerImpl, 2) +
                (if (emailExpanded.value as Boolean) "  \u25b4" else "  \u25be")
        val toggleSize = Units.sp(12)
        val toggleWeight = FontWeight.Medium
        val toggleColor = d2.w_2.c((composerImpl.k(localColors) as e1).b(), 0.5F)
        ib_2.b(toggleLabel, null, toggleColor, toggleSize, null, toggleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 1597440, 0, 262058)
        if (!(1.0F > 0.0)) {
            h0.a_2.a("invalid weight; must be greater than zero")
        }
        val rightWeight = LayoutWeightElement(if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else 1.0F, true)
        g1.w_2.i(rightWeight, 0.0F, 0L, composerImpl, 0, 6)
        composerImpl.s()
        composerImpl.d0(-1605638621)
        // The form is built only while emailExpanded is true. The email and password holders are
        // created above this branch, so folding the form does not reset them here.
        if (emailExpanded.value as Boolean) {
            val emailLabel = remoteString("EMAIL", null, composerImpl, 2)
            val emailValue = email.value as String
            composerImpl.d0(-1605635661)
            var emailChangeSlot = composerImpl.Q()
            if (emailChangeSlot === empty) {
                emailChangeSlot = StateSetterLambda(email, 14)
                composerImpl.o0(emailChangeSlot)
            }
            val onEmailChange = emailChangeSlot as Function1<Any?, Any?>
            composerImpl.t()
            // changed 28032 (0x6D80) fills the onValueChange, placeholder and keyboardType groups,
            // leaving only label and value to be compared. defaults 224 (0x20 + 0x40 + 0x80)
            // defaults isPassword, passwordVisible and onTogglePassword, while keyboardType 6 is
            // used as given. !! throws if remoteString returns null.
            LabeledTextField(emailLabel!!, emailValue, onEmailChange, "tu@email.com", 6, false, false, null, composerImpl, 28032, 224)
            val passwordLabel = remoteString("CONTRASE\u00d1A", null, composerImpl, 2)
            val passwordValue = password.value as String
            composerImpl.d0(-1605626090)
            var passwordChangeSlot = composerImpl.Q()
            if (passwordChangeSlot === empty) {
                passwordChangeSlot = StateSetterLambda(password, 15)
                composerImpl.o0(passwordChangeSlot)
            }
            val onPasswordChange = passwordChangeSlot as Function1<Any?, Any?>
            composerImpl.t()
            val isPasswordVisible = passwordVisible.value as Boolean
            composerImpl.d0(-1605619931)
            var visibilitySlot = composerImpl.Q()
            if (visibilitySlot === empty) {
                visibilitySlot = StateToggleLambda(passwordVisible, 17)
                composerImpl.o0(visibilitySlot)
            }
            val toggleVisibility = visibilitySlot as Function0<*>
            composerImpl.t()
            // changed 12782976 (0xC30D80) fills the onValueChange, placeholder, isPassword and
            // onTogglePassword groups, so label, value and passwordVisible are compared. defaults
            // 16 replaces the 0 keyboardType with 1.
            LabeledTextField(passwordLabel!!, passwordValue, onPasswordChange, "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", 0, true,
                    isPasswordVisible, toggleVisibility, composerImpl, 12782976, 16)
            val forgotRowModifier = androidx.compose.foundation.layout.d_2.f(base)
            val forgotRowPolicy = g0.q1_2.a(g0.j_2.b, w1.d_2.q, composerImpl, 6)
            val forgotRowHash = k1.b_2.u(composerImpl).hashCode()
            val forgotRowLocals = composerImpl.z()
            val forgotRowMaterialized = w1.a_2.c(composerImpl, forgotRowModifier)
            val forgotRowFactory = v2.j_2.a()
            composerImpl.h0()
            if (composerImpl.D()) {
                composerImpl.l(forgotRowFactory)
            } else {
                composerImpl.r0()
            }
            val forgotRowSetHash = k7.h_2.s(composerImpl, forgotRowPolicy, composerImpl, forgotRowLocals)
            if (composerImpl.D() || composerImpl.Q() != forgotRowHash) {
                k7.h_2.w(forgotRowHash, composerImpl, forgotRowHash, forgotRowSetHash)
            }
            k1.b_2.I(forgotRowMaterialized, composerImpl, v2.j_2.b())
            composerImpl.d0(2019025505)
            var openRecoverySlot = composerImpl.Q()
            if (openRecoverySlot === empty) {
                openRecoverySlot = StateToggleLambda(showRecovery, 18)
                composerImpl.o0(openRecoverySlot)
            }
            val openRecovery = openRecoverySlot as Function0<*>
            composerImpl.t()
            // The forgot-password button calls a StateToggleLambda over showRecovery. The dialog
            // itself is added after the outer column closes.
            g1.w_2.v(openRecovery, null, false, null, null, null, k7.e_2.e, composerImpl, 805306374, 510)
            composerImpl.s()
            composerImpl.d0(-1605593230)
            // While loading, the button text is null. PrimaryButton passes both that null text and
            // the loading flag to ButtonLabelContent.
            val submitText = if (loading.value as Boolean) null else remoteString("Ingresar", null, composerImpl, 2)
            composerImpl.t()
            val isLoading = loading.value as Boolean
            composerImpl.d0(-1605588495)
            val submitInvalid = composerImpl.i(model) or (successBits == 32)
            var submitSlot = composerImpl.Q()
            // EmailLoginAction receives the holders rather than their current values, so it is not
            // rebuilt as the typed text changes, only on the model or successBits test.
            if (submitInvalid || submitSlot === empty) {
                val action = EmailLoginAction(model, email, password, errorMessage, loading, errorHint, onLoginSuccess)
                composerImpl.o0(action)
                submitSlot = action
            }
            val submit = submitSlot as Function0<*>
            composerImpl.t()
            PrimaryButton(submitText, isLoading, false, submit, null, composerImpl, 0, 20)
        }
        composerImpl.t()
        // CodeLoginSection takes no screen arguments and is called with changed 0. It sits outside
        // the expanded branch, so it is built whether or not the email form is open.
        CodeLoginSection(composerImpl, 0)
        val footerModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.f(base), 0.0F, 0.0F, 0.0F,
                bottomGap, 7)
        val footerPolicy = g0.q1_2.a(g0.j_2.e, centerVertically, composerImpl, 54)
        val footerHash = k1.b_2.u(composerImpl).hashCode()
        val footerLocals = composerImpl.z()
        val footerMaterialized = w1.a_2.c(composerImpl, footerModifier)
        val footerFactory = v2.j_2.a()
        composerImpl.h0()
        if (composerImpl.D()) {
            composerImpl.l(footerFactory)
        } else {
            composerImpl.r0()
        }
        val footerSetHash = k7.h_2.s(composerImpl, footerPolicy, composerImpl, footerLocals)
        if (composerImpl.D() || composerImpl.Q() != footerHash) {
            k7.h_2.w(footerHash, composerImpl, footerHash, footerSetHash)
        }
        k1.b_2.I(footerMaterialized, composerImpl, v2.j_2.b())
        val footerSize = Units.sp(13)
        val footerWeight = FontWeight.Normal
        val footerColor = d2.w_2.c((composerImpl.k(localColors) as e1).b(), 0.6F)
        ib_2.b("\u00bfNo ten\u00e9s cuenta? ", null, footerColor, footerSize, null, footerWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 1597446, 0, 262058)
        val noPadding = androidx.compose.foundation.layout.a_2.a(0f)
        // (dirty shr 6) and 0xe moves onNavigateToRegister's bits 7..9 into bits 1..3 for the
        // first argument of g1.w_2.v.
        g1.w_2.v(onNavigateToRegister, null, false, null, null, noPadding, k7.e_2.f, composerImpl, ((dirty shr 6) and 0xe) or 0x30c00000,
                382)
        composerImpl.s()
        composerImpl.s()
        composerImpl.s()
        // The recovery dialog is added after the outer column closes and receives the current
        // email text on each pass. (dirty and 0xe) or 0x180 passes model's group and fills the
        // onDismiss group. The dialog therefore compares initialEmail and skips the i(onDismiss)
        // call.
        if (showRecovery.value as Boolean) {
            val recoveryEmail = email.value as String
            composerImpl.d0(1668248165)
            var closeSlot = composerImpl.Q()
            if (closeSlot === empty) {
                closeSlot = StateToggleLambda(showRecovery, 19)
                composerImpl.o0(closeSlot)
            }
            val closeRecovery = closeSlot as Function0<*>
            composerImpl.t()
            PasswordRecoveryDialog(model, recoveryEmail, closeRecovery, composerImpl, (dirty and 0xe) or 0x180)
        }
    }
    val restartScope = composerImpl.u()
    if (restartScope != null) {
        restartScope.d = (LoginScreenRestart(model, onLoginSuccess, onNavigateToRegister, onExplore, onNavigate, changed))
    }
}

fun setFlag(state: c1<Any?>, value: Boolean) {
    state.value = value
}

/**
 * Adds value under key. The first value is stored directly, and the entry switches to a
 * MutableScatterSet when a second, distinct instance arrives. A negative index from f is treated
 * as a new key, with index.inv() as the slot; for index -6, the key and value go to slot 5.
 */
fun addMultiValue(map: MutableScatterMap<Any?, Any?>, key: Any?, value: Any?) {
    val index = map.f(key)
    val isNew = index < 0
    // A null existing value, whether for a new key or a stored null, leaves value to be stored as
    // it is.
    val existing = if (isNew) null else map.c[index]
    var stored = value
    if (existing != null) {
        if (existing is MutableScatterSet<*>) {
            existing.a(value)
            stored = existing
        } else if (existing !== value) {
            val values = MutableScatterSet<Any?>()
            values.add(existing)
            values.add(value)
            stored = values
        } else {
            stored = existing
        }
    }
    if (isNew) {
        val slot = index.inv()
        map.b[slot] = key
        map.c[slot] = stored
        return
    }
    map.c[index] = stored
}

fun asTypeProjection(type: KotlinType): TypeProjectionBase {
    return TypeProjectionImpl(type)
}

/**
 * Trace.beginSection rejects names longer than 127 characters, so a 200-character name is cut to
 * its first 127 and shorter names pass unchanged.
 */
fun beginTraceSection(name: String) {
    Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
}

/**
 * A false flag turns the check off. A true flag requires the caller's looper to be the main
 * looper, and a thread with no looper fails too, because myLooper() then returns null.
 */
fun checkMainThread(operation: String) {
    val enabled = mainThreadChecksEnabled ?: throw IllegalStateException("ThreadUtils isn't correctly initialised")
    if (enabled && Looper.myLooper() != Looper.getMainLooper()) {
        throw j1_2(operation + " interactions should happen on the UI thread.", 0)
    }
}

fun newMultiValueMap(): MutableScatterMap<Any?, Any?> {
    return MutableScatterMap<Any?, Any?>()
}

/**
 * Reports whether target is type's constructor or, recursively, the constructor of any of its
 * arguments, and stops at the first hit. parameters line up with arguments by position, which lets
 * visited exclude an argument by its parameter. When the descriptor is not a
 * ClassifierDescriptorWithTypeParameters, parameters is null and only star projections are
 * skipped.
 */
fun containsTypeConstructor(type: KotlinType, target: TypeConstructor, visited: Set<Any?>?): Boolean {
    if (type.constructor != target) {
        val descriptor = type.constructor.declarationDescriptor
        val classifier = descriptor as? ClassifierDescriptorWithTypeParameters
        val parameters = classifier?.declaredTypeParameters
        val indexed = ab.q_2.n1(type.arguments)
        val indexedAny: Any = indexed
        // An empty argument collection returns false here without entering the loop.
        if (indexedAny !is Collection<*> || !indexedAny.isEmpty()) {
            val iterator = indexed.iterator() as ab.d0_2
            var found: Boolean
            do {
                if (!iterator.i.hasNext()) {
                    return false
                }
                val indexedValue = iterator.next() as ab.c0_2
                val position = indexedValue.a
                val argument = indexedValue.b as TypeProjection
                // A null result from ab.q_2.D0 means visited is not consulted for that argument,
                // so the argument is searched unless it is a star projection.
                val parameter = if (parameters != null) ab.q_2.D0(position, parameters) as TypeParameterDescriptor? else null
                // Arguments whose parameter is in visited, or for which argument.isStarProjection is true, are
                // not searched.
                found = if (parameter != null && visited != null && visited.contains(parameter) || argument.isStarProjection) {
                    false
                } else {
                    containsTypeConstructor(argument.type, target, visited)
                }
            } while (!found)
            return true
        }
        return false
    }
    return true
}

fun createProjection(type: KotlinType, projectionKind: Variance, typeParameter: TypeParameterDescriptor?): TypeProjectionBase {
    // A kind equal to typeParameter.variance collapses to INVARIANT. A null typeParameter keeps the
    // kind as given.
    return vd.f0_2(type, if (typeParameter?.variance == projectionKind) Variance.INVARIANT else projectionKind)
}

/**
 * Instantiates modelClass through its no-argument declared constructor and casts the result to
 * ViewModel. getDeclaredConstructor also finds non-public constructors, so a separate isPublic
 * check rejects them. Each failure caught here becomes a RuntimeException naming the class. An
 * exception thrown by the constructor itself arrives as InvocationTargetException, which is not
 * caught, and a class that is not a ViewModel fails the cast.
 */
fun createViewModel(modelClass: Class<*>): ViewModel {
    val declaredConstructor = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
    if (!Modifier.isPublic(declaredConstructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        return declaredConstructor.newInstance() as ViewModel
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

// Returns the first index from pos whose character is (or, with invert, is not) part of a date token.
fun dateTokenOffset(input: String, pos: Int, limit: Int, invert: Boolean): Int {
    for (index in pos until limit) {
        val c = input[index]
        // Control characters other than tab, and every character from DEL (0x7f) upward, count as
        // token characters, along with digits, ASCII letters and ':'. Only tab, space and ASCII
        // punctuation other than ':' separate tokens, so "08:49:37 GMT" splits at the space into
        // "08:49:37" and "GMT".
        val tokenCharacter = c < ' ' && c != '\t' || c >= '\u007f' || c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        if (tokenCharacter == !invert) {
            return index
        }
    }
    // When no character qualifies before limit, limit is returned, and parseDate treats that as
    // the end of the input.
    return limit
}

/**
 * Adds to result the type parameters that type refers to, walking its arguments recursively. A
 * type parameter other than baseType's constructor is added, and its bounds are not followed.
 * Reaching baseType's own constructor as a type parameter continues into that parameter's upper
 * bounds instead of adding it.
 */
fun collectReferencedTypeParameters(type: KotlinType, baseType: SimpleType, result: LinkedHashSet<Any?>, visited: Set<Any?>?) {
    val descriptor = type.constructor.declarationDescriptor
    if (descriptor is TypeParameterDescriptor) {
        if (type.constructor != baseType.constructor) {
            result.add(descriptor)
            return
        }
        for (bound in descriptor.upperBounds) {
            collectReferencedTypeParameters(bound, baseType, result, visited)
        }
    } else {
        val classifier = type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters
        val parameters = classifier?.declaredTypeParameters
        val iterator = type.arguments.iterator()
        var index = 0
        while (iterator.hasNext()) {
            // index advances for every argument, skipped or not, so it stays aligned with
            // parameters.
            val next = index + 1
            val argument = iterator.next() as TypeProjection
            val parameter = if (parameters != null) ab.q_2.D0(index, parameters) as TypeParameterDescriptor? else null
            // An argument is skipped when its parameter is in visited, when it is a star
            // projection, when ab.q_2.v0 reports true for result and the argument's descriptor, or
            // when its constructor is baseType's own constructor.
            if ((parameter == null || visited == null || !visited.contains(parameter)) && !argument.isStarProjection &&
                    !ab.q_2.v0(result, argument.type.constructor.declarationDescriptor) && argument.type.constructor != baseType.constructor) {
                collectReferencedTypeParameters(argument.type, baseType, result, visited)
            }
            index = next
        }
    }
}

/**
 * The reference keeps only the id and generation taken from spec.
 */
fun toReference(spec: androidx.work.impl.model.WorkSpec): androidx.work.impl.model.WorkGenerationalId {
    return androidx.work.impl.model.WorkGenerationalId(spec.id, spec.generation)
}

fun synthesisFlags(weight: FontWeight, style: Int): Int {
    // Bold means the weight compares at or above FontWeight.W600. Italic means style is exactly 1.
    val bold = weight.compareTo(FontWeight.W600) >= 0
    val italic = style == 1
    // Bold contributes 1 and italic 2, and both together give 3. FontWeight.W700 with style 1
    // gives 3, and FontWeight.W500 with style 0 gives 0.
    if (italic && bold) {
        return 3
    }
    if (bold) {
        return 1
    }
    if (italic) {
        return 2
    }
    return 0
}

fun builtInsOf(type: KotlinType): KotlinBuiltIns {
    return type.constructor.builtIns
}

// Prefers the first bound that is a class other than an interface or annotation class.
fun representativeUpperBound(typeParameter: TypeParameterDescriptor): KotlinType {
    val bounds = typeParameter.upperBounds
    bounds.isEmpty()
    val iterator = typeParameter.upperBounds.iterator()
    var bound: KotlinType? = null
    while (iterator.hasNext()) {
        val candidate = iterator.next() as KotlinType
        val classDescriptor = candidate.constructor.declarationDescriptor as? ClassDescriptor
        if (classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS) {
            bound = candidate
            break
        }
    }
    // With no qualifying bound, the first bound is returned, and first() throws
    // NoSuchElementException when there are no upper bounds at all. For bounds (Comparable<T>,
    // Number), the interface is passed over and Number is returned.
    if (bound == null) {
        return typeParameter.upperBounds.first() as KotlinType
    }
    return bound
}

/**
 * Reports whether some upper bound of typeParameter mentions the parameter's own constructor, as
 * found by containsTypeConstructor. When constructor is non-null, that bound's own constructor
 * must also equal it. For T : Comparable<T> with a null constructor, the bound Comparable<T>
 * contains T, so the result is true. Empty bounds give false.
 */
fun dependsOnTypeConstructor(typeParameter: TypeParameterDescriptor, constructor: TypeConstructor?, visited: Set<Any?>?): Boolean {
    val upperBounds = typeParameter.upperBounds
    if (!upperBounds.isEmpty()) {
        for (bound in upperBounds) {
            if (containsTypeConstructor(bound, typeParameter.defaultType.constructor, visited) && (constructor == null || bound.constructor == constructor)) {
                return true
            }
        }
    }
    return false
}

fun dependsOnTypeConstructorWithDefaults(typeParameter: TypeParameterDescriptor, constructor: TypeConstructor?, defaults: Int): Boolean {
    // Bit 2 of defaults drops constructor, so only the self-reference test applies. visited is
    // always null here, so no argument is excluded from the search.
    return dependsOnTypeConstructor(typeParameter, if ((defaults and 2) != 0) null else constructor, null)
}

fun isTracingEnabled(): Boolean {
    // From level 29 this asks Trace.isEnabled. Below that, Trace.TRACE_TAG_APP and isTagEnabled are
    // looked up by reflection once and cached in the top-level fields.
    if (Build.VERSION.SDK_INT >= 29) {
        return Trace.isEnabled()
    }
    try {
        if (isTagEnabledMethod == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        // A failure inside isTagEnabled arrives wrapped in InvocationTargetException. A
        // RuntimeException cause is rethrown as it is, and any other cause is wrapped. Any other
        // exception, such as a missing field or method, makes the result false, and because
        // isTagEnabledMethod then stays null, the lookup runs again on the next call.
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            throw RuntimeException(cause)
        }
        return false
    }
}

fun nullableOf(type: KotlinType): UnwrappedType {
    return vd.x0_2.g(type, true)
}
