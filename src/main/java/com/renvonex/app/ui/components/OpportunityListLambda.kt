/*
 * Renders one row of one of several lazy lists or pagers from a single object. Each constructor
 * fixes a kind code and stores its arguments in the four untyped slots: source, secondary, handler
 * and extra. The composable invoke uses the kind to cast those slots back and to pick the row
 * layout for the given index. The slot each value goes into differs per kind, so a constructor and
 * its branch must agree; a mismatch only shows up at composition time as a ClassCastException.
 * Kinds 0, 2 and 4 have their own constructors, while kind 1, kind 3 and any other value are built
 * through the general constructor.
 */
package com.renvonex.app.ui.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import components.CategoryOption
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.MatchDismissStore
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.SolicitudMatch
// ConversationItem = chat's ConversationRow (conversation, onClick, menu action label, menu action): kind 1 is the archived
// list's row, as the written ArchivedConversationRow ("Desarchivar") lays it out
import com.renvonex.app.ui.screens.chat.ConversationRow as ConversationItem
import com.renvonex.app.ui.screens.home.AIMatchCard
import com.renvonex.app.ui.screens.home.ServiceCard
import com.renvonex.app.viewmodel.AIServiceMatch
import com.renvonex.app.viewmodel.ChatListViewModel
import java.util.Locale
import solicitudes.DismissedMatchRow
import solicitudes.SolicitudMatchCard
import theme.PrimaryGradient

/**
 * Item content shared by several pagers and lazy lists; [kind] selects which list it renders.
 */
@Suppress("UNCHECKED_CAST")
class OpportunityListLambda private constructor(
    val kind: Int,
    val source: Any?,
    val secondary: Any?,
    val handler: Any?,
    val extra: Any?
) {

    /**
     * General constructor for kinds with no dedicated constructor. The caller must fill the slots
     * exactly as the branch reads them. For kind 1 that is a Conversation list, a NavController as
     * secondary, a ChatListViewModel as handler and the user id String as extra. Any kind outside
     * 0–4 needs an ArrayList of SolicitudMatch as source.
     */
    constructor(list: List<*>, secondary: Any?, handler: Any?, extra: Any?, kind: Int) :
        this(kind, list, secondary, handler, extra)

    /**
     * Kind 4: the picker visibility state goes into source, the entries into secondary, and the
     * selected name into extra.
     */
    constructor(
        entries: List<CategoryStore.Entry>,
        selectedName: String,
        onSelect: (CategoryStore.Entry) -> Unit,
        pickerState: MutableState<Boolean>
    ) : this(4, pickerState, entries, onSelect, selectedName)

    /**
     * Kind 2: the favorite id set goes into secondary and the optional toggle callback into extra,
     * where it may be null.
     */
    constructor(
        services: List<Service>,
        onServiceClick: (Service) -> Unit,
        favoriteIds: Set<*>,
        onFavoriteToggle: ((Service) -> Unit)?
    ) : this(2, services, favoriteIds, onServiceClick, onFavoriteToggle)

    /**
     * Kind 0: the opportunity list state goes into source, so branch 0 reads it as a plain State.
     * The shared-opportunity state goes into secondary and the Context into extra.
     */
    constructor(
        opportunities: MutableState<List<Oportunidad>>,
        onOffer: (Oportunidad) -> Unit,
        context: Context,
        sharedOpportunity: MutableState<Oportunidad?>
    ) : this(0, opportunities, sharedOpportunity, onOffer, context)

    /**
     * Only kind 0 tolerates an index past the end of the list, by drawing nothing. The other
     * branches index the list directly, so the index must be below the list size.
     */
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                // Reading .value during composition makes the row recompose when the list state is
                // replaced.
                val opportunities = source as State<List<Oportunidad>>
                val oportunidad = opportunities.value.getOrNull(index)
                if (oportunidad != null) {
                    val onOffer = handler as (Oportunidad) -> Unit
                    val context = extra as Context
                    val sharedOpportunity = secondary as MutableState<Oportunidad?>
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Inside the Row, the volume badge sits at natural width and the Column
                        // takes the remaining width through weight(1f).
                        OpportunityVolume(oportunidad.term, oportunidad.volume)
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(9.dp)
                        ) {
                            // A supply of 0 gets its own sentence. A supply of 1 uses the
                            // singular, and any other count uses the plural, e.g. supply 3 gives
                            // "Sólo 3 personas lo ofrecen.".
                            val supplyText = if (oportunidad.supply == 0) {
                                "Todav\u00eda nadie lo ofrece en Camar\u00f3n."
                            } else {
                                "S\u00f3lo " + oportunidad.supply + " " +
                                    (if (oportunidad.supply == 1) "persona lo ofrece" else "personas lo ofrecen") + "."
                            }
                            Text(
                                supplyText,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 12.5.sp,
                                fontWeight = FontWeight.Medium
                            )
                            // Clipping to CircleShape comes before background and clickable, so
                            // both the gradient fill and the touch ripple follow the pill shape.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(CircleShape)
                                    .background(PrimaryGradient)
                                    .clickable { onOffer(oportunidad) }
                                    .padding(vertical = 9.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    "Lo hago yo",
                                    color = Color.White,
                                    fontSize = 12.5.sp,
                                    fontWeight = FontWeight.ExtraBold
                                )
                            }
                            // Hands this row's opportunity, together with the context and the
                            // sharedOpportunity state from secondary, to shareOpportunity.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(CircleShape)
                                    .background(Color(0xFF25D366).copy(alpha = 0.16f))
                                    .clickable { shareOpportunity(context, oportunidad, sharedOpportunity) }
                                    .padding(vertical = 9.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    "Conozco a alguien",
                                    color = Color(0xFF25D366),
                                    fontSize = 12.5.sp,
                                    fontWeight = FontWeight.ExtraBold
                                )
                            }
                        }
                    }
                }
            }
            1 -> {
                val userId = extra as String
                val model = handler as ChatListViewModel
                val navController = secondary as NavController
                // Branch 1 navigates to the route "chat/" followed by the conversation id. The
                // menu action restores the conversation for the user id stored in extra.
                val conversation = (source as List<Conversation>)[index]
                ConversationItem(
                    conversation,
                    { navController.navigate("chat/${conversation.id}") },
                    "\u21a9  Restaurar",
                    { model.restoreConversation(userId, conversation) }
                )
                // The start padding insets the divider so it begins past the row's leading area
                // instead of spanning the full width.
                HorizontalDivider(modifier = Modifier.padding(start = 76.dp))
            }
            2 -> {
                val onServiceClick = handler as (Service) -> Unit
                val service = (source as List<Service>)[index]
                // The set is star-typed, so membership relies on equals between service.id and the
                // stored elements; ids of a different type never match.
                val isFavorite = (secondary as Set<*>).contains(service.id)
                // With no toggle callback, onToggle stays null and ServiceCard receives null
                // instead of a no-op lambda.
                val onFavoriteToggle = extra as ((Service) -> Unit)?
                val onToggle: (() -> Unit)? = if (onFavoriteToggle != null) {
                    { onFavoriteToggle(service) }
                } else {
                    null
                }
                ServiceCard(service, { onServiceClick(service) }, isFavorite, onToggle)
            }
            3 -> {
                val onContact = extra as (AIServiceMatch) -> Unit
                val onOpen = handler as (AIServiceMatch) -> Unit
                val match = (source as List<AIServiceMatch>)[index]
                val zonasByProvider = secondary as Map<String, ZonasDeAtencion.Zonas>
                // The provider id is lowercased with Locale.ROOT, so the map keys must be
                // lowercased the same way. A provider with no entry passes null zonas to
                // AIMatchCard.
                val zonas = zonasByProvider[match.providerId.lowercase(Locale.ROOT)]
                AIMatchCard(match, zonas, { onOpen(match) }, { onContact(match) })
            }
            4 -> {
                val onSelect = handler as (CategoryStore.Entry) -> Unit
                // In kind 4 the entries live in secondary and the list of rows is indexed there,
                // not in source.
                val entry = (secondary as List<CategoryStore.Entry>)[index]
                val pickerState = source as MutableState<Boolean>
                // The check mark appears only on the entry whose name equals the selected name
                // held in extra. Every other entry gets an empty marker.
                CategoryOption(
                    null,
                    entry.name,
                    CategoryStore.label(entry.name),
                    if (entry.name == extra as String) "\u2713" else "",
                    "categoria.oficio." + entry.name,
                    {
                        // The selection callback runs first, then the picker state is set to
                        // false. The choice is therefore delivered before the picker closes.
                        onSelect(entry)
                        pickerState.value = false
                    }
                )
            }
            else -> {
                // Every kind other than 0–4 lands here. The cast requires an actual ArrayList, not
                // just any List.
                val navController = handler as NavController
                val match = (source as ArrayList<SolicitudMatch>)[index]
                val descartes = extra as State<MatchDismissStore.Descartes>
                // When descartes.value.estaEnGracia is true for this solicitud id, an undo row
                // replaces the card. Its action calls MatchDismissStore.deshacer with the same id.
                if (descartes.value.estaEnGracia(match.solicitudId)) {
                    DismissedMatchRow(match.title) { MatchDismissStore.deshacer(match.solicitudId) }
                } else {
                    val viewedIds = secondary as Set<String>
                    // The viewed lookup uses the id lowercased with Locale.ROOT, while both
                    // navigation routes use the id unchanged.
                    val viewed = viewedIds.contains(match.solicitudId.lowercase(Locale.ROOT))
                    SolicitudMatchCard(
                        match,
                        viewed,
                        { navController.navigate("solicitud/${match.solicitudId}") },
                        { navController.navigate("chat/${match.solicitudId}") },
                        { MatchDismissStore.descartar(match.solicitudId) }
                    )
                }
            }
        }
    }
}

// The archived row's restore under the name kind 1 calls: chat's DeferredChatAction2 kind 0 (view model, user id, conversation),
// the archived list's written "Desarchivar" action: the conversation leaves the archived list at once, then
// UnarchiveConversationAction runs in the view model's scope.
private fun ChatListViewModel.restoreConversation(userId: String, conversation: Conversation) {
    com.renvonex.app.ui.screens.chat.DeferredChatAction2(this, userId, conversation, 0).invoke()
}
