// Short name j0.o_2: no library class. It is the app's shared/LoginSupport.kt file class (shared.LoginSupportKt), merged
// by R8 into j0 (see notes-j0). Only the remote-text member, whose counterparts the tree holds, is named here.
package j0

import androidx.compose.runtime.Composable

object o_2 {
    /** app shared.remoteString(key, fallback, composer, defaults), called with the Composer by hand */
    @JvmStatic
    fun I(key: String, fallback: String?, composer: androidx.compose.runtime.Composer, defaults: Int): String? =
        shared.remoteString(key, fallback, composer, defaults)

    /** the same text called in its source form: app app.ui.login.remoteStringOrDefault */
    @JvmStatic
    @Composable
    fun I(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

    /** app shared.setFlag (LoginSupportKt): writes the flag into the remembered state */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(state: androidx.compose.runtime.MutableState<*>, value: Boolean) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
    }
}
