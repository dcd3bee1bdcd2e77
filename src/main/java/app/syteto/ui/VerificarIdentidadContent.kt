package app.syteto.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.login.remoteStringOrDefault
import com.renvonex.app.data.Syteto

private object VerificarIdentidadContent : Function2<Composer?, Int, Unit> {
    override operator fun invoke(p1: Composer?, p2: Int) {
        // The key is resolved by Syteto.texto first, and only that result goes through
        // remoteStringOrDefault.
        Text(remoteStringOrDefault(Syteto.texto("verificar_identidad")))
    }
}
