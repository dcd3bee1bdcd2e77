package com.renvonex.app.viewmodel

import com.renvonex.app.data.QueHacerConElLink

/**
 * An invite link's answer waiting to be shown (ReferralApplyJob): what to do with it ([link]),
 * whose link it is ([personaId], [nombre]), its [codigo], and the user it was asked for
 * ([expectedUserId], lowercase); AppContent acts on it only while that user is signed in.
 */
data class LinkResult(
    val link: QueHacerConElLink,
    val personaId: String,
    val nombre: String?,
    val codigo: String,
    val expectedUserId: String?,
)
