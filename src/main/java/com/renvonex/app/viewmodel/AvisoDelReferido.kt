package com.renvonex.app.viewmodel

// Aviso para el referidor: título y cuerpo ya listos para mostrar.
data class AvisoDelReferido(val titulo: String, val cuerpo: String)

/** The same notice under the name ReferralApplyJob, ChatEffectLambda and TextContentLambda use. */
typealias ReferralNotice = AvisoDelReferido
