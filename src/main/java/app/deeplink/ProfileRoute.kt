/*
 * Deep-link destination carrying one user id, printed by toString as Profile.
 */
package app.deeplink

data class ProfileRoute(val userId: String) : DeepLinkDestination() {
    override fun toString(): String = "Profile(userId=$userId)"
}
