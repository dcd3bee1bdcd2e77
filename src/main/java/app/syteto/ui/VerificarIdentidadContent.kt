package app.syteto.ui

import androidx.compose.runtime.Composer
import app.ui.login.remoteStringOrDefault
import com.renvonex.app.data.Syteto

private object VerificarIdentidadContent : Function2<Composer?, Int, Unit> {
    override operator fun invoke(p1: Composer?, p2: Int) {
        // The key is resolved by Syteto.texto first, and only that result goes through
        // remoteStringOrDefault.
        app.tasks.ib_2.b(remoteStringOrDefault(Syteto.texto("verificar_identidad"), null, p1!!, 2), null, 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 262142) // material3 Text, explicit-Composer form
    }
}
