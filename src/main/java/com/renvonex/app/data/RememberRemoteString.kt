package com.renvonex.app.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun rememberRemoteString(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

/** [config]'s state as a Compose State, so a read of one of its flags recomposes (and can key an effect) when it changes. */
@Composable
fun rememberRemoteConfigState(config: RemoteConfig): State<RemoteConfig.State> = config.state.collectAsState()
