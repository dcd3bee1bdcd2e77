@file:JvmName("ChatBottomBarComposable")

package app.work

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import users.UserBadges

/**
 * A person's badges under their name, at the place [donde] ("invitados"): the composable the reviews
 * call as users.UserBadges(reviewerId, "resena"), the invitee rows as ChatBottomBar(id, "invitados").
 * Every caller passes the default modifier (null from Kotlin, Modifier.Companion from the Java
 * restart); UserBadges takes none. Without an id there is no one to draw badges for.
 */
@Composable
fun ChatBottomBar(userId: String?, donde: String, modifier: Modifier?) {
    if (userId != null) UserBadges(userId, donde)
}
