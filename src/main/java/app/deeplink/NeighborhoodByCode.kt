/*
 * Deep-link destination carrying one code; data-class equality and hashing use only it.
 */
package app.deeplink

data class NeighborhoodByCode(val code: String) : DeepLinkDestination() {
    override fun toString(): String = "RedBarrioPorCodigo(codigo=$code)"
}
