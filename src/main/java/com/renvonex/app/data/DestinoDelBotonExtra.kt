package com.renvonex.app.data

/**
 * A dónde lleva el botón extra de una invitación ([BotonExtraDeInvitacion]): verificar la
 * identidad, el perfil, dónde vivís o confirmar el distrito. Written from its users
 * (TextosDeLaInvitacion, BarrioLambda, DestinoDelBotonMapping).
 */
enum class DestinoDelBotonExtra { VERIFICAR, PERFIL, DONDE_VIVIS, CONFIRMAR_DISTRITO }
