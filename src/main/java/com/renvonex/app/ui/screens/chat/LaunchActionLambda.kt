package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.sign.fetchReferrerPreview
import app.deeplink.ReferralStore
import com.renvonex.app.data.SolicitudDeLaInvitacion
import com.renvonex.app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The login screen's launched actions.
 * - (scope, context, model, loading, message, onSuccess): the Google sign-in (app.auth.sign.GoogleSignIn).
 * - (scope, code, context, result, detail, error, 11): "Aplicar" on the invitation code typed before
 *   entering: the code's owner (name, avatar) goes to result and detail (the registration banner), and
 *   the code is kept as the pending referral that is applied once the session opens.
 */
@Suppress("UNCHECKED_CAST")
class LaunchActionLambda private constructor(
    private val scope: CoroutineScope,
    private val values: Array<Any?>,
    private val kind: Int,
) : () -> Unit {
    constructor(
        scope: CoroutineScope,
        context: Context,
        model: AuthViewModel,
        loading: MutableState<Any?>,
        message: MutableState<Any?>,
        onSuccess: Function0<*>,
    ) : this(scope, arrayOf(context, model, loading, message, onSuccess), -1)

    constructor(
        scope: CoroutineScope,
        code: MutableState<Any?>,
        context: Context,
        result: MutableState<Any?>,
        detail: MutableState<Any?>,
        error: MutableState<Any?>,
        kind: Int,
    ) : this(scope, arrayOf(code, context, result, detail, error), kind)

    override fun invoke() {
        if (kind == -1) {
            // The restored ChatSuspendAction (scope, context, model, loading, message, onSuccess), variant 12: the same
            // values in the same order, launching GoogleSignIn.
            ChatSuspendAction(
                scope, values[0] as Context, values[1] as AuthViewModel, values[2] as MutableState<*>,
                values[3] as MutableState<*>, values[4] as Function0<*>,
            ).invoke()
            return
        }
        val code = values[0] as MutableState<Any?>
        val context = values[1] as Context
        val result = values[2] as MutableState<Any?>
        val detail = values[3] as MutableState<Any?>
        val error = values[4] as MutableState<Any?>
        scope.launch {
            val clean = SolicitudDeLaInvitacion.codigoLimpio(code.value as String)
            // The code's owner is looked up (fetchReferrerPreview); an unknown code, a banned owner
            // or a failed request shows the error, as ReferrerLookup does.
            val row = fetchReferrerPreview(clean)
            if (row == null || row.full_name.isNullOrEmpty()) {
                error.value = "C\u00f3digo no encontrado. Verific\u00e1 que sea correcto."
            } else {
                // Kept as the pending referral, applied once the session opens.
                ReferralStore.savePendingReferral(context.applicationContext, 0, clean)
                error.value = null
                result.value = row.full_name
                detail.value = row.avatar_url
            }
        }
    }
}
