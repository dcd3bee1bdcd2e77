package com.renvonex.app.ui.components

import com.renvonex.app.data.ComoVieneElCliente
import com.renvonex.app.ui.screens.red.CaraDelEmbajador
import com.renvonex.app.ui.screens.red.PerfilCache

// Cliente lee ComoVieneElCliente.de; embajador busca la cara con PerfilCache (sin clave queda en null).
private class ClienteCaraLoader(private val kind: Int, private val key: String?) {
	suspend fun load(state: androidx.compose.runtime.MutableState<Any?>) {
		when (kind) {
			// Kind 0 requires a key; a null key throws here.
			0 -> state.value = ComoVieneElCliente.de(key!!)
			else -> state.value = key?.let { id -> PerfilCache.obtenerCara(id) as CaraDelEmbajador.Cara? }
		}
	}
}
