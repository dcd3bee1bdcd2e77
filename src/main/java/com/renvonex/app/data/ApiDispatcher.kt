/*
 * Turns one of seven behaviours into a single-argument function chosen by kind, with three fixed
 * strings captured at construction. Kinds 0 to 4 cast the argument to a JsonObjectBuilder and
 * return whatever the matching RedDeConfianza or RedFase API block function returns. Kind 5 and
 * every other kind cast the argument to a ChatViewModel, call addParticipants and return Unit. An
 * argument of the wrong type for its kind throws ClassCastException at the cast.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObjectBuilder
import com.renvonex.app.viewmodel.ChatViewModel
import session.SessionInfo

/**
 * The meaning of each string depends on kind: for example, firstArg is a zone id for kinds 0 and
 * 3, a user id for kind 4, and a service id for kind 5.
 */
class ApiDispatcher(
    val kind: Int,
    val firstArg: String,
    val secondArg: String,
    val thirdArg: String
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> RedDeConfianza.configurarProponerEmbajador(
                zonaId = firstArg,
                userId = secondArg,
                motivo = thirdArg,
                b = p1 as JsonObjectBuilder,
            )
            1 -> RedFase2Api.recomendarParaPreguntaBlock(
                preguntaId = firstArg,
                proveedorId = secondArg,
                nota = thirdArg,
                b = p1 as JsonObjectBuilder,
            )
            2 -> RedFase2Api.presentarBlock(
                a = firstArg,
                b = secondArg,
                nota = thirdArg,
                builder = p1 as JsonObjectBuilder,
            )
            3 -> RedFase4Api.proponerEmbajadorComunidadBlock(
                zonaId = firstArg,
                userId = secondArg,
                motivo = thirdArg,
                b = p1 as JsonObjectBuilder,
            )
            4 -> RedFase4Api.proponerAlEquipoBlock(
                userId = firstArg,
                texto = secondArg,
                tipo = thirdArg,
                b = p1 as JsonObjectBuilder,
            )
            5 -> {
                val target = p1 as ChatViewModel
                // Only firstArg goes into the SessionInfo; secondArg and thirdArg are passed
                // straight through.
                target.addParticipants(secondArg, thirdArg, SessionInfo(serviceId = firstArg))
                Unit
            }
            else -> {
                // Any kind other than 0 to 5 lands here and wraps firstArg as the solicitud, not
                // the service.
                val target = p1 as ChatViewModel
                target.addParticipants(secondArg, thirdArg, SessionInfo(solicitudId = firstArg))
                Unit
            }
        }
    }
}
