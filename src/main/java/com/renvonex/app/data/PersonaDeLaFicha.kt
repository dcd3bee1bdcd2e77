package com.renvonex.app.data

// Dueño de la ficha/trueque.
data class PersonaDeLaFicha(
    val userId: String,
    val nombre: String,
    val sinNombre: Boolean,
    val avatarUrl: String?,
)
