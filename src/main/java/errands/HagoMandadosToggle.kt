package errands

import androidx.compose.runtime.Composable

/**
 * The profile's "Hago mandados" entry (written from SytetoItem's call): shown only while the remote
 * [syteto] switch is on; a tap calls [onOpen].
 */
@Composable
fun hagoMandadosToggle(syteto: Boolean, onOpen: () -> Unit) {
    // The restored app.syteto.ui.hagoSytetoToggle (a Boolean and the verification action: SytetoItem passes
    // ProfileNavAction kind 7, "identity_verification", its alVerificar), which nothing else called.
    app.syteto.ui.hagoSytetoToggle(syteto, onOpen)
}
