/*
 * Fetches the home view model's solicitudes with every column selected.
 */
package com.renvonex.app.viewmodel

import io.github.jan.supabase.postgrest.query.Columns

suspend fun HomeColumnsCoroutine(viewModel: HomeViewModel) = viewModel.fetchSolicitudes(Columns.ALL.value)
