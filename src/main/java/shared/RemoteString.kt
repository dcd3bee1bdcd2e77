package shared

import com.renvonex.app.data.RemoteStrings
import k1.d0
import k1.q

// The app's remotely overridable UI text (RemoteStrings.overrides; the key is the text). Moved here
// from LoginSupport.kt, a merged file of unrelated restored members that does not compile, so that
// its callers (app.ui.login.remoteStringOrDefault, AuthScreenKt, LoginSupport's screens) do.

fun remoteString(key: String, fallback: String?, composer: k1.n_2, defaults: Int): String? {
    val composerImpl = composer as k1.s_2
    composerImpl.d0(422266415)
    // Bit 2 of defaults marks fallback as omitted, so the key itself becomes the default. For
    // example, remoteString("Ingresar", null, c, 2) gives "Ingresar" unless the overrides contain
    // that key.
    val default = if ((defaults and 2) != 0) key else fallback
    val override = (k1.b_2.o(RemoteStrings.overrides, composerImpl, 0).value as Map<*, *>)[key] as String?
    val result = override ?: default
    composerImpl.q(false)
    return result
}
