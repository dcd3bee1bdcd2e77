// coil-compose SubcomposeAsyncImage with a plain JVM name, for SingletonSubcomposeAsyncImageKt.java (the street's avatar photo).
@file:JvmName("BarrioCoilImages")
@file:Suppress("UNCHECKED_CAST")

package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/** coil SubcomposeAsyncImage(model, contentDescription, modifier, loading, error, contentScale); the slots are composable lambdas. */
@Composable
@JvmName("subcomposeAsyncImage")
fun barrioSubcomposeAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, loading: Any?, error: Any?, contentScale: ContentScale) {
    SubcomposeAsyncImage(
        model, contentDescription, modifier,
        loading = loading as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?,
        error = error as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?,
        contentScale = contentScale,
    )
}
