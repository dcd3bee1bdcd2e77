@file:JvmName("ProfileComposables")

package com.renvonex.app.ui.screens.profile

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.renvonex.app.data.NotificationBadgeStore
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.EstadoDeLasZonas
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.ProfileState
import com.renvonex.app.viewmodel.ProfileViewModel
import com.renvonex.app.viewmodel.saveProfileRoutine
import com.renvonex.app.data.remoteString
import kotlinx.coroutines.launch

/**
 * The user's own profile, route `perfil` (and `edit_profile`): loads the profile of [userId] through the view model
 * and shows its list ([OwnProfileList]); opened over that list, the form ([ProfileConfigContent]), saved with
 * [saveProfile]. A null [profileViewModel] takes the screen's own view model. [onBack] leaves the
 * screen; "Cerrar sesión" signs out through [authViewModel].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    userId: String,
    navController: NavController,
    profileViewModel: ProfileViewModel?,
    authViewModel: AuthViewModel,
    onBack: () -> Unit,
) {
    val viewModel = profileViewModel ?: viewModel<ProfileViewModel>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val profileState = remember { mutableStateOf(ProfileState()) }
    val remoteConfigState = remember { mutableStateOf(RemoteConfig.state.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { profileState.value = it } }
    LaunchedEffect(Unit) { RemoteConfig.state.collect { remoteConfigState.value = it } }
    LaunchedEffect(userId) { viewModel.loadProfile(userId) }

    val isLoading = remember { mutableStateOf(true) }
    val photoUrl = remember { mutableStateOf<String?>(null) }
    val isUploadingPhoto = remember { mutableStateOf(false) }
    val fullName = remember { mutableStateOf("") }
    val bio = remember { mutableStateOf("") }
    val isGeneratingBio = remember { mutableStateOf(false) }
    val selectedCategories = remember { mutableStateOf("") }
    val location = remember { mutableStateOf("") }
    val locationChanged = remember { mutableStateOf(false) }
    val districtState = remember { mutableStateOf(ProfilePlace()) }
    val showDistrictPicker = remember { mutableStateOf(false) }
    val sinpePhone = remember { mutableStateOf("") }
    val categorySearchQuery = remember { mutableStateOf("") }
    val expandedSector = remember { mutableStateOf<String?>(null) }
    val workLocations = remember { mutableStateListOf<String>() }
    val workLocalOnly = remember { mutableStateOf(false) }
    val showCoveragePicker = remember { mutableStateOf(false) }
    val showAccountDialog = remember { mutableStateOf(false) }
    val showDeleteAccountDialog = remember { mutableStateOf(false) }
    val isSaving = remember { mutableStateOf(false) }
    val categoryOptions = remember { CategoryStore.getAll() }

    // The form is filled once from the first loaded profile, so later reloads (after a photo
    // upload) don't overwrite what the user is typing.
    val filled = remember { mutableStateOf(false) }
    val loadedCanton = remember { mutableStateOf("") }
    val state = profileState.value
    LaunchedEffect(state.profile, state.isLoading) {
        val profile = state.profile
        if (profile != null && !filled.value) {
            filled.value = true
            fullName.value = profile.fullName.orEmpty()
            bio.value = profile.bio.orEmpty()
            selectedCategories.value = profile.category.orEmpty()
            location.value = profile.canton.orEmpty()
            loadedCanton.value = location.value
            sinpePhone.value = profile.sinpeNumber.orEmpty()
            workLocations.clear()
            workLocations.addAll(profile.coverageCantons.orEmpty())
            workLocalOnly.value = profile.isRemote != true
        }
        if (profile != null) photoUrl.value = state.avatarUrl ?: profile.avatarUrl
        if (!state.isLoading) isLoading.value = false
    }

    // A canton other than the loaded one marks the location as changed (its districts reload).
    LaunchedEffect(location.value) {
        if (filled.value && location.value != loadedCanton.value) locationChanged.value = true
    }

    // The picked photo is uploaded as the avatar; the profile is reloaded to show the new URL.
    val uploadFailedText = remoteString("No se pudo subir la foto")
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            scope.launch {
                isUploadingPhoto.value = true
                runCatching { AvatarUploadAction(context, uri, userId).invoke() }
                    .onFailure { Toast.makeText(context, uploadFailedText, Toast.LENGTH_SHORT).show() }
                isUploadingPhoto.value = false
                viewModel.loadProfile(userId)
            }
        }
    }

    // The own profile's list (ProfileSectionsContent); opened over it (its "Editar perfil"), the route is the form.
    val editing = remember { mutableStateOf(navController.previousBackStackEntry?.destination?.route in setOf("perfil", "edit_profile")) }
    if (!editing.value) {
        OwnProfileList(userId, navController, viewModel, profileState, remoteConfigState, photoPicker, editing, scope)
        return
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(remoteString("Editar perfil")) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = remoteString("Volver"))
                    }
                }
            )
        }
    ) { padding ->
        ProfileConfigContent(
            padding = padding,
            maxBioLength = remoteConfigState.value.appLimits.bioLimit,
            navController = navController,
            viewModel = viewModel,
            aiRequester = scope,
            userId = userId,
            isLoading = isLoading,
            photoPicker = photoPicker,
            photoUrl = photoUrl,
            isUploadingPhoto = isUploadingPhoto,
            fullName = fullName,
            bio = bio,
            remoteConfigState = remoteConfigState,
            isGeneratingBio = isGeneratingBio,
            selectedCategories = selectedCategories,
            location = location,
            locationChanged = locationChanged,
            districtState = districtState,
            showDistrictPicker = showDistrictPicker,
            sinpePhone = sinpePhone,
            categoryOptions = categoryOptions,
            categorySearchQuery = categorySearchQuery,
            expandedSector = expandedSector,
            workLocations = workLocations,
            workLocalOnly = workLocalOnly,
            showCoveragePicker = showCoveragePicker,
            showAccountDialog = showAccountDialog,
            showDeleteAccountDialog = showDeleteAccountDialog,
            profileState = profileState,
            isSaving = isSaving,
        )
    }

    if (showDistrictPicker.value) {
        ModalBottomSheet(onDismissRequest = { showDistrictPicker.value = false }) {
            DistrictPickerSheetContent(
                lugar = "",
                onPick = { distrito ->
                    districtState.value = districtState.value.copy(nombre = distrito.nombreParaMostrar ?: distrito.nombre)
                    showDistrictPicker.value = false
                },
                districts = districtState.value.districtsFlat,
            )
        }
    }

    if (showCoveragePicker.value) {
        CoveragePickerDialog(
            selection = workLocations,
            localOnly = workLocalOnly,
            onDismiss = { showCoveragePicker.value = false },
        )
    }

    if (showAccountDialog.value) {
        AlertDialog(
            onDismissRequest = { showAccountDialog.value = false },
            title = { Text(remoteString("¿Cerrar sesión?")) },
            confirmButton = {
                TextButton(onClick = {
                    showAccountDialog.value = false
                    authViewModel.signOut(onComplete = {})
                }) { Text(remoteString("Cerrar sesión")) }
            },
            dismissButton = {
                TextButton(onClick = { showAccountDialog.value = false }) { Text(remoteString("Cancelar")) }
            }
        )
    }

    if (showDeleteAccountDialog.value) {
        // The tree holds no account-deletion call: the dialog says where to ask for it.
        AlertDialog(
            onDismissRequest = { showDeleteAccountDialog.value = false },
            title = { Text(remoteString("Eliminar cuenta")) },
            text = { Text(remoteString("Para eliminar tu cuenta escribinos a soporte.")) },
            confirmButton = {
                TextButton(onClick = { showDeleteAccountDialog.value = false }) { Text(remoteString("Entendido")) }
            }
        )
    }
}

/**
 * The own profile: the restored list [ProfileSectionsContent] over the profile's states, its sections in their saved
 * order ([loadSectionOrder]). The top bar's menu (its overflow state) opens the settings list, as the home's "Menú" does.
 */
@Composable
private fun OwnProfileList(
    userId: String,
    navController: NavController,
    viewModel: ProfileViewModel,
    profileState: State<ProfileState>,
    remoteConfigState: State<RemoteConfig.State>,
    photoPicker: ManagedActivityResultLauncher<String, Uri?>,
    editing: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    val context = LocalContext.current
    val menu = remember { mutableStateOf(false) }
    LaunchedEffect(menu.value) {
        if (menu.value) {
            menu.value = false
            navController.navigate("settings")
        }
    }
    LazyColumn(
        Modifier.fillMaxSize(),
        content = ProfileSectionsContent(
            sections = loadSectionOrder(context),
            uiState = profileState,
            profileId = userId,
            context = context,
            navController = navController,
            dealsState = remoteConfigState,
            tabState = remember { mutableStateOf(false) },
            refreshTrigger = NotificationBadgeStore.count.collectAsState(),
            dealsFilter = menu,
            pickerLauncher = photoPicker,
            editing = editing,
            scrollLauncher = photoPicker,
            showHandleDialog = remember { mutableStateOf(false) },
            scope = scope,
            canEdit = remember { mutableStateOf(true) },
            viewModel = viewModel,
            pendingDelete = remember { mutableStateOf(null) },
            showServices = remember { mutableStateOf(false) },
            showAvailability = remember { mutableStateOf(false) },
            // The head's service area "edit" (ProfileContentItem2's editor flag) opens the form, where the area is edited.
            showPortfolio = editing,
            dealsSort = remember { mutableStateOf("") },
            selectedTab = rememberSaveable { mutableIntStateOf(0) },
            editingService = remember { mutableStateOf<Any?>(null) },
            serviceToDelete = remember { mutableStateOf<Any?>(null) },
            portfolioEnabled = remember { mutableStateOf(true) },
        ),
    )
}

/**
 * Canton field of the profile form: the user's canton as typed; each change goes to
 * [onDistritoChange].
 */
@Composable
fun LocateCantonSection(
    location: String,
    enabled: Boolean,
    onDistritoChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = location,
        onValueChange = onDistritoChange,
        enabled = enabled,
        placeholder = { Text(remoteString("Buscar cantón…")) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The cantons where the provider works: [title], [description], the chosen cantons (or that the
 * provider works only locally) and a button that opens the picker ([onEdit]).
 */
@Composable
fun CoverageSection(
    title: String,
    selection: List<String>,
    localOnly: Boolean,
    description: String,
    onEdit: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                title,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onEdit) { Text(remoteString("Editar")) }
        }
        Text(
            description,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodySmall,
        )
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
        ) {
            Text(
                when {
                    selection.isNotEmpty() -> selection.joinToString(", ")
                    localOnly -> remoteString("Solo en mi cantón")
                    else -> remoteString("Sin cantones elegidos")
                },
                modifier = Modifier.padding(12.dp),
            )
        }
    }
}

/** Edits the coverage cantons: add a canton by name, remove one, and the "solo en mi cantón" flag. */
@Composable
private fun CoveragePickerDialog(
    selection: SnapshotStateList<String>,
    localOnly: MutableState<Boolean>,
    onDismiss: () -> Unit,
) {
    val entry = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(remoteString("DÓNDE ATENDÉS")) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                selection.toList().forEach { canton ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(canton, modifier = Modifier.weight(1f))
                        TextButton(onClick = { selection.remove(canton) }) { Text(remoteString("Quitar")) }
                    }
                }
                OutlinedTextField(
                    value = entry.value,
                    onValueChange = { entry.value = it },
                    placeholder = { Text(remoteString("Buscar cantón…")) },
                    singleLine = true,
                )
                TextButton(onClick = {
                    val canton = entry.value.trim()
                    if (canton.isNotEmpty() && canton !in selection) selection.add(canton)
                    entry.value = ""
                }) { Text(remoteString("Agregar")) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(remoteString("Solo en mi cantón"), modifier = Modifier.weight(1f))
                    androidx.compose.material3.Switch(checked = localOnly.value, onCheckedChange = { localOnly.value = it })
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(remoteString("Listo")) } },
    )
}

/**
 * The form's save, handed on to the view model's [saveProfileRoutine]: true once the profile row
 * was updated. The coverage cantons go as `coverage_cantons`; "solo en mi cantón" is the opposite
 * of `is_remote`.
 */
internal suspend fun ProfileViewModel.saveProfile(
    userId: String,
    fullName: String,
    bio: String,
    categories: String,
    location: String,
    sinpePhone: String,
    locationChanged: Boolean,
    workLocations: List<String>,
    workLocalOnly: Boolean,
): Boolean {
    var saved = false
    saveProfileRoutine(
        profileViewModel = this,
        rawName = fullName,
        rawSinpeNumber = sinpePhone,
        cantons = workLocations,
        canton = location,
        userId = userId,
        onSaved = { saved = true },
        bio = bio,
        category = categories,
        isRemote = !workLocalOnly,
    )
    return saved
}

/**
 * SelectionUpdateAction's apply (`ProfileComposables.confirmSelection` in the compiled code): the same six values in the
 * same order as SelectionUpdateAction2's toggle hands to [updateSelection], which it hands on to.
 */
@Suppress("UNCHECKED_CAST")
fun confirmSelection(
    all: List<String>,
    selectedState: MutableState<*>,
    allState: MutableState<List<String>>,
    filterState: MutableState<*>,
    onDone: Function2<*, *, *>,
    onSelect: Function3<*, *, *, *>?,
) = updateSelection(
    all, selectedState as MutableState<Boolean>, allState, filterState as MutableState<String?>,
    onDone as (List<String>, Boolean) -> Unit, onSelect,
)

/**
 * One row of the zone picker (ZoneListItemContent's canton rows, ZoneTodaSection's "Toda X" row,
 * chat ScreenContentSwitch kind 1): [title] with the zone's activity line under it
 * (`EstadoDeLasZonas.textoDeActividad`; none while [status] is unknown), marked when
 * [isHighlighted]. [accessoryIcon] is the row's test tag (the callers pass "canton.fila.<canton>"
 * and "canton.provincia.toda.<provincia>"). A tap runs [onClick] while [isEnabled].
 */
@Composable
fun ActivityItem(
    title: String,
    status: EstadoDeLasZonas.Actividad?,
    isHighlighted: Boolean,
    accessoryIcon: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .testTag(accessoryIcon)
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                color = if (isHighlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontWeight = if (isHighlighted) FontWeight.SemiBold else FontWeight.Normal,
            )
            if (status != null) {
                Text(
                    EstadoDeLasZonas.textoDeActividad(status),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        if (isHighlighted) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        }
    }
}
