/*
 * Renders one of two profile sections, chosen by which public constructor built the object. The
 * payment section shows a spinner until the status is set, then the panel for that status and the
 * charges summary and list. The ratings section shows the average and review count and opens the
 * ratings screen on tap. Both sections read the same two MutableState fields, whose expected
 * contents differ by kind.
 */
package com.renvonex.app.ui.screens.profile

import components.localizedText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import theme.LoadingIndicatorColor

// kind 0 renders the payment status content (argument is the scaffold padding),
// kind 1 renders the ratings summary item; ratingState holds the status for kind 0.
class ProfileSectionContent3 private constructor(
    private val kind: Int,
    private val navController: NavController,
    private val profileId: String,
    private val ratingState: MutableState<*>,
    private val reviewCountState: MutableState<Int>
) {
    /**
     * Chosen when the NavController comes first. It builds the ratings kind (1), so ratingState
     * must hold a non-null Number and reviewCountState the count to show.
     */
    constructor(
        navController: NavController,
        profileId: String,
        ratingState: MutableState<*>,
        reviewCountState: MutableState<Int>
    ) : this(1, navController, profileId, ratingState, reviewCountState)

    /**
     * Takes the same parameter types as the constructor above, but with profileId first, and
     * builds the payment kind (0). Swapping these two arguments silently changes which section
     * renders.
     */
    constructor(
        profileId: String,
        navController: NavController,
        ratingState: MutableState<*>,
        reviewCountState: MutableState<Int>
    ) : this(0, navController, profileId, ratingState, reviewCountState)

    @Composable
    fun Render(argument: Any) {
        when (kind) {
            0 -> {
                // Kind 0 needs the caller to pass PaddingValues here; any other type throws
                // ClassCastException.
                val padding = argument as PaddingValues
                // The scaffold padding is applied outside the scroll, while the trailing 16 dp
                // sits inside it and scrolls with the content.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // A null status means it is still loading; a non-null value that is not a
                    // ProfileStatus makes the cast throw.
                    when (ratingState.value as ProfileStatus?) {
                        null -> Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 40.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = LoadingIndicatorColor)
                        }
                        ProfileStatus.COBRA -> onvoAccountSection(profileId)
                        ProfileStatus.PIDE -> {
                            // remember keeps one lambda across recompositions. Each call adds 1 to
                            // reviewCountState (for example 0 becomes 1), so in this kind that
                            // state is a plain counter.
                            val onRefresh = remember { { reviewCountState.value += 1 } }
                            // The controller must be a NavHostController, otherwise this cast
                            // throws.
                            cardOrderStatus(profileId, navController as NavHostController, onRefresh)
                        }
                        ProfileStatus.APAGADA -> {
                            Text(
                                text = localizedText("Los pagos con tarjeta los habilita el equipo de Nautilo."),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 24.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    // The charges sections appear for every loaded status, including APAGADA, and
                    // stay hidden while the spinner shows.
                    if (ratingState.value != null) {
                        chargesSummarySection(profileId)
                        chargesListSection(profileId)
                    }
                }
            }
            else -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(text = "Calificaciones", fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    // clip comes before background and clickable so the tint and the touch ripple
                    // follow the rounded shape. clickable comes before padding so the 14 dp
                    // padding is tappable too.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                            .clickable { navController.navigate("calificaciones/$profileId") }
                            .padding(14.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null ratingState throws here. The average is shown with one decimal in
                        // the default locale, so 4.67 gives 4.7, or 4,7 under a decimal-comma
                        // locale.
                        Text(
                            text = "⭐ ${String.format("%.1f", (ratingState.value as Number).toDouble())}",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // weight(1f) makes this text take the width left over after the rating and
                        // the arrow.
                        Text(
                            text = "Ver las ${reviewCountState.value} calificaciones",
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 13.sp
                        )
                        Text(
                            text = "›",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                            fontSize = 18.sp
                        )
                    }
                }
            }
        }
    }
}
