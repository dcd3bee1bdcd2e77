/*
 * Shows a card asking the signed-in user to rate the other party of a finished work, and a bottom
 * sheet for submitting that rating. PendingRatingCard loads one candidate through
 * fetchPendingRating, which calls the get_pending_ratings RPC. It then filters the results by
 * local SharedPreferences flags and by the one-day age check in isOlderThanOneDay. Tapping the
 * card opens RatingDialog, and every close of the sheet bumps a counter that reloads the
 * candidate, so a skipped or postponed work can drop out. Postpone counts and dismissal flags live
 * in the rating_prompt preferences file, keyed by workId, and both the sheet and the loader use
 * them.
 */
@file:JvmName("ReviewPromptKt")

package com.renvonex.app.ui.screens.reviews

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import java.time.OffsetDateTime
import java.util.regex.Pattern

@Composable
fun PendingRatingCard(currentUserId: String) {
    // A blank id renders nothing and skips the fetch, so no RPC is made for an empty id.
    if (currentUserId.isBlank()) return
    val ctx = LocalContext.current
    var pending by remember { mutableStateOf<PendingRating?>(null) }
    var showDialog by remember { mutableStateOf(false) }
    // This is bumped on each sheet close. As a LaunchedEffect key, it forces a fresh fetch so that
    // postpone and dismiss flags written by the sheet take effect.
    var attempts by remember { mutableStateOf(0) }

    LaunchedEffect(currentUserId, attempts) {
        // Any failure inside the fetch yields null, which hides the card instead of showing an
        // error.
        pending = fetchPendingRating(ctx)
    }

    // Nothing is drawn until a candidate exists, and a null from a later reload removes the card.
    val p = pending ?: return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surface)
            .clickable { showDialog = true }
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                "¿Cómo te fue con ${p.otherName ?: "esta persona"}?",
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            val fcp = p.title
            if (!fcp.isNullOrBlank()) {
                Text(
                    fcp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
        }
        // These faded stars are decorative only; the real choice is made in the sheet.
        Text("★★★★★", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f))
    }

    if (showDialog) {
        RatingDialog(
            rating = p,
            currentUserId = currentUserId,
            onDismiss = {
                showDialog = false
                attempts++
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RatingDialog(
    rating: PendingRating,
    currentUserId: String,
    onDismiss: () -> Unit
) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var selected by remember { mutableStateOf(0) }
    var comment by remember { mutableStateOf("") }
    var submitting by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    // First word of the other party's name
    val firstName = remember(rating.otherName) {
        (rating.otherName ?: "este usuario").trim().substringBefore(" ")
    }

    // This is the per-work postpone counter, stored in the same rating_prompt file that
    // fetchPendingRating reads for dismissal flags.
    val prefKey = "postpones_${rating.workId}"
    // The count is read once, when the sheet is first composed. A count of 0 or 1 still allows
    // postponing, while 2 or more turns the postpone action into a permanent skip.
    val postponeExhausted = remember {
        ctx.getSharedPreferences("rating_prompt", Context.MODE_PRIVATE)
            .getInt(prefKey, 0) >= 2
    }

    // Trace: the first postpone stores 1 and the second stores 2. On the third opening
    // postponeExhausted is true, so the same button writes dismissed_<workId>, which
    // fetchPendingRating then filters out.
    val postpone: () -> Unit = remember(rating, ctx, onDismiss) {
        {
            val prefs = ctx.getSharedPreferences("rating_prompt", Context.MODE_PRIVATE)
            if (postponeExhausted) {
                prefs.edit().putBoolean("dismissed_${rating.workId}", true).apply()
            } else {
                prefs.edit().putInt(prefKey, prefs.getInt(prefKey, 0) + 1).apply()
            }
            // This always closes the sheet, which also triggers the card's reload.
            onDismiss()
        }
    }

    // Swiping away or tapping outside counts as a postpone, except during a submission, when the
    // sheet just closes without touching the counters.
    ModalBottomSheet(
        onDismissRequest = remember(onDismiss, postpone) {
            { if (submitting) onDismiss() else postpone() }
        },
        sheetState = sheetState
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null name falls back to "este usuario", whose first word makes the title read
            // "este".
            Text(
                "¿Cómo te fue con $firstName?",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping star i sets selected to i, and every star up to i is tinted, so selected
                // = 3 lights stars 1 to 3.
                for (i in 1..5) {
                    Icon(
                        Icons.Default.Star,
                        contentDescription = "$i estrellas",
                        modifier = Modifier
                            .size(44.dp)
                            .clip(CircleShape)
                            .clickable { selected = i },
                        tint = if (i <= selected) MaterialTheme.colorScheme.primary
                               else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f)
                    )
                }
            }
            OutlinedTextField(
                value = comment,
                onValueChange = { if (it.length <= 280) comment = it },
                label = { Text("Comentario (opcional)") },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3
            )
            Text(
                "${comment.length}/280",
                fontSize = 12.sp,
                modifier = Modifier.align(Alignment.End)
            )
            error?.let {
                Text(it, fontSize = 12.sp, color = MaterialTheme.colorScheme.error)
            }
            Button(
                onClick = {
                    submitting = true
                    error = null
                    // submitRating inserts the review and marks the work reviewed; the sheet closes
                    // once it is stored, and a failure shows its message.
                    scope.launch {
                        try {
                            // selected is always 1 to 5 here, because the button is disabled
                            // otherwise.
                            submitRating(ctx, rating, currentUserId, selected, comment)
                            onDismiss()
                        } catch (e: Exception) {
                            // The message may be null, in which case no error text appears.
                            error = e.message
                        } finally {
                            // This runs on both success and failure, re-enabling the button if the
                            // sheet stays open.
                            submitting = false
                        }
                    }
                },
                enabled = selected in 1..5 && !submitting,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Enviar")
            }
            TextButton(
                onClick = postpone,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The label follows the value read when the sheet opened, which matches what
                // postpone will do.
                Text(
                    if (postponeExhausted) "Omitir" else "Calificar más tarde",
                    fontSize = 13.sp,
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

suspend fun fetchPendingRating(ctx: Context): PendingRating? {
    return try {
        // An empty JSON object is sent as the RPC arguments.
        val params = buildJsonObject { }
        val response = supabase.postgrest.rpc("get_pending_ratings", params)
        // Each row is decoded into a PendingRating, and a decode error is caught below and returns
        // null.
        val items = response.decodeList<PendingRating>()
        // This picks the first row, in server order, that is neither dismissed nor flagged
        // reviewed locally and that completed at least a day ago. An empty list yields null.
        val candidate = items.firstOrNull { p ->
            val prefs = ctx.getSharedPreferences("rating_prompt", Context.MODE_PRIVATE)
            if (prefs.getBoolean("dismissed_${p.workId}", false) ||
                prefs.getBoolean("reviewed_${p.workId}", false)
            ) return@firstOrNull false
            // A missing or unparsable completedAt makes the row ineligible.
            isOlderThanOneDay(p.completedAt)
        }
        candidate
    } catch (e: Exception) {
        null
    }
}

fun isOlderThanOneDay(completedAt: String?): Boolean {
    // A null or blank value is treated as not old enough.
    if (completedAt.isNullOrBlank()) return false
    return try {
        // Strip fractional seconds before parsing
        val re = Pattern.compile("\\.\\d+")
        // Every dot followed by digits is removed, so a fractional part such as ".123456" is gone
        // before parsing.
        val cleaned = re.matcher(completedAt).replaceAll("")
        // The text must carry an offset such as +00:00 or Z. A string without one throws, and the
        // method returns false.
        val offsetDate = OffsetDateTime.parse(cleaned)
        val completedMs = offsetDate.toInstant().toEpochMilli()
        val nowMs = System.currentTimeMillis()
        // Integer division drops the remainder: 90,000,000 ms gives 1 day, and 86,399,999 ms gives
        // 0. A future timestamp gives 0 or less, so it never passes.
        val diffDays = (nowMs - completedMs) / 86_400_000
        diffDays >= 1
    } catch (e: Exception) {
        false
    }
}
