/*
 * Acts as a two-string callback that, when invoked, marks estado and launches an invitation
 * coroutine in scope. The two secondary constructors differ only in argument order, and that order
 * picks the mode: scope first gives mode 0, which runs PresentarRed with Boolean states. primerId
 * first gives mode 1, which runs PresentarRedAction with String? states and calls ejecutar.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LanzarInvitacion(val scope: CoroutineScope, val estado: MutableState<Any?>, val primerId: String, val mapa: LinkedHashMap<String, kotlinx.serialization.json.JsonObject>, val contexto: Context, val estadoError: MutableState<Any?>, val modo: Int) : Function2<String, String, Unit> {
  constructor(scope: CoroutineScope, estado: MutableState<Any?>, primerId: String, mapa: LinkedHashMap<String, kotlinx.serialization.json.JsonObject>, contexto: Context, estadoError: MutableState<Any?>) : this(scope, estado, primerId, mapa, contexto, estadoError, 0)
  constructor(primerId: String, scope: CoroutineScope, estado: MutableState<Any?>, mapa: LinkedHashMap<String, kotlinx.serialization.json.JsonObject>, contexto: Context, estadoError: MutableState<Any?>) : this(scope, estado, primerId, mapa, contexto, estadoError, 1)
  override operator fun invoke(p1: String, p2: String) {
    when (modo) {
      0 -> {
        // Set synchronously before launch, so the flag is already true when PresentarRed starts.
        estado.value = true
        scope.launch { PresentarRed(primerId, p1, p2, mapa, contexto, estado as MutableState<Boolean>, estadoError as MutableState<Boolean>) }
      }
      else -> {
        // Mode 1 marks progress by storing primerId instead of a Boolean.
        estado.value = primerId
        scope.launch { PresentarRedAction(primerId, p1, p2, mapa, contexto, estado as MutableState<String?>, estadoError as MutableState<String?>).ejecutar() }
      }
    }
  }
}
