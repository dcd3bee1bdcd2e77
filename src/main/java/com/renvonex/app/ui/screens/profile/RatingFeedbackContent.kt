/*
 * Renders a review form in one scrolling column: a 1 to 5 star picker, an optional feedback field,
 * a photo row, an error line, a success block with follow-up actions, a submit button and a footer
 * notice. All state sits in MutableState holders passed in by the caller, so the composables read
 * them during composition and write them from click and text callbacks. Tapping a star or typing
 * updates rating and feedbackInput, and the submit button hands every holder to DealSubmitAction.
 * An instance can be passed as a content slot through invoke, or CierreContent can build one and
 * call Content directly.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.renvonex.app.data.ModeloDeRecomendarAlCierre
import com.renvonex.app.data.ModeloDeSumarloAlTrato
import com.renvonex.app.data.avisoSobreCerrado
import com.renvonex.app.ui.screens.chat.DealSubmitAction
import com.renvonex.app.ui.screens.red.ClosingFollowUpSection
import kotlinx.coroutines.CoroutineScope
import theme.ButtonContainer
import theme.StarTint

/**
 * The review form of showCierreRecommendation (the "write_review..." routes): [reviewerId] rates
 * [reviewedId] ([reviewedName]) for the deal [dealId] or the solicitud [solicitudId].
 * All screen state is held in MutableState objects owned by the caller. This class only reads and
 * writes them, so other composables that share the same holders see every change.
 */
class RatingFeedbackContent(
    val dealId: String?,
    val reviewerId: String,
    val reviewedId: String,
    val reviewedName: String?,
    val navController: NavController,
    val recommendModel: ModeloDeRecomendarAlCierre,
    val addToDealModel: ModeloDeSumarloAlTrato,
    val viewModel: CoroutineScope,
    val context: Context,
    val solicitudId: String?,
    val rating: MutableState<Int>,
    val errorMessage: MutableState<String?>,
    val feedbackInput: MutableState<String>,
    val photoPicker: ManagedActivityResultLauncher<String, List<Uri>>,
    val photoUris: MutableState<List<Uri>>,
    val isUploading: MutableState<Boolean>,
    val showSuccess: MutableState<Boolean>,
    val isRecommended: MutableState<Boolean?>,
    val photosState: MutableState<Boolean>
) : (PaddingValues, Composer, Int) -> Unit {

    // A composable lambda taking PaddingValues is a Function3 with the composer and change flags at runtime.
    private val content: @Composable (PaddingValues) -> Unit = { padding -> Content(padding) }

    /**
     * Casts the content lambda to its three-argument runtime shape and forwards the padding,
     * composer and change flags unchanged, so an instance can stand wherever a content slot of
     * this function type is expected; the cast is unchecked, so a lambda of any other runtime
     * shape would fail here with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (content as (PaddingValues, Composer, Int) -> Unit).invoke(padding, composer, changed)
    }

    /**
     * Reads each holder's value during composition, so any write to rating, errorMessage,
     * feedbackInput, photoUris, isUploading, showSuccess or isRecommended, from here or from code
     * sharing the holders, recomposes the affected parts.
     */
    @Composable
    internal fun Content(padding: PaddingValues) {
        // Modifier order matters: the outer padding applies the slot's insets outside the scroll
        // area, while the 24dp padding after verticalScroll sits inside the scrolled content and
        // moves with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "¿Cómo fue tu experiencia?",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // A star is filled when its index is at most rating.value; with rating 3, stars 1 to 3
            // are filled and 4 to 5 outlined, and a rating of 0 leaves all five outlined.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                (1..5).forEach { star ->
                    val filled = star <= rating.value
                    Icon(
                        imageVector = if (filled) Icons.Filled.Star else Icons.Outlined.StarBorder,
                        contentDescription = "$star estrellas",
                        modifier = Modifier
                            .size(36.dp)
                            .clickable {
                                // Writing the rating and setting errorMessage to null together
                                // means any error shown below disappears as soon as a star is
                                // chosen.
                                rating.value = star
                                errorMessage.value = null
                            },
                        tint = if (filled) {
                            StarTint
                        } else {
                            // Unfilled stars use the surface variant colour at 40% alpha, so they
                            // stay visible but clearly differ from the StarTint of chosen ones.
                            MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                        }
                    )
                }
            }
            // Every keystroke replaces feedbackInput.value, so the field always shows exactly what
            // the holder contains; an empty string is allowed.
            OutlinedTextField(
                value = feedbackInput.value,
                onValueChange = { feedbackInput.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Cuéntanos más (opcional)") },
                minLines = 3,
                shape = RoundedCornerShape(14.dp)
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    "FOTOS (OPCIONAL, MÁX 3)",
                    modifier = Modifier.align(Alignment.Start),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Shows one 72dp cropped thumbnail per Uri in photoUris, in list order; an
                    // empty list shows only the add button.
                    items(photoUris.value) { uri ->
                        AsyncImage(
                            model = uri,
                            contentDescription = null,
                            modifier = Modifier.size(72.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // The add button is always the final item, so it sits after any thumbnails.
                    item {
                        // Opens the picker for any image MIME type; it is disabled while
                        // isUploading is true, the same flag that disables the submit button.
                        OutlinedButton(
                            onClick = { photoPicker.launch("image/*") },
                            enabled = !isUploading.value
                        ) {
                            Icon(Icons.Filled.Add, contentDescription = null)
                        }
                    }
                }
            }
            // The error text appears only while errorMessage is non-null, and a star tap clears
            // it.
            errorMessage.value?.let {
                Text(it, color = Color(0xFFFF3B30), fontSize = 13.sp)
            }
            if (showSuccess.value) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The check mark and thanks line appear only after showSuccess becomes true,
                    // and the follow-up section below appears with them.
                    Text("\u2705", fontSize = 14.sp)
                    Text(
                        "¡Gracias por tu calificación!",
                        color = Color(0xFF2A9D4E),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // Passes rating.value >= 4 as a flag, so 4 or 5 stars give true and 3 or fewer
                // give false; isRecommended.value == true turns a null or false holder into false,
                // and the callback pops the back stack.
                ClosingFollowUpSection(
                    dealId,
                    rating.value >= 4,
                    reviewerId,
                    reviewedId,
                    reviewedName,
                    { navController.popBackStack() },
                    recommendModel,
                    addToDealModel,
                    isRecommended.value == true
                )
            }
            Spacer(Modifier.weight(1f))
            @Suppress("UNCHECKED_CAST")
            Button(
                onClick = remember(viewModel, context, reviewerId, reviewedId, dealId, solicitudId, addToDealModel, reviewedName) {
                    DealSubmitAction(
                        viewModel,
                        rating,
                        errorMessage,
                        isUploading,
                        context,
                        reviewerId,
                        photoUris,
                        reviewedId,
                        dealId,
                        solicitudId,
                        feedbackInput,
                        showSuccess,
                        addToDealModel,
                        reviewedName,
                        isRecommended,
                        photosState
                    ) as () -> Unit
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = !isUploading.value,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ButtonContainer)
            ) {
                // While isUploading is true, the button is disabled and shows a 22dp white spinner
                // in place of its label.
                if (isUploading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text("Enviar calificación")
                }
            }
            // The footer text comes from avisoSobreCerrado called with null.
            Text(
                avisoSobreCerrado(null),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        }
    }
}

/** showCierreRecommendation's content slot: the form above with the screen's state. */
@Composable
internal fun CierreContent(
    padding: PaddingValues, dealId: String?, reviewerId: String, reviewedId: String, reviewedName: String?,
    navController: NavController, recommendModel: ModeloDeRecomendarAlCierre, addToDealModel: ModeloDeSumarloAlTrato,
    scope: CoroutineScope, context: Context, solicitudId: String?, rating: MutableState<Int>, errorMessage: MutableState<String?>,
    feedbackInput: MutableState<String>, photoPicker: ManagedActivityResultLauncher<String, List<Uri>>,
    photoUris: MutableState<List<Uri>>, isUploading: MutableState<Boolean>, showSuccess: MutableState<Boolean>,
    isRecommended: MutableState<Boolean?>, photosState: MutableState<Boolean>,
) = RatingFeedbackContent(
    dealId, reviewerId, reviewedId, reviewedName, navController, recommendModel, addToDealModel, scope, context, solicitudId,
    rating, errorMessage, feedbackInput, photoPicker, photoUris, isUploading, showSuccess, isRecommended, photosState,
).Content(padding)
