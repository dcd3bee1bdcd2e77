/*
 * Shows a progress spinner in ReceiptConfig.colorPink while a Coil subcompose image loads.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Progress indicator shown while an image is loading.
 */
object LoadingImagePlaceholder {

    /**
     * Both parameters go unused; they only fit the loading slot's shape.
     */
    @Composable
    fun invoke(subcomposeAsyncImageScope: SubcomposeAsyncImageScope, loading: AsyncImagePainter.State.Loading) {
        CircularProgressIndicator(color = ReceiptConfig.colorPink)
    }
}
