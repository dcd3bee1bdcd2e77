/*
 * Renders one of seven Compose blocks from a single callable object: a group member sheet, a
 * provider picker, a Syteto home section, service top-bar actions, a provider contact row, a
 * card-and-thread view, and an introduction picker. Each public constructor puts its arguments
 * into the same seven generic slots and fixes a kind number. invoke later switches on that number
 * and casts the slots back. The callers own the MutableState holders passed in. Reading their
 * value while composing makes a block redraw when a holder changes. Click and edit handlers are
 * built once through remember and keyed on the values they depend on.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.support.v4.media.session.a_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.t_2
import coil.compose.AsyncImage
import com.renvonex.app.data.EmbajadorDeLaMano
import com.renvonex.app.data.ManosPalabras
import com.renvonex.app.data.MiManoDelEmbajador
import com.renvonex.app.data.ModeloDeLaManoDelEmbajador
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.components.GroupSheetAction
import com.renvonex.app.ui.components.LaunchModelAction
import com.renvonex.app.ui.components.SelectValueAction
import com.renvonex.app.ui.components.ServiceActionIcon
import com.renvonex.app.ui.screens.deals.OpenContactAction
import com.renvonex.app.ui.screens.deals.PresentButtonLabel
import com.renvonex.app.ui.screens.deals.ServiceScopeAction
import com.renvonex.app.ui.screens.deals.TextStateSetter
import com.renvonex.app.ui.screens.home.BooleanToggleAction
import com.renvonex.app.ui.screens.home.HomeSheetContent
import com.renvonex.app.ui.screens.home.HomeTopBarContent
import com.renvonex.app.ui.screens.home.SytetoSectionContent
import com.renvonex.app.ui.screens.home.ProviderListContent
import com.renvonex.app.ui.screens.home.ShareServiceAction
import com.renvonex.app.ui.screens.profile.PresentConnectionAction
import com.renvonex.app.ui.screens.profile.StateSetterAction
import com.renvonex.app.ui.screens.red.HiloRow
import com.renvonex.app.ui.screens.red.ManoAvatar
import com.renvonex.app.ui.screens.red.ManoLoading
import com.renvonex.app.ui.screens.red.NoCardPrompt
import com.renvonex.app.ui.screens.red.RedSheetContent
import com.renvonex.app.ui.screens.red.RedTextSetter
import com.renvonex.app.viewmodel.GroupChatState
import com.renvonex.app.viewmodel.GroupChatViewModel
import i18n.translate
import kotlinx.coroutines.CoroutineScope
import memberactions.AddMemberAction
import searchactions.MemberQueryAction
import sections.HomeSection
import theme.Accent
import theme.AccentGradient
import theme.ContactShape

/**
 * Composable content blocks shared by several screens; [kind] selects which one is rendered.
 */
@Suppress("UNCHECKED_CAST")
class ChatContentLambda2 private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val subject: Any?,
    private val key: Any?,
    private val state: Any?,
    private val auxState: Any?,
    private val extra: Any?
) {

    /**
     * Builds the card-and-thread view (kind 5): mano goes to subject, scope to key, model to
     * state, miMano to auxState and loaded to extra, and flag is kept only for the launch action.
     * The slot order must match the casts in manoContent, or the first draw throws
     * ClassCastException.
     */
    constructor(
        mano: EmbajadorDeLaMano?,
        scope: CoroutineScope,
        model: ModeloDeLaManoDelEmbajador,
        flag: Boolean,
        miMano: MutableState<MiManoDelEmbajador?>,
        loaded: MutableState<Boolean>
    ) : this(5, flag, mano, scope, model, miMano, loaded)

    /**
     * Builds the group member sheet (kind 0). isAdmin is stored as flag, and viewModel, groupId,
     * uiState, showAddMember and memberQuery fill subject, key, state, auxState and extra in that
     * order.
     */
    constructor(
        viewModel: GroupChatViewModel,
        groupId: String,
        isAdmin: Boolean,
        uiState: MutableState<GroupChatState>,
        showAddMember: MutableState<Boolean>,
        memberQuery: MutableState<String>
    ) : this(0, isAdmin, viewModel, groupId, uiState, showAddMember, memberQuery)

    /**
     * Builds the service top-bar actions (kind 3). The slot order differs from the parameter
     * order: scope goes to subject, userId to key, serviceState to state, serviceId to auxState
     * and context to extra, which is exactly how branch 3 of invoke reads them back.
     */
    constructor(
        userId: String,
        scope: CoroutineScope,
        serviceId: String,
        context: Context,
        serviceState: MutableState<Service?>,
        flag: Boolean
    ) : this(3, flag, scope, userId, serviceState, serviceId, context)

    /**
     * Builds the introduction picker (kind 6, handled by the else branch of invoke). sending
     * becomes flag. message lands in auxState and displayName in extra, the reverse of their
     * parameter order.
     */
    constructor(
        connections: ArrayList<String>,
        sending: Boolean,
        onPresent: (String, String) -> Unit,
        selected: MutableState<String?>,
        displayName: (String) -> String,
        message: MutableState<String>
    ) : this(6, sending, connections, onPresent, selected, message, displayName)

    /**
     * Builds the provider picker (kind 1). loading becomes flag, and together with an empty
     * filtered list it decides whether a spinner replaces the list. onSelect is stored last, in
     * extra.
     */
    constructor(
        providers: List<*>,
        loading: Boolean,
        filtered: ArrayList<*>,
        onSelect: Function1<*, Unit>,
        query: MutableState<String>,
        filterSelected: MutableState<Boolean>
    ) : this(1, loading, providers, filtered, query, filterSelected, onSelect)

    /**
     * Builds the contact row (kind 4). isOwner becomes flag, which hides the wide contact button,
     * so an owner sees only the round button. contactRow reads the slots back.
     */
    constructor(
        isOwner: Boolean,
        context: Context,
        providerId: String,
        profileState: MutableState<Profile?>,
        items: MutableState<out List<*>>,
        showContact: MutableState<Boolean>
    ) : this(4, isOwner, context, providerId, profileState, items, showContact)

    /**
     * Builds the Syteto home section (kind 2). expanded goes to state, while myErrands and
     * takenErrands fill auxState and extra, matching the casts in branch 2.
     */
    constructor(
        flag: Boolean,
        errands: List<*>,
        navController: t_2,
        myErrands: List<*>,
        takenErrands: List<*>,
        expanded: MutableState<*>
    ) : this(2, flag, errands, navController, expanded, myErrands, takenErrands)

    /**
     * Draws the block chosen at construction. receiver is read only by kind 5, where it must be a
     * PaddingValues; every other kind ignores it. Each branch casts the slots to the types its
     * constructor stored. Generic arguments are erased at run time, so a list or state holder with
     * the wrong element type is not caught by the cast. It fails only later, when an element is
     * used.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(receiver: Any?) {
        // Kinds 0 to 5 each have their own branch. Any other value falls to the introduction
        // picker, and only the kind 6 constructor produces such a value.
        when (kind) {
            0 -> {
                val viewModel = subject as GroupChatViewModel
                val groupId = key as String
                val uiState = state as MutableState<GroupChatState>
                val showAddMember = auxState as MutableState<Boolean>
                val memberQuery = extra as MutableState<String>
                // Group member sheet: a header, an optional search area shown while showAddMember
                // is true, then one row per current member. Reading uiState.value here subscribes
                // the block, so it redraws whenever the view model replaces that state.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = "Miembros del grupo",
                                modifier = Modifier.padding(bottom = 4.dp),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // Builds the count with a plain Spanish plural: 1 member gives "1
                            // miembro", while 0 or 3 give "0 miembros" or "3 miembros".
                            Text(
                                text = uiState.value.members.size.toString() + " miembro" +
                                    (if (uiState.value.members.size == 1) "" else "s"),
                                color = Accent,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // flag holds isAdmin here, so non-admins get no button in this sheet that
                        // opens the search area.
                        if (flag) {
                            IconButton(
                                onClick = remember(viewModel, groupId) {
                                    // The handler is remembered per viewModel and groupId only.
                                    // showAddMember and memberQuery are not keys, so passing
                                    // different holders for the same group would keep the handler
                                    // built with the old ones.
                                    GroupSheetAction(viewModel, groupId, showAddMember, memberQuery, 7)
                                },
                                content = ChatSheetContent.addMemberIcon
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // Search area: the text field, then the matching candidates, then a divider
                    // that separates them from the member list.
                    if (showAddMember.value) {
                        OutlinedTextField(
                            value = memberQuery.value,
                            onValueChange = remember(viewModel, groupId) {
                                // Each keystroke goes to MemberQueryAction with the view model,
                                // group id and query holder. The field always shows
                                // memberQuery.value, so the typed text only appears once that
                                // holder is updated.
                                MemberQueryAction(viewModel, groupId, memberQuery, 12)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = ChatSheetContent.memberSearchPlaceholder,
                            trailingIcon = { MemberSearchTrailingIcon(uiState) },
                            singleLine = true,
                            shape = RoundedCornerShape(12.dp)
                        )
                        // Candidates come from uiState.searchResults. With no results, only the
                        // field and the divider are drawn.
                        for (candidate in uiState.value.searchResults) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                AsyncImage(
                                    model = candidate.avatarUrl,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(40.dp)
                                        .clip(CircleShape)
                                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)),
                                    contentScale = ContentScale.Crop
                                )
                                Text(
                                    text = candidate.name,
                                    modifier = Modifier.weight(1f),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    maxLines = 1
                                )
                                // The candidate whose id equals addingMemberId shows a small
                                // spinner in place of its add button while that add is pending.
                                if (uiState.value.addingMemberId == candidate.id) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(20.dp),
                                        color = Accent,
                                        strokeWidth = 2.dp
                                    )
                                } else {
                                    IconButton(
                                        onClick = remember(viewModel, candidate) {
                                            // Remembered per viewModel and candidate, so each
                                            // candidate row keeps its own handler across redraws.
                                            AddMemberAction(16, viewModel, candidate)
                                        },
                                        // Only one member can be added at a time.
                                        enabled = uiState.value.addingMemberId == null,
                                        content = ChatSheetContent.addIcon
                                    )
                                }
                            }
                        }
                        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                    }
                    // Current members are listed whether the search area is open or not, after it
                    // when it is.
                    for (member in uiState.value.members) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AsyncImage(
                                model = member.avatarUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(40.dp)
                                    .clip(CircleShape)
                                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)),
                                contentScale = ContentScale.Crop
                            )
                            Text(
                                text = member.name,
                                modifier = Modifier.weight(1f),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1
                            )
                            // The id match ignores case, so "ABC" and "abc" both get the Admin
                            // badge when adminId is either of them.
                            if (member.id.equals(uiState.value.adminId, ignoreCase = true)) {
                                Text(
                                    text = "Admin",
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .background(Accent.copy(alpha = 0.1f))
                                        .padding(horizontal = 8.dp, vertical = 4.dp),
                                    color = Accent,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
            }

            // Provider picker: a header with the provider count, a search field bound to query, a
            // filter chip toggled through filterSelected, and then either a spinner or the list.
            1 -> {
                val providers = subject as List<*>
                val filtered = key as ArrayList<*>
                val onSelect = extra as Function1<*, Unit>
                val query = state as MutableState<String>
                val filterSelected = auxState as MutableState<Boolean>
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    a_2.r("Proveedores", providers.size)
                    a_2.s(query.value, "Buscar por nombre\u2026", remember { TextStateSetter(query, 7) })
                    FilterChip(
                        selected = filterSelected.value,
                        onClick = remember { BooleanToggleAction(filterSelected, 6) },
                        label = HomeSheetContent.filterLabel,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                    // flag holds loading. Loading with 0 filtered entries shows the spinner.
                    // Loading with 3 entries, or not loading with 0, shows the list.
                    if (flag && filtered.isEmpty()) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 40.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = Accent)
                        }
                    } else {
                        // The list content is remembered per providers and onSelect, so a new list
                        // or a new callback rebuilds it, and other redraws reuse it.
                        LazyColumn(
                            contentPadding = PaddingValues(bottom = 32.dp),
                            content = remember(providers, onSelect) { ProviderListContent(0, providers, onSelect) }
                        )
                    }
                }
            }

            // Syteto home section: the title and subtitle pass through translate before going to
            // HomeSection with maxVisible set to 20. The section body receives flag, every list
            // and the expanded holder unchanged.
            2 -> {
                val title = translate("Syteto cerca")
                val subtitle = translate("Mostrar los syteto")
                val errands = subject as List<*>
                val navController = key as t_2
                val myErrands = auxState as List<*>
                val takenErrands = extra as List<*>
                val expanded = state as MutableState<*>
                HomeSection(
                    "syteto_inicio",
                    "\ud83d\udef5",
                    title,
                    subtitle,
                    maxVisible = 20
                ) {
                    SytetoSectionContent(flag, errands, navController, myErrands, takenErrands, expanded)
                }
            }

            // Service top-bar actions: an optional action button followed by a share button.
            3 -> {
                val context = extra as Context
                val serviceId = auxState as String
                val scope = subject as CoroutineScope
                val serviceState = state as MutableState<Service?>
                val userId = key as String
                // The service is read once per draw. A null service hides the extra action, but
                // sharing is still offered.
                val service = serviceState.value
                // Only visitors (not the service's provider) get the extra action.
                if (service != null && !userId.isBlank() && service.providerId != userId) {
                    // Example: with providerId "p1" and userId "u2" the button shows; with userId
                    // "p1" or a blank userId it is hidden.
                    IconButton(
                        onClick = remember(scope, userId, serviceId) {
                            ServiceScopeAction(scope, userId, serviceId, 1)
                        }
                    ) {
                        // flag only selects how the icon is drawn. The click handler above is
                        // built without it.
                        ServiceActionIcon(flag)
                    }
                }
                // Drawn even before the service loads. The handler gets the serviceState holder
                // rather than the current service, and it is remembered per context only.
                IconButton(
                    onClick = remember(context) { ShareServiceAction(serviceState, context) },
                    content = HomeTopBarContent.shareIcon
                )
            }

            // Reads context, providerId, profileState, items and showContact from the kind 4
            // slots.
            4 -> contactRow()

            // receiver must be a PaddingValues here. Any other value, including null, makes this
            // cast throw, because the target type is non-null.
            5 -> manoContent(receiver as PaddingValues)

            else -> {
                // Introduction picker: choose one connection, optionally write a message, then
                // present.
                val connections = subject as ArrayList<String>
                val onPresent = key as (String, String) -> Unit
                val selected = state as MutableState<String?>
                val displayName = extra as (String) -> String
                val message = auxState as MutableState<String>
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                        .testTag("red.tePresento"),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Text(
                        text = "Te presento a\u2026",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // With no connections, only a hint is drawn, with no message field and no
                    // button.
                    if (!connections.isEmpty()) {
                        for (id in connections) {
                            // A row counts as selected when its id equals selected.value, so when
                            // selected is null no row is highlighted.
                            val isSelected = id == selected.value
                            // Tapping a row stores its id in selected through SelectValueAction.
                            // The handler is remembered per id, so each row keeps its own handler.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(
                                        if (isSelected) {
                                            Accent.copy(alpha = 0.12f)
                                        } else {
                                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f)
                                        }
                                    )
                                    .clickable(onClick = remember(id) { SelectValueAction(id, selected, 7) })
                                    .padding(12.dp)
                            ) {
                                // displayName turns the stored id into the visible text. The
                                // selected row is also set in bold.
                                Text(
                                    text = displayName(id),
                                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                                )
                            }
                        }
                        // The message is kept in the caller's holder and edited through
                        // RedTextSetter. The setter is remembered once, without keys.
                        OutlinedTextField(
                            value = message.value,
                            onValueChange = remember { RedTextSetter(message, 25) },
                            modifier = Modifier.fillMaxWidth(),
                            label = RedSheetContent.messageLabel
                        )
                        // Enabled only when a connection is chosen and flag is false. For example,
                        // selected "c1" with flag false enables it, while selected null or flag
                        // true disables it. The handler gets the selected and message holders and
                        // is rebuilt when onPresent changes.
                        Button(
                            onClick = remember(onPresent) { PresentConnectionAction(selected, onPresent, message) },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = selected.value != null && !flag
                        ) {
                            // PresentButtonLabel picks the label from flag, the same value that
                            // disables the button.
                            PresentButtonLabel(flag)
                        }
                    } else {
                        Text(
                            text = "Necesit\u00e1s otra conexi\u00f3n para presentar.",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws the kind 4 row: a wide contact button for non-owners, then a round button that opens
     * the provider's contact through OpenContactAction. The wide button takes the remaining width
     * through weight, so the round one keeps its fixed 52 dp.
     */
    @Composable
    private fun contactRow() {
        val context = subject as Context
        val providerId = key as String
        val profileState = state as MutableState<Profile?>
        val items = auxState as MutableState<out List<*>>
        val showContact = extra as MutableState<Boolean>
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // flag holds isOwner. For the name: "Ana Pérez" gives "Ana", while a null profile, an
            // empty name or one starting with a space gives "proveedor". In those cases
            // substringBefore yields "" and blank values are dropped.
            if (!flag) {
                // First word of the provider's name, or a generic label.
                val firstName = profileState.value?.fullName
                    ?.substringBefore(" ")
                    ?.takeUnless { it.isBlank() }
                    ?: "proveedor"
                // With no items, the button turns gray and ignores taps. With at least one item,
                // it shows the gradient and a tap goes to StateSetterAction with the showContact
                // holder.
                val empty = items.value.isEmpty()
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(ContactShape)
                        .then(
                            if (!empty) {
                                Modifier.background(AccentGradient)
                            } else {
                                Modifier.background(Color.Gray.copy(alpha = 0.5f))
                            }
                        )
                        .clickable(
                            enabled = !empty,
                            onClick = remember { StateSetterAction(showContact, 10) }
                        )
                        .padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "\ud83d\udcac  Contactar a " + firstName,
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // Drawn for owners and non-owners alike. Its handler is remembered per context and
            // providerId and is also given the profile holder.
            Box(
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape)
                    .background(Accent.copy(alpha = 0.12f))
                    .clickable(
                        onClick = remember(context, providerId) {
                            OpenContactAction(context, providerId, profileState, 1)
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "\u2197",
                    color = Accent,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * Draws the kind 5 view inside the given padding. It shows the card header and thread when
     * mano is present, a prompt when loading finished without a card, and a loading indicator
     * otherwise. mano may be null. model, miMano and loaded must be the types the kind 5
     * constructor stored.
     */
    @Composable
    private fun manoContent(padding: PaddingValues) {
        val mano = subject as EmbajadorDeLaMano?
        val scope = key as CoroutineScope
        val model = state as ModeloDeLaManoDelEmbajador
        val miMano = auxState as MutableState<MiManoDelEmbajador?>
        val loaded = extra as MutableState<Boolean>
        // The test tag lets UI tests find this view in every one of its three states.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .testTag("red.mano.hilo")
        ) {
            // The checks run in order. A present card wins even while loaded is still false.
            if (mano != null) {
                // The whole card and thread scroll as one column, so a long thread is not cut off
                // by the full-size Box.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ManoAvatar(mano.nombre, mano.avatarUrl, 48)
                        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            Text(
                                text = mano.nombre,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // The line under the name is derived from the whole card by
                            // ManosPalabras.firma.
                            Text(
                                text = ManosPalabras.firma(mano),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                fontSize = 12.sp
                            )
                        }
                    }
                    Text(
                        text = ManosPalabras.nota,
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 12.sp
                    )
                    // A null miMano.value, and a null hilo if its type allows one, both count as
                    // an empty thread and show the empty-thread text.
                    val hilo = miMano.value?.hilo ?: emptyList()
                    if (hilo.isEmpty()) {
                        Text(
                            text = ManosPalabras.elHiloVacio,
                            modifier = Modifier.padding(horizontal = 4.dp),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 14.sp
                        )
                    } else {
                        // Rows are drawn in list order, and each is given the card's name.
                        for (fila in hilo) {
                            HiloRow(fila, mano.nombre)
                        }
                    }
                }
            } else if (loaded.value) {
                // Shown only after loaded turns true with no card. The action handed to the prompt
                // is remembered per scope, model and flag.
                NoCardPrompt(
                    ManosPalabras.sinTarjeta,
                    remember(scope, model, flag) { LaunchModelAction(scope, model, flag, 7) }
                )
            } else {
                // Covers the time before loaded is set while mano is still null.
                ManoLoading()
            }
        }
    }
}
