package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.supabase
import com.renvonex.app.viewmodel.ProfileState
import com.renvonex.app.viewmodel.ProfileViewModel
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.launch
import theme.AppShapes

// The items of the own profile's list (ProfileSectionsContent) that are in no file of the tree, written from that
// caller in their plainest form: rows and links over the profile's state and the app's routes.

/**
 * The profile's availability switch (ProfileAvailabilityItem): stores `profiles.is_available` and shows it, as the
 * still-out red.RedTaskCoroutine's cambiarDisponibilidad does; a failed update leaves the state as it was.
 */
fun ProfileViewModel.setAvailability(userId: String, available: Boolean) {
    viewModelScope.launch {
        runCatching {
            supabase.postgrest["profiles"].update({ set("is_available", available) }) { filter { eq("id", userId) } }
        }.onSuccess {
            mutableState.value = mutableState.value.copy(profile = mutableState.value.profile?.copy(isAvailable = available))
        }
    }
}

/** Clears the profile photo of [userId] (`profiles.avatar_url`) and reloads the profile. */
fun ProfileViewModel.deleteProfilePhoto(userId: String) {
    viewModelScope.launch {
        runCatching {
            supabase.postgrest["profiles"].update({ set<String?>("avatar_url", null) }) { filter { eq("id", userId) } }
        }
        loadProfile(userId)
    }
}

/** The caption suggested for the profile photo ([suggestion]), when there is one, and the photo's delete. */
@Composable
fun AiCaptionSuggestion(userId: String, suggestion: String?, onDeletePhoto: () -> Unit) {
    if (suggestion == null) return
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(suggestion, fontSize = 13.sp)
        TextButton(onClick = onDeletePhoto) { Text("Quitar foto") }
    }
}

@Composable
private fun LinkRow(text: String, onClick: () -> Unit) {
    Surface(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), shape = AppShapes.card) {
        Text(text, modifier = Modifier.padding(14.dp))
    }
}

/** The photo dialog: while [showHandleDialog] is set, picks a new profile photo through [pickerLauncher]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HandlePickerDialogHost(
    pickerLauncher: ManagedActivityResultLauncher<*, *>,
    uiState: State<ProfileState>,
    editing: MutableState<Boolean>,
    scrollLauncher: ManagedActivityResultLauncher<*, *>,
    showHandleDialog: MutableState<Boolean>,
) {
    if (!showHandleDialog.value) return
    AlertDialog(
        onDismissRequest = { showHandleDialog.value = false },
        title = { Text(uiState.value.profile?.fullName ?: "Foto de perfil") },
        confirmButton = {
            TextButton(onClick = {
                showHandleDialog.value = false
                editing.value = true
                (pickerLauncher as ManagedActivityResultLauncher<String, *>).launch("image/*")
            }) { Text("Cambiar foto") }
        },
        dismissButton = { TextButton(onClick = { showHandleDialog.value = false }) { Text("Cancelar") } },
    )
}

/** Shown while the profile has no SINPE number to be paid to; opens the profile form. */
@Composable
fun PaymentBanner(uiState: State<ProfileState>, navController: NavController, profileId: String) {
    val profile = uiState.value.profile ?: return
    if (!profile.sinpeNumber.isNullOrBlank()) return
    LinkRow("Agregá tu SINPE Móvil para recibir pagos") { navController.navigate("edit_profile") }
}

@Composable
fun ProfileQuickLinks(navController: NavController, profileId: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        TextButton(onClick = { navController.navigate("my_deals") }) { Text("Mis tratos") }
        TextButton(onClick = { navController.navigate("favorites") }) { Text("Favoritos") }
        TextButton(onClick = { navController.navigate("perfil/compartir") }) { Text("Compartir perfil") }
    }
}

/** Completed deals, reviews (they open the profile's reviews list) and the average rating of the profile. */
@Composable
fun ProfileStatsRow(uiState: State<ProfileState>, navController: NavController, dealsSort: MutableState<String>) {
    val state = uiState.value
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text("${state.completedDealsCount} trabajos", modifier = Modifier.clickable { navController.navigate("my_deals") })
        Text("${state.reviewsCount} reseñas", modifier = Modifier.clickable { state.profile?.let { navController.navigate("reviews_list/${it.id}") } })
        Text(state.averageRating?.let { "★ %.1f".format(it) } ?: "★ —")
    }
}

/** The errands (Syteto) question of the profile. */
@Composable
fun SytetoQuestion() {
    Text("¿Necesitás que alguien te haga un mandado?", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}

@Composable
fun ProfileActionsRow(
    scrollLauncher: ManagedActivityResultLauncher<*, *>,
    navController: NavController,
    uiState: State<ProfileState>,
    showPortfolio: MutableState<Boolean>,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        TextButton(onClick = { navController.navigate("add_service") }) { Text("Publicar servicio") }
        TextButton(onClick = remember(navController) { ProfileNavAction(navController, 4) }) { Text("Editar perfil") }
    }
}

/**
 * The wallet section's first item: the restored [ProfileItemRenderer] kind 2 (the nav controller): the
 * "Billetera Camarón" row, "Cobros y pagos con tarjeta", that opens `money_wallet` (ProfileNavAction kind 8).
 */
@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.WalletHeader(navController: NavController) =
    ProfileItemRenderer(navController, 2).invoke(this, androidx.compose.runtime.currentComposer, 0)

@Composable
fun WalletCard(navController: NavController, uiState: State<ProfileState>) {
    LinkRow("Créditos: ${uiState.value.walletBalance}") { navController.navigate("wallet") }
}

/** The tab bar of the profile's list: services, deals, errands and history ([selectedTab]). */
@Composable
fun PlaceCardContent(selectedTab: MutableIntState) {
    TabRow(selectedTabIndex = selectedTab.intValue) {
        listOf("Servicios", "Solicitudes", "Mandados", "Historial").forEachIndexed { index, title ->
            Tab(selected = selectedTab.intValue == index, onClick = { selectedTab.intValue = index }, text = { Text(title) })
        }
    }
}

/**
 * The services tab's empty item: the restored [ProfileItemRenderer] kind 3 (the nav controller): "Sin
 * servicios aún", "Publicá tu primer servicio" and "Crear servicio" (`add_service`, ProfileNavAction kind 10).
 */
@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.EmptyServicesCard(navController: NavController) =
    ProfileItemRenderer(navController, 3).invoke(this, androidx.compose.runtime.currentComposer, 0)

@Composable
fun ServicesHeader(navController: NavController) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Mis servicios", fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.weight(1f))
        TextButton(onClick = { navController.navigate("add_service") }) { Text("+ Nuevo") }
    }
}

/**
 * The services tab's "gracia-de-verificacion" item: the restored [ProfileFranjaItem] (profile id, profile state, nav
 * controller), the same values in order: while a verification is pending, the grace band ("Verificá tu identidad
 * antes del …", `perfil.gracia`) that opens the verification.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.VerificationGraceBanner(profileId: String, uiState: State<ProfileState>, navController: NavController) =
    ProfileFranjaItem(profileId, uiState as State<Any?>, navController).invoke(this, androidx.compose.runtime.currentComposer, 0)

/** Asks before deleting [service] (while [serviceToDelete] holds it), then deletes its row and drops it from the list. */
@Composable
private fun DeleteServiceDialog(service: Service, viewModel: ProfileViewModel, serviceToDelete: MutableState<*>) {
    if (serviceToDelete.value != service) return
    @Suppress("UNCHECKED_CAST") val toDelete = serviceToDelete as MutableState<Any?>
    AlertDialog(
        onDismissRequest = { toDelete.value = null },
        title = { Text("¿Eliminar ${service.title}?") },
        confirmButton = {
            TextButton(onClick = {
                toDelete.value = null
                viewModel.viewModelScope.launch {
                    runCatching { supabase.postgrest["services"].delete { filter { eq("id", service.id) } } }
                        .onSuccess { viewModel.removeFromList(service.id) }
                }
            }) { Text("Eliminar") }
        },
        dismissButton = { TextButton(onClick = { toDelete.value = null }) { Text("Cancelar") } },
    )
}

/** An active service of the own profile: edit, pause or delete it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ServiceCard(
    service: Service,
    viewModel: ProfileViewModel,
    profileId: String,
    context: Context,
    editingService: MutableState<*>,
    serviceToDelete: MutableState<*>,
    navController: NavController,
    uiState: State<ProfileState>,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Text(service.title, fontWeight = FontWeight.Bold)
        service.priceFrom?.let { Text("Desde ₡$it", fontSize = 13.sp) }
        Row {
            TextButton(onClick = {
                (editingService as MutableState<Any?>).value = service
                navController.navigate("edit_service/${service.id}")
            }) { Text("Editar") }
            TextButton(onClick = { viewModel.updateServiceAvailability(service.id, profileId, false, profileId) {} }) { Text("Pausar") }
            TextButton(onClick = { (serviceToDelete as MutableState<Any?>).value = service }) { Text("Eliminar") }
        }
    }
    DeleteServiceDialog(service, viewModel, serviceToDelete)
}

@Composable
fun PausedServicesHeader() {
    Text("Pausados", fontSize = 15.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}

/** A paused service of the own profile: resume or delete it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PausedServiceCard(
    service: Service,
    context: Context,
    viewModel: ProfileViewModel,
    profileId: String,
    editingService: MutableState<*>,
    serviceToDelete: MutableState<*>,
    navController: NavController,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Text(service.title, color = Color.Gray)
        Row {
            TextButton(onClick = { viewModel.updateServiceAvailability(service.id, profileId, true, profileId) {} }) { Text("Reactivar") }
            TextButton(onClick = { (serviceToDelete as MutableState<Any?>).value = service }) { Text("Eliminar") }
        }
    }
    DeleteServiceDialog(service, viewModel, serviceToDelete)
}

/**
 * The requests tab's item: the restored [ProfileItemRenderer] kind 0 (the nav controller): "Tus solicitudes",
 * "Publicadas por vos — mirá postulantes y el proceso" and "Ver mis solicitudes" (`mis_solicitudes`, ProfileNavAction kind 5).
 */
@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.DealsTab(navController: NavController) =
    ProfileItemRenderer(navController, 0).invoke(this, androidx.compose.runtime.currentComposer, 0)

@Composable
fun SytetoTab(navController: NavController, profileId: String) {
    LinkRow("Pedir un mandado") { navController.navigate("mandado_pedir") }
}

/**
 * The history tab's item: the restored [ProfileItemRenderer] kind 1 (the nav controller): "Historial de
 * trabajos", "Tus trabajos completados" and "Ver historial" (`historial`, ProfileNavAction kind 6).
 */
@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.HistoryTab(navController: NavController) =
    ProfileItemRenderer(navController, 1).invoke(this, androidx.compose.runtime.currentComposer, 0)

@Composable
fun AvailabilityLink(navController: NavController) {
    LinkRow("Zonas donde atendés") { navController.navigate("edit_profile") }
}
