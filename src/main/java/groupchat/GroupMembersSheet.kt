/*
 * Draws a group's member sheet from uiState, redrawn as that state changes: a header with the
 * count, a search area opened through showAddMember, then the member rows. showAddMember and
 * memberQuery belong to the caller; this code writes memberQuery on each keystroke and leaves
 * opening and closing to the TaggedAction it builds. Searches and additions go through viewModel,
 * and their progress is read back from uiState.
 */
package groupchat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.renvonex.app.ui.components.TaggedAction
import com.renvonex.app.ui.screens.chat.ChatComposables
import com.renvonex.app.viewmodel.GroupChatState
import com.renvonex.app.viewmodel.GroupChatTask
import com.renvonex.app.viewmodel.GroupChatViewModel
import kotlinx.coroutines.launch
import theme.AccentColor

/** One of ChatComposables' content pieces (a Function2 of Composer and changed flags) as a composable slot. */
@Suppress("UNCHECKED_CAST")
internal fun slot(piece: ChatComposables): @Composable () -> Unit = (piece as Any) as @Composable () -> Unit

/**
 * The group's members sheet, written from the restored ChatContentLambda2 kind 0 (out with its file's other
 * kinds): "Miembros del grupo", "N miembros", and for the admin ([isAdmin]: the group's creator) the
 * "Agregar miembro" button (TaggedAction kind 7: opens the search, closing it clears the query and the
 * candidates). The search field looks up profiles by name ([GroupChatViewModel.searchMembers], leaving out
 * [currentUserId]; RedBarrioLambda kind 9's spinner while it runs); each candidate's "Agregar" is
 * GroupChatTask kind 1 (one at a time, a spinner on the one being added). Then the members, the admin with
 * an "Admin" badge.
 */
@Composable
fun GroupMembersSheet(
    viewModel: GroupChatViewModel,
    groupId: String,
    currentUserId: String,
    isAdmin: Boolean,
    uiState: State<GroupChatState>,
    showAddMember: MutableState<Boolean>,
    memberQuery: MutableState<String>,
) {
    // The two paddings chain, giving 16dp at the sides and 24dp below with nothing on top.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = "Miembros del grupo", modifier = Modifier.padding(bottom = 4.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The plural is picked by the exact size: 1 gives "1 miembro", while 0 or 3 give
                // "0 miembros" and "3 miembros".
                Text(
                    text = uiState.value.members.size.toString() + " miembro" + (if (uiState.value.members.size == 1) "" else "s"),
                    color = AccentColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            if (isAdmin) {
                // The action is remembered under viewModel and groupId only, so the same object,
                // with the MutableStates captured first, is reused until one of those two changes.
                IconButton(
                    onClick = remember(viewModel, groupId) { TaggedAction(groupId, showAddMember, memberQuery, viewModel, 7) },
                    content = slot(ChatComposables.AddMemberButton),
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Reading the flag here ties the search area to it, so toggling it shows or hides
        // everything down to the divider.
        if (showAddMember.value) {
            // The query is stored before the search is asked for, so the field shows the new text
            // at once; a search runs on every text change.
            OutlinedTextField(
                value = memberQuery.value,
                onValueChange = {
                    memberQuery.value = it
                    viewModel.searchMembers(it, currentUserId)
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = slot(ChatComposables.SearchPlaceholder),
                trailingIcon = {
                    if (uiState.value.isSearchingCandidates) {
                        // The spinner shows only while isSearchingCandidates is true; otherwise
                        // the slot draws nothing.
                        CircularProgressIndicator(modifier = Modifier.size(16.dp), color = AccentColor, strokeWidth = 2.dp)
                    }
                },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            // Candidates are drawn in list order without keys, so rows match items by position.
            for (candidate in uiState.value.candidates) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MemberAvatar(candidate.avatarUrl)
                    Text(text = candidate.name, modifier = Modifier.weight(1f), fontSize = 15.sp, fontWeight = FontWeight.Medium, maxLines = 1)
                    // The candidate being added gets a spinner in place of its button; the others
                    // keep a button.
                    if (uiState.value.addingMemberId == candidate.id) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = AccentColor, strokeWidth = 2.dp)
                    } else {
                        // The task runs in viewModelScope, so it goes on if the sheet leaves
                        // composition.
                        IconButton(
                            onClick = {
                                viewModel.viewModelScope.launch(block = GroupChatTask(viewModel, candidate.id, groupId, null, 1))
                            },
                            // Only one member can be added at a time.
                            enabled = uiState.value.addingMemberId == null,
                            content = slot(ChatComposables.AddButton),
                        )
                    }
                }
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        }
        for (member in uiState.value.members) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MemberAvatar(member.avatarUrl)
                Text(text = member.name, modifier = Modifier.weight(1f), fontSize = 15.sp, fontWeight = FontWeight.Medium, maxLines = 1)
                // Ids are compared ignoring case, so ids differing only in letter case still earn
                // the badge.
                if (member.id.equals(uiState.value.createdBy, ignoreCase = true)) {
                    // Clip comes before background so the tint fills a pill, and padding after so
                    // the tint surrounds the text.
                    Text(
                        text = "Admin",
                        modifier = Modifier.clip(CircleShape).background(AccentColor.copy(alpha = 0.1f)).padding(horizontal = 8.dp, vertical = 4.dp),
                        color = AccentColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/**
 * The faint onSurface tint is drawn under the image, so the 40dp circle shows even while the image
 * is not drawn; Crop fills the square before the circle clip.
 */
@Composable
private fun MemberAvatar(url: String?) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier.size(40.dp).clip(CircleShape).background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)),
        contentScale = ContentScale.Crop,
    )
}
