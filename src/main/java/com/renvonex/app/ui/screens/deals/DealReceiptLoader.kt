/*
 * Builds the receipt state for one deal. It refreshes the session, loads the deal row, asks a
 * database function for the provider's tax data and then fetches both display names. The steps run
 * in order inside one try. A missing deal or any failure ends as an error state, while
 * cancellation is rethrown.
 */
package com.renvonex.app.ui.screens.deals

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.TaxRegime
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/** Carga los datos del comprobante de un trato. */
internal suspend fun DealReceiptLoader(dealId: String): DealUiState =
    try {
        // The session is refreshed before the first query, so every request below runs after it.
        SessionReconciler.ensureFresh()
        // Only the first row matching the id is used. If no row matches, the not-found error is
        // returned straight out of the function.
        val deal = supabase.postgrest["deals"]
            .select(Columns.ALL) { filter { eq("id", dealId) } }
            .decodeList<Deal>()
            .firstOrNull()
            ?: return DealErrorState("No se encontró el trato.")
        val providerId = deal.effectiveProviderId
        val clientId = deal.effectiveClientId
        // Un fallo de la consulta fiscal no impide emitir el comprobante.
        val fiscalResult = runCatching {
            // The deal id is sent in lower case as the function's only parameter.
            supabase.postgrest.rpc(
                "get_receipt_tax_info",
                buildJsonObject { put("p_deal_id", dealId.lowercase()) },
            ).decodeList<ReceiptTaxInfo>().firstOrNull()
        }
        val fiscal = fiscalResult.getOrNull()
        // A failed call gives Unavailable, and no row or a blank cedula gives NotDeclared. A
        // non-blank cedula gives Declared even when no regime came back.
        val taxStatus = when {
            fiscalResult.isFailure -> ProviderFiscalStatus.Unavailable
            !fiscal?.providerCedula.isNullOrBlank() ->
                ProviderFiscalStatus.Declared(fiscal?.providerRegime?.let { TaxRegime.from(it) })
            else -> ProviderFiscalStatus.NotDeclared
        }
        // A null name falls back to a generic role label, so the receipt always carries both
        // names.
        val providerName = fetchDisplayName(providerId) ?: "Proveedor"
        val clientName = fetchDisplayName(clientId) ?: "Cliente"
        // Hyphens are removed before eight characters are taken, so an id that starts
        // a1b2-c3d4-e5f6 gives A1B2C3D4.
        val shortId = deal.id.replace("-", "").take(8).uppercase()
        // A null or blank completion time shows a dash. A value that fails to parse as an offset
        // date-time is shown as it came.
        val completedAt = deal.completedAt?.takeIf { it.isNotBlank() }?.let {
            try {
                OffsetDateTime.parse(it).format(
                    DateTimeFormatter.ofPattern("d 'de' MMMM 'de' yyyy, h:mm a", Locale("es", "CR"))
                )
            } catch (e: Exception) {
                it
            }
        } ?: "—"
        // A missing price becomes 0.0, and the legal note is derived from the tax status worked
        // out above.
        DealReadyState(
            ReceiptData(
                shortId = shortId,
                fullId = deal.id,
                serviceDescription = deal.description,
                amount = deal.price ?: 0.0,
                dateLabel = completedAt,
                providerName = providerName,
                providerCedula = fiscal?.providerCedula,
                providerRegime = fiscal?.providerRegime?.let { TaxRegime.from(it) },
                clientName = clientName,
                avisoLegal = fiscalNote(taxStatus),
            )
        )
    } catch (e: CancellationException) {
        // This is rethrown so coroutine cancellation still propagates instead of turning into the
        // error state below.
        throw e
    } catch (e: Exception) {
        DealErrorState("No se pudo cargar el comprobante. Intentá de nuevo.")
    }
