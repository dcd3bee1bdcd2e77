/*
 * Sends a recommendation with the trimmed query and turns the response into an optional notice and
 * a close flag. Loading ends, and any notice shows as a long Toast. Then either onConfirm and
 * onClose run, or a successful answer patches the cached quota object so its counters change
 * without reloading.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase3Api
import com.renvonex.app.data.ResultadoDeAccionRed
import com.renvonex.app.data.TextosDeRedFase3
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Recomienda y actualiza cupos optimistas (contador al instante). */
internal suspend fun RecomendacionJob(
    sessionToken: String,
    region: String,
    tipo: String,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
    queryState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    appContext: Context,
    cuposState: MutableState<JsonObject?>,
) {
    val r = RedFase3Api.recomendar(
        sessionToken, region, tipo, queryState.value.trim(),
    )
    // A non-Ok response gives null json, which skips the quota patch.
    val json = (r as? RedDeConfianza.Respuesta.Ok)?.json
    val out: ResultadoDeAccionRed = TextosDeRedFase3.resultadoDeAccion(json)
    loadingState.value = false
    out.aviso?.let { Toast.makeText(appContext, it, Toast.LENGTH_LONG).show() }
    if (out.cierraHoja == true) { onConfirm(); onClose() }
    else if (json != null) {
        // If no quotas are cached, the value stays null.
        cuposState.value = cuposState.value?.let { c ->
            // Backend manda { cupo: {...una categoría...} }. Hay que mergear
            // ese parche en el objeto que vive en c["categorias"].
            val cupoNuevo = LeerRed.objeto(json, "cupo")
            val cat = cupoNuevo?.let { LeerRed.texto(it, "categoria") }
            // Without a cupo object naming its categoria, the cache is left unchanged.
            if (cupoNuevo == null || cat == null) c else {
                val nuevaCats = LeerRed.lista(c, "categorias").map { el ->
                    val o = el as JsonObject
                    if (LeerRed.texto(o, "categoria") != cat) o else {
                        // Missing counts fall back to the old entry, then 0. For example, usadas 3
                        // over total 5 gives quedan 2 and disponible true, while usadas 6 gives
                        // quedan 0 and disponible false.
                        val usadas = LeerRed.entero(cupoNuevo, "usadas")
                            ?: LeerRed.entero(o, "usadas")
                            ?: 0
                        val total = LeerRed.entero(cupoNuevo, "total")
                            ?: LeerRed.entero(o, "total")
                            ?: 0
                        buildJsonObject {
                            // Old keys go in first so the puts below override them.
                            o.forEach { (k, v) -> put(k, v) }
                            put("usadas", usadas)
                            put("total", total)
                            put("quedan", (total - usadas).coerceAtLeast(0))
                            put("disponible", usadas < total)
                        }
                    }
                }
                // Only categorias is replaced, and every other top-level key is kept.
                JsonObject(c.filterKeys { it != "categorias" } + ("categorias" to JsonArray(nuevaCats)))
            }
        } ?: cuposState.value
    }
}
