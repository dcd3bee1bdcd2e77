/*
 * Saves the fiscal profile through saveFiscalProfile and goes on only when that call returns true,
 * first refreshing the verification states with FiscalProfileScreen.reloadVerification and then
 * navigating. The two branches pass identical arguments to the save call except the last boolean,
 * and they differ only in where they lead: popping the back stack or opening the
 * "identity_verification" route. A false result skips both the reload and the navigation, so the
 * current screen stays in place.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.navigation.NavController

class IdentityVerificationFlow(
    val navController: NavController,
    val userId: String,
    val verifiedState: k1.c1<String>,
    val phoneVerifiedState: k1.c1<android.net.Uri?>,
    val context: Context,
    val loadingState: k1.c1<String>,
    val errorState: k1.c1<String>,
    val resultState: k1.c1<String?>,
    val dialogState: k1.c1<String>,
    val pendingState: k1.c1<String>,
    val flagState: k1.c1<String>,
    val tokenState: k1.c1<Boolean>,
    val dataState: k1.c1<String?>,
    val verificationState: k1.c1<Any?>,
    val sessionState: k1.c1<Any?>,
    val callbackState: k1.c1<Any?>,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    // Mode 0 saves and goes back; any other mode saves and opens identity verification.
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            val saved = saveFiscalProfile(
                userId, verifiedState, phoneVerifiedState, context,
                loadingState, errorState, resultState, dialogState,
                pendingState, flagState, tokenState, dataState, true
            )
            if (saved) {
                // The reload runs only after a true save result and before leaving the screen, in
                // this branch and in the other.
                FiscalProfileScreen.reloadVerification(verifiedState, verificationState, sessionState, callbackState, loadingState)
                navController.popBackStack()
            }
        } else {
            // Held in a local only to pass false as the last argument, where mode 0 passes true in
            // the same position.
            val didit = false
            val saved = saveFiscalProfile(
                userId, verifiedState, phoneVerifiedState, context,
                loadingState, errorState, resultState, dialogState,
                pendingState, flagState, tokenState, dataState, didit
            )
            if (saved) {
                FiscalProfileScreen.reloadVerification(verifiedState, verificationState, sessionState, callbackState, loadingState)
                navController.navigate("identity_verification")
            }
        }
    }
}
