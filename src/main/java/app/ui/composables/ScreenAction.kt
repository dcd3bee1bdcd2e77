/*
 * Packs several unrelated callbacks into one function object: kind picks the branch, first, second
 * and third hold captured values, and flag is the single boolean each branch reads. Kind 0 draws a
 * path over content, 1 navigates, 2 and 3 fill lazy lists, 4 handles a tap on a Cara, and any
 * other kind builds a SheetState from the argument. Each branch casts the slots and the argument
 * without checks, so a kind paired with the wrong payload fails with ClassCastException when
 * invoked.
 */
package app.ui.composables

import i0.slot

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.navigation.NavController
import app.deeplink.DeepLinkUrls
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.model.Profile
import com.renvonex.app.ui.screens.chat.ChatButtonLambda
import com.renvonex.app.ui.screens.chat.ChatComposableLambda3
import com.renvonex.app.ui.screens.chat.ChatSwitchLambda
import com.renvonex.app.ui.screens.chat.IndexedItemAccessor
import com.renvonex.app.ui.screens.chat.chatRowSpacing
import com.renvonex.app.ui.screens.home.HomeLazyListBuilder
import com.renvonex.app.ui.screens.home.LazyItemContent
import com.renvonex.app.ui.screens.profile.CoverageCatalog
import com.renvonex.app.ui.screens.red.barrio.CaraGreetingTask
import com.renvonex.app.ui.screens.red.barrio.DisenoDeCalle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single-argument action shared by several screens; [kind] selects which behaviour runs.
 */
class ScreenAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val flag: Boolean,
) : (Any?) -> Any? {

    /**
     * Builds kind 2, with query in first, selectedId in second and onSelect in third.
     */
    constructor(
        query: MutableState<String>,
        selectedId: String,
        flag: Boolean,
        onSelect: Function2<Any?, Any?, Any?>,
    ) : this(2, query, selectedId, onSelect, flag)

    /**
     * Builds kind 0, where path goes to second, brush to third and mirror to flag, so the argument
     * order differs from the slot order.
     */
    constructor(
        visible: () -> Boolean,
        mirror: Boolean,
        path: Path,
        brush: Brush,
    ) : this(0, visible, path, brush, mirror)

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val visible = first as () -> Boolean
                val path = second as Path
                val brush = third as Brush
                val scope = arg as ContentDrawScope
                // Content is drawn first so the path lands on top, and visible is re-checked on
                // every draw.
                scope.drawContent()
                if (visible()) {
                    if (flag) {
                        // Mirror horizontally around the center before drawing
                        scope.scale(-1.0f, 1.0f) {
                            drawPath(path, brush)
                        }
                    } else {
                        scope.drawPath(path, brush)
                    }
                }
                Unit
            }
            1 -> {
                val navController = first as NavController
                val chatId = second as String
                val profile = third as State<Profile?>
                val id = arg as String
                // When flag is true, the chat route is built from chatId, the tapped id and the
                // profile's full name, which is null while the profile state holds null.
                if (flag) {
                    val rowSpacing = chatRowSpacing
                    val value = profile.value
                    navController.navigate(DeepLinkUrls.chatRoute(chatId, id, value?.fullName))
                } else {
                    // For id "42" this navigates to "deal_process/42".
                    navController.navigate("deal_process/".plus(id))
                }
                Unit
            }
            2 -> {
                val query = first as MutableState<String>
                val selectedId = second as String
                val onSelect = third as Function2<Any?, Any?, Any?>
                val scope = arg as LazyListScope
                // The two fixed header items appear only while the query is empty or whitespace.
                val isQueryBlank = query.value.isBlank()
                if (isQueryBlank) {
                    scope.item(content = itemContent(-2001997458, ChatButtonLambda(selectedId, flag, onSelect, 2)))
                    scope.item(content = itemContent(1917308887, ChatSwitchLambda(flag, onSelect, 1)))
                }
                for (category in CoverageCatalog.categories) {
                    // A category with no entry in optionsByCategory is treated as having no
                    // options.
                    val options: Iterable<String> = CoverageCatalog.optionsByCategory[category] ?: emptyList()
                    val matches = ArrayList<String>()
                    for (option in options) {
                        // A blank query keeps every option; otherwise an option is kept only if it
                        // contains the query, ignoring case, so "den" keeps "Dental" and skips
                        // "Vision".
                        if (!query.value.isBlank() && !option.contains(query.value, ignoreCase = true)) {
                            continue
                        }
                        matches.add(option)
                    }
                    // A category whose options all fail the filter gets neither a header nor rows.
                    if (matches.isNotEmpty()) {
                        scope.item(content = itemContent(1768863638, ChatComposableLambda3(category, 2)))
                        // Rows have a null key, and the accessor and row content read the same
                        // matches list.
                        scope.items(
                            matches.size,
                            null,
                            IndexedItemAccessor(1, matches),
                            indexedItemContent(802480018, LazyItemContent(matches, flag, selectedId, onSelect, 0)),
                        )
                    }
                }
                Unit
            }
            3 -> {
                val homeContent = first as HomeLazyListBuilder
                val services = second as List<*>
                val onClick = third as (Any?) -> Any?
                val scope = arg as LazyListScope
                // With flag true, the whole home content is replaced by one keyed item showing
                // services.
                if (flag) {
                    scope.item(
                        key = "plegada-servicios",
                        content = itemContent(1589143009, ComposableAction(15, services, onClick)),
                    )
                } else {
                    homeContent.invoke(scope)
                }
                Unit
            }
            4 -> {
                val street = first as DisenoDeCalle
                val onCaraClick = second as (Any?) -> Any?
                val coroutineScope = third as CoroutineScope
                val cara = arg as RedSaberes.Cara
                // When this greets, the early return keeps onCaraClick from also being called
                // directly below.
                if (!flag && street.canGreet(cara.id)) {
                    val id = cara.id
                    // If no state in caras has this id, the trigger is skipped but the task is
                    // still launched.
                    val state = street.caras.firstOrNull { it.cara.id == id }
                    state?.callback?.trigger("saludito")
                    coroutineScope.launch(block = CaraGreetingTask(onCaraClick, cara, null))
                    return Unit
                }
                // Reached when flag is true or canGreet refuses.
                onCaraClick.invoke(cara)
                Unit
            }
            else -> {
                val positionalThreshold = first as () -> Float
                val velocityThreshold = second as () -> Float
                val confirmValueChange = third as (SheetValue) -> Boolean
                val savedValue = arg as SheetValue
                // Unlike the other branches, this one returns a new object, with the argument as
                // the starting value and flag as the first constructor argument.
                SheetState(flag, positionalThreshold, velocityThreshold, savedValue, confirmValueChange)
            }
        }
    }

    /**
     * composableLambdaInstance wraps block under key with tracking on, and the result goes through
     * slot to become item content.
     */
    @Suppress("UNCHECKED_CAST")
    private fun itemContent(key: Int, block: Any): @Composable LazyItemScope.() -> Unit =
        slot<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(key, true, block))

    /**
     * This is the same as itemContent, but for rows that also receive their index, as items
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun indexedItemContent(key: Int, block: Any): @Composable LazyItemScope.(Int) -> Unit =
        slot<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(key, true, block))
}
