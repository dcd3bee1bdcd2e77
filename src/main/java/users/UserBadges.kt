package users

import androidx.compose.runtime.Composable

/**
 * Las insignias de una persona junto a su nombre, en el lugar [donde] ("resena", ...). The tree
 * holds no source of a person's badges (no table, RPC or loader names them), so it draws none.
 */
@Composable
fun UserBadges(userId: String, donde: String) {
}
