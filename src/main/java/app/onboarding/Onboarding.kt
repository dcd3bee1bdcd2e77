/*
 * Walks a newly signed-up user through a step-by-step profile form whose current step is a string
 * key kept in saveable state, with the list of steps rebuilt from the chosen role on every
 * recomposition. OnboardingScreen owns every state cell and passes them to StageContent for the
 * step's fields, while its single button dispatches on the step: "perfil" and "categorias" go
 * through saveProfile, "cobertura" through saveCoverage, "foto" through finishOnboarding, and any
 * other step straight to advanceStep. Each save sets the shared saving flag and clears the error
 * before launching in the screen's coroutine scope. The suspend side then clears saving and either
 * advances, finishes or writes an error. The step composables below only read values and report
 * changes through callbacks.
 */
package app.onboarding

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.remoteString
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.home.ServiceCategories
import com.renvonex.app.ui.screens.profile.CoverageCatalog
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * The profile setup after sign-up (the "onboarding" route, AuthFlowComposable's last branch): the
 * role, name and canton, then for those who offer services their categories and the cantons they
 * cover, and last the photo. Its steps are StageContent's; "Continuar" does what the restored
 * step handler (StateUpdateTask's kind 5) does for each: the name and the categories are saved
 * with SaveProfile, the coverage goes to the profile's coverage_cantons/is_remote, and the photo
 * step finishes (onboarding_completed) and calls [onFinish].
 */
@Composable
fun OnboardingScreen(authViewModel: AuthViewModel, onFinish: () -> Unit) {
    // The collected State is kept as a cell so that saveProfile can read the userId current at tap
    // time, while the delegated authState serves reads inside this composable.
    val authStateCell = authViewModel.state.collectAsState()
    val authState by authStateCell
    val scope = rememberCoroutineScope()
    // Because the role starts as "both", the five-step list applies until the user picks "client".
    val role = rememberSaveable { mutableStateOf("both") }
    val fullName = rememberSaveable { mutableStateOf("") }
    val canton = rememberSaveable { mutableStateOf("") }
    val categorySearch = rememberSaveable { mutableStateOf("") }
    val isRemote = rememberSaveable { mutableStateOf(false) }
    val photoUri = rememberSaveable { mutableStateOf<String?>(null) }
    // A SnapshotStateList cannot be saved as is, so listSaver stores a plain List<String> and
    // rebuilds a state list on restore, and the chosen items survive recreation.
    val selectedCategories = rememberSaveable(saver = listSaver<SnapshotStateList<String>, String>({ it.toList() }, { it.toMutableStateList() })) { mutableStateListOf<String>() }
    val coverageCantons = rememberSaveable(saver = listSaver<SnapshotStateList<String>, String>({ it.toList() }, { it.toMutableStateList() })) { mutableStateListOf<String>() }
    // Unlike the form fields, saving and error use plain remember, so after recreation they come
    // back as false and null.
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // The step is held as its key rather than an index, so "rol" stays valid when the role changes
    // the length of stages.
    val stage = rememberSaveable { mutableStateOf("rol") }
    // A client has no categories or coverage to set; "both" and "provider" do.
    val stages = if (role.value == "client") listOf("rol", "perfil", "foto")
    else listOf("rol", "perfil", "categorias", "cobertura", "foto")
    // A cancelled pick delivers null and keeps any earlier photo, and the Uri is stored as a
    // string so it fits rememberSaveable.
    val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) photoUri.value = uri.toString()
    }
    // The category display names are computed once and kept for as long as this composable stays
    // in the composition.
    val categorias = remember { ServiceCategories.categories.map { it.displayName } }
    // The button is disabled while a save runs, which blocks a second tap, and on "perfil" until
    // the name has non-whitespace text; for example a name of "  " keeps it disabled.
    val ready = !saving.value && (stage.value != "perfil" || fullName.value.isNotBlank())

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The step number shown is 1-based, so a client on "foto" (index 2 of a 3-item list) sees
        // 3 / 3.
        val position = stages.indexOf(stage.value) + 1
        Text(
            remoteString("Paso") + " $position / ${stages.size}",
            style = MaterialTheme.typography.labelLarge,
        )
        // The cells are passed under other names: categorySearch goes in as coverage, isRemote as
        // useCurrentLocation and saving as applyProfilePhoto, so the photo button follows any
        // running save.
        StageContent(
            stage = stage.value,
            categorias = categorias,
            selectedCategories = selectedCategories,
            coverageText = coverageCantons,
            pickPhoto = pickPhoto,
            role = role,
            fullName = fullName,
            canton = canton,
            coverage = categorySearch,
            useCurrentLocation = isRemote,
            photoUri = photoUri,
            applyProfilePhoto = saving,
        )
        // The error stays visible until the next save attempt clears it.
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = {
                val userId = authState.userId
                when (stage.value) {
                    "perfil", "categorias" -> saveProfile(
                        scope, authStateCell, error, saving, selectedCategories, canton, fullName, role,
                        stages, stage, stage.value == "categorias",
                    )
                    "cobertura" -> if (userId == null) {
                        // Without a user id the coverage is not sent, and the step simply moves
                        // on.
                        advanceStep(stages, stage)
                    } else {
                        // Setting saving before the launch turns ready false at once, so the
                        // button is disabled before the coroutine starts.
                        saving.value = true
                        error.value = null
                        scope.launch {
                            // toList takes a copy at tap time, so cantons toggled while the
                            // request runs are not part of this save.
                            saveCoverage(userId, coverageCantons.toList(), isRemote.value, saving, stages, stage, error)
                        }
                    }
                    "foto" -> {
                        saving.value = true
                        error.value = null
                        scope.launch {
                            // A null userId is passed through, in which case finishOnboarding
                            // skips the row update but still completes.
                            finishOnboarding(authViewModel, userId, role.value, selectedCategories.isNotEmpty(), saving, error, onFinish)
                        }
                    }
                    else -> advanceStep(stages, stage)
                }
            },
            enabled = ready,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The label changes only on "foto", which is the last step in both lists.
            Text(if (stage.value == "foto") remoteString("Terminar") else remoteString("Continuar"))
        }
    }
}

/**
 * The "perfil" and "categorias" steps' save, in the argument order the restored step handler
 * (StateUpdateTask's kind 5) passes: without a user id the step just advances; otherwise
 * [SaveProfile] runs, with the chosen categories only when [isProfessional].
 */
fun saveProfile(
    scope: CoroutineScope,
    authState: State<AuthState>,
    error: MutableState<String?>,
    saving: MutableState<Boolean>,
    selectedCategories: SnapshotStateList<String>,
    canton: MutableState<String>,
    fullName: MutableState<String>,
    role: MutableState<String>,
    stages: List<String>,
    stage: MutableState<String>,
    isProfessional: Boolean,
) {
    // The user id is read from the State cell when the tap happens, not captured at composition.
    val userId = authState.value.userId
    if (userId == null) {
        advanceStep(stages, stage)
    } else {
        saving.value = true
        error.value = null
        // SaveProfile receives saving, stages, stage and error, so clearing saving and advancing
        // after the save are left to it; the categories go in as a copy.
        scope.launch {
            SaveProfile(
                isProfessional, selectedCategories.toList(), canton, userId, fullName, role,
                saving, stages, stage, error,
            )
        }
    }
}

/** Moves [stage] to the step after it in [stages]; on the last step it stays. */
fun advanceStep(stages: List<String>, stage: MutableState<String>) {
    // indexOf returns -1 for a key missing from the list, giving next = 0, which the range
    // excludes; on the last step of five next = 5, also out of range, so the stage stays.
    val next = stages.indexOf(stage.value) + 1
    if (next in 1 until stages.size) stage.value = stages[next]
}

/**
 * The cantons a provider covers and whether they also work at a distance, on the own profile row.
 * The restored step handler's launch (UiEffect kind 14) passes no [error] cell.
 */
internal suspend fun saveCoverage(
    userId: String,
    cantons: List<String>,
    isRemote: Boolean,
    saving: MutableState<Boolean>,
    stages: List<String>,
    stage: MutableState<String>,
    error: MutableState<String?>?,
) {
    // The update targets only the profiles row whose id equals userId.
    try {
        supabase.postgrest["profiles"].update(
            buildJsonObject {
                // Each canton is written as a JSON string in tap order, and an empty list is sent
                // as an empty array.
                putJsonArray("coverage_cantons") { cantons.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } }
                put("is_remote", isRemote)
            },
        ) {
            filter { eq("id", userId) }
        }
        // saving is cleared first and the step advances only after the update returns without
        // throwing.
        saving.value = false
        advanceStep(stages, stage)
    } catch (e: Exception) {
        // On any Exception the step stays where it is, and when no error cell was given the only
        // visible change is the button becoming enabled again.
        saving.value = false
        error?.value = "No se pudo guardar. Revis\u00e1 tu conexi\u00f3n e intent\u00e1 de nuevo."
    }
}

/**
 * The last step: marks the profile's onboarding as completed, reports it, clears needsOnboarding
 * in the auth state and hands on to [onFinish]. The chosen photo is not uploaded: the tree's
 * avatar upload (AvatarUploader.upload, which its other callers name) is not written yet.
 */
internal suspend fun finishOnboarding(
    authViewModel: AuthViewModel,
    userId: String?,
    role: String,
    hasCategories: Boolean,
    saving: MutableState<Boolean>,
    error: MutableState<String?>?,
    onFinish: () -> Unit,
) {
    try {
        // Without a user id no row is written, but the rest of the finish still runs.
        if (userId != null) {
            supabase.postgrest["profiles"].update(buildJsonObject { put("onboarding_completed", true) }) {
                filter { eq("id", userId) }
            }
        }
        // If the row update throws, the analytics call, the auth-state change and onFinish are all
        // skipped and only the error is shown.
        Analytics.onboardingCompleted(role, hasCategories)
        // The auth state is cleared only after the row update has succeeded, so it matches what
        // the profile row now says.
        authViewModel.updateAuthState { it.copy(needsOnboarding = false) }
        saving.value = false
        // onFinish runs after saving is cleared, as the last step of the success path.
        onFinish()
    } catch (e: Exception) {
        saving.value = false
        error?.value = "No se pudo guardar. Revis\u00e1 tu conexi\u00f3n e intent\u00e1 de nuevo."
    }
}

/** The "rol" step: how the user will use the app ("client", "provider" or "both"). */
@Composable
fun WelcomeStep(role: String, onRoleChange: (String) -> Unit) {
    // The three options write fixed keys, and the screen compares role with "client" to decide
    // which step list applies.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(remoteString("\u00a1Bienvenido!"), style = MaterialTheme.typography.headlineSmall)
        Text(remoteString("\u00bfC\u00f3mo vas a usar la app?"))
        RoleOption("client", remoteString("Busco servicios"), role, onRoleChange)
        RoleOption("provider", remoteString("Ofrezco servicios"), role, onRoleChange)
        RoleOption("both", remoteString("Las dos cosas"), role, onRoleChange)
    }
}

/**
 * Both the whole row and the radio button report the same value, and the selected option is found
 * by string equality with role.
 */
@Composable
private fun RoleOption(value: String, label: String, role: String, onRoleChange: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onRoleChange(value) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = role == value, onClick = { onRoleChange(value) })
        Text(label)
    }
}

/** The "perfil" step: the full name and the canton where the user lives. */
@Composable
fun NameStep(fullName: String, setFullName: (String) -> Unit, canton: String, setCanton: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(remoteString("Tu perfil"), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = fullName,
            onValueChange = setFullName,
            label = { Text(remoteString("Nombre completo")) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Text(remoteString("\u00bfD\u00f3nde viv\u00eds?"))
        // Used here as a single choice: the canton is selected by equality, and tapping it again
        // sets the same value rather than clearing it.
        CantonChooser(isSelected = { it == canton }, onCanton = setCanton)
    }
}

/** The "foto" step: the chosen photo, if any, and the button that opens the picker. */
@Composable
fun PhotoStep(photoUri: String?, pickPhoto: () -> Unit, applyProfilePhoto: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(remoteString("Tu foto de perfil"), style = MaterialTheme.typography.headlineSmall)
        if (photoUri != null) {
            // The photo comes from the saved Uri string, shown as a 120 dp circle.
            AsyncImage(model = photoUri, contentDescription = null, modifier = Modifier.size(120.dp).clip(CircleShape))
        }
        // Both the disabled picker and the spinner follow the flag the screen passes, which is its
        // shared saving cell.
        OutlinedButton(onClick = pickPhoto, enabled = !applyProfilePhoto) { Text(remoteString("Elegir foto")) }
        if (applyProfilePhoto) CircularProgressIndicator()
    }
}

/** The "categorias" step: the service categories offered, filtered by the search text. */
@Composable
fun CategoryPicker(
    coverageText: String,
    setCoverageText: (String) -> Unit,
    categorias: List<String>,
    selected: SnapshotStateList<String>,
    onToggle: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(remoteString("\u00bfQu\u00e9 servicios ofrec\u00e9s?"), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = coverageText,
            onValueChange = setCoverageText,
            label = { Text(remoteString("Buscar")) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Matching is case-insensitive on the trimmed search text, and a blank search lists every
        // category because every string contains the empty string.
        categorias.filter { it.contains(coverageText.trim(), ignoreCase = true) }.forEach { categoria ->
            Row(
                Modifier.fillMaxWidth().clickable { onToggle(categoria) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Whether a box is checked comes from membership in selected, while adding or
                // removing the category is left to onToggle.
                Checkbox(checked = categoria in selected, onCheckedChange = { onToggle(categoria) })
                Text(categoria)
            }
        }
    }
}

/**
 * The "cobertura" step: the cantons the provider covers ([status], toggled one by one) and whether
 * they also work at a distance.
 */
@Composable
fun LocationStep(
    status: SnapshotStateList<String>,
    useCurrentLocation: Boolean,
    setUseCurrentLocation: (Boolean) -> Unit,
    canton: String,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(remoteString("\u00bfEn qu\u00e9 cantones trabaj\u00e1s?"), style = MaterialTheme.typography.headlineSmall)
        // The home canton from the profile step is shown as a reference only and is not added to
        // the coverage list.
        if (canton.isNotBlank()) Text(remoteString("Viv\u00eds en") + " $canton")
        // Used here as a multi-select: a tap adds a canton that is absent and removes one that is
        // present, so the list keeps tap order.
        CantonChooser(
            isSelected = { it in status },
            onCanton = { if (it in status) status.remove(it) else status.add(it) },
        )
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(remoteString("Tambi\u00e9n trabajo a distancia"), Modifier.weight(1f))
            Switch(checked = useCurrentLocation, onCheckedChange = setUseCurrentLocation)
        }
    }
}

/** Costa Rica's provinces (CoverageCatalog); a tapped province lists its cantons to choose from. */
@Composable
private fun CantonChooser(isSelected: (String) -> Boolean, onCanton: (String) -> Unit) {
    // Only one province is open at a time, and tapping the open one closes it; the choice is
    // saveable and separate for each CantonChooser.
    var province by rememberSaveable { mutableStateOf<String?>(null) }
    Column {
        CoverageCatalog.provincias.forEach { provincia ->
            Text(
                provincia,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.fillMaxWidth().clickable { province = if (province == provincia) null else provincia }
                    .padding(vertical = 8.dp),
            )
            if (province == provincia) {
                // A province with no entry in the map opens to an empty list.
                CoverageCatalog.cantonesPorProvincia[provincia].orEmpty().forEach { c ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onCanton(c) }.padding(start = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = isSelected(c), onCheckedChange = { onCanton(c) })
                        Text(c)
                    }
                }
            }
        }
    }
}
