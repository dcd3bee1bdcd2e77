package com.renvonex.app.data

// El efecto de aceptar:
//
// - [aviso], el aviso que haya, si lo hay;
// - [nombramiento], si hubo nombramiento;
// - [recarga], si hay que recargar.
data class ResultadoDeAceptar(
    val aviso: String?,
    val nombramiento: Boolean,
    val recarga: Boolean,
)
