// Short names of androidx.compose.foundation.text (foundation) used by the restored code.
@file:Suppress("unused")

package p0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * foundation KeyboardOptions(capitalization, keyboardType, imeAction) through its $default constructor: the
 * values are the Int values of KeyboardCapitalization, KeyboardType and ImeAction, mask the constructor's
 * default bits (bit 0 capitalization, 2 keyboardType, 3 imeAction; the restored calls leave out
 * autoCorrectEnabled, platformImeOptions, showKeyboardOnFocus and hintLocales, always at their defaults)
 */
fun q0_2(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else capitalizationOf(capitalization),
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActionOf(imeAction),
)

// The value classes' constructors are internal: each Int is matched to the public constant that holds it (a value
// class's hashCode is its Int's).
private fun capitalizationOf(value: Int): KeyboardCapitalization = listOf(
    KeyboardCapitalization.Unspecified, KeyboardCapitalization.None, KeyboardCapitalization.Characters,
    KeyboardCapitalization.Words, KeyboardCapitalization.Sentences,
).first { it.hashCode() == value }

private fun keyboardTypeOf(value: Int): KeyboardType = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
).first { it.hashCode() == value }

private fun imeActionOf(value: Int): ImeAction = listOf(
    ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
    ImeAction.Previous, ImeAction.Next, ImeAction.Done,
).first { it.hashCode() == value }

/**
 * foundation KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend) with the $default mask (bits
 * 0-5 in that order): the restored calls pass the one action they set, which fills each slot whose bit is clear
 */
fun p0_2(mask: Int, action: (KeyboardActionScope) -> Any?): KeyboardActions {
    @Suppress("UNCHECKED_CAST")
    val set = action as KeyboardActionScope.() -> Unit
    return KeyboardActions(
        onDone = if (mask and 1 != 0) null else set,
        onGo = if (mask and 2 != 0) null else set,
        onNext = if (mask and 4 != 0) null else set,
        onPrevious = if (mask and 8 != 0) null else set,
        onSearch = if (mask and 16 != 0) null else set,
        onSend = if (mask and 32 != 0) null else set,
    )
}

/**
 * foundation TextFieldScrollerPosition (internal to the library): a text field's scroll offset [a], its maximum [b]
 * and its orientation [f], as state. The smallest equivalent of the library's class, for its merged scrolling code
 * (chat's ChatComposableLambda3, last branch).
 */
class k1_2(
    initialOrientation: androidx.compose.foundation.gestures.Orientation,
    initial: Float = 0f,
) {
    @JvmField val a: androidx.compose.runtime.MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(initial)
    @JvmField val b: androidx.compose.runtime.MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(0f)
    @JvmField val f: androidx.compose.runtime.MutableState<androidx.compose.foundation.gestures.Orientation> =
        androidx.compose.runtime.mutableStateOf(initialOrientation)
}

/**
 * foundation's text-field scroll wrapper (TextFieldScroll.kt, an anonymous ScrollableState by delegation): the
 * field's scrollable state, which can scroll forward while the offset is below its maximum and back while above 0.
 */
class j1_2(
    private val state: androidx.compose.foundation.gestures.ScrollableState,
    private val position: k1_2,
) : androidx.compose.foundation.gestures.ScrollableState by state {
    override val canScrollForward: Boolean get() = position.a.floatValue < position.b.floatValue
    override val canScrollBackward: Boolean get() = position.a.floatValue > 0f
}

/**
 * foundation LegacyTextFieldState (internal to the library), the members its merged cursor code (deals' DealsLambda,
 * last branch) reads: whether the field has focus (b()) and its text layout, for the cursor's place.
 */
class r0_2 {
    @JvmField val hasFocus: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    @JvmField var layoutResult: androidx.compose.ui.text.TextLayoutResult? = null
    fun b(): Boolean = hasFocus.value
}

internal typealias f0_2 = androidx.compose.foundation.text.Handle // foundation Handle (internal enum: Cursor, SelectionStart, SelectionEnd)

// more foundation.text names, identified by their uses against javap of foundation 1.7.6:
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal typealias j0_2 = androidx.compose.foundation.text.KeyCommand // foundation KeyCommand (COPY/PASTE/CUT/LEFT_CHAR..., TextFieldKeyInput.process)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal typealias g0_2 = androidx.compose.foundation.text.HandleState // foundation HandleState (Selection + back key: previewKeyEventToDeselectOnBack)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal typealias y0_2 = androidx.compose.foundation.text.TextDragObserver // foundation TextDragObserver (touchSelection's observer)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal typealias w0_2 = androidx.compose.foundation.text.TextContextMenuItems // foundation TextContextMenuItems (Cut, Copy, Paste, SelectAll; the restored Autofill entry is newer Compose)

// foundation text's file facade that R8 merged several text files' statics into; j = TextFieldFocusModifier's private
// KeyEvent.isKeyCode(keyCode) (`key.nativeKeyCode == keyCode`): the DPAD 19-23 branches that move focus (Up 5, Down 6,
// Left 3, Right 4) or show the keyboard. Its other members (r, n, g) are called only in comments.
object n0_2 {
    @JvmStatic fun j(keyCode: Int, event: android.view.KeyEvent): Boolean = event.keyCode == keyCode // foundation isKeyCode
}
