/*
 * Builds the profile screen: ProfileContent keeps the screen's state in remembered holders, starts
 * loads with LaunchedEffect and hands the holders to the top bar, body, report dialog and trades
 * sheet. Loads are keyed, so a new profileId, a changed redFase5 flag or an incremented refreshKey
 * restarts them. Small composables draw a stat and the verified-name line. Two plain functions
 * call composables by passing a Composer and changed flags by hand, and the last one forwards a
 * category toggle to ProfileScreenContent.selectOption.
 */
@file:JvmName("ProfileScreenKt")

package com.renvonex.app.ui.screens.profile

import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.renvonex.app.data.ModeloDeLosTruequesDelPerfil
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Profile
import com.renvonex.app.ui.screens.red.RedStateHost
import com.renvonex.app.ui.screens.red.rememberRedScreenState
import dialogs.ReportUserDialog
import kotlinx.coroutines.launch
import theme.VerifiedTint

/**
 * State is kept here and passed down as MutableState holders, so cargarPerfil, ProfileBody and
 * TradesSheetContent can write to it and each write recomposes this screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileContent(
    profileId: String,
    userHandle: String,
    navController: NavHostController
) {
    val profile = remember { mutableStateOf<Profile?>(null) }
    // Keyed on profileId, so opening another profile resets the verified name to null before the
    // effect below fetches the new one.
    val verifiedName = remember(profileId) { mutableStateOf<String?>(null) }
    LaunchedEffect(profileId) {
        // The effect restarts on a new profileId and cancels any lookup still running for the
        // previous one.
        verifiedName.value = cargarNombreVerificado(profileId)
    }
    // The profile's services and photos (cargarPerfil fills them).
    val trades = remember { mutableStateOf<List<com.renvonex.app.data.model.Service>>(emptyList()) }
    val reviews = remember { mutableStateOf<List<String>>(emptyList()) }
    val tradeCount = remember { mutableStateOf(0) }
    val rating = remember { mutableStateOf(0.0) }
    // Starts true before any load has run; cargarPerfil receives this holder and can change it.
    val isLoading = remember { mutableStateOf(true) }
    val showReportDialog = remember { mutableStateOf(false) }
    val showTradesSheet = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Compares the ids exactly: profileId "ana" with userHandle "ana" is the own profile, while
    // "Ana" with "ana" is not.
    val isOwnProfile = profileId == userHandle
    // Keyed on profileId, so each profile gets a fresh model and its trade state does not carry
    // over from the previous profile.
    val tuVM = remember(profileId) { ModeloDeLosTruequesDelPerfil(ModeloDeLosTruequesDelPerfil.Llamadas.deVerdad()) }

    // Reading the flag here means a change to redFase5 in RemoteConfig restarts the trade reload
    // below.
    val redFase5 = RemoteConfig.state.collectAsState().value.redFase5
    LaunchedEffect(profileId, userHandle, redFase5) {
        reloadTrades(tuVM, profileId, userHandle)
    }
    // When this is non-null, the block near the end shows the sheet.
    val hojaActual by tuVM.hojaActual.collectAsState()

    val redState = rememberRedScreenState(profileId, isOwnProfile)

    // Changing this value reloads the profile data
    val refreshKey = remember { mutableStateOf(0) }
    // Incrementing refreshKey changes this effect's key and reruns cargarPerfil, which also
    // receives refreshKey along with every holder it fills.
    LaunchedEffect(profileId, refreshKey.value) {
        cargarPerfil(
            isOwnProfile, profileId, scope, userHandle, refreshKey,
            profile, trades, reviews, tradeCount, rating, isLoading
        )
    }

    Scaffold(
        topBar = { ProfileTopBar(navController, isOwnProfile, showReportDialog) }
    ) { padding ->
        ProfileBody(
            padding, profileId, verifiedName, isOwnProfile, navController, userHandle, redState, tuVM, context,
            isLoading, refreshKey, profile, trades, rating, reviews, tradeCount, showTradesSheet
        )
    }

    RedStateHost(profileId, redState)

    // proponer runs in the screen's coroutine scope, so it is cancelled if this screen leaves
    // composition. Dismissing pops this route off the back stack instead of only clearing
    // hojaActual.
    hojaActual?.let { hoja ->
        val onProponer: (String) -> Unit = { descripcion ->
            scope.launch { tuVM.proponer(descripcion, context) }
        }
        val onDismiss: () -> Unit = { navController.popBackStack() }
        android.support.v4.media.session.a_2.g(hoja, onProponer, onDismiss)
    }

    if (showReportDialog.value) {
        // Falls back to the literal "este usuario" while the profile is still null.
        val fullName = profile.value?.fullName ?: "este usuario"
        ReportUserDialog(profileId, userHandle, { showReportDialog.value = false }, fullName)
    }

    // The sheet's dismiss handler and TradesSheetContent both receive showTradesSheet, so either
    // one can close the sheet.
    if (showTradesSheet.value) {
        ModalBottomSheet(onDismissRequest = { showTradesSheet.value = false }) {
            TradesSheetContent(profile, trades, navController, profileId, showTradesSheet)
        }
    }
}

/**
 * Shows the value above its label, both centred, with the label drawn at 55% alpha of the
 * onSurface colour.
 */
@Composable
fun ProfileStat(value: String, label: String, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = value, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold)
        Text(
            text = label,
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
        )
    }
}

/**
 * The icon has no content description, so screen readers get only the "Verificado como" text.
 */
@Composable
fun VerifiedLabel(name: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Verified,
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = VerifiedTint
        )
        Text(
            text = "Verificado como $name",
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * The verified-name line ([VerifiedLabel]) under the name the restored head item and restart
 * block call, with the composer passed by hand.
 */
@Suppress("UNCHECKED_CAST")
fun VerifiedBadge(name: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    // The composable lambda is cast to a function of (Composer, Int) and invoked directly with the
    // caller's composer and flags, so a plain function can run it.
    val content: @Composable () -> Unit = { VerifiedLabel(name) }
    (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}

/**
 * The profile screen as the restored route bodies call it (DestinationContent, NavigationScreenDispatcher:
 * changed flags first, the shown profile's id, then the signed-in user's, the Composer last): [ProfileContent].
 */
@Suppress("UNCHECKED_CAST")
fun ProfileContent(changed: Int, navController: NavHostController, profileId: String, userHandle: String, composer: androidx.compose.runtime.Composer) {
    // Uses the same direct call as VerifiedBadge. The composable overload takes profileId,
    // userHandle, then navController, which is a different order from this function's parameters.
    val content: @Composable () -> Unit = { ProfileContent(profileId, userHandle, navController) }
    (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}

/** ApplySelectionAction's option click: the category toggle, [ProfileScreenContent.selectOption] (same values, same order). */
fun updateCategorySummary(selectedSet: Set<String>, selected: List<String>, categories: MutableState<String?>, key: String) =
    ProfileScreenContent.selectOption(selectedSet, selected, categories, key)
