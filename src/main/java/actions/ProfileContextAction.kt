package actions

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import com.renvonex.app.data.LinkDePerfil
import com.renvonex.app.viewmodel.ProfileState

/**
 * An action of the own profile's top bar (ProfileLazyItem) on the profile [userId], its [state] and the [context].
 * Kind 27 is the share button: it shares the profile's name and link (LinkDePerfil.de) through the system's share sheet. No caller
 * builds another kind.
 */
class ProfileContextAction(
    private val userId: String,
    private val state: State<ProfileState>,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 27) {
            val name = state.value.profile?.fullName.orEmpty()
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "$name ${LinkDePerfil.de(null, userId)}".trim())
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
