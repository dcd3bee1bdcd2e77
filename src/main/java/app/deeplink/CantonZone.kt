/*
 * Deep-link destination holding one zone id, printed by toString as RedCantonZona.
 */
package app.deeplink

data class CantonZone(val zonaId: String) : DeepLinkDestination() {
    override fun toString(): String = "RedCantonZona(zonaId=$zonaId)"
}
