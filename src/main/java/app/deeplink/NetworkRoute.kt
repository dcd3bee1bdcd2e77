/*
 * Deep-link destination holding one destination string, printed by toString under Red.
 */
package app.deeplink

data class NetworkRoute(val destination: String) : DeepLinkDestination() {
    override fun toString(): String = "Red(destino=$destination)"
}
