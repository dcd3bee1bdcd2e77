/*
 * Copies the profile form's current values and starts saveProfileRoutine on the view model's
 * scope. SaveProfileAction wraps that call as a suspend lambda, so a launcher can run it like a
 * coroutine block. The save itself runs in a separately launched coroutine, so invoke returns as
 * soon as it has launched and not when the save finishes.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.t_2
import com.renvonex.app.ui.screens.chat.ChatNavigationAction3
import com.renvonex.app.viewmodel.ProfileViewModel
import com.renvonex.app.viewmodel.saveProfileRoutine
import kotlinx.coroutines.launch
import u1.c
import androidx.compose.runtime.snapshots.SnapshotStateList
import u1.r_2

private fun saveProfileAction(
    viewModel: ProfileViewModel,
    userId: String,
    fusedLocationClient: SnapshotStateList<String>,
    fullName: MutableState<String>,
    bio: MutableState<String>,
    category: MutableState<String>,
    canton: MutableState<String>,
    sinpeNumber: MutableState<String>,
    includeLocation: MutableState<Boolean>,
    showAvailableExternally: MutableState<Boolean>,
    navController: t_2,
    saveMessage: MutableState<Any?>,
) {
    // The states are read before launching, so edits made while the save is running do not change
    // what is sent.
    val name = fullName.value
    val b = bio.value
    val cat = category.value
    val cant = canton.value
    val sinpe = sinpeNumber.value
    val savedLoc = r_2.e(fusedLocationClient).c
    // With includeLocation off, both the location and the availability flag go to the routine as
    // null. With it on, the location is the value read from fusedLocationClient just above.
    val location = if (includeLocation.value) savedLoc else null
    val isAv = if (includeLocation.value) showAvailableExternally.value else null
    // This object is passed to the routine as onSaved and is built from navController and
    // saveMessage.
    val nav = ChatNavigationAction3(navController, saveMessage, 5)
    // The coroutine belongs to viewModelScope rather than to the caller's scope, so it is
    // cancelled when the view model is cleared and not when the caller's scope ends.
    viewModel.viewModelScope.launch {
        saveProfileRoutine(
            profileViewModel = viewModel,
            rawName = name,
            rawSinpeNumber = sinpe,
            cantons = location,
            canton = cant,
            userId = userId,
            onSaved = nav,
            bio = b,
            category = cat,
            isRemote = isAv,
        )
    }
}

/**
 * [saveProfileAction] as the launch block LoadAndLaunchAction builds: its values in the same order, then the restored
 * continuation slot.
 */
class SaveProfileAction(
    private val viewModel: ProfileViewModel,
    private val userId: String,
    private val fusedLocationClient: SnapshotStateList<String>,
    private val fullName: MutableState<String>,
    private val bio: MutableState<String>,
    private val category: MutableState<String>,
    private val canton: MutableState<String>,
    private val sinpeNumber: MutableState<String>,
    private val includeLocation: MutableState<Boolean>,
    private val showAvailableExternally: MutableState<Boolean>,
    private val navController: t_2,
    private val saveMessage: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The received scope is ignored and nothing here suspends. The completion constructor argument
     * is not stored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveProfileAction(
        viewModel, userId, fusedLocationClient, fullName, bio, category, canton, sinpeNumber, includeLocation,
        showAvailableExternally, navController, saveMessage,
    )
}
