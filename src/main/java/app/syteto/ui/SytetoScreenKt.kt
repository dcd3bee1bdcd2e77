@file:JvmName("SytetoScreenKt")

package app.syteto.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The file class the restored Java restart lambdas name (FloatContentLambda, PaymentOptionLambda): the composables
// stand in MandadoComposables.kt; these hand on (SytetoMascot's Dp parameter mangles its JVM name).

// FloatContentLambda's call: size as a plain float, no default mask
@Composable
@JvmName("SytetoMascot")
fun sytetoMascotJava(size: Float, modifier: Modifier) = SytetoMascot(size.dp, modifier)

// PaymentOptionLambda's call: (solicitudId, tipo, tipoTexto, composer, changed, default mask)
@Composable
@JvmName("RequestDetails")
fun requestDetailsJava(solicitudId: String, tipo: Int = 0, tipoTexto: String? = null) = RequestDetails(solicitudId, tipo, tipoTexto)

// ToggleActionLambda's call: NotificationsQuestion's yes (true) / no (false) save, the same as its buttons' submitOnce
fun submitErrandWithLastSelectedIndex(
    scope: kotlinx.coroutines.CoroutineScope,
    loading: androidx.compose.runtime.MutableState<Boolean>,
    message: androidx.compose.runtime.MutableState<String?>,
    label: String,
    hayError: androidx.compose.runtime.MutableState<Boolean>,
    ultimo: androidx.compose.runtime.MutableState<String?>,
    force: Boolean,
) = submitOnce(scope, loading, message, label, hayError, ultimo, force)
