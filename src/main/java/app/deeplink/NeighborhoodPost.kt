/*
 * Deep-link destination pairing a barrio with a publication; both fields decide equality and
 * hashing.
 */
package app.deeplink

/**
 * Un barrio con una publicación.
 */
data class NeighborhoodPost(
    val barrio: String,
    val publication: String
) : DeepLinkDestination() {
    override fun toString(): String = "RedBarrioPublicacion(barrio=$barrio, publicacion=$publication)"
}
