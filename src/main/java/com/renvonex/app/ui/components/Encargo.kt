package com.renvonex.app.ui.components

import app.deeplink.DealDestination
import app.deeplink.DeepLinkDestination
import app.deeplink.DestinoFijo
import app.deeplink.ProfileRoute
import app.deeplink.PublicarSolicitudTarget
import app.deeplink.ServiceDestination
import app.deeplink.SolicitudDestination
import com.renvonex.app.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Un "encargo": título, cuerpo, ícono opcional y un botón que lleva a un destino de la navegación.
 */
@Serializable
internal data class Encargo(
    @SerialName("encargo_id") val encargoId: String,
    val titulo: String,
    val cuerpo: String,
    val icono: String? = null,
    val boton: String,
    val destino: String,
    @SerialName("destino_id") val destinoId: String? = null,
    /**
     * Clave del servidor que identifica el paso. Si falta o viene vacía, [paso] infiere el paso
     * desde el botón y el destino.
     */
    @SerialName("regla_cumplido") val reglaCumplido: String? = null,
) {
    /**
     * Encargo genérico: su título contiene "te manda una mano".
     */
    val esGenerico: Boolean get() = titulo.lowercase().contains("te manda una mano")

    /**
     * El paso al que pertenece el encargo. Sale de la clave del servidor cuando viene; sin clave se
     * infiere desde el botón/ruta.
     */
    val paso: EncargoStep get() = when (reglaCumplido ?: "") {
        "tiene_servicio", "paso_sin_publicar" -> EncargoStep.PUBLICAR
        "tiene_foto", "paso_servicio_sin_foto" -> EncargoStep.FOTO
        "paso_sin_nombre" -> EncargoStep.SIN_NOMBRE
        "paso_sin_verificar", "paso_servicio_escondido" -> EncargoStep.VERIFICAR
        "paso_solicitudes_cerca" -> EncargoStep.SOLICITUDES_CERCA
        // Fila sin clave: inferir desde el botón/ruta.
        "" -> {
            // Lowercased once so "Foto", "FOTO" and "foto" all match the lowercase substrings
            // below.
            val b = boton.lowercase()
            // The first matching branch wins, so order matters. Route checks for solicitudes and
            // publishing come before the button text, so destino "publicar_servicio" with button
            // "Subir foto" gives PUBLICAR, not FOTO.
            when {
                destino == "ver_solicitud" -> EncargoStep.SOLICITUDES_CERCA
                destino == "publicar_servicio" -> EncargoStep.PUBLICAR
                // The stem "verific" matches any word that starts with it, such as "verificar" or
                // "verificación".
                b.contains("verific") -> EncargoStep.VERIFICAR
                b.contains("foto") -> EncargoStep.FOTO
                // This comes after the button checks, so destino "completar_perfil" with button
                // "Verificar" gives VERIFICAR, and SIN_NOMBRE only when the button mentions
                // neither word.
                destino == "completar_perfil" -> EncargoStep.SIN_NOMBRE
                else -> EncargoStep.OTRO
            }
        }
        else -> EncargoStep.OTRO
    }

    /**
     * El ícono del encargo si viene y tiene entre 1 y 4 caracteres; si no, el camarón.
     */
    val iconoSeguro: String get() = icono?.trim()?.takeIf { it.isNotEmpty() && it.length <= 4 } ?: "\uD83E\uDD90"

    /**
     * Encargo genérico → cuerpo genérico del paso, si lo hay; resto → su cuerpo tal cual.
     */
    val cuerpoBase: String get() = (if (esGenerico) paso.cuerpoGenerico() else null) ?: cuerpo

    /**
     * Encargo genérico → título genérico del paso, si lo hay; resto → su título tal cual.
     */
    val tituloBase: String get() = (if (esGenerico) paso.tituloGenerico() else null) ?: titulo

    /** Imagen de la etiqueta según el paso (puede ser null). */
    val imagenDeEtiqueta: Int? get() = paso.imagenEtiqueta(esGenerico)

    /**
     * La etiqueta de aviso lleva su propio rótulo; el resto, el rótulo del paso.
     */
    val rotuloDeEtiqueta: String
        get() = when (imagenDeEtiqueta) {
            // Compares resource ids, so this label appears only when the step's imagenEtiqueta
            // returns exactly this drawable.
            R.drawable.encargo_etiqueta_aviso -> "¡AVISO!"
            else -> paso.rotuloEtiqueta()
        }

    /** Convierte el destino del encargo al destino tipado de la navegación (null ⇒ quedarse). */
    val target: DeepLinkDestination? get() = when (destino) {
        "ver_trato" -> destinoId?.let { DealDestination(it) }
        "publicar_solicitud" -> PublicarSolicitudTarget
        "ver_solicitud" -> destinoId?.let { SolicitudDestination(it) }
        "ver_perfil" -> destinoId?.let { ProfileRoute(it) }
        "ver_servicio" -> destinoId?.let { ServiceDestination(it) }
        "completar_perfil" -> DestinoFijo.COMPLETAR_PERFIL
        "publicar_servicio" -> DestinoFijo.PUBLICAR_SERVICIO
        "billetera" -> DestinoFijo.BILLETERA
        else -> null // destino desconocido: sin navegación.
    }
}
