package com.renvonex.app.data

import io.github.jan.supabase.exceptions.RestException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * Pide la verificación de identidad cuando el servidor rechaza una acción por falta de ella.
 *
 * Dos motivos: ofrecer servicios en el mercado ([Motivo.OFRECER]) y cerrar tratos que se pagan
 * por fuera ([Motivo.CERRAR]).
 */
object VerificarParaSeguir {
  enum class Motivo(val texto: String) {
    OFRECER("Tu servicio está listo. Para que aparezca en el mercado, verificá tu identidad (2 minutos)"),
    CERRAR("Para cerrar un trato que se paga por fuera, verificá tu identidad (2 minutos). Así el proveedor sabe con quién trabaja."),
  }

  // Texto para el proveedor cuando el cliente no está verificado.
  const val CLIENTE_SIN_VERIFICAR_PARA_EL_PROVEEDOR =
    "Para cerrar este trato que se paga por fuera, el cliente tiene que verificar su identidad."
  const val BOTON = "Verificar mi identidad"
  const val AHORA_NO = "Ahora no"

  /**
   * Holds one request at a time, and a new pedir replaces the previous reason.
   */
  private val _pedido = MutableStateFlow<Motivo?>(null)
  val pedido: StateFlow<Motivo?> = _pedido

  /** Muestra el pedido de verificación por ese [m]. */
  fun pedir(m: Motivo) {
    _pedido.value = m
  }

  fun cerrar() {
    _pedido.value = null
  }

  /** Mensaje y descripción de la [RestException], juntos y en minúsculas. */
  private fun crudo(e: Throwable): String =
    listOf(e.message, (e as? RestException)?.description).joinToString(" ").lowercase()

  /**
   * Los errores de verificación llegan como marcas en minúsculas dentro del mensaje.
   */
  fun esVerificacionRequerida(e: Throwable) = crudo(e).contains("verificacion_requerida")
  fun esClienteSinVerificar(e: Throwable) = crudo(e).contains("cliente_sin_verificar")

  /** ¿El mensaje indica que lo firma el proveedor? */
  fun firmaElProveedor(crudo: String) = crudo.lowercase().contains("lo_firma_el_proveedor")

  /**
   * The client check goes first, so an error carrying both marks maps to CERRAR.
   */
  fun motivoDe(e: Throwable): Motivo? = when {
    esClienteSinVerificar(e) -> Motivo.CERRAR
    esVerificacionRequerida(e) -> Motivo.OFRECER
    else -> null
  }

  /**
   * Texto a mostrar para el error [e], pidiendo la verificación si corresponde. Null si el error
   * no es de verificación.
   */
  fun siCorresponde(e: Throwable): String? {
    // On the provider's side the client must verify, so the text is returned without raising the
    // prompt.
    if (esClienteSinVerificar(e) && firmaElProveedor(crudo(e))) {
      return CLIENTE_SIN_VERIFICAR_PARA_EL_PROVEEDOR
    }
    // Errors unrelated to verification leave pedido unchanged.
    val motivo = motivoDe(e) ?: return null
    // Besides returning the text, this also opens the verification prompt.
    pedir(motivo)
    return motivo.texto
  }
}
