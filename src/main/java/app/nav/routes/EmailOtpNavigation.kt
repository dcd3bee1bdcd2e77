package app.nav.routes

import android.net.Uri
import androidx.navigation.NavHostController
import com.renvonex.app.data.PendingSignup

internal class EmailOtpNavigation(
    private val navController: NavHostController,
    private val branch: Int,
) : Function1<String, Unit> {
    override fun invoke(email: String) {
        // Kept on the device, so the login offers the code screen again until the code is verified.
        PendingSignup.remember(email)
        // Encoding stops characters such as '/' or '+' in the email from breaking the "email_otp/"
        // route path.
        val encoded = Uri.encode(email)
        this.navController.navigate("email_otp/$encoded")
    }
}
