package app.nav.routes

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavHostController
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.LinkResult

/**
 * An invite link whose answer opens the inviter's profile: the answer's text as a toast (when it
 * has one), the profile of [personaId], then the link is dropped so only a later answer opens it
 * again. (NavEffectLambda's case 5 is the restored form of this body.)
 */
internal fun handleDeepLinkAutologin(
    link: LinkResult,
    navController: NavHostController,
    personaId: String,
    authVm: AuthViewModel,
    context: Context,
) {
    link.link.cuerpo?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    navController.navigate("provider_profile/$personaId")
    authVm.linkResult.value = null
}
