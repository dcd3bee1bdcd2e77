/*
 * Routes one argument to one of many behaviours chosen by caseIndex, casting the bound receiver
 * and the argument to whatever types that case expects. The cases do several kinds of work:
 * toggling a node's interaction state, reading raw resources into byte arrays, passing text to
 * form-model setters, building encoded route strings, turning hardware key events into committed
 * text or bound editing actions, launching pointer work, registering callbacks, and delegating to
 * serializers or predicates. The receiver is the only state shared across calls. If caseIndex is
 * paired with a receiver or argument of the wrong type, the cast throws ClassCastException.
 */
package app.dispatch

import android.net.Uri
import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.renvonex.app.R
import com.renvonex.app.data.finish as appendToString // builder.append(value).append(end).toString()
import com.renvonex.app.ui.screens.red.RedScreenLambda3
import app.tasks.SuspendTask
import app.auth.sign.newBuilderWithInt
import kotlin.jvm.internal.FunctionReferenceImpl
import le.CoroutineBuilders
import le.ErrorReporter
import l3.CommittedText
import v0.PointerCallback
import v2.ModifierLookup
import w0.ModifierKeys
import w0.ModifierNode
import xe.SerialValue
import ye.Serializer
import ye.ValuePredicate

// Bound function reference whose target is selected by caseIndex.
class ActionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The result type depends on the case: Unit, ByteArray?, String, Boolean or a delegated value.
     * Every cast is unchecked, so the constructor's caseIndex must match the receiver it was
     * given.
     */
    override fun invoke(arg: Any?): Any? =
        when (caseIndex) {
            // Case 0: true activates the node. False launches one InteractionJob per tracked
            // interaction when a source exists, then clears the list and deactivates.
            0 -> {
                val active = arg as Boolean
                val node = receiver as InteractionNode
                val interactions = node.activeInteractions
                if (active) {
                    node.onActivated()
                } else {
                    // Without an interaction source, no jobs are launched and the tracked
                    // interactions are simply discarded.
                    if (node.interactionSource != null) {
                        interactions.forEach { interaction ->
                            CoroutineBuilders.launch(
                                node.getCoroutineScope(),
                                null,
                                null,
                                InteractionJob(node, interaction, null, 0),
                                3,
                            )
                        }
                    }
                    // The clear runs after the loop. Each launched job already holds its own
                    // interaction, so emptying the list loses nothing. Without the clear, the
                    // entries would persist into the next activation.
                    interactions.clear()
                    node.onDeactivated()
                }
                Unit
            }
            // Cases 1 and 2 read a whole raw resource into memory. Any failure while opening or
            // reading returns null instead of throwing, and use closes the stream in both
            // outcomes.
            1 -> {
                val src = arg as android.content.Context
                runCatching {
                    src.resources.openRawResource(R.raw.camy_guia).use { it.readBytes() }
                }.getOrNull()
            }
            2 -> {
                val src = arg as android.content.Context
                runCatching {
                    src.resources.openRawResource(R.raw.camy_solo).use { it.readBytes() }
                }.getOrNull()
            }
            // Cases 3 to 7 pass the string to a single setter on the receiver model and return
            // that setter's result.
            3 -> { (receiver as com.renvonex.app.data.ModeloDeLaMano).escribir(arg as String) }
            4 -> { (receiver as com.renvonex.app.data.ModeloDeLaHojaProponer).escribirYoDoyTitulo(arg as String) }
            5 -> { (receiver as com.renvonex.app.data.ModeloDeLaHojaProponer).escribirYoDoyDetalle(arg as String) }
            6 -> { (receiver as com.renvonex.app.data.ModeloDeLaHojaProponer).escribirOtroDaTitulo(arg as String) }
            7 -> { (receiver as com.renvonex.app.data.ModeloDeLaHojaProponer).escribirOtroDaDetalle(arg as String) }
            // Cases 8, 11 and 12 build a route from a fixed prefix plus the Uri-encoded argument.
            // For example, "a b" becomes "red_invitacion/a%20b". A "/" is encoded as %2F, so the
            // argument cannot add path segments.
            8 -> {
                val src = arg as String
                ComposeHelpers.concat("red_invitacion/", Uri.encode(src))
            }
            9 -> {
                // Cases 9 and 10 behave the same way: a nullable id passed straight to zoneUrl.
                val targetZoneId = arg as String?
                app.deeplink.DeepLinkUrls.zoneUrl(targetZoneId)
            }
            10 -> {
                val zoneId = arg as String?
                app.deeplink.DeepLinkUrls.zoneUrl(zoneId)
            }
            11 -> {
                val src = arg as String
                ComposeHelpers.concat("kit_lista/", Uri.encode(src))
            }
            12 -> {
                val src = arg as String
                ComposeHelpers.concat("red_canton_zona/", Uri.encode(src))
            }
            // Passes a possibly null throwable to the reporter and discards its result.
            13 -> {
                (receiver as ErrorReporter).invoke(arg as Throwable?)
                Unit
            }
            // Case 14 returns whether the key event was handled.
            14 -> {
                val keyEvent =
                    (arg as app.input.keys.KeyEventHolder).keyEvent
                val owner = receiver as app.coroutines.KeyEventProcessor

                val focus =
                    owner.focusNode
                val consume =
                    owner.consume
                val textPair =
                    when {
                        // Only key-down events can produce text. Keys without a character, such as
                        // arrows, report unicodeChar 0, which counts as an ISO control code. Those
                        // keys, like Enter ('\n'), fall through to the binding lookup below.
                        keyEvent.action != KeyEvent.ACTION_DOWN ->
                            null
                        Character.isISOControl(keyEvent.unicodeChar) ->
                            null
                        else -> {
                            // A dead key is remembered and combined with the next typed character.
                            val deadKeys = owner.deadKeys
                            val unicodeChar = keyEvent.unicodeChar
                            // A code point containing the COMBINING_ACCENT flag is a dead key. Its
                            // masked accent is stored and nothing is emitted for it.
                            val codePoint: Int? =
                                if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                                    deadKeys.pendingAccent = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                                    null
                                } else {
                                    // The next key consumes the stored accent. getDeadChar returns
                                    // 0 when the pair has no combined form; in that case the plain
                                    // character is emitted and the accent is dropped.
                                    val accent = deadKeys.pendingAccent
                                    if (accent != null) {
                                        deadKeys.pendingAccent = null
                                        val combined = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                                        if (combined != 0) combined else unicodeChar
                                    } else {
                                        unicodeChar
                                    }
                                }
                            if (codePoint != null) {
                                CommittedText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                            } else {
                                null
                            }
                        }
                    }
                val committed =
                    when {
                        textPair != null -> {
                            // Text is dispatched only when consume is set, and pendingText is
                            // cleared afterwards. Otherwise the event is reported as unhandled.
                            if (consume) {
                                owner.dispatch(listOf(textPair))
                                focus.pendingText = null
                                true
                            } else {
                                false
                            }
                        }
                        androidx.glance.appwidget.protobuf.h1_2.G(keyEvent) == 2 -> {
                            // This path runs only when G returns 2. A binding applies if it exists
                            // and either is not enabled or consume is set.
                            val binding =
                                owner.bindings.lookup(keyEvent)
                            val enabled =
                                binding != null && (!binding.isEnabled || consume)
                            if (enabled) {
                                var matched =
                                    kotlin.jvm.internal.Ref.BooleanRef()
                                matched.element = true
                                val action =
                                    RedScreenLambda3(
                                        binding!!,
                                        owner,
                                        matched,
                                        21,
                                    )
                                val previous =
                                    owner.textValue
                                val target =
                                    app.ui.composables.FocusTarget(
                                        previous,
                                        owner.layoutInfo,
                                        owner.textManager.currentState(),
                                        focus,
                                    )
                                // The action edits target in place. A commit happens only if the
                                // text or selection actually changed, so an action that changes
                                // nothing produces no commit.
                                action.invoke(target)
                                if (
                                    target.selection != previous.selection ||
                                    target.text != previous.text
                                ) {
                                    owner.onCommit(
                                        previous.copy(
                                            target.text,
                                            target.selection,
                                        ),
                                    )
                                }
                                // After any bound action runs, existing repeat state is marked
                                // active.
                                val r =
                                    owner.repeatState
                                if (r != null) {
                                    r.active =
                                        true
                                }
                                matched.element
                            } else {
                                false
                            }
                        }
                        else ->
                            false
                    }
                committed
            }
            // Case 15 does nothing unless the owner has a node registered under ModifierKeys.Key.
            // When one is found, a SuspendTask carrying the pointer position is launched in the
            // owner's scope.
            15 -> {
                val position =
                    (arg as c2.OffsetMath).value
                val owner = receiver as v0.CoroutineHost

                val node =
                    ModifierLookup.find(
                        owner,
                        ModifierKeys.Key,
                    ) as ModifierNode?
                if (node != null) {
                    val event =
                        PointerCallback(
                            owner,
                            position,
                        )
                    CoroutineBuilders.launch(
                        owner.getCoroutineScope(),
                        null,
                        null,
                        SuspendTask(
                            owner,
                            node,
                            event,
                            null,
                            17,
                        ),
                        3,
                    )
                }
                Unit
            }
            // Registers a nullable callback with the receiver's registry and returns Unit.
            16 -> {
                val setting =
                    arg as ((Any?) -> Any?)?
                val owner = receiver as r0.CallbackRegistry
                owner.callbacks.register(setting)
                Unit
            }
            // Cases 17 and the else branch both call encode, but they cast its result to different
            // types: SerialValue? here and Int? in the else branch.
            17 -> { (receiver as Serializer).encode(arg) as SerialValue? }
            18 -> {
                val owner = receiver as ye.EnumSerializer
                val field = owner.field
                // The accessor's value must be a Number, or the cast throws. It is truncated to
                // Int before the lookup.
                val value = (field.accessor.get(arg) as Number).toInt()
                val values = owner.values
                // The index is offset by minValue. With minValue 1 and value 3, values[2] is used.
                // An index out of range, or a null entry, falls back to a message built from the
                // value, the field name and the suffix.
                val text = values.getOrNull(value - field.minValue) as String?
                text ?: appendToString(
                    newBuilderWithInt(value, "The value ", " of "),
                    field.name,
                    " does not have a corresponding string representation",
                )
            }
            // Case 19 looks the argument up in the receiver's valueMap.
            19 -> { (receiver as Serializer).valueMap.get(arg) }
            20 -> { (receiver as ValuePredicate).test(arg) }
            // Case 21 ignores its argument and returns true. Case 22 always throws
            // NullPointerException.
            21 -> true
            22 -> throw kotlin.NullPointerException()
            else -> { (receiver as Serializer).encode(arg) as Int? }
        }
}
