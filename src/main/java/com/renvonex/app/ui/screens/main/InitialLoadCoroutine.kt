/*
 * Four composables each launch a one-shot load into caller-owned state: the onboarding tour flag
 * after login, the district index, the album Rive file and any pending rating. Only the tour
 * loader depends on the session; the other three start as soon as they enter composition.
 */
package com.renvonex.app.ui.screens.main

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.rive.runtime.kotlin.core.File
import com.renvonex.app.data.AlmacenDeDistritos
import com.renvonex.app.data.IndiceDeDistritos
import com.renvonex.app.data.PaquetesRive
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.ui.screens.reviews.PendingRating
import com.renvonex.app.ui.screens.reviews.fetchPendingRating
import kotlinx.coroutines.delay

@Composable
internal fun InitialLoadCoroutine(sessionState: State<AuthState>, context: Context, showTour: MutableState<Boolean>) {
    // Reruns whenever the user id changes; with no user nothing happens, and showTour is only ever
    // set to true here, never back to false.
    LaunchedEffect(sessionState.value.userId) {
        if (sessionState.value.userId != null) {
            val prefs = context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
            // A missing key reads as false, so the tour shows until something stores tour_seen;
            // this effect only reads the flag.
            val shown = prefs.getBoolean("tour_seen", false)
            if (!shown) { delay(1400); showTour.value = true }
        }
    }
}

@Composable
internal fun DistrictIndexLoader(context: Context, districtIndex: MutableState<IndiceDeDistritos?>) {
    // Keyed on Unit, so it runs once per entry into composition, regardless of login changes.
    LaunchedEffect(Unit) {
        districtIndex.value = AlmacenDeDistritos.indice(context)
    }
}

@Composable
internal fun AlbumFileLoader(context: Context, albumFile: MutableState<File?>) {
    LaunchedEffect(Unit) {
        // The startup call runs before the lookup of the album file, in this order on each launch.
        PaquetesRive.arrancar(context)
        albumFile.value = PaquetesRive.archivoEnLaApp("album")
    }
}

@Composable
internal fun PendingRatingLoader(context: Context, pendingRating: MutableState<PendingRating?>) {
    LaunchedEffect(Unit) {
        pendingRating.value = fetchPendingRating(context)
    }
}
