/*
 * Renders the profile-editing form as one scrolling column in which every field reads and writes
 * MutableState holders passed in by the caller, so the caller owns all state and this code only
 * mutates it. Chosen categories live in a single comma-separated string: each recomposition parses
 * it into an ordered list and a set, and every chip, search hit and the "otra" row rewrites it
 * through toggleCategory. Drafting the bio and saving both run in the supplied coroutine scope and
 * set a busy flag before the suspending call and clear it after. Saving hands every field to the
 * view model and leaves the screen only when that call returns true.
 */
package com.renvonex.app.ui.screens.profile

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.renvonex.app.data.BioWriter
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.ui.screens.home.ServiceCategories
import com.renvonex.app.viewmodel.ProfileState
import com.renvonex.app.viewmodel.ProfileViewModel
import widgets.PrimaryButton
import widgets.FormTextField as ProfileFieldLabel
import app.armado.stripAccentsLower
import components.localized
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppShapes

// Adds the key to the comma-separated category list, or removes it when it is already selected.
private fun toggleCategory(
    selectedSet: Set<String>,
    selected: List<String>,
    categories: MutableState<String>,
    key: String,
) {
    // Membership is tested on the set, but the new string is built from the ordered list, so
    // existing entries keep their order and a new key is appended at the end. That order matters
    // because the first entry is shown as the main category. For example, with ["a","b"], key "c"
    // gives "a, b, c", and key "a" gives "b", which makes b the main one. List minus drops only
    // the first occurrence of the key.
    categories.value = if (selectedSet.contains(key)) {
        (selected - key).joinToString(", ")
    } else {
        (selected + key).joinToString(", ")
    }
}

/** The file class as c0.i_2 kind 23 names it: its selectOption is [toggleCategory] (the "otra" row's click). */
object ProfileScreenContent {
    /**
     * Delegates to toggleCategory with the holder cast to the non-null type it expects. The
     * suppression covers that generic cast, and because of type erasure it is not checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun selectOption(selectedSet: Set<String>, selected: List<String>, categories: MutableState<String?>, key: String) =
        toggleCategory(selectedSet, selected, categories as MutableState<String>, key)
}

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in. maxBioLength caps both typed bio edits and AI
 * drafts, and aiRequester is the scope for both the bio request and the save.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ProfileConfigContent(
    padding: PaddingValues,
    maxBioLength: Int,
    navController: NavController,
    viewModel: ProfileViewModel,
    aiRequester: CoroutineScope,
    userId: String,
    isLoading: MutableState<Boolean>,
    photoPicker: ManagedActivityResultLauncher<String, Uri?>,
    photoUrl: MutableState<String?>,
    isUploadingPhoto: MutableState<Boolean>,
    fullName: MutableState<String>,
    bio: MutableState<String>,
    remoteConfigState: MutableState<RemoteConfig.State>,
    isGeneratingBio: MutableState<Boolean>,
    selectedCategories: MutableState<String>,
    location: MutableState<String>,
    locationChanged: MutableState<Boolean>,
    districtState: MutableState<ProfilePlace>,
    showDistrictPicker: MutableState<Boolean>,
    sinpePhone: MutableState<String>,
    categoryOptions: List<String>,
    categorySearchQuery: MutableState<String>,
    expandedSector: MutableState<String?>,
    workLocations: SnapshotStateList<String>,
    workLocalOnly: MutableState<Boolean>,
    showCoveragePicker: MutableState<Boolean>,
    showAccountDialog: MutableState<Boolean>,
    showDeleteAccountDialog: MutableState<Boolean>,
    profileState: MutableState<ProfileState>,
    isSaving: MutableState<Boolean>,
) {
    // The scaffold padding is applied first and the 24dp side margin inside it. Scrolling is on
    // the column itself, so every section below shares one scroll position.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Spacer(Modifier.height(8.dp))
        // While loading, only the spinner is shown, so nothing in the form can be edited before
        // the caller has filled the holders.
        if (isLoading.value) {
            CircularProgressIndicator(color = AppColors.primary)
        } else {
            // Avatar
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // A null URL and an empty URL both fall back to the placeholder circle of the
                    // same 96dp size.
                    if (!photoUrl.value.isNullOrEmpty()) {
                        AsyncImage(
                            model = photoUrl.value,
                            contentDescription = null,
                            modifier = Modifier
                                .size(96.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .size(96.dp)
                                .clip(CircleShape)
                                .background(AppColors.primary.copy(alpha = 0.12f)),
                            contentAlignment = Alignment.Center
                        ) {
                            Text("📷", fontSize = 32.sp)
                        }
                    }
                    // Inside the centered Box the spinner is drawn over the avatar, not beside it.
                    if (isUploadingPhoto.value) {
                        CircularProgressIndicator(color = AppColors.primary)
                    }
                }
                Spacer(Modifier.height(8.dp))
                TextButton(
                    onClick = { photoPicker.launch("image/*") },
                    enabled = !isUploadingPhoto.value
                ) {
                    // Uses the same null-or-empty check as the avatar, so the label always matches
                    // what is shown.
                    Text(if (photoUrl.value.isNullOrEmpty()) "Subir foto" else "Cambiar foto")
                }
            }

            // Nombre y bio
            ProfileFieldLabel(
                label = "NOMBRE COMPLETO",
                value = fullName.value,
                placeholder = "Tu nombre",
                onValueChange = { fullName.value = it }
            )
            // An edit that would exceed maxBioLength is dropped whole, not truncated. With a cap
            // of 300 and 290 characters typed, pasting 20 more leaves the bio unchanged.
            ProfileFieldLabel(
                label = "BIO",
                value = bio.value,
                placeholder = "Contá un poco sobre vos",
                onValueChange = { if (it.length <= maxBioLength) bio.value = it }
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The AI link shows only once remote config has loaded and its aiAssistant flag is
                // on. Otherwise a weighted spacer takes its place so the counter stays at the
                // right edge.
                if (remoteConfigState.value.loaded && remoteConfigState.value.featureFlags.aiAssistant) {
                    Text(
                        when {
                            isGeneratingBio.value -> "Escribiendo…"
                            bio.value.isBlank()   -> "✨ Escribila con IA"
                            else                  -> "✨ Reescribir"
                        },
                        modifier = Modifier.clickable(enabled = !isGeneratingBio.value) {
                            // Sets the busy flag, then awaits a draft built from the current
                            // categories string, location and length cap. A null draft leaves the
                            // bio as it was. A draft is still cut with take, so it can never
                            // exceed the cap. The clickable is disabled while the flag is set,
                            // which stops overlapping requests.
                            aiRequester.launch {
                                isGeneratingBio.value = true
                                val draft = BioWriter.escribir(
                                    rubro = selectedCategories.value,
                                    zona = location.value,
                                    tope = maxBioLength
                                )
                                if (draft != null) bio.value = draft.take(maxBioLength)
                                isGeneratingBio.value = false
                            }
                        },
                        color = if (isGeneratingBio.value) AppColors.accent.copy(alpha = 0.5f) else AppColors.accent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                } else {
                    // Fills the free width so SpaceBetween still pushes the counter to the end
                    // when the link is absent.
                    Spacer(Modifier.weight(1f))
                }
                // Counts characters of the current bio against the cap, for example "42/300".
                Text(
                    "${bio.value.length}/$maxBioLength",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                    fontSize = 11.sp
                )
            }

            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(
                    "CANTÓN / UBICACIÓN",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.labelSmall
                )

                // The chosen value is written straight into location, which also re-keys the
                // district effect below.
                LocateCantonSection(
                    location = location.value,
                    enabled = true,
                    onDistritoChange = { location.value = it }
                )

                // The effect is keyed on both values, so a change to either restarts it and
                // cancels a load still in flight. District data is reloaded only while
                // locationChanged is true.
                LaunchedEffect(locationChanged.value, location.value) {
                    if (locationChanged.value) {
                        districtState.value = ProfilePlace.load(location.value)
                    }
                }

                // The district row appears only when district structure is active, at least one
                // district is loaded and a location is set, so a blank location never opens the
                // picker.
                if (districtState.value.districtStructureActive && districtState.value.districtsFlat.isNotEmpty() && location.value.isNotBlank()) {
                    Surface(
                        onClick = { showDistrictPicker.value = true },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("editarPerfil.distrito"),
                        shape = AppShapes.card,
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
                    ) {
                        // Falls back to a prompt while no district has been chosen.
                        Text(
                            districtState.value.district ?: "Elegí tu distrito",
                            modifier = Modifier.padding(16.dp)
                        )
                    }
                }
            }

            ProfileFieldLabel(
                label = "SINPE MÓVIL",
                value = sinpePhone.value,
                placeholder = "Número para pagos",
                onValueChange = { sinpePhone.value = it }
            )

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    "QUÉ OFRECÉS",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.labelSmall
                )

                // Splits on commas, trims and drops blanks, so "a, ,b " parses to [a, b] whatever
                // spacing the stored string has. It is recomputed only when the string itself
                // changes.
                val selected = remember(selectedCategories.value) {
                    selectedCategories.value
                        .split(",")
                        .map { it.trim() }
                        .filter { it.isNotBlank() }
                }
                // Chips and badges test membership on this set, while toggles still rebuild from
                // the ordered list.
                val selectedSet = remember(selected) { selected.toSet() }
                // "otra" is excluded here because the row at the bottom handles it. The hint
                // appears only when at least one other key is chosen.
                if (selected.any { it != "otra" }) {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Every chip here is shown as selected, so clicking one always removes
                        // that key.
                        selected.filter { it != "otra" }.forEach { key ->
                            FilterChip(
                                selected = true,
                                onClick = { toggleCategory(selectedSet, selected, selectedCategories, key) },
                                label = { Text(CategoryStore.label(key)) }
                            )
                        }
                    }
                    Text(
                        "La 1ra es tu categoría principal.",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 11.sp
                    )
                }

                OutlinedTextField(
                    value = categorySearchQuery.value,
                    onValueChange = { categorySearchQuery.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Buscar categoría…") },
                    trailingIcon = if (categorySearchQuery.value.isNotEmpty()) {
                        {
                            // Clearing the query switches the list back to the sector view below.
                            IconButton(onClick = { categorySearchQuery.value = "" }) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        }
                    } else {
                        null
                    },
                    singleLine = true,
                    shape = AppShapes.card
                )

                // "otra" is left out of both search and sectors, so it can only be toggled from
                // its own row.
                val available = remember(categoryOptions) { categoryOptions.filter { it != "otra" } }
                // The query, each label and each key all pass through the same stripAccentsLower
                // call, so a match compares them in the same normalized form. Both label and key
                // are tried.
                val query = categorySearchQuery.value.stripAccentsLower()
                // A non-empty query replaces the sector accordion with a flat list of matches.
                if (query.isNotEmpty()) {
                    val matches = available.filter { key ->
                        CategoryStore.label(key).stripAccentsLower().contains(query) ||
                            key.stripAccentsLower().contains(query)
                    }
                    if (matches.isEmpty()) {
                        Text(
                            "Sin resultados para “${categorySearchQuery.value}”",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            fontSize = 12.sp
                        )
                    } else {
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            matches.forEach { key ->
                                FilterChip(
                                    selected = key in selectedSet,
                                    onClick = { toggleCategory(selectedSet, selected, selectedCategories, key) },
                                    label = { Text(CategoryStore.label(key)) }
                                )
                            }
                        }
                    }
                } else {
                    // Keys with no effective sector are grouped under "otros". The grouping is
                    // cached until the options list changes.
                    val bySector = remember(available) {
                        available.groupBy { CategoryStore.effectiveSectorId(it) ?: "otros" }
                    }
                    // Sectors appear in the order ServiceCategories lists them, with otherCategory
                    // last. A group whose id matches none of those sector ids is not shown in this
                    // view, and sectors with no items are skipped.
                    for (sector in ServiceCategories.categories + ServiceCategories.otherCategory) {
                        val items = bySector[sector.id] ?: emptyList()
                        if (items.isNotEmpty()) {
                            // One holder stores the open sector, so opening one closes any other,
                            // and clicking the open header sets it to null.
                            val expanded = expandedSector.value == sector.id
                            // The badge counts chosen keys in this sector and is hidden at zero.
                            val selectedCount = items.count { it in selectedSet }
                            Surface(
                                modifier = Modifier.fillMaxWidth(),
                                shape = AppShapes.card,
                                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.04f)
                            ) {
                                Column(modifier = Modifier.padding(12.dp)) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable { expandedSector.value = if (expanded) null else sector.id },
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(sector.displayName, fontWeight = FontWeight.SemiBold)
                                        if (selectedCount > 0) {
                                            Text("$selectedCount", color = AppColors.accent)
                                        }
                                    }
                                    if (expanded) {
                                        FlowRow(
                                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                                            verticalArrangement = Arrangement.spacedBy(8.dp)
                                        ) {
                                            items.forEach { key ->
                                                FilterChip(
                                                    selected = key in selectedSet,
                                                    onClick = { toggleCategory(selectedSet, selected, selectedCategories, key) },
                                                    label = { Text(CategoryStore.label(key)) }
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Toggles "otra" the same way the chips toggle their keys, so when added it goes
                // to the end of the stored string.
                Surface(
                    onClick = { toggleCategory(selectedSet, selected, selectedCategories, "otra") },
                    modifier = Modifier.fillMaxWidth(),
                    shape = AppShapes.card,
                    color = AppColors.accent.copy(alpha = 0.08f)
                ) {
                    Text(
                        if ("otra" in selectedSet) "✓ Otra categoría" else "Otra categoría",
                        modifier = Modifier.padding(12.dp)
                    )
                }
            }

            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The section only displays the current work locations and the local-only flag.
                // Editing happens in the picker raised by showCoveragePicker.
                CoverageSection(
                    title = localized("DÓNDE ATENDÉS"),
                    selection = workLocations,
                    localOnly = workLocalOnly.value,
                    description = localized("Los cantones donde podés ir a trabajar. No tiene que ser donde vivís."),
                    onEdit = { showCoveragePicker.value = true }
                )
            }

            Text(
                "CUENTA",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.labelSmall
            )

            // Navigates to the "settings" route and keeps this screen on the back stack.
            Surface(
                onClick = { navController.navigate("settings") },
                modifier = Modifier.fillMaxWidth(),
                shape = AppShapes.card,
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
            ) {
                Text("Ajustes", modifier = Modifier.padding(16.dp))
            }
            // Only raises the flag; nothing in this block signs out.
            Surface(
                onClick = { showAccountDialog.value = true },
                modifier = Modifier.fillMaxWidth(),
                shape = AppShapes.card,
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
            ) {
                Text("Cerrar sesión", modifier = Modifier.padding(16.dp))
            }
            // Only raises the flag; nothing in this block deletes the account.
            Surface(
                onClick = { showDeleteAccountDialog.value = true },
                modifier = Modifier.fillMaxWidth(),
                shape = AppShapes.card,
                color = Color(0xFFFF3B30).copy(alpha = 0.08f)
            ) {
                Text("Eliminar cuenta", modifier = Modifier.padding(16.dp), color = Color(0xFFFF3B30))
            }

            // The message is read into a local so the null check and the Text use the same value.
            val message = profileState.value.saveError
            if (message != null) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = AppShapes.card,
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
                ) {
                    Text(message, modifier = Modifier.padding(12.dp))
                }
            }

            // While saving, the text is null and the loading state is set instead. The button is
            // not disabled here.
            PrimaryButton(
                text = if (isSaving.value) null else "Guardar cambios",
                loading = isSaving.value,
                onClick = {
                    aiRequester.launch {
                        // Every field is read when the coroutine runs. toList copies the work
                        // locations into a new list, so later edits to the state list do not
                        // change what was passed. isSaving is cleared before the result is
                        // checked, so a failed save leaves the form editable on this screen.
                        isSaving.value = true
                        val saved = viewModel.saveProfile(
                            userId = userId,
                            fullName = fullName.value,
                            bio = bio.value,
                            categories = selectedCategories.value,
                            location = location.value,
                            sinpePhone = sinpePhone.value,
                            locationChanged = locationChanged.value,
                            workLocations = workLocations.toList(),
                            workLocalOnly = workLocalOnly.value
                        )
                        isSaving.value = false
                        // Leaves the screen only on success; on failure the form stays with the
                        // user's edits.
                        if (saved) navController.popBackStack()
                    }
                }
            )
            // Adds space at the bottom so the save button does not sit against the end of the
            // scroll area.
            Spacer(Modifier.height(24.dp))
        }
    }
}
