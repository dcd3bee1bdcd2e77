package app.nav.routes

import android.net.Uri
import androidx.navigation.NavHostController

internal class EmailOtpNavigation(
    private val navController: NavHostController,
    private val branch: Int,
) : Function1<String, Unit> {
    override fun invoke(email: String) {
        // Encoding stops characters such as '/' or '+' in the email from breaking the "email_otp/"
        // route path.
        val encoded = Uri.encode(email)
        this.navController.navigate("email_otp/$encoded")
    }
}
