/*
 * Renders a reviews section: ReviewsScreen holds the review list, reviewer details, network review
 * ids, heading and loading flag in remembered state, passes those holders to ReviewsScreenLoader
 * inside an effect keyed on the title, and only reads them while composing. While loading is true
 * it shows three placeholders. With no reviews it shows an empty message. Otherwise it shows the
 * summary card and up to three ReviewItem rows, with a toggle that reveals the rest. StarRating
 * draws the stars for both the summary and each item, so the two use the same half-star rounding.
 */
@file:JvmName("ReviewsKt")

package com.renvonex.app.ui.screens.reviews

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.filled.StarHalf
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Review
import java.text.SimpleDateFormat
import java.util.Locale
import theme.AccentColor
import theme.ButtonShape
import theme.CardShape
import theme.StarColor
import users.AvatarImage
import tema.AvatarDePersona as ProfileAvatar
import users.UserBadges

@Composable
fun ReviewItem(review: Review, name: String, avatarUrl: String?, isLiked: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(CardShape)
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProfileAvatar(review.reviewerId, 36) {
                AvatarImage(avatarUrl)
            }
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(name, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    // The small "de tu red" pill appears only when the caller marks this review as
                    // liked.
                    if (isLiked) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(AccentColor.copy(alpha = 0.12f))
                                .padding(horizontal = 6.dp, vertical = 1.dp)
                        ) {
                            Text(
                                "de tu red",
                                color = AccentColor,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
                UserBadges(review.reviewerId, "resena")
                StarRating(value = review.rating.toDouble(), size = 10f)
            }
            // The weighted spacer takes the leftover width, so the date sits at the far end of the
            // header row.
            Spacer(Modifier.weight(1f))

            val createdAt = review.createdAt
            // With no timestamp, no date Text is added at all. This differs from an unparseable
            // timestamp, which still adds an empty Text.
            if (createdAt != null) {
                // The patterns run from most to least specific: with fraction and offset, offset
                // only, fraction only, then neither.
                val patterns = listOf(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX",
                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                    "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                // SimpleDateFormat reads S as milliseconds, so longer fractions are cut to three digits.
                val parseable = createdAt.replace(Regex("(\\.\\d{3})\\d+"), "$1")
                // The first pattern that parses wins; empty text if none does
                var dateFormatted = ""
                for (p in patterns) {
                    // A parse failure throws, and the empty catch moves on to the next pattern. If
                    // every pattern fails, dateFormatted stays empty.
                    try {
                        val sdf = SimpleDateFormat(p, Locale.US)
                        val date = sdf.parse(parseable) ?: continue
                        // The output is day plus abbreviated month in the Costa Rican Spanish
                        // locale. Only the input parsing is fixed to Locale.US.
                        dateFormatted = SimpleDateFormat("d MMM", Locale("es", "CR")).format(date)
                        break
                    } catch (_: Exception) {
                    }
                }
                Text(dateFormatted, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 10.sp)
            }
        }

        // A null comment and a whitespace-only comment are both skipped.
        if (review.comment?.isNotBlank() == true) {
            Text(
                review.comment,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                lineHeight = 18.sp
            )
        }

        // A null or empty photo list skips the LazyRow entirely, so an empty list leaves no 8dp
        // gap in the column.
        if (!review.photoUrls.isNullOrEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(review.photoUrls.orEmpty()) { url ->
                    ReviewPhoto(url)
                }
            }
        }
    }
}

@Composable
fun StarRating(value: Double, size: Float) {
    Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        for (index in 1..5) {
            val icon = when {
                value >= index -> Icons.Filled.Star
                value >= index - 0.5 -> Icons.Filled.StarHalf
                else -> Icons.Filled.StarBorder
            }
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(size.dp),
                tint = StarColor
            )
        }
    }
}

@Composable
fun ReviewPlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .clip(CardShape)
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
    )
}

@Composable
fun ReviewSummary(reviews: List<Review>, average: Double) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(CardShape)
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Locale.US keeps a dot as the decimal separator whatever the device locale. For
            // example, 13/3 = 4.333… is shown as "4.3".
            Text(
                String.format(Locale.US, "%.1f", average),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold
            )
            StarRating(value = average, size = 12f)
            Spacer(Modifier.height(2.dp))
            // Only a count of exactly one is singular: 0 gives "0 reseñas", 1 gives "1 reseña".
            Text(
                "${reviews.size} reseña" + (if (reviews.size == 1) "" else "s"),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // One bar per star value, from 5 down to 1
            for (star in 5 downTo 1) {
                // A rating matches a bar only when it equals the star exactly. Ratings outside 1
                // to 5 still count toward reviews.size but fill no bar, so the bars can add up to
                // less than full.
                val count = reviews.count { it.rating == star }
                // The isEmpty check avoids 0/0 on an empty list. For example, two 5-star reviews
                // out of four give 0.5, so the bar fills half its track.
                val fraction = if (reviews.isEmpty()) 0f else count.toFloat() / reviews.size
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        star.toString(),
                        modifier = Modifier.width(8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(6.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
                    ) {
                        // The filled bar sits inside the grey track and takes `fraction` of the
                        // track's width, drawn with the same rounded corners.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(fraction)
                                .clip(RoundedCornerShape(3.dp))
                                .background(StarColor)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ReviewsScreen(title: String, navController: NavController) {
    val reviews = remember { mutableStateOf(emptyList<Review>()) }
    val reviewerMap = remember { mutableStateOf(emptyMap<String, ReviewerInfo>()) }
    val loading = remember { mutableStateOf(true) }
    val showAll = remember { mutableStateOf(false) }
    val config = RemoteConfig.state.collectAsState()
    // Only this holder is keyed on title, so it resets when the title changes. The other holders
    // keep their previous values until something writes to them.
    val loadedFor = remember(title) { mutableStateOf<kotlinx.serialization.json.JsonObject?>(null) }
    val networkReviewIds = remember { mutableStateOf(emptySet<String>()) }
    val sectionTitle = remember { mutableStateOf<String?>(null) }

    // The effect restarts whenever title changes, and the running load is cancelled when it does
    // or when the screen leaves composition.
    LaunchedEffect(title) {
        ReviewsScreenLoader(title, config, loadedFor, networkReviewIds, sectionTitle, reviews, reviewerMap, loading).load()
    }

    // Recomputed only when a new list is assigned. An empty list gives 0.0 instead of dividing by
    // zero. For example, ratings 5, 4 and 4 give 13/3 ≈ 4.33.
    val average = remember(reviews.value) {
        if (reviews.value.isEmpty()) 0.0
        else reviews.value.sumOf { it.rating }.toDouble() / reviews.value.size
    }
    // When collapsed, only the first three reviews are shown, in list order.
    val visibleReviews = if (showAll.value) reviews.value else reviews.value.take(3)

    Column(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Loading takes priority: placeholders show even if reviews already holds data.
        if (loading.value) {
            repeat(3) {
                ReviewPlaceholder()
            }
        } else if (reviews.value.isEmpty()) {
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.StarBorder,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                )
                Text(
                    "Sin calificaciones aún",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        } else {
            val heading = sectionTitle.value
            // The heading appears only when sectionTitle has been set. Its test tag lets UI tests
            // find it.
            if (heading != null) {
                Text(
                    heading,
                    modifier = Modifier.testTag("red.resenas.titulo"),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            ReviewSummary(reviews = reviews.value, average = average)
            for (review in visibleReviews) {
                // A reviewer missing from the map gives null info, so DisplayName.of receives null
                // and the avatar URL is null.
                val info = reviewerMap.value[review.reviewerId]
                val displayName = DisplayName.of(info?.name)
                val avatarUrl = info?.avatarUrl
                ReviewItem(
                    review = review,
                    name = displayName,
                    avatarUrl = avatarUrl,
                    isLiked = review.id in networkReviewIds.value
                )
            }

            // The toggle exists only when there are more than three reviews. With three or fewer,
            // everything is already visible.
            if (reviews.value.size > 3) {
                val ctaText = if (showAll.value) "Ver menos" else "Ver las ${reviews.value.size} reseñas"
                Text(
                    text = ctaText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(ButtonShape)
                        .background(AccentColor.copy(alpha = 0.08f))
                        .clickable { showAll.value = !showAll.value }
                        .padding(vertical = 10.dp),
                    color = AccentColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
