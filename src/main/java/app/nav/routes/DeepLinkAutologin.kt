package app.nav.routes

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavHostController
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.ResultadoDelLink

/**
 * An invite link whose answer opens the inviter's profile: the answer's text as a toast (when it
 * has one), the profile of [personaId] (ReferralApplyJob only publishes answers that name one), then the link is dropped so only a later answer opens it
 * again. (NavEffectLambda's case 5 is the restored form of this body.)
 */
internal fun handleDeepLinkAutologin(
    link: ResultadoDelLink,
    navController: NavHostController,
    personaId: String?,
    authVm: AuthViewModel,
    context: Context,
) {
    link.que.cuerpo?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    if (personaId != null) navController.navigate("provider_profile/$personaId")
    authVm.linkResult.value = null
}
