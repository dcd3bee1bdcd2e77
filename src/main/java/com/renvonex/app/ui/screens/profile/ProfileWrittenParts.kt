package com.renvonex.app.ui.screens.profile

import android.content.SharedPreferences
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.DespuesDeDidit
import com.renvonex.app.data.PedidoDeTarjeta
import com.renvonex.app.data.PedirPagosConTarjeta
import com.renvonex.app.data.model.agruparMiles

// Written from their callers: the tree holds no body for these.

/** The head of a fiscal summary card (FiscalCardContent): the title in the card's color, the line under it. */
@Composable
fun tarjetaResumen(color: Color, title: String?, subtitle: String) {
    if (title != null) Text(title, color = color, fontSize = 17.sp, fontWeight = FontWeight.Bold)
    Text(subtitle, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f), fontSize = 13.sp)
}

/** Rereads the fiscal state without the just-registered mark (FiscalInscriptionAction's other modes). */
internal suspend fun refreshFiscalProfile(status: MutableState<PerfilFiscalEstado>, errors: MutableState<List<String>>) {
    status.value = FiscalRepository.loadProfileState(false)
    errors.value = emptyList()
}

/** Marks the after-Didit card as touched for [userId], as DespuesDeDiditSection's marcar does. */
internal fun storeSeal(preferences: SharedPreferences, userId: String, sealState: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    (sealState as MutableState<Any?>).value = true
    preferences.edit().putBoolean(DespuesDeDidit.clave(userId), true).apply()
}

/**
 * Asks for card payments (TarjetaSection's "Pedir pagos con tarjeta"): rpc `pedir_pagos_con_tarjeta`, as
 * PedidoTarjetaLoader calls it. Answers the request's date, null on any failure.
 */
internal suspend fun PedirPagosConTarjeta.solicitarActivacion(): String? {
    // The restored PedidoTarjetaLoader (StartLoadingAction variant 0) does the call.
    val pedido = androidx.compose.runtime.mutableStateOf<PedidoDeTarjeta?>(null)
    kotlinx.coroutines.coroutineScope { PedidoTarjetaLoader(pedido, androidx.compose.runtime.mutableStateOf(false), androidx.compose.runtime.mutableStateOf(true))(this) }
    return pedido.value?.pedidoAt
}

/** An amount in whole colones with the thousands grouped, without the sign (ProfileSummaryItem prefixes "₡"). */
fun formatAmount(amount: Double): String = agruparMiles(Math.round(amount))

/** Saves the fiscal profile's receipts switch (saveReceiptPreference): the restored [TaxProfileSuspendLambda] past kind 0. */
internal suspend fun updateReceiptPreference(enabled: Boolean, userId: String) {
    kotlinx.coroutines.coroutineScope { TaxProfileSuspendLambda(enabled, userId, 1)(this) }
}

/** An entry of a profile list keyed by [key] (ProfileActionLambda2 kind 11, the list's item key). */
class ProfileListEntry(val key: String)
