/*
 * Packs many small two-argument callbacks into one class. Each LambdaAdapter holds a kind number
 * and two captured values, p1 and p2, and invoke runs the branch for that kind. Most branches cast
 * p1 and p2 to the parameters of one composable, take the Composer from the first call argument
 * and pass flags through updateChangedFlags. Other branches write state holders, drive a scroll,
 * launch a coroutine, reload a profile or build a text context menu. Every branch casts without
 * checking, so the kind chosen at construction must match the types stored in p1 and p2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package app.ui.composables

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.navigation.NavBackStackEntry
import classification.ClassificationMenuItem
import com.renvonex.app.data.AvisosEnContexto
import com.renvonex.app.data.EstadoDeLasZonas
import com.renvonex.app.data.FilaDeElegir
import com.renvonex.app.data.FilaDeInvitacionEnTuRed
import com.renvonex.app.data.FilaDeLaLista
import com.renvonex.app.data.FilaDelHilo
import com.renvonex.app.data.LinkPreview
import com.renvonex.app.data.MensajeEnLaFicha
import com.renvonex.app.data.ModeloDeLaFichaDeZona
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.PersonaAyudada
import com.renvonex.app.data.TarjetaDePresentacionSalida
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.data.model.Message
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.TaxVerificationStatus
import com.renvonex.app.ui.components.AvisosEnContextoComposables
import com.renvonex.app.ui.components.SectionHeaders
import com.renvonex.app.ui.screens.chat.AppNotification
import com.renvonex.app.ui.screens.chat.ChatCards
import com.renvonex.app.ui.screens.chat.ChatEmbajador
import com.renvonex.app.ui.screens.chat.ChatInputBar
import com.renvonex.app.ui.screens.chat.ConversationRows
import com.renvonex.app.ui.screens.chat.EmbajadorChatSession
import com.renvonex.app.ui.screens.chat.MessageViews
import com.renvonex.app.ui.screens.chat.PasosLlegueUi
import com.renvonex.app.ui.screens.home.HomeCards
import com.renvonex.app.ui.screens.profile.FiscalProfileScreen
import com.renvonex.app.ui.screens.red.DialogoDeConfirmacion
import com.renvonex.app.ui.screens.red.KitScreens
import com.renvonex.app.ui.screens.red.ManosScreens
import com.renvonex.app.ui.screens.red.RedInvitationScreens
import com.renvonex.app.ui.screens.red.RedLists
import com.renvonex.app.ui.screens.red.RedPedidos
import com.renvonex.app.ui.screens.red.ZoneComposables
import com.renvonex.app.viewmodel.HomeFilters
import com.renvonex.app.viewmodel.ProfileViewModel
import contextmenu.ContextMenuItemsScope
import forms.FormSections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import linkpreview.LinkPreviews
import notifications.NotificationRows
import slots.ItemSlot
import slots.ItemSlotScope
import textmenu.PlatformTextMenu
import k1.*

// Runs one of several two-argument callbacks, chosen by kind.
class LambdaAdapter : Function2<Any?, Any?, Any?> {
    // Selects the branch in invoke. Values 0 through 28 each have their own branch, and any other
    // value, including a negative one, runs the final else branch.
    val kind: Int
    // First captured value, whose expected type depends on kind. It is a Modifier for kinds 0, 4
    // and 23, a FieldSelectionManager for kind 1 and a Ref.FloatRef for kind 3.
    val p1: Any?
    val p2: Any?

    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? {
        // Branches read only the arguments they need. Composable branches treat first as the
        // Composer and ignore second, kinds 1, 16, 17 and 22 use both arguments, kind 3 uses only
        // first and kind 18 uses neither.
        when (this.kind) {
            0 -> {
                // Renders a form section from the captured modifier and the captured composable
                // content.
                FormSections.Section(
                    this.p1 as Modifier,
                    this.p2 as ComposableLambda,
                    first as Composer,
                    updateChangedFlags(49)
                )
            }

            1 -> {
                // Builds a text context menu. first is the menu scope being filled and second the
                // Context, while p1 is the selection manager and p2 the scope handed on to the
                // default-items callback.
                val manager = this.p1 as FieldSelectionManager
                val scope = this.p2 as CoroutineScope
                val builder = first as ContextMenuItemsScope
                val context = second as Context
                val editable = manager.editableState.value
                var classification: TextClassification? = null
                // Text can be null, and in that case the classification path is skipped.
                val text = manager.transformedText()?.text
                val selection = manager.selectionRange
                // The selection is in original-text offsets, but the classification result is
                // compared against the transformed text, so both ends are mapped. For example, if
                // the mapping adds 2 to each offset, a selection of 3..7 becomes 5..9.
                val transformedSelection = if (selection != null) {
                    val offsetMapping = manager.offsetMapping
                    TextRange(
                        offsetMapping.originalToTransformed(selection.start),
                        offsetMapping.originalToTransformed(selection.end)
                    )
                } else {
                    null
                }
                val behaviors = manager.selectionBehaviors
                // Callback that adds the default menu items. Each path below invokes it exactly
                // once, either alone or between the classification items.
                val addDefaultItems = MenuItemsLambda(manager, scope, context, 1)
                val classifierLocal = MenuLocals.local
                // The classification path needs API level 28 or newer, a non-null text, a mapped
                // selection and selection behaviors of type TextClassifierState. If any of these
                // is missing, the else branch builds the plain menu.
                if (Build.VERSION.SDK_INT >= 28 && text != null && transformedSelection != null && behaviors is TextClassifierState) {
                    val key = behaviors.key
                    val mutex = behaviors.mutex
                    // Take the pending classification only if it matches the current text and selection.
                    if (mutex.isLocked) {
                        val value = behaviors.result.value
                        // Both the range and the text must equal the current ones, so a result
                        // left over from an earlier selection or edit is dropped and only the
                        // default and platform items appear.
                        classification = if (value != null && value.range == transformedSelection
                            && text == value.text
                        ) value.classification else null
                        // The lock is released whether or not the stored result matched.
                        mutex.unlock(null)
                    }
                    if (classification == null) {
                        addDefaultItems.invoke(builder)
                    } else {
                        // With actions, the leading item uses index 0, which stands for the first
                        // action. Without actions, a leading item with index -1 is added only if
                        // the classification has an icon or a non-empty label and also an intent
                        // or a click listener.
                        val empty = classification.actions.isEmpty()
                        var index = 0
                        if (!empty) {
                            builder.items.add(ClassificationMenuItem(key, classification, 0))
                        } else if ((classification.icon != null
                                    || !TextUtils.isEmpty(classification.label)) && (classification.intent
                                    != null || classification.onClickListener != null)
                        ) {
                            builder.items.add(ClassificationMenuItem(key, classification, -1))
                        }
                        // Default items go after the leading classification item and before the
                        // remaining actions.
                        addDefaultItems.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // The first action is already the leading item, so the loop adds items
                        // from index 1 upward. With three actions it adds items for indices 1 and
                        // 2.
                        while (index < size) {
                            val action: RemoteAction = actions[index]
                            if (index > 0) {
                                builder.items.add(ClassificationMenuItem(key, classification, index))
                            }
                            index++
                        }
                    }
                    // Platform text items come last and use the transformed text and the mapped
                    // selection.
                    PlatformTextMenu.addItems(builder, context, editable, text, transformedSelection)
                } else {
                    addDefaultItems.invoke(builder)
                    // When there is no text or no selection, only the default items are added.
                    if (text != null && transformedSelection != null) {
                        PlatformTextMenu.addItems(builder, context, editable, text, transformedSelection)
                    }
                }
            }

            // Renders the captured slot's content inside the captured slot scope.
            2 -> {
                (this.p1 as ItemSlot).Content(
                    this.p2 as ItemSlotScope,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            3 -> {
                // Turns an absolute target into a relative scroll. previous holds the total
                // scrolled so far, only the difference is passed to scrollBy, and the amount
                // actually consumed is added back.
                val previous = this.p1 as Ref.FloatRef
                val scrollScope = this.p2 as ScrollScope
                val value = first as Float
                val previousValue = previous.element
                // For example, with previous at 10 and a target of 25, scrollBy receives 15. If it
                // consumes only 12, previous becomes 22, and the next target is measured from
                // there.
                previous.element = scrollScope.scrollBy(value - previousValue) + previousValue
            }

            4 -> {
                // Here p2 is the context and p1 the modifier, the layout the third constructor
                // produces.
                AvisosEnContextoComposables.AvisoEnContexto(
                    this.p2 as AvisosEnContexto.Contexto,
                    this.p1 as Modifier,
                    first as Composer,
                    updateChangedFlags(7)
                )
            }

            5 -> {
                // p2 is an optional Int that may be null and is passed through unchanged.
                SectionHeaders.SectionHeader(
                    this.p1 as String,
                    this.p2 as Int?,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            6 -> {
                PasosLlegueUi.PasoLlegueStep(
                    this.p1 as PasoLlegue.Estado,
                    this.p2 as ChatInputBar,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            7 -> {
                ChatEmbajador.EmbajadorChat(
                    this.p1 as EmbajadorChatSession,
                    this.p2 as NavBackStackEntry,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            // Kinds 8, 11, 12, 13, 14, 20, 24, 25 and 27 pair an item in p1 with a no-argument
            // click callback in p2. Kinds 9, 10, 19, 26 and 28 pair an item with a String instead.
            8 -> {
                ConversationRows.ConversationRow(
                    this.p1 as Conversation,
                    this.p2 as Function0<Unit>,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            9 -> {
                ChatCards.TarjetaDePresentacionCard(
                    this.p1 as TarjetaDePresentacionSalida,
                    this.p2 as String,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            10 -> {
                MessageViews.MessageBubble(
                    this.p1 as Message,
                    this.p2 as String,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            11 -> {
                // p1 is a whole list of messages rendered as one group, not a single message.
                MessageViews.MessageGroup(
                    this.p1 as List<Message>,
                    this.p2 as Function0<Unit>,
                    first as Composer,
                    updateChangedFlags(49)
                )
            }

            12 -> {
                LinkPreviews.LinkPreviewCard(
                    this.p1 as LinkPreview,
                    this.p2 as Function0<Unit>,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            13 -> {
                NotificationRows.NotificationRow(
                    this.p1 as AppNotification,
                    this.p2 as Function0<Unit>,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            14 -> {
                HomeCards.ProfileCard(
                    this.p1 as Profile,
                    this.p2 as Function0<Unit>,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            15 -> {
                // p2 is the callback that receives a HomeFilters value.
                HomeCards.FiltersBar(
                    this.p1 as HomeFilters,
                    this.p2 as Function1<HomeFilters, Unit>,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            16 -> {
                // Stores a delivered list and flag into two state holders. Compose observes
                // MutableState writes, so readers of either value recompose.
                val listState = this.p1 as MutableState<Any?>
                val flagState = this.p2 as MutableState<Any?>
                val list = first as List<*>
                val flag = second as Boolean
                listState.value = list
                flagState.value = flag
            }

            17 -> {
                val zonas = this.p1 as SnapshotStateList<Any?>
                val loadedState = this.p2 as MutableState<Any?>
                val list = first as List<Any?>
                val flag = second as Boolean
                // Clearing first makes the list equal the delivered one instead of growing with
                // each call, and an empty delivered list leaves it empty.
                zonas.clear()
                zonas.addAll(list)
                loadedState.value = flag
            }

            18 -> {
                // Ignores both call arguments and reloads the profile for the captured id.
                val model = this.p1 as ProfileViewModel
                val id = this.p2 as String
                model.reload(id)
            }

            19 -> {
                FiscalProfileScreen.TaxVerificationBadge(
                    this.p1 as TaxVerificationStatus,
                    this.p2 as String,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            20 -> {
                FormSections.ChoiceRow(
                    this.p1 as FilaDeElegir,
                    this.p2 as Function0<Unit>,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            21 -> {
                RedLists.SelectedList(
                    this.p1 as List<String>,
                    this.p2 as List<String>,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            22 -> {
                val scope = this.p1 as CoroutineScope
                val zona = this.p2 as ModeloDeLaFichaDeZona
                val id = first as String
                val checked = second as Boolean
                // The zone update is launched on the captured scope rather than called directly,
                // so invoke does not wait for it, and cancelling that scope can stop it.
                scope.launch {
                    zona.marcarZona(id, checked)
                }
            }

            23 -> {
                // As with kind 4, p2 holds the content and p1 the modifier.
                ZoneComposables.RenderCubre(
                    this.p2 as EstadoDeLasZonas.Cubre,
                    this.p1 as Modifier,
                    first as Composer,
                    updateChangedFlags(433)
                )
            }

            24 -> {
                RedInvitationScreens.InvitacionRow(
                    this.p1 as FilaDeInvitacionEnTuRed,
                    this.p2 as Function0<Unit>,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            25 -> {
                KitScreens.ListaRow(
                    this.p1 as FilaDeLaLista,
                    this.p2 as Function0<Unit>,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            26 -> {
                ManosScreens.MensajeRow(
                    this.p1 as MensajeEnLaFicha,
                    this.p2 as String,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            27 -> {
                ManosScreens.PersonaAyudadaRow(
                    this.p1 as PersonaAyudada,
                    this.p2 as Function0<Unit>,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            28 -> {
                ManosScreens.HiloRow(
                    this.p1 as FilaDelHilo,
                    this.p2 as String,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            else -> {
                // Any kind outside 0 to 28 lands here and renders the pedidos content with the
                // plain Modifier companion.
                val dialogo = this.p1 as DialogoDeConfirmacion
                val onDismiss = this.p2 as Function0<Unit>
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                RedPedidos.PedidosRedContent(dialogo, onDismiss, Modifier, composer, changed)
            }
        }
        // Every branch ends here, because composable calls and state writes produce no value to
        // return.
        return Unit
    }

    // Stores each value in the field of the same name.
    constructor(kind: Int, p1: Any?, p2: Any?) {
        this.kind = kind
        this.p1 = p1
        this.p2 = p2
    }

    // Takes p1 first and the kind third. The Int in second place is not stored.
    constructor(p1: Any?, unusedFlags: Int, kind: Int, p2: Any?) {
        this.kind = kind
        this.p1 = p1
        this.p2 = p2
    }

    // Stores the Modifier in p1 and the other value in p2, the layout kinds 4 and 23 read. The Int
    // in third place is not stored.
    constructor(p2: Any?, modifier: Modifier, unusedFlags: Int, kind: Int) {
        this.kind = kind
        this.p2 = p2
        this.p1 = modifier
    }
}
