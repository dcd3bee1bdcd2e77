package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.renvonex.app.data.ModeloDeLosTruequesDelPerfil
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.nombreVerificadoDe
import com.renvonex.app.ui.screens.red.RedScreenState
import kotlinx.coroutines.CoroutineScope

// The pieces of another person's profile (route provider_profile/{userId}, ProfileContent) that the
// tree names but doesn't hold, written from their callers.

/** The verified name of [profileId] ("Verificado como ..."), or null: [nombreVerificadoDe]. */
internal suspend fun cargarNombreVerificado(profileId: String): String? = nombreVerificadoDe(profileId)

/**
 * Loads [profileId]'s public profile, active services, photos, review count and rating
 * (the restored [ProfileViewedCoroutine], which launches [ProfileLoadCoroutine2] on [scope]; the first load of someone
 * else's profile, the refresh key still 0, also counts a view by [viewerId]).
 */
internal suspend fun cargarPerfil(
    isOwnProfile: Boolean,
    profileId: String,
    scope: CoroutineScope,
    viewerId: String,
    refreshKey: MutableState<Int>,
    profile: MutableState<Profile?>,
    services: MutableState<List<Service>>,
    photos: MutableState<List<String>>,
    reviewsCount: MutableState<Int>,
    rating: MutableState<Double>,
    loading: MutableState<Boolean>,
) {
    // The restored LaunchedEffect block ProfileViewedCoroutine does it: it never suspends.
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        ProfileViewedCoroutine(isOwnProfile, profileId, scope, viewerId, refreshKey, profile, services, photos, reviewsCount, rating, loading, null).invoke(scope, c)
    }
}

/** The profile's top bar: back, and on someone else's profile the report action. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfileTopBar(navController: NavHostController, isOwnProfile: Boolean, showReportDialog: MutableState<Boolean>) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
            }
        },
        actions = {
            if (!isOwnProfile) {
                IconButton(onClick = { showReportDialog.value = true }) {
                    Icon(Icons.Filled.Flag, contentDescription = "Reportar")
                }
            }
        },
    )
}

/**
 * The list of the profile: the person (photo, name, verified name, bio, canton), the stats (rating,
 * reviews, which open the ratings, and services, which open the services sheet), a message button
 * on someone else's profile, the services and the photos. The states are ProfileContent's (their
 * values: the profile, the verified name, the services, the rating, the photos, the review count,
 * the sheet flag).
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun OtherProfileListContent(
    headerState: MutableState<*>,
    userId: String,
    isOwnProfile: Boolean,
    navController: NavController,
    viewerId: String,
    redState: RedScreenState,
    userState: MutableState<*>,
    postsState: MutableState<*>,
    tradesState: MutableState<*>,
    portfolioState: MutableState<*>,
    tradesModel: ModeloDeLosTruequesDelPerfil,
    reviewsState: MutableState<*>,
    context: Context,
    dialogState: MutableState<*>,
): LazyListScope.() -> Unit = {
    val profile = headerState.value as Profile?
    @Suppress("UNCHECKED_CAST") val services = postsState.value as List<Service>
    val rating = tradesState.value as Double
    @Suppress("UNCHECKED_CAST") val photos = portfolioState.value as List<String>
    val reviewsCount = reviewsState.value as Int
    @Suppress("UNCHECKED_CAST") val sheetOpen = dialogState as MutableState<Boolean>
    // The photo, then the restored head item ProfileContentItem: the name, the verified name, the
    // header's actions ("Escribir" on someone else's profile), the badges, the network's cards (a
    // signed-in viewer on someone else's profile), the bio or summary, the coverage, the canton and
    // the ServicesSection kind 0 badges in a flow row.
    profile?.avatarUrl?.let { url ->
        item(key = "perfil.foto") {
            Column(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                AsyncImage(url, contentDescription = null, modifier = Modifier.size(88.dp).clip(CircleShape), contentScale = ContentScale.Crop)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    item(
        key = "perfil.cabecera",
        content = i0.slot<@Composable LazyItemScope.() -> Unit>(
            s1.b_2(
                ProfileContentItem(
                    userId, isOwnProfile, navController, viewerId, redState,
                    headerState as MutableState<Profile?>, userState as MutableState<String?>, postsState as MutableState<List<Service>>,
                ),
                true, -1930389511,
            )
        ),
    )
    item(key = "perfil.numeros") {
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            LabeledValue("Calificación", if (reviewsCount > 0) String.format("%.1f", rating) else "—")
            LabeledValue("Reseñas", reviewsCount.toString()) { navController.navigate("calificaciones/$userId") }
            LabeledValue("Servicios", services.size.toString()) { sheetOpen.value = true }
        }
    }
    items(services, key = { "servicio." + it.id }) { service -> ServiceLine(service, ProfileActionRunner(service, navController, userId, headerState, sheetOpen, 7)) }
    if (photos.isNotEmpty()) {
        item(key = "perfil.fotos") {
            Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                photos.take(3).forEach { url ->
                    AsyncImage(url, contentDescription = null, modifier = Modifier.weight(1f).size(100.dp).clip(RoundedCornerShape(10.dp)), contentScale = ContentScale.Crop)
                }
            }
        }
    }
}

/** One service: its title, and its price when it has one; a tap runs [onClick]. */
@Composable
private fun ServiceLine(service: Service, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 10.dp)) {
        Text(service.title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        service.priceFrom?.let { Text("Desde ₡$it", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant) }
    }
}

/**
 * The services sheet of the profile: the person's services; one closes the sheet and opens its chat with the person,
 * a first message in the field (ProfileActionRunner's service kind).
 */
@Composable
internal fun TradesSheetContent(
    profile: MutableState<Profile?>,
    trades: MutableState<List<Service>>,
    navController: NavHostController,
    profileId: String,
    showTradesSheet: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        Text(
            "Servicios de ${profile.value?.fullName ?: "esta persona"}",
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            fontSize = 17.sp, fontWeight = FontWeight.Bold,
        )
        trades.value.forEach { service ->
            ServiceLine(service, ProfileActionRunner(service, navController, profileId, profile, showTradesSheet, 7))
        }
    }
}
