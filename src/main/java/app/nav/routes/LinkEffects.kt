package app.nav.routes

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.deeplink.DeepLinkRouter
import com.renvonex.app.data.SolicitudDeLaInvitacion
import com.renvonex.app.data.ZonaDelLink
import com.renvonex.app.viewmodel.AuthState
import deeplink.DeepLinkValue

// The bodies of AppContent's effects on the links stored before login.

/** Opens the solicitud an invite link brought, once signed in (PendingInvitationChecker). */
internal suspend fun SolicitudDeLaInvitacion.procesar(context: Context, authState: AuthState) {
    PendingInvitationChecker(context, mutableStateOf(authState)).invoke()
}

/**
 * Hands the stored zone link to the home screen (DeepLinkRouter.redirectState) for a signed-in
 * user, unless a zone link is already waiting there (compiled form: CoroutineStep case 20).
 */
internal fun ZonaDelLink.procesar(context: Context, authState: AuthState) {
    if (!authState.isLoggedIn || authState.userId == null) return
    if (DeepLinkRouter.redirectState.value != null) return
    val zona = leer(context) ?: return
    DeepLinkRouter.redirectState.value = DeepLinkValue(zona, null)
}
