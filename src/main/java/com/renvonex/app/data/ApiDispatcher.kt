package com.renvonex.app.data

import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.ServiceId
import com.renvonex.app.viewmodel.SolicitudItem

/**
 * The three strings play different roles per kind, so argument order at construction must match
 * the kind chosen.
 */
class ApiDispatcher(
    val kind: Int,
    val firstArg: String,
    val secondArg: String,
    val thirdArg: String
) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1. A value of the wrong type throws ClassCastException instead of
     * returning null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> RedDeConfianza.configurarProponerEmbajador(
                email = firstArg,
                iniciadoPor = secondArg,
                providerId = thirdArg,
                body = p1 as lf.v_2,
            )
            1 -> RedFase2Api.recomendarParaPreguntaBlock(
                email = firstArg,
                questionId = secondArg,
                fingerprint = thirdArg,
                body = p1 as lf.v_2,
            )
            2 -> RedFase2Api.presentarBlock(
                email = firstArg,
                grantId = secondArg,
                fingerprint = thirdArg,
                body = p1 as lf.v_2,
            )
            3 -> RedFase4Api.proponerEmbajadorComunidadBlock(
                email = firstArg,
                to = secondArg,
                relacion = thirdArg,
                body = p1 as lf.v_2,
            )
            4 -> RedFase4Api.proponerAlEquipoBlock(
                email = firstArg,
                serviceId = secondArg,
                fingerprint = thirdArg,
                body = p1 as lf.v_2,
            )
            5 -> {
                val target = p1 as ChatViewModel
                target.asignar(secondArg, thirdArg, ServiceId(firstArg))
                Unit
            }
            else -> {
                // Any kind other than 0 to 5 lands here and wraps firstArg in SolicitudItem, not
                // ServiceId.
                val target = p1 as ChatViewModel
                target.asignar(secondArg, thirdArg, SolicitudItem(firstArg))
                Unit
            }
        }
    }
}
