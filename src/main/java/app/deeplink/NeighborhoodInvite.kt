/*
 * Deep-link destination carrying one invitation id, printed by toString as RedBarrioInvitacion.
 */
package app.deeplink

data class NeighborhoodInvite(val invitationId: String) : DeepLinkDestination() {
    override fun toString(): String = "RedBarrioInvitacion(id=$invitationId)"
}
