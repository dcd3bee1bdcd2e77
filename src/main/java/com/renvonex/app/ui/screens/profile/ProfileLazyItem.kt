/*
 * Draws the profile list's top bar as one row: a share button, a pill showing the reviews count,
 * then right-aligned info, notifications and overflow buttons. The constructor takes the caller's
 * states, and the row reads them while composing, so it redraws when the profile state, the remote
 * config or the count in scope changes. Each click handler is built inside remember, so the same
 * handler object survives recompositions.
 */
package com.renvonex.app.ui.screens.profile

import actions.ProfileContextAction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.ui.screens.home.NavControllerAction
import com.renvonex.app.viewmodel.ProfileState
import theme.AccentColor

/** Barra superior del perfil, mostrada como primer elemento de la lista. */
class ProfileLazyItem(
    private val it: State<ProfileState>,
    private val props: String,
    private val context: Context,
    private val label: NavController,
    private val state: State<RemoteConfig.State>,
    private val type: MutableState<Boolean>,
    private val scope: State<Int>,
    private val value: MutableState<Boolean>
) {
    /**
     * Declared on LazyItemScope so it can only be called inside a lazy list item block; it uses
     * nothing from that scope directly.
     */
    @Composable
    fun LazyItemScope.Content() {
        Row(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .statusBarsPadding()
                .padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed on it, props and context, so a new handler is built only when one of those
            // three references changes.
            IconButton(onClick = remember(it, props, context) { ProfileContextAction(props, it, context, 27) }) {
                Icon(Icons.Default.Share, contentDescription = null)
            }
            // The pill is clipped to a circle before its background and click area are applied, so
            // both the tint and the ripple follow the rounded shape.
            Row(
                Modifier
                    .clip(CircleShape)
                    .background(AccentColor.copy(alpha = 0.1f))
                    .clickable(onClick = remember(label) { NavControllerAction(label, 27) })
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("\uD83E\uDD90", fontSize = 13.sp)
                // Reading it.value here ties this text to ProfileState, so a new reviewsCount
                // recomposes the label.
                Text(
                    it.value.reviewsCount.toString(),
                    color = AccentColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Taking all leftover width pushes the remaining buttons to the end of the row.
            Spacer(Modifier.weight(1f))
            // Both checks must pass: while the config is not loaded, or vivo returns false for
            // this switch, the info button is left out of the row.
            if (state.value.loaded && state.value.vivo(RemoteConfig.KillSwitch.GUIA_PERFIL)) {
                // remember has no keys here, so the handler built on first composition keeps the
                // type state it captured; this only holds because the field cannot change.
                IconButton(onClick = remember { MutableStateAction(type, 24) }) {
                    Icon(Icons.Default.Info, contentDescription = null)
                }
            }
            IconButton(onClick = remember(label) { NavControllerAction(label, 28) }) {
                // Badge() with no content draws a plain dot: a count of 3 shows the dot, and 0 or
                // less shows nothing.
                BadgedBox(badge = { if (scope.value > 0) Badge() }) {
                    Icon(Icons.Default.Notifications, contentDescription = null)
                }
            }
            IconButton(onClick = remember { MutableStateAction(value, 25) }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
    }
}
