package io.ktor.http

import androidx.navigation.NavOptionsBuilder

/**
 * The app's NavOptions lambdas that R8 merged under this short name (project code, not Ktor). Only kind 26 is
 * called from a compiled file: chat's ChatNavActions sends the recovery session's end (ViewModelTaskContinuation
 * task 0) to "login" or "main", and the whole back stack goes, as RedBarriosLambda does when it lands on "main".
 */
class a_2(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            26 -> options.popUpTo(0) { inclusive = true }
            else -> throw UnsupportedOperationException("io.ktor.http.a_2 kind $kind: no compiled caller in the build")
        }
    }
}
