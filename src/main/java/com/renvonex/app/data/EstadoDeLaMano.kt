/*
 * Maps a stored value to one of three states, each labelled through remoteString.
 */
package com.renvonex.app.data

enum class EstadoDeLaMano {
  CUMPLIDA,
  RESPONDIO,
  ESPERANDO;

  /** La etiqueta visible para cada estado. */
  val etiqueta: String get() = when (this) {
    CUMPLIDA -> remoteString("✓ Lo hizo")
    RESPONDIO -> remoteString("Te respondió")
    ESPERANDO -> remoteString("Esperando")
  }

  companion object {
    /**
     * Any other value, null included, falls back to ESPERANDO.
     */
    fun de(valor: String?): EstadoDeLaMano = when (valor) {
      "cumplida" -> CUMPLIDA
      "respondio" -> RESPONDIO
      else -> ESPERANDO
    }
  }
}
