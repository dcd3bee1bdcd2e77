/*
 * Renders a sheet where the user picks a public handle, checks it as they type and claims it
 * through FirebaseRepository. All editable state lives in MutableState objects passed in by the
 * caller, so the typed text, availability status, error text, check job and in-flight flag are
 * owned outside this function and survive recomposition. Each edit cleans the text, cancels the
 * previous check job and starts a new one that validates locally, waits, and then asks the
 * repository. The save button and the keep-as-is link both call claimUsername on the caller's
 * scope, and on success they call onSaved before onDismiss.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.AccentColor
import theme.AccentGradient

/**
 * When current is non-null, it counts as available without a lookup, and together with
 * autoAssigned it chooses the headline, the 30-day note and whether the keep-as-is link appears.
 */
@Composable
fun UsernameSheetContent(
    autoAssigned: Boolean,
    current: String?,
    scope: CoroutineScope,
    uid: String,
    onSaved: (String) -> Unit,
    onDismiss: () -> Unit,
    handleState: MutableState<String>,
    messageState: MutableState<String?>,
    checkJobState: MutableState<Job?>,
    statusState: MutableState<UsernameStatus>,
    pendingState: MutableState<Boolean>,
) {
    // These property delegates read and write the hoisted states directly, so each assignment
    // below recomposes whatever reads that state.
    var handle by handleState
    var status by statusState
    var message by messageState
    var pending by pendingState
    var checkJob by checkJobState
    Column(
        Modifier.padding(horizontal = 20.dp).padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Tu nombre público", fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(if (autoAssigned && current != null) "Te pusimos @${current}. ¿Querés otro?"
            else "Para que te encuentren sin pasarte un link",
            fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text("Es el nombre que podés decir por teléfono, poner en una calcomanía o mandar por WhatsApp.",
            fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // The lambda lowercases the text, keeps only letters, digits and underscores, and cuts it
        // to 20 characters, so "Ana Ruiz!" becomes "anaruiz". isLetterOrDigit accepts accented
        // letters, so "josé" passes this filter unchanged. Clearing message drops a stale save
        // error as soon as the user edits.
        OutlinedTextField(value = handle,
            onValueChange = { v ->
                val cleaned = v.lowercase().filter { it.isLetterOrDigit() || it == '_' }.take(20)
                handle = cleaned
                message = null
                // Debounce del check de disponibilidad.
                checkJob?.cancel()
                checkJob = scope.launch {
                    // Typing the handle the user already holds counts as available with no network
                    // call, so it can be saved again.
                    if (cleaned == current) { status = UsernameStatus.LIBRE; return@launch }
                    val local = UsernameRules.validate(cleaned)
                    if (local != UsernameStatus.LIBRE) { status = local; return@launch }
                    // The delay comes after local validation, so invalid input updates status at
                    // once and only input that passes waits 300 ms. A newer keystroke cancels this
                    // job during the delay and skips the lookup.
                    delay(300)
                    status = FirebaseRepository.usernameAvailability(cleaned)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("tunombre") },
            trailingIcon = {
                if (status == UsernameStatus.LIBRE) Icon(Icons.Filled.Check, contentDescription = null, tint = Color(0xFF16A34A))
            },
            prefix = { Text("@") },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None, autoCorrectEnabled = false),
            singleLine = true)
        message?.let { Text(it, fontSize = 12.sp, fontWeight = FontWeight.Medium, color = MaterialTheme.colorScheme.error) }
        // Each status maps to a hint and a color. The else branch covers any other status value
        // with the general format rule.
        val (text, tone) = when (status) {
            UsernameStatus.CORTO -> "De 3 a 20 caracteres." to MaterialTheme.colorScheme.onSurfaceVariant
            UsernameStatus.INVALIDO -> "Sólo minúsculas, números y guión bajo. Sin tildes ni espacios." to MaterialTheme.colorScheme.onSurfaceVariant
            UsernameStatus.OCUPADO -> "Ese ya está tomado." to MaterialTheme.colorScheme.error
            UsernameStatus.RESERVADO -> "Ese nombre está reservado." to MaterialTheme.colorScheme.error
            UsernameStatus.LIBRE -> "Libre. Va a quedar como perfil.example/@${handle}" to Color(0xFF16A34A)
            else -> "Sólo minúsculas, números y guión bajo." to MaterialTheme.colorScheme.onSurfaceVariant
        }
        Text(text, fontSize = 12.sp, color = tone)
        // This note is shown only for a handle the user chose, not for one assigned automatically.
        if (current != null && !autoAssigned) Text("Se puede cambiar una vez cada 30 días.", fontSize = 12.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
        // This link claims the auto-assigned handle unchanged. Unlike the main button, it depends
        // only on pending, not on status.
        if (autoAssigned && current != null) Text("Dejarlo así",
            modifier = Modifier.fillMaxWidth()
                .clickable(enabled = !pending) {
                    pending = true
                    scope.launch {
                        FirebaseRepository.claimUsername(uid, current)
                            .onSuccess { onSaved(it); onDismiss() }
                            .onFailure { message = "No se pudo guardar. Probá de nuevo." }
                        // pending is cleared after either outcome, which enables both actions
                        // again.
                        pending = false
                    }
                }
                .padding(vertical = 8.dp),
            color = AccentColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
        // alpha and clickable use the same condition, so the button looks faded exactly when taps
        // are ignored.
        Box(
            Modifier.fillMaxWidth().height(54.dp)
                .alpha(if (status == UsernameStatus.LIBRE && !pending) 1f else 0.4f)
                .clip(RoundedCornerShape(16.dp))
                .background(AccentGradient)
                .clickable(enabled = status == UsernameStatus.LIBRE && !pending) {
                    pending = true
                    scope.launch {
                        // handle is read when the coroutine starts, so it saves the text as it
                        // stood just after the tap.
                        val r = FirebaseRepository.claimUsername(uid, handle)
                        r.onSuccess { onSaved(it); onDismiss() }
                            .onFailure { e ->
                                message = if (e is FirebaseRepository.UsernameError) when (e.reason) {
                                    FirebaseRepository.UsernameError.Reason.TAKEN -> "Alguien lo ganó en el último segundo. Probá otro."
                                    FirebaseRepository.UsernameError.Reason.RESERVED -> "Ese nombre está reservado."
                                    else -> "No se pudo guardar. Probá de nuevo."
                                } else "No se pudo guardar. Probá de nuevo."
                            }
                        pending = false
                    }
                },
            contentAlignment = Alignment.Center,
        ) { Text(if (pending) "Guardando…" else "Guardar", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
    }
}
