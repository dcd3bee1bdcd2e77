/*
 * Shows an offline notice while the system's default network is down, and nothing while it is up.
 * A remembered state starts at true, so nothing shows before the first check. A DisposableEffect
 * keyed on the context reads connectivity once, then keeps the state current through a
 * default-network callback. On dispose it unregisters that callback, but only if registering it
 * succeeded.
 */
package com.renvonex.app.ui.components

import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.remoteString
import theme.CamaronColors

/**
 * A strip that says the device is offline; nothing while it is connected. It follows the system's
 * default network. Written from its caller (the chat list, under its tabs).
 */
@Composable
fun ConnectivityBanner() {
    val context = LocalContext.current
    val online = remember { mutableStateOf(true) }
    DisposableEffect(context) {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        fun connected(): Boolean = cm?.activeNetworkInfo?.isConnected == true
        // A device with no ConnectivityManager counts as online, so the notice never appears
        // there.
        online.value = cm == null || connected()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { online.value = true }
            // A loss rechecks the active network instead of setting false, so losing one network
            // while another is still connected keeps the notice hidden.
            override fun onLost(network: Network) { online.value = connected() }
        }
        // A failed registration is swallowed: the first reading then stays until the effect
        // restarts, and the flag skips unregistering a callback that was never registered.
        val registered = cm != null && runCatching { cm.registerDefaultNetworkCallback(callback) }.isSuccess
        onDispose { if (registered) runCatching { cm?.unregisterNetworkCallback(callback) } }
    }
    if (!online.value) {
        Text(
            text = remoteString("Sin conexión"),
            modifier = Modifier
                .fillMaxWidth()
                .background(CamaronColors.Notice.copy(alpha = 0.08f))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = CamaronColors.Notice,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
