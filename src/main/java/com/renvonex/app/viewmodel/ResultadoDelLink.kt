package com.renvonex.app.viewmodel

import com.renvonex.app.data.QueHacerConElLink

/**
 * Resultado de procesar un link: qué hacer con él y los datos que trae. ReferralApplyJob fills it
 * for an invite link's answer: [que], the inviter ([personaId], [personaNombre]), the [codigo], and
 * [para], the user it was asked for (lowercase); AppContent acts on it only while that user is
 * signed in.
 */
data class ResultadoDelLink(
    val que: QueHacerConElLink,
    val personaId: String?,
    val personaNombre: String?,
    val codigo: String?,
    val para: String?,
)

/** The same answer under the name ReferralApplyJob and NavEffectLambda use. */
typealias LinkResult = ResultadoDelLink
