@file:JvmName("CoilImages")

package com.renvonex.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

// coil-compose AsyncImage(model, contentDescription, modifier, contentScale) with a plain JVM name, for
// SingletonAsyncImageKt.java (the real facade's AsyncImage-gl8XCv8 can't be named from Kotlin or Java source).
@Composable
@JvmName("asyncImage")
fun coilAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?) {
    AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
}
