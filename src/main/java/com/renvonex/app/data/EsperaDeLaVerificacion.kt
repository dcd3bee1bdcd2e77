package com.renvonex.app.data

import kotlinx.coroutines.flow.MutableStateFlow

/** Estado compartido de "confirmando tu verificación" y sus mensajes de espera. */
object EsperaDeLaVerificacion {
  /**
   * Starts false, and it is one shared flag, so every observer sees the same waiting state.
   */
  val enCurso: MutableStateFlow<Boolean> = MutableStateFlow(false)
  const val CONFIRMANDO: String = "Confirmando tu verificación…"
  const val PUEDE_TARDAR: String = "Puede tardar hasta un par de minutos."
}
