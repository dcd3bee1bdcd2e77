/*
 * Loads the tax_profiles rows matching user_id through Supabase Postgrest and uses only the first
 * one. Any failure while fetching or decoding is absorbed by runCatching and handled like a
 * missing row, so no state changes. Nullable fields copied with let overwrite a state only when
 * non-null, so the state keeps its prior value otherwise. The nullable mirrors, the verification
 * status and the reject reason are always assigned, even when null.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.model.TaxVerificationStatus
import io.github.jan.supabase.postgrest.postgrest

/**
 * Loads the user's own `tax_profiles` row and copies its values into the
 * given states. Does nothing for a blank user id or when no row is found.
 */
suspend fun TaxProfileLoader(userId: String, profileFound: MutableState<Boolean>, cedula: MutableState<String>, cedulaType: MutableState<String>, cedulaOrNull: MutableState<String?>, cedulaTypeOrNull: MutableState<String?>, regime: MutableState<String>, activityName: MutableState<String>, activityCode: MutableState<String?>, businessName: MutableState<String>, fiscalEmail: MutableState<String>, verificationStatus: MutableState<TaxVerificationStatus?>, rejectReason: MutableState<String?>, receiptEnabled: MutableState<Boolean>) {
    // A blank id returns before any network call.
    if (userId.isBlank()) return
    runCatching {
        getSupabase().postgrest["tax_profiles"]
            .select { filter { eq("user_id", userId) } }
            .decodeList<TaxProfileRow>()
            .firstOrNull()
    }.getOrNull()?.let { own ->
        profileFound.value = true
        own.cedula?.let { cedula.value = it }
        own.cedulaType?.let { cedulaType.value = it }
        // Unlike cedula above, these two mirror the column exactly, so a null column sets them to
        // null.
        cedulaOrNull.value = own.cedula
        cedulaTypeOrNull.value = own.cedulaType
        own.regime?.let { regime.value = it }
        own.activityName?.let { activityName.value = it }
        own.activityCode?.let { activityCode.value = it }
        own.businessName?.let { businessName.value = it }
        own.fiscalEmail?.let { fiscalEmail.value = it }
        // The raw column value goes through TaxVerificationStatus.from on every load, replacing
        // any earlier status.
        verificationStatus.value = TaxVerificationStatus.from(own.verificationStatus)
        rejectReason.value = own.rejectReason
        own.receiptEnabled?.let { receiptEnabled.value = it }
    }
}
