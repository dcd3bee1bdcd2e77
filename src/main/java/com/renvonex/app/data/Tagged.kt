package com.renvonex.app.data

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** [modifier] tagged for tests as [prefix] followed by [id] (e.g. "lugar.distrito." + the district's code). */
fun tagged(prefix: String, id: String, modifier: Modifier): Modifier = modifier.testTag(prefix + id)
