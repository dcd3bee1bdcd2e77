// coil-compose SubcomposeAsyncImage with a plain JVM name, for SingletonSubcomposeAsyncImageKt.java (the street's avatar photo).
@file:JvmName("BarrioCoilImages")
@file:Suppress("UNCHECKED_CAST")

package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/** coil SubcomposeAsyncImage(model, contentDescription, modifier, loading, error, contentScale); the slots are composable lambdas. */
@Composable
@JvmName("subcomposeAsyncImage")
fun barrioSubcomposeAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, loading: Any?, error: Any?, contentScale: ContentScale) {
    SubcomposeAsyncImage(
        model, contentDescription, modifier,
        loading = slot(loading),
        error = slot(error),
        contentScale = contentScale,
    )
}

/**
 * A slot as the restored street passes it: a ComposableLambda (s1.c_2.f) is called through its own invoke (a cast to a
 * Kotlin function type checks the arity, which a ComposableLambda doesn't report as 4, and fails); else the plain form.
 */
private fun <S> slot(content: Any?): (@Composable SubcomposeAsyncImageScope.(S) -> Unit)? = when (content) {
    null -> null
    is ComposableLambda -> { state -> content.invoke(this, state, currentComposer, 0) }
    else -> content as @Composable SubcomposeAsyncImageScope.(S) -> Unit
}
