package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * pickPhoto comes in with wildcard types and is cast to a String-input launcher when it is
 * launched, so it must accept a MIME type string.
 */
@Composable
internal fun StageContent(
    stage: String,
    categorias: List<String>,
    selectedCategories: SnapshotStateList<String>,
    coverageText: SnapshotStateList<String>,
    pickPhoto: ManagedActivityResultLauncher<*, *>,
    role: MutableState<String>,
    fullName: MutableState<String>,
    canton: MutableState<String>,
    coverage: MutableState<String>,
    useCurrentLocation: MutableState<Boolean>,
    photoUri: MutableState<String?>,
    applyProfilePhoto: MutableState<Boolean>,
) {
    // A stage string outside these five keys matches no branch and renders nothing.
    when (stage) {
        "rol" -> WelcomeStep(role.value) { role.value = it }
        "perfil" -> NameStep(
            fullName = fullName.value,
            setFullName = { fullName.value = it },
            canton = canton.value,
            setCanton = { canton.value = it },
        )
        "foto" -> PhotoStep(photoUri = photoUri.value, pickPhoto = { @Suppress("UNCHECKED_CAST") (pickPhoto as androidx.activity.compose.ManagedActivityResultLauncher<String, *>).launch("image/*") }, applyProfilePhoto = applyProfilePhoto.value)
        "categorias" -> CategoryPicker(coverageText = coverage.value, setCoverageText = { coverage.value = it }, categorias = categorias, selected = selectedCategories) { if (it in selectedCategories) selectedCategories.remove(it) else selectedCategories.add(it) }
        "cobertura" -> LocationStep(status = coverageText, useCurrentLocation = useCurrentLocation.value, setUseCurrentLocation = { useCurrentLocation.value = it }, canton = canton.value)
    }
}
