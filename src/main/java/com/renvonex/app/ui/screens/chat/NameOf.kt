package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.Composable
import com.renvonex.app.data.rememberRemoteString

/** The payment sheet's and deal buttons' name for the remotely overridable text whose key is [key]. */
@Composable
internal fun nameOf(key: String): String = rememberRemoteString(key)
