package com.renvonex.app.viewmodel

import io.github.jan.supabase.postgrest.query.Columns

/**
 * Carga los tratos del usuario pidiendo todas las columnas.
 */
suspend fun fetchUserDealsAction(viewModel: HomeViewModel, userId: String) =
    LoadSolicitudesCoroutine.fetchSolicitudes(viewModel, userId, Columns.ALL)
