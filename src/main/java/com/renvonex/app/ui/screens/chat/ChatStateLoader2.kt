/*
 * Runs one suspending load chosen by kind and writes its result into the estado Compose state, so
 * an instance can be passed wherever a suspend (CoroutineScope) -> Unit block is expected. Every
 * branch reads the single clave key, and most assert it is non-null, so a null key throws there.
 * Kind 7 is the only branch that writes to nombre as well, and it is the kind the secondary
 * constructor builds.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.CuentasDeSoporte
import com.renvonex.app.data.IdentidadDelHome
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.TratoDelPapel
import com.renvonex.app.data.fetchMiSinpe
import com.renvonex.app.ui.screens.deals.DealReceiptLoader
import com.renvonex.app.ui.screens.deals.DealReceiptLoading
import com.renvonex.app.ui.screens.home.IdentidadDelHomeLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.auth.sign.fetchReferrerPreview

/* Cargas en segundo plano que dejan su resultado en [estado]; [kind] elige
   cuál. La 7 además escribe el nombre en [nombre]. */
class ChatStateLoader2(
    val kind: Int,
    val clave: String?,
    val estado: MutableState<Any?>,
    val nombre: MutableState<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The parameter order differs from the primary constructor, since nombre comes before estado
     * here.
     */
    constructor(clave: String?, nombre: MutableState<Any?>, estado: MutableState<Any?>) :
        this(7, clave, estado, nombre)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> estado.value = CuentasDeSoporte.contiene(clave!!)
            1 -> estado.value = TratoDelPapel.sinpeParaPagar(clave!!)
            2 -> {
                // A null key clears the state instead of keeping an older value.
                if (clave == null) {
                    estado.value = null
                    return
                }
                estado.value = SytetoRed.delTrato(clave)?.solicitudId
            }
            // Si no llega el trato, se queda el que ya estaba.
            3 -> estado.value = SytetoRed.delTrato(clave!!) ?: estado.value
            4 -> {
                // A blank key returns before fetching, so estado keeps whatever it held.
                if (clave!!.isBlank()) return
                estado.value = fetchMiSinpe(clave)
            }
            5 -> {
                // The loading marker is set before switching to IO, so it is visible while
                // DealReceiptLoader runs.
                estado.value = DealReceiptLoading
                estado.value = withContext(Dispatchers.IO) { DealReceiptLoader(clave!!) }
            }
            6 -> {
                // Resetting first means a blank key leaves this default rather than the previous
                // identity.
                estado.value = IdentidadDelHome()
                if (clave!!.isBlank()) return
                estado.value = coroutineScope(IdentidadDelHomeLoader(clave))
            }
            7 -> {
                if (clave == null) return
                val row = fetchReferrerPreview(clave)
                // Both states change only for a non-empty name, and nombre must be non-null here
                // or this throws.
                if (row != null && !row.full_name.isNullOrEmpty()) {
                    nombre!!.value = row.full_name
                    estado.value = row.avatar_url
                }
            }
            else -> estado.value = SytetoRed.firmarFoto(clave!!)
        }
    }
}
