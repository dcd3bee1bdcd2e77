/*
 * Runs only while verifiedState holds false: it reads the status for userId through
 * DespuesDeDidit.leer, passing false as the second argument, and stores the result in
 * diditStatusState; once verified, the stored status stays as it was.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.coroutines.CoroutineScope
import com.renvonex.app.data.DespuesDeDidit

internal class DiditStateLoader(
    val userId: String,
    val verifiedState: k1.c1<Boolean>,
    val diditStatusState: k1.c1<DespuesDeDidit.Estado?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!verifiedState.value) {
            val didit = DespuesDeDidit
            val verified = verifiedState.value
            diditStatusState.value = didit.leer(userId, verified)
        }
    }
}
