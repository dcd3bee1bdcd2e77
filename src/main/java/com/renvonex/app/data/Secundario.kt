package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * El botón secundario de una conexión: su [texto] y la [accion] que dispara ("verificar",
 * "rechazar"). Written from its builder (TextosDeLaRed) and readers (HomeDispatchAction,
 * ContentLambdas).
 */
@Serializable
data class Secundario(val texto: String, val accion: String)
