/*
 * Builds two composable lambdas for the profile area from state holders created elsewhere. The
 * first draws the card-payments card: its texts follow the provider's `status` string and the
 * holders passed in, and its setup button hands those same holders to `launchOnvoOnboarding`.
 * Anything written to those holders then shows up when this content recomposes. The second draws
 * the SMS phone verification screen, switching on the view model's step. Its fields write to the
 * `MutableState` inputs and clear the view model error, and its buttons call `sendCode`,
 * `verifyCode` or `resendCode`.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.ui.screens.home.launchOnvoOnboarding
import com.renvonex.app.viewmodel.PhoneAuthStep
import com.renvonex.app.viewmodel.PhoneVerificationViewModel
import com.renvonex.app.viewmodel.PhoneVerifyState
import components.CamPrimaryButton
import components.localizedText
import kotlinx.coroutines.CoroutineScope
import theme.PrimaryGradient
import theme.WarningColor

// Contenido de la tarjeta de cobros con tarjeta (ONVO).
internal fun onvoPaymentsCardContent(
    status: String,
    scope: CoroutineScope,
    userId: String,
    context: Context,
    account: MutableState<CuentaOnvo?>,
    registrationSubmitted: MutableState<Boolean>,
    onboardingError: MutableState<String?>,
    commissionPercent: MutableState<Double?>,
    openingOnboarding: MutableState<Boolean>,
    awaitingReturn: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    Text(
        text = if (status == "active") {
            // Only the exact string "active" selects the confirmed-account wording; every other
            // status, including unrecognized ones, gets the setup wording.
            localizedText("Podés cobrar con tarjeta")
        } else {
            localizedText("Cobrá con tarjeta")
        },
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
    )
    Text(
        text = if (status == "active") {
            localizedText("Tus clientes pueden pagarte con tarjeta. ONVO retiene el pago hasta que confirmen que recibieron el trabajo, y después te deposita en tu cuenta bancaria.")
        } else {
            localizedText("Configurá tus cobros una sola vez y tus clientes van a poder pagarte con tarjeta. El pago queda protegido hasta que confirmen el trabajo.")
        },
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 12.5.sp,
    )
    when {
        // This `when` has no else branch, so only these three cases add a status line; "active"
        // and unrecognized statuses add nothing. Branches are tried in order, so a value that is
        // also in `pausedAccountStatuses` but equals one of the first two strings shows the
        // earlier message.
        status == "pending_onboarding" -> Text(
            text = localizedText("Empezaste el registro pero falta terminarlo. Hasta que no esté completo no vas a poder cobrar con tarjeta."),
            color = WarningColor,
            fontSize = 12.5.sp,
        )
        status == "awaiting_approval" -> Text(
            text = localizedText(
                "Terminaste el registro. ONVO está revisando tus datos; te avisamos cuando tu cuenta esté activa.",
                "Terminaste el registro. ONVO está revisando tus datos; te avisamos cuando esté activa.",
            ),
            color = WarningColor,
            fontSize = 12.5.sp,
        )
        status in pausedAccountStatuses -> Text(
            text = "Tu cuenta de cobros está pausada por ONVO. Escribinos a soporte@app.example.",
            color = MaterialTheme.colorScheme.error,
            fontSize = 12.5.sp,
        )
    }
    if (account.value?.modo == "test") {
        // Depends only on the account's mode, not on `status`; a null account hides this note.
        Text(
            text = localizedText("Esta cuenta es de prueba: no recibe dinero real y hay que volver a configurarla cuando los pagos con tarjeta salgan de verdad."),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.5.sp,
        )
    }
    if (registrationSubmitted.value) {
        // The same `registrationSubmitted` holder is passed to `launchOnvoOnboarding` below, so
        // whatever that call stores in it decides whether this note appears.
        Text(
            text = localizedText("ONVO ya tiene tu registro completo y lo está revisando. Te avisamos cuando tu cuenta esté activa."),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.5.sp,
        )
    }
    val errorMessage = onboardingError.value
    if (errorMessage != null) {
        // The value is copied into a local first so the null check smart-casts it;
        // `MutableState.value` cannot be smart-cast directly.
        Text(
            text = errorMessage,
            color = MaterialTheme.colorScheme.error,
            fontSize = 12.5.sp,
        )
    }
    val percent = commissionPercent.value
    if (percent != null && (account.value == null || status == "pending_onboarding")) {
        // Sin decimales cuando el porcentaje es entero
        val percentText = if (percent % 1.0 == 0.0) percent.toLong().toString() else percent.toString()
        // "%@" marca el porcentaje y "%%" queda como "%"
        val commissionText = localizedText("De cada pago con tarjeta, Camarón se queda con el %@ %%. ONVO además descuenta su comisión (3,5 %%) y una retención (2 %%).")
            .replace("%@", percentText, false)
            .replace("%%", "%", false)
        // Shown under the same condition as the setup button: no account yet, or onboarding
        // pending. Worked example: for 10.0, `percentText` is "10" and the text reads "...el 10
        // %..."; for 12.5 it is "12.5". "%@" is replaced before "%%" is collapsed to "%", so the
        // placeholder is never touched by the second replace.
        Text(
            text = commissionText,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.5.sp,
        )
    }
    if (account.value == null || status == "pending_onboarding") {
        // The button exists only while there is no account or onboarding is pending. Clicks are
        // disabled while `openingOnboarding` is true, so a second launch cannot start while the
        // flag is set.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(12.dp))
                .background(PrimaryGradient)
                .clickable(enabled = !openingOnboarding.value) {
                    // Receives every holder the card reads, so results it stores in them (error,
                    // submitted flag, account, awaiting return) appear in this card on
                    // recomposition.
                    launchOnvoOnboarding(
                        scope,
                        openingOnboarding,
                        onboardingError,
                        registrationSubmitted,
                        context,
                        userId,
                        account,
                        awaitingReturn,
                    )
                }
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = when {
                    // The opening flag is checked first so the busy label wins. Inside this Box a
                    // non-null account can only mean `status` is "pending_onboarding", hence the
                    // "finish registration" label.
                    openingOnboarding.value -> "Abriendo…"
                    account.value != null -> localizedText("Terminar el registro")
                    else -> localizedText("Configurar mis cobros")
                },
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

// Pantalla de verificación del número por SMS.
internal fun phoneVerificationContent(
    vm: PhoneVerificationViewModel,
    uid: String,
    phoneE164: String,
    navController: NavController,
    state: State<PhoneVerifyState>,
    showCountryPicker: MutableState<Boolean>,
    selectedCountry: MutableState<Country>,
    phoneInput: MutableState<String>,
    displayPhone: String,
    codeInput: MutableState<String>,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each step replaces the whole column content. A step change in the view model state
        // recomposes this lambda into a different screen.
        when (state.value.step) {
            PhoneAuthStep.PHONE_INPUT -> {
                // A fixed top gap here, unlike the VERIFIED branch, which centers its content with
                // weighted spacers.
                Spacer(Modifier.height(8.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text("📱", fontSize = 48.sp)
                    Text("Verificá tu número", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    Text(
                        "Te enviamos un código por SMS para confirmar tu identidad.",
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        "NÚMERO DE TELÉFONO",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                    )
                    // Country selector next to the number field; top alignment keeps the chip
                    // level with the field's top edge.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Selector del código de país
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(12.dp))
                                .background(
                                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f),
                                    RectangleShape,
                                )
                                .clickable { showCountryPicker.value = true }
                                .padding(horizontal = 12.dp, vertical = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Shows the selected country's flag and dial code. Tapping the chip
                            // only sets `showCountryPicker` to true; this lambda draws no picker
                            // itself.
                            Text(selectedCountry.value.flag, fontSize = 18.sp)
                            Text(
                                "+" + selectedCountry.value.dialCode,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                            )
                            Icon(
                                Icons.Default.ArrowDropDown,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            )
                        }
                        // Each keystroke stores the raw text and clears the view model error, so a
                        // stale message disappears as soon as the user edits.
                        OutlinedTextField(
                            value = phoneInput.value,
                            onValueChange = {
                                phoneInput.value = it
                                vm.clearError()
                            },
                            modifier = Modifier.weight(1f),
                            placeholder = { Text("Número") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                            singleLine = true,
                            shape = RoundedCornerShape(12.dp),
                        )
                    }
                }
                // Both input steps read the same `error` field, so an error from sending can still
                // show after moving to the code step until an edit clears it.
                val error = state.value.error
                if (error != null) {
                    Text(
                        error,
                        color = Color(0xFFFF3B30),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                }
                // Only digits count toward the minimum. Example: "+506 8888-8888" gives 11 digits
                // and enables the button; "8888-888" gives 7 and keeps it disabled.
                val digits = phoneInput.value.filter { it.isDigit() }
                // Text is null while sending so the button shows only its loading state. Disabling
                // it during `isSending` blocks a second request. The call passes `uid` and the
                // `phoneE164` parameter; the typed input only gates the button.
                CamPrimaryButton(
                    text = if (!state.value.isSending) "Enviar código" else null,
                    isLoading = state.value.isSending,
                    isEnabled = digits.length >= 8 && !state.value.isSending,
                    onClick = { vm.sendCode(uid, phoneE164) },
                )
                // Leaves the screen without changing the view model state.
                TextButton(onClick = { navController.popBackStack() }) {
                    Text("Cancelar")
                }
            }
            PhoneAuthStep.CODE_SENT -> {
                Spacer(Modifier.height(8.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text("🔐", fontSize = 48.sp)
                    Text("Ingresá el código", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    // `displayPhone` is a parameter fixed when the lambda was built, so it does
                    // not track later edits to `phoneInput`.
                    Text(
                        "Enviamos un código de 6 dígitos a " + displayPhone,
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        "CÓDIGO SMS",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                    )
                    // No filtering or length cap is applied to the code. The keyboard type only
                    // suggests digits; pasted text is stored as typed.
                    OutlinedTextField(
                        value = codeInput.value,
                        onValueChange = {
                            codeInput.value = it
                            vm.clearError()
                        },
                        modifier = Modifier.fillMaxWidth(1f),
                        textStyle = TextStyle(
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 8.sp,
                            textAlign = TextAlign.Center,
                        ),
                        placeholder = { Text("123456") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                    )
                }
                val error = state.value.error
                if (error != null) {
                    Text(
                        error,
                        color = Color(0xFFFF3B30),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                }
                // Enabled only at exactly six characters and while not verifying. Example: "12345"
                // and "1234567" are disabled, "123456" is enabled. The length counts characters,
                // not digits.
                CamPrimaryButton(
                    text = if (!state.value.isVerifying) "Verificar" else null,
                    isLoading = state.value.isVerifying,
                    isEnabled = codeInput.value.length == 6 && !state.value.isVerifying,
                    onClick = { vm.verifyCode(phoneE164, codeInput.value) },
                )
                // Reenvío habilitado solo cuando terminó la espera y no hay un envío en curso
                TextButton(
                    onClick = { vm.resendCode(uid, phoneE164) },
                    enabled = state.value.resendCooldown == 0 && !state.value.isSending,
                ) {
                    // With `resendCooldown` at 30 the label reads "Reenviar código en 30s" and the
                    // button is disabled. At 0 it is enabled unless a send is running. A negative
                    // value shows the plain label but stays disabled, because enabling requires
                    // exactly 0.
                    Text(
                        if (state.value.resendCooldown > 0) {
                            "Reenviar código en ${state.value.resendCooldown}s"
                        } else {
                            "Reenviar código"
                        }
                    )
                }
            }
            // Two equal weighted spacers split the free height, centering the success message
            // vertically above the button.
            PhoneAuthStep.VERIFIED -> {
                Spacer(Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text("✅", fontSize = 64.sp)
                    Text("¡Cuenta verificada!", fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Text(
                        "Tu perfil ahora muestra el badge de verificado.",
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(Modifier.weight(1f))
                // Pops back the same way Cancel does; completion needs no extra call here.
                CamPrimaryButton(
                    text = "Continuar",
                    onClick = { navController.popBackStack() },
                )
                // Bottom margin so the button does not sit against the screen edge after the
                // weighted spacer.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
