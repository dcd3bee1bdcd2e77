/*
 * Renders a profile card built from a `DespuesDeDidit` state read for the user. It also remembers,
 * per user in shared preferences, when the card has been accepted or dismissed. The stored flag
 * seeds `sealed`, and a `LaunchedEffect` loads `estado` using that flag. The card's texts come
 * from the state's `tarjeta`. The primary button calls `mostrarSello` and, on success, marks the
 * user sealed and swaps the card for a confirmation. The secondary button only marks the user
 * sealed. `markSealed` performs the same marking for callers that hold their own state and key.
 */
@file:JvmName("DespuesDeDiditComponents")

package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.DespuesDeDidit
import i18n.localized
import kotlinx.coroutines.launch
import theme.AppColors

@Composable
fun DespuesDeDiditSection(
    userId: String,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    // A blank user id renders nothing and returns before any state is remembered or loaded.
    if (userId.isBlank()) return

    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE) }
    // Starts from the stored flag under `DespuesDeDidit.clave(userId)`, defaulting to false.
    // Because the remember is keyed on `userId`, switching users re-reads the preference.
    var sealed by remember(userId) { mutableStateOf(prefs.getBoolean(DespuesDeDidit.clave(userId), false)) }
    // Stays null until the `LaunchedEffect` read finishes, and while it is null the section
    // renders nothing.
    var estado by remember(userId) { mutableStateOf<DespuesDeDidit.Estado?>(null) }
    // These three flags are keyed on userId, so they reset when the user changes.
    var listo by remember(userId) { mutableStateOf(false) }
    var fallo by remember(userId) { mutableStateOf(false) }
    var guardando by remember(userId) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Sets the in-memory flag before persisting, so the card hides on the same recomposition.
    // `apply()` writes the preference asynchronously.
    fun marcar() {
        sealed = true
        prefs.edit().putBoolean(DespuesDeDidit.clave(userId), true).apply()
    }

    // Relaunches whenever `userId` or `sealed` changes, so marking the user sealed triggers a
    // fresh read with `sealed = true`.
    LaunchedEffect(userId, sealed) {
        estado = DespuesDeDidit.leer(userId, sealed)
    }

    // Checked before the `estado`, `tarjeta` and `sealed` returns. After a successful save,
    // `sealed` is already true, so the confirmation could not show if this check came later.
    if (listo) {
        // Confirmación tras guardar
        Text(
            text = localized("Listo: tu perfil muestra el sello."),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier =
                modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color(0xFF2FD08A).copy(alpha = 0.14f))
                    .padding(14.dp),
        )
        return
    }
    // The card hides in three cases: the state is not yet loaded, the state has no `tarjeta`, or
    // the user is already sealed.
    val estadoActual = estado ?: return
    val tarjeta = estadoActual.tarjeta ?: return
    if (sealed) return

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f))
                .padding(14.dp)
                .testTag("fiscal.despues_de_didit"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            localized(tarjeta.titulo),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            localized(tarjeta.cuerpo),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            fontSize = 13.sp,
        )
        // Shown after a failed save and cleared when the next attempt starts.
        if (fallo) {
            Text(
                localized("No se pudo guardar. Probá de nuevo."),
                color = Color(0xFFFF3B30),
                fontSize = 13.sp,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Runs in the composition's coroutine scope. `guardando` disables both buttons while
            // the call is pending, so a second save or a dismissal cannot start during it.
            Button(
                onClick = {
                    scope.launch {
                        guardando = true
                        fallo = false
                        // The boolean result decides the outcome. True marks the user sealed and
                        // shows the confirmation, while false leaves the card up with the error
                        // text.
                        val ok = DespuesDeDidit.mostrarSello(userId, estadoActual)
                        guardando = false
                        if (ok) {
                            marcar()
                            listo = true
                        } else {
                            fallo = true
                        }
                    }
                },
                enabled = !guardando,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) {
                Text(localized(tarjeta.principal))
            }
            TextButton(
                onClick = { marcar() },
                enabled = !guardando,
            ) {
                Text(localized(tarjeta.secundario))
            }
        }
    }
}

/**
 * [DespuesDeDiditSection]'s marcar() for a given preference [key], as the home card calls it:
 * [state] first, so the card hides at once, then the preference written in the background.
 */
fun markSealed(prefs: android.content.SharedPreferences, key: String, state: androidx.compose.runtime.MutableState<Boolean>) {
    state.value = true
    prefs.edit().putBoolean(key, true).apply()
}
