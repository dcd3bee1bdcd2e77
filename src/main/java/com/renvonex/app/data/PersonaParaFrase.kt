package com.renvonex.app.data

// Lo mínimo que la frase necesita de una persona: solo el nombre.
data class PersonaParaFrase(
    val nombre: String?,
    /**
     * true cuando la persona no tiene nombre que mostrar.
     */
    val sinNombre: Boolean = false,
)
