/*
 * Renders the bottom sheet that asks the user to rate the other party and sends that rating. The
 * sheet shows a header, five tappable stars, a comment field, an error line and two buttons. All
 * state is passed in as MutableState by the caller; the composable reads and writes it, so values
 * survive recomposition only as long as the caller keeps them. Pressing the submit button launches
 * a coroutine on the caller's scope. That coroutine calls submitRating, which inserts a row into
 * the "reviews" table through Supabase Postgrest and then sets a per-work flag in shared
 * preferences. It then calls onRated on success, or stores the exception message in errorMessage
 * on failure.
 */
package com.renvonex.app.ui.screens.reviews

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.avisoSobreCerrado
import tema.AvatarDePersona as UserAvatar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.github.jan.supabase.postgrest.postgrest
import theme.ButtonShape
import theme.PrimaryGradient
import theme.StarColor

/** Content of the bottom sheet that asks the user to rate the other party. */
@Composable
internal fun ColumnScope.RatingSheetContent(
    rating: PendingRating,
    displayName: String,
    selectedStars: MutableState<Int>,
    errorMessage: MutableState<String?>,
    comment: MutableState<String>,
    isMandatory: Boolean,
    onLater: () -> Unit,
    scope: CoroutineScope,
    currentUserId: String,
    context: Context,
    onRated: () -> Unit,
    submitting: MutableState<Boolean>,
) {
    // The two padding calls stack: 20dp on the left and right, then 32dp below. spacedBy puts 16dp
    // between each child.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "\u2b50", fontSize = 40.sp)
        // The trailing lambda shows an initial: the first character of otherName, in upper case. A
        // null or empty name gives empty text.
        UserAvatar(rating.otherUserId, 64) {
            Text(text = rating.otherName.orEmpty().take(1).uppercase())
        }
        Text(
            text = "\u00bfC\u00d3MO TE FUE CON",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
        // The name always gets a question mark appended and is cut to a single line.
        Text(
            text = displayName + "?",
            fontSize = 19.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
        // A null or blank title skips this Text entirely, so the header shrinks by one line.
        val title = rating.title
        if (title != null && title.isNotBlank()) {
            Text(
                text = rating.title,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Star n is filled when n <= selectedStars. For example, a value of 3 fills stars 1 to
            // 3 and outlines stars 4 and 5, and a value of 0 leaves all five outlined.
            for (star in 1..5) {
                val filled = star <= selectedStars.value
                Icon(
                    imageVector = if (filled) Icons.Filled.Star else Icons.Outlined.Star,
                    contentDescription = "$star estrellas",
                    modifier = Modifier
                        .size(36.dp)
                        .clickable {
                            // Tapping a star sets the count to that star and clears any earlier
                            // error, so a failure message disappears once the choice changes.
                            selectedStars.value = star
                            errorMessage.value = null
                        },
                    tint = if (filled) StarColor else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f),
                )
            }
        }
        OutlinedTextField(
            value = comment.value,
            onValueChange = { comment.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(text = "Cont\u00e1 c\u00f3mo estuvo...") },
            singleLine = false,
            maxLines = 4,
            minLines = 2,
            shape = ButtonShape,
        )
        // This line shows only while errorMessage is non-null. The submit handler sets it from a
        // caught exception, and both a star tap and a new submit clear it.
        errorMessage.value?.let { error ->
            Text(
                text = error,
                color = Color(0xFFFF3B30),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label depends on isMandatory, but the action is always onLater. The button is
            // disabled while submitting, so the sheet cannot be dismissed mid-request.
            Text(
                text = if (isMandatory) "Omitir" else "M\u00e1s tarde",
                modifier = Modifier
                    .weight(1f)
                    .clip(ButtonShape)
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
                    .clickable(enabled = !submitting.value, onClick = onLater)
                    .padding(vertical = 14.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            // The gradient appears only once at least one star is chosen. This is the same
            // condition that enables the click below, so the look matches whether the button
            // works.
            val background = if (selectedStars.value > 0) {
                Modifier.background(PrimaryGradient)
            } else {
                Modifier.background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f))
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(ButtonShape)
                    .then(background)
                    .clickable(enabled = selectedStars.value > 0 && !submitting.value) {
                        // submitting becomes true before the request, which disables both buttons
                        // and shows the spinner. finally resets it whether submitRating succeeds
                        // or throws.
                        scope.launch {
                            submitting.value = true
                            errorMessage.value = null
                            try {
                                submitRating(context, rating, currentUserId, selectedStars.value, comment.value)
                                // onRated runs only after submitRating returns normally, meaning
                                // both the insert and the preferences flag are done.
                                onRated()
                            } catch (e: Exception) {
                                // If the exception has no message, errorMessage stays null and no
                                // error text appears.
                                errorMessage.value = e.message
                            } finally {
                                submitting.value = false
                            }
                        }
                    }
                    .padding(vertical = 14.dp),
                contentAlignment = Alignment.Center,
            ) {
                // While a request is in flight, the spinner takes the place of the label.
                if (submitting.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        text = "Calificar",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        // The footnote text comes from avisoSobreCerrado, which is given otherName as is,
        // including when it is null.
        Text(
            text = avisoSobreCerrado(rating.otherName),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
        )
    }
}

/**
 * Sends [userId]'s rating of [rating]'s other party: inserts the review for the work (deal_id for a
 * deal, else solicitud_id), then marks the work reviewed in the "rating_prompt" preferences so the
 * prompt skips it. A failure throws, leaving the work unmarked.
 */
internal suspend fun submitRating(context: Context, rating: PendingRating, userId: String, stars: Int, comment: String) {
    // ensureFresh is awaited before anything is sent. If it throws, no review is inserted and the
    // work is not marked.
    com.renvonex.app.data.SessionReconciler.ensureFresh()
    val review = kotlinx.serialization.json.buildJsonObject {
        put("reviewer_id", kotlinx.serialization.json.JsonPrimitive(userId))
        put("reviewed_id", kotlinx.serialization.json.JsonPrimitive(rating.otherUserId))
        // A kind of "deal" stores workId under deal_id. Any other value stores it under
        // solicitud_id, so each review names exactly one of the two.
        put(if (rating.kind == "deal") "deal_id" else "solicitud_id", kotlinx.serialization.json.JsonPrimitive(rating.workId))
        put("rating", kotlinx.serialization.json.JsonPrimitive(stars))
        // A blank comment leaves the key out altogether. Otherwise the comment is trimmed first,
        // so "  great  " is sent as "great".
        if (comment.isNotBlank()) put("comment", kotlinx.serialization.json.JsonPrimitive(comment.trim()))
    }
    // If the insert throws, the exception propagates before the preferences edit runs, so the
    // prompt will still ask about this work.
    com.renvonex.app.data.supabase.postgrest["reviews"].insert(review)
    // The key is "reviewed_" followed by workId, so workId "42" becomes "reviewed_42". apply
    // updates the in-memory preferences at once and writes them to disk in the background.
    context.getSharedPreferences("rating_prompt", Context.MODE_PRIVATE)
        .edit()
        .putBoolean("reviewed_${rating.workId}", true)
        .apply()
}
