package com.renvonex.app.data

// La persona destino de la sugerencia (NecesidadDelKit). `sinNombre` es
// anulable: null se distingue de false.
data class PersonaDelKit(
    val userId: String?,
    val nombre: String?,
    val sinNombre: Boolean?,
    val avatarUrl: String?,
)
