/*
 * Serves as a two-mode effect callback whose secondary constructors fix the mode and place their
 * values into generic fields. Mode 0 adds a ChatLifecycleObserver for the solicitud and user to
 * the owner's lifecycle and returns a DisposableEffectResult that removes it. Mode 1 hides the
 * offer sheet, reloads the user's solicitudes and opens the detail route of the new solicitud.
 */
package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.ui.screens.chat.ChatLifecycleObserver

/**
 * What workId, target, context and state hold depends on mode; invoke casts them to the types its
 * constructor supplied, so a mismatched mode throws ClassCastException.
 */
internal class SolicitudEffectCallback(
    private val mode: Int,
    private val workId: String,
    private val target: Any,
    private val context: Any,
    private val state: Any,
) : (Any?) -> Any {
    constructor(
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
        model: SolicitudProcessViewModel,
        solicitudId: String,
        userId: String,
    ) : this(0, solicitudId, lifecycleOwner, model, userId)

    constructor(
        recordModel: com.renvonex.app.viewmodel.SolicitudesViewModel,
        currentUserId: String,
        navController: androidx.navigation.NavController,
        showOfferSheet: androidx.compose.runtime.MutableState<Boolean>,
    ) : this(1, currentUserId, recordModel, navController, showOfferSheet)

    /**
     * Mode 0 ignores p1; mode 1 needs it to be the new solicitud id as a String.
     */
    override fun invoke(p1: Any?): Any = when (mode) {
        0 -> {
            val lifecycleOwner = target as androidx.lifecycle.LifecycleOwner
            val model = context as SolicitudProcessViewModel
            val observer = ChatLifecycleObserver(
                viewModel = model,
                solicitudId = workId,
                userId = state as String,
            )
            lifecycleOwner.lifecycle.addObserver(observer)
            object : androidx.compose.runtime.DisposableEffectResult {
                override fun dispose() {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
        else -> {
            val recordModel = target as com.renvonex.app.viewmodel.SolicitudesViewModel
            val navController = context as androidx.navigation.NavController
            val showOfferSheet = state as androidx.compose.runtime.MutableState<Boolean>
            val newId = p1 as String
            showOfferSheet.value = false
            // In mode 1 workId holds the current user id, not a solicitud id.
            recordModel.loadForUser(workId)
            // For example, newId "abc" navigates to "solicitud_detail/abc".
            navController.navigate("solicitud_detail/" + newId)
            Unit
        }
    }
}
