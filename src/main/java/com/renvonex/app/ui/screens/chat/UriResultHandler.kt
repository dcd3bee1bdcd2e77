/*
 * Handles URIs returned from pickers: one uploads a file to the current deal, the other loads a
 * receipt image. Both launch in the view model's scope and are skipped when no app context is
 * available.
 */
package com.renvonex.app.ui.screens.chat

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.getSupabaseAppContext
import kotlinx.coroutines.launch

// Uploads a file picked for the current deal, unless an upload is already running
private fun DealUriResultHandler(viewModel: PapelDelTratoViewModel, uri: Uri,) {
    val deal = viewModel.state.value.deal ?: return
    val context = getSupabaseAppContext() ?: return
    // This is read once before launching, so two picks in quick succession can both pass.
    if (!viewModel.state.value.isUploading) {
        viewModel.viewModelScope.launch { viewModel.uploadDealFile(deal, context, uri) }
    }
}

private fun UriResultHandler(viewModel: PapelDelTratoViewModel, uri: Uri,) {
    getSupabaseAppContext()?.let { viewModel.viewModelScope.launch { ReceiptImageLoader(viewModel, uri, it).load() } }
}
