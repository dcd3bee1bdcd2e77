package com.renvonex.app.data

import kotlinx.serialization.Serializable

// Dueño de la necesidad de una pregunta, con el contexto (`sub`) de dónde nace.
@Serializable
data class PersonaDePregunta(val nombre: String, val sub: String)
