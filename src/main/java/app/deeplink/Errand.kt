/*
 * Deep-link destination keyed by a single id, printed by toString as Mandado.
 */
package app.deeplink

data class Errand(val id: String) : DeepLinkDestination() {
    override fun toString(): String = "Mandado(id=$id)"
}
