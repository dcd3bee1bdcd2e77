/*
 * Connects the user with a scanned or typed code. A signed-out user has the code saved in shared
 * preferences and is sent to login. A signed-in user has the code sent to the server, and the
 * reply is written into the caller's result or error state.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context

import com.renvonex.app.data.EscaneoSalida
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase1Api
import com.renvonex.app.data.TextosDeRedFase1
import com.renvonex.app.data.supabase

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import io.github.jan.supabase.auth.auth

import session.pendingConnectionSince

suspend fun connectWithCodeAction(
    context: Context,
    code: String,
    navController: NavController,
    loadingState: MutableState<Boolean>,
    resultadoState: MutableState<EscaneoSalida?>,
    errorState: MutableState<String?>,
) {
    // runCatching turns any failure while reading the session into null, so an error in the auth
    // client is handled the same as being signed out.
    val loggedIn =
        runCatching {
            supabase
                .auth
                .currentUserOrNull()
                ?.id
        }.getOrNull()
    if (loggedIn == null) {
        // The code is kept under pending_connection_code in renvonex_prefs, using private mode 0,
        // so it is still there after login; apply writes it asynchronously.
        context
            .applicationContext
            .getSharedPreferences("renvonex_prefs", 0)
            .edit()
            .putString("pending_connection_code", code)
            .apply()
        // Records when the connection was left pending, in epoch milliseconds.
        pendingConnectionSince.value = System.currentTimeMillis()
        // launchSingleTop keeps a second login screen from being stacked if login is already on
        // top.
        navController.navigate("login") {
            launchSingleTop = true
        }
    } else {
        val respuesta: RedDeConfianza.Respuesta = RedFase1Api.conectarConCodigo(codigo = code)
        loadingState.value = false
        // Any reply other than Ok leaves json null and goes to the error branch, so
        // avisoDeConectar can receive null. An Ok reply also needs a true "ok" field to count as
        // success.
        val json = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
        if (json != null && LeerRed.si(json, "ok") == true) {
            resultadoState.value =
                TextosDeRedFase1.escaneoSalida(json)
        } else {
            errorState.value =
                TextosDeRedFase1.avisoDeConectar(json)
        }
    }
}
