/*
 * Shows a profile's portfolio and intro-video sections. ProfilePortfolioItem keeps the loaded rows
 * in photos, and its picker stores a photo, inserts a `portfolio_photos` row and reloads the list.
 * A tapped photo's URL goes into selected, which opens the large view, and delete hands the same
 * photos and inFlight states to ProfileMutationCoroutine, which passes them on to
 * deletePortfolioPhoto. ProfileVideoItem reads introVideoUrl from uiState and leaves every reload
 * to viewModel.loadProfile after an upload or clear.
 */
package com.renvonex.app.ui.screens.profile

import android.net.Uri
import android.widget.VideoView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.renvonex.app.data.supabase
import com.renvonex.app.viewmodel.ProfileState
import com.renvonex.app.viewmodel.ProfileViewModel
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.coroutines.Continuation

/**
 * The profile's section "portfolio" (ProfileSectionsContent): the own photos ([loadPortfolioPhotos]) as
 * [PortfolioPhoto] tiles; "+ Agregar foto" picks a photo, stores it ([ProfileServiceScreens.uploadPortfolioPhoto])
 * and adds its row to `portfolio_photos`; a tapped photo opens large ([PortfolioPhotoContent]), whose delete runs
 * [ProfileMutationCoroutine] (ProfileActionRunner mode 0). [portfolioEnabled] is the flag the profile's other
 * items read; this one doesn't change it.
 */
@Composable
fun ProfilePortfolioItem(profileId: String, navController: NavController, portfolioEnabled: MutableState<Boolean>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Null means nothing is loaded yet; the list below uses orEmpty, so a null list and an empty
    // list both show the "Agregá fotos" hint.
    val photos = remember { mutableStateOf<List<OwnPortfolioRow>?>(null) }
    val uploading = remember { mutableStateOf(false) }
    // Holds the photoUrl of the tapped photo, not its id; the dialog finds its row by comparing
    // URLs.
    val selected = remember { mutableStateOf<Any?>(null) }
    // The id of the photo being deleted; typed Any? so it fits ProfileMutationCoroutine's
    // constructor, which casts it back to a String? state.
    val inFlight = remember { mutableStateOf<Any?>(null) }
    // Keyed on profileId, so the list is read again whenever the profile shown changes.
    LaunchedEffect(profileId) { loadPortfolioPhotos(profileId, photos) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) scope.launch {
            // Keeps the add button disabled and labelled "Subiendo…" until the reload below has
            // finished.
            uploading.value = true
            // A photo that can't be stored adds no row; the list is read again either way.
            runCatching {
                // A null URL from the upload is turned into an exception, so the insert is
                // skipped; runCatching swallows both failures and no message is shown.
                val url = ProfileServiceScreens.uploadPortfolioPhoto(context, profileId, uri) ?: error("sin_subir")
                supabase.postgrest["portfolio_photos"].insert(buildJsonObject {
                    put("provider_id", profileId)
                    put("photo_url", url)
                })
            }
            // Runs after success and failure alike, so the list always reflects the table.
            loadPortfolioPhotos(profileId, photos)
            uploading.value = false
        }
    }
    val list = photos.value.orEmpty()
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Portafolio", fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            TextButton(onClick = { picker.launch("image/*") }, enabled = !uploading.value) {
                Text(if (uploading.value) "Subiendo…" else "+ Agregar foto")
            }
        }
        if (list.isEmpty()) {
            Text("Agregá fotos de tus trabajos", fontSize = 14.sp, color = Color.Gray)
        } else {
            Row(
                Modifier.horizontalScroll(rememberScrollState()).semantics { contentDescription = "Portafolio" },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                list.forEach { PortfolioPhoto(it.photoUrl, selected) }
            }
        }
    }
    // Looked up in the current list on every recomposition; if a reload drops that photo, shown
    // becomes null and the dialog goes away by itself; with duplicate URLs the first row wins.
    val shown = list.firstOrNull { it.photoUrl == selected.value }
    if (shown != null) {
        Dialog(onDismissRequest = { selected.value = null }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            PortfolioPhotoContent(shown.caption, { selected.value = null }, {
                // The selection is cleared before the delete starts, so the dialog closes at once
                // rather than waiting for the delete.
                selected.value = null
                inFlight.value = shown.id
                // photos is widened to MutableState<Any?> only to match the constructor, and the
                // coroutine casts it back; the continuation argument is passed as null.
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = ProfileMutationCoroutine(shown, profileId, photos as MutableState<Any?>, inFlight, null))
            }, shown.photoUrl)
        }
    }
}

/**
 * ProfileActionRunner mode 0's launch block: deletes [row] from [providerId]'s portfolio ([deletePortfolioPhoto]);
 * [photos] is the shown list, [inFlight] the id being deleted. The restored caller passes the compiled lambda's
 * continuation slot, always null.
 */
class ProfileMutationCoroutine(
    private val row: OwnPortfolioRow,
    private val providerId: String,
    private val photos: MutableState<Any?>,
    private val inFlight: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Replaces an unloaded null list with an empty one, so the state that deletePortfolioPhoto
        // receives as a list never holds null.
        if (photos.value == null) photos.value = emptyList<OwnPortfolioRow>()
        deletePortfolioPhoto(row, providerId, photos as MutableState<List<OwnPortfolioRow>>, inFlight as MutableState<String?>)
    }
}

/**
 * The profile's section "video" (ProfileSectionsContent): the intro video of [uiState]'s profile, played in a
 * VideoView that a tap plays or pauses ([VideoToggleListener]); "Subir video" picks a video and stores it
 * ([uploadIntroVideo]), "Quitar video" clears it ([clearIntroVideo]); both reload the profile.
 */
@Composable
fun ProfileVideoItem(profileId: String, viewModel: ProfileViewModel, uiState: State<ProfileState>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val uploading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) scope.launch {
            // Passes the uploading and error states along, so this screen's button label and error
            // line follow the upload; the profile reload is handed in as the callback.
            uploadIntroVideo(context, uri, profileId, { viewModel.loadProfile(profileId) }, uploading, error)
        }
    }
    val url = uiState.value.introVideoUrl
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Presentación", fontSize = 15.sp, fontWeight = FontWeight.Bold)
        // The factory runs only once per key and there is no update block, so key(url) is what
        // rebuilds the VideoView when the URL changes; without it, the old video would keep
        // playing.
        if (url != null) key(url) {
            AndroidView(
                factory = { ctx ->
                    VideoView(ctx).apply {
                        setVideoURI(Uri.parse(url))
                        setOnClickListener(VideoToggleListener(this))
                    }
                },
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).semantics { contentDescription = "Video de presentación" },
            )
        }
        Row {
            TextButton(onClick = { picker.launch("video/*") }, enabled = !uploading.value) {
                // For example, while uploading the label is "Subiendo…", with no video it is
                // "Subir video", and with a video it is "Cambiar video".
                Text(if (uploading.value) "Subiendo…" else if (url == null) "Subir video" else "Cambiar video")
            }
            if (url != null) {
                // Clearing neither sets uploading nor writes error, so the other button stays
                // enabled and no failure is shown here.
                TextButton(onClick = { scope.launch { clearIntroVideo(profileId) { viewModel.loadProfile(profileId) } } }) {
                    Text("Quitar video")
                }
            }
        }
        // Only the upload path writes error here; it stays until the next upload resets it.
        error.value?.let { Text(it, color = Color(0xFFFF3B30), fontSize = 13.sp) }
    }
}
