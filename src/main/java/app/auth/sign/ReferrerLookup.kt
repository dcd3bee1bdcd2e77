/*
 * Runs one of two lookups keyed by a code and writes the results into caller-supplied state
 * holders. Mode 0 fetches a referral preview, and any other mode fetches public and private
 * details and a signed photo.
 */
package app.auth.sign

import com.renvonex.app.data.DetallesPublicos
import com.renvonex.app.data.SytetoRed
import k1.c1

class ReferrerLookup(
    private val mode: Int,
    private val code: String,
    private val nameState: c1<Any?>?,
    private val detailsState: c1<Any?>,
    private val privateState: c1<Any?>,
    private val photoState: c1<Any?>,
) {
    // Mode 0 checks a referral code; any other mode loads public details, private data and the signed photo.
    suspend fun run() {
        if (mode == 0) lookupPreview() else loadDetails()
    }

    private suspend fun lookupPreview() {
        val row = fetchReferrerPreview(code)
        // A row with a null or empty name counts as not found, just like a missing row.
        if (row == null || row.full_name.isNullOrEmpty()) {
            photoState.value = "C\u00f3digo no encontrado. Verific\u00e1 que sea correcto."
        } else {
            nameState?.value = row.full_name
            detailsState.value = row.avatar_url
            privateState.value = false
        }
    }

    private suspend fun loadDetails() {
        detailsState.value = SytetoRed.detalles(code)
        privateState.value = SytetoRed.privado(code)
        // This reads back the details stored two lines above, so it depends on that order. When
        // there are no details or no photo URL, the photo state becomes null and no signing call
        // is made.
        photoState.value = (detailsState.value as DetallesPublicos?)?.fotoUrl?.let { raw ->
            SytetoRed.firmarFoto(raw)
        }
    }
}
