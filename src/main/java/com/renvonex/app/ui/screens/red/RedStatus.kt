package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the network is working on something; the home header shows [Loader] beside its zone button meanwhile. */
object RedStatus {
    @JvmField
    val loading = MutableStateFlow(false)
}

/** The home header's small spinner while [RedStatus.loading]; a tap runs [onClick]. */
@Composable
fun Loader(onClick: () -> Any?) {
    CircularProgressIndicator(Modifier.size(20.dp).clickable { onClick() }, strokeWidth = 2.dp)
}
