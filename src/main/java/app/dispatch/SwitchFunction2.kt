/*
 * A two-argument function whose branch is fixed at construction by kind and chosen on every
 * invoke. Both arguments are untyped and cast inside each branch, so pairing a kind with the wrong
 * argument types throws ClassCastException, or NullPointerException for a null where a non-null
 * type is expected. Most kinds take a Composer and an Int and call one composable. The rest
 * compute values: a notification field, an item id, serializers for a class, a half size that
 * depends on layout direction, a list of picker fields, or a node size. Calls share no state.
 */
package app.dispatch

import android.support.v4.media.session.SerializerSupport
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import app.calendar.DisplayedPage
import app.composables.ComposablesKt
import app.nodes.NodeWrapper
import app.serial.SerializerRegistry
import app.shared.SharedComposables
import app.tasks.PickerState
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.ui.components.AvisosEnContextoComposables
import com.renvonex.app.ui.components.PermissionComponents
import com.renvonex.app.ui.screens.chat.AppNotification
import com.renvonex.app.ui.screens.chat.ChatHeaderKt
import com.renvonex.app.ui.screens.chat.ChatScreenKt
import com.renvonex.app.ui.screens.deals.DealScreenKt
import com.renvonex.app.ui.screens.home.HomeCards
import com.renvonex.app.ui.screens.red.ManosScreens
import com.renvonex.app.ui.screens.red.RedFase5ViewsKt
import com.renvonex.app.ui.screens.red.barrio.BarrioScreensKt2
import com.renvonex.app.ui.screens.red.barrio.RedBarrioKt
import com.renvonex.app.ui.screens.reviews.ReviewsKt
import io.sentry.config.UiHelpers
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonPrimitive
import k1.*

class SwitchFunction2(val kind: Int) : Function2<Any?, Any?, Any?> {

    // The tag is not stored, so only kind selects the branch.
    constructor(tag: Int, kind: Int) : this(kind)

    override fun invoke(c: Any?, i: Any?): Any? {
        when (kind) {
            0 -> {
            // Only i is used here. It must be a PositionState, and the result is the Int held in
            // its position state.
            val positionState = i as PositionState
            return positionState.position.intValue
            }
            1 -> {
            // Like the other Composer cases, this one calls its composable with
            // updateChangedFlags(1) as the changed mask, not with the Int passed in i.
            val composer = c as Composer
            val flags = i as Int
            AvisosEnContextoComposables.ContextNotice(composer, updateChangedFlags(1))
            return Unit
            }
            2 -> {
            val composer = c as Composer
            val flags = i as Int
            AvisosEnContextoComposables.ContextNotice(composer, updateChangedFlags(1))
            return Unit
            }
            3 -> {
            val composer = c as Composer
            val flags = i as Int
            val modifier = Modifier
            val composer2 = composer
            val changed = updateChangedFlags(1)
            PermissionComponents.PermissionBanner(modifier, composer2, changed)
            return Unit
            }
            4 -> {
            val composer = c as Composer
            val flags = i as Int
            ChatScreenKt.ChatScreenContent(composer, updateChangedFlags(1))
            return Unit
            }
            5 -> {
            val composer = c as Composer
            val flags = i as Int
            ComposablesKt.ScreenContent(composer, updateChangedFlags(1))
            return Unit
            }
            6 -> {
            val notification = c as AppNotification
            // The result is the string content of the JSON value under key i. It is null when data
            // is null, when the key is missing, or when the value is an object or array and not a
            // JsonPrimitive.
            val key = i as String
            val data = notification.data
            val element = if (data != null) data[key] else null
            val primitive = if (element is JsonPrimitive) element else null
            return primitive?.content
            }
            7 -> {
            val composer = c as Composer
            val flags = i as Int
            ChatHeaderKt.ChatHeader(composer, updateChangedFlags(1))
            return Unit
            }
            8 -> {
            val composer = c as Composer
            val flags = i as Int
            DealScreenKt.DealScreen(composer, updateChangedFlags(1))
            return Unit
            }
            9 -> {
            val composer = c as Composer
            val flags = i as Int
            HomeCards.HomeCard(composer, updateChangedFlags(1))
            return Unit
            }
            10 -> {
            val composer = c as Composer
            val flags = i as Int
            UiHelpers.HelperPanel(composer, updateChangedFlags(1))
            return Unit
            }
            11 -> {
            val composer = c as Composer
            val flags = i as Int
            UiHelpers.HelperFooter(composer, updateChangedFlags(1))
            return Unit
            }
            12 -> {
            val composer = c as Composer
            val flags = i as Int
            UiHelpers.HelperHeader(composer, updateChangedFlags(1))
            return Unit
            }
            13 -> {
            val composer = c as Composer
            val flags = i as Int
            UiHelpers.HelperHeader(composer, updateChangedFlags(1))
            return Unit
            }
            14 -> {
            val composer = c as Composer
            val flags = i as Int
            ManosScreens.ManosScreen(composer, updateChangedFlags(1))
            return Unit
            }
            15 -> {
            val composer = c as Composer
            val flags = i as Int
            SharedComposables.SharedContent(composer, updateChangedFlags(1))
            return Unit
            }
            16 -> {
            val composer = c as Composer
            val flags = i as Int
            SharedComposables.SharedContent(composer, updateChangedFlags(1))
            return Unit
            }
            17 -> {
            val composer = c as Composer
            val flags = i as Int
            RedFase5ViewsKt.Fase5View(composer, updateChangedFlags(1))
            return Unit
            }
            18 -> {
            val composer = c as Composer
            val flags = i as Int
            RedFase5ViewsKt.Fase5Summary(composer, updateChangedFlags(1))
            return Unit
            }
            19 -> {
            val composer = c as Composer
            val flags = i as Int
            RedBarrioKt.RedBarrioScreen(composer, updateChangedFlags(1))
            return Unit
            }
            20 -> {
            val index = c as Int
            val dibujado = i as RedSaberes.CromoDibujado
            // checkNotNullParameter throws on a null item before its id is read. The Int in c
            // takes no part in the result.
            Intrinsics.checkNotNullParameter(dibujado, "c")
            return dibujado.id
            }
            21 -> {
            val composer = c as Composer
            val flags = i as Int
            BarrioScreensKt2.BarrioScreen(composer, updateChangedFlags(1))
            return Unit
            }
            22 -> {
            val composer = c as Composer
            val flags = i as Int
            ReviewsKt.ReviewsScreen(composer, updateChangedFlags(1))
            return Unit
            }
            23 -> {
            val clazz = c as KClass<Any>
            val types = i as List<KType>
            Intrinsics.checkNotNullParameter(clazz, "clazz")
            Intrinsics.checkNotNullParameter(types, "types")
            // This resolves serializers for the type arguments from SerializerRegistry with the
            // flag true. checkNotNull throws if that lookup returns null. serializerFor then
            // receives the class, those serializers and a lambda that yields the original types.
            val serializers = UiHelpers.serializersForTypes(SerializerRegistry, types, true)
            Intrinsics.checkNotNull(serializers)
            return UiHelpers.serializerFor(clazz, serializers) { types }
            }
            24 -> {
            val clazz = c as KClass<Any>
            val types = i as List<KType>
            Intrinsics.checkNotNullParameter(clazz, "clazz")
            Intrinsics.checkNotNullParameter(types, "types")
            val serializers = UiHelpers.serializersForTypes(SerializerRegistry, types, true)
            Intrinsics.checkNotNull(serializers)
            val serializer: KSerializer<*>? = UiHelpers.serializerFor(clazz, serializers) { types }
            // This does the same lookup as kind 23, but wraps a non-null serializer in its
            // nullable form, and it returns null when serializerFor finds none.
            val nullable = serializer?.let { SerializerSupport.makeNullable(it) }
            return nullable
            }
            25 -> {
            val obtain = c as Int
            val layoutDirection = i as LayoutDirection
            // The factor is 1 + -1 = 0 for Ltr and 1 + 1 = 2 otherwise. For obtain 10 that gives 0
            // in Ltr and round(2 × 5.0) = 10 in Rtl.
            return Math.round((1 + (if (layoutDirection == LayoutDirection.Ltr) -1f else -1f * -1)) * (obtain / 2f))
            }
            26 -> {
            val obtain = c as Int
            // This works out to round(obtain / 2f). For example, 7 gives round(3.5) = 4, and -7
            // gives round(-3.5) = -3, because Math.round rounds halves upward.
            return Math.round((1 + 0f * -1) * ((obtain + 0) / 2f))
            }
            27 -> {
            val obtain = c as Int
            val layoutDirection = i as LayoutDirection
            // Both direction branches add 0f, so the factor stays 1 and the result is round(obtain
            // / 2f) in either direction. For example, 9 gives 5.
            return Math.round((1 + 0f * (if (layoutDirection == LayoutDirection.Ltr) 0f else 0f)) * ((obtain + 0) / 2f))
            }
            28 -> {
            val picker = i as PickerState
            // The list holds five values in a fixed order: selection, start of the displayed page,
            // first and last of the range, and mode. The cast throws if displayed.value is not a
            // DisplayedPage.
            return listOf(picker.selection(), (picker.displayed.value as DisplayedPage).start, picker.range.first, picker.range.last, picker.mode())
            }
            else -> {
            // Every kind outside 0 to 28, negative ones included, ends up here and returns the
            // node's size for index i.
            val node = c as NodeWrapper
            val index = i as Int
            return node.sizeFor(index)
            }
        }
    }
}
