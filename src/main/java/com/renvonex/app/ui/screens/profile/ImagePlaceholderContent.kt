package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Loading slot of a `SubcomposeAsyncImage`: shows [placeholder] while the
 * image is still loading.
 */
@Composable
internal fun SubcomposeAsyncImageScope.ImagePlaceholderContent(
    loading: AsyncImagePainter.State.Loading,
    placeholder: @Composable () -> Unit,
) {
    // The output does not depend on the loading state, so the same placeholder shows throughout
    // loading.
    placeholder()
}
