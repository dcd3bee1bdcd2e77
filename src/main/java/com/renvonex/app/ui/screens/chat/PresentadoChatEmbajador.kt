package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.Serializable

/**
 * A person the Embajador introduces in its chat (`presentaciones` of [RespuestaChatEmbajador]):
 * property names serve as JSON keys; [oficio], [avatar_url] and [servicio_id] may be absent.
 */
@Serializable
data class PresentadoChatEmbajador(
    val id: String,
    val user_id: String,
    val nombre: String,
    val oficio: String? = null,
    val avatar_url: String? = null,
    val servicio_id: String? = null,
)
