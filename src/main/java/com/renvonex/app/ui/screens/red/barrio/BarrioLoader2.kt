/*
 * Loads a barrio into the given Compose state holders. First it starts loading and clears the
 * warning and not-found flags. A link that arrives without a code stops at once. With neither a
 * valid name id nor a code, it asks for my barrio: an en_formacion or activa view supplies the id,
 * and any other view falls back to nearby barrios stored in barrioJson. Otherwise the barrio is
 * requested by id or code, classified, and on success stored along with a recommendations check.
 * Every path ends by setting or passing false for cargando.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BarrioDelLink
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.data.RedDeConfianza.Respuesta
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Carga el barrio: por nombre, por el código de un link o, sin ninguno de los dos, el mío o los de cerca. */
internal suspend fun barrioLoader2(
    link: String?,
    codigo: String?,
    nombre: String?,
    context: Context,
    cargando: MutableState<Boolean>,
    aviso: MutableState<String?>,
    noExiste: MutableState<Boolean>,
    rechazado: MutableState<Boolean?>,
    pedido: MutableState<JsonObject?>,
    barrioJson: MutableState<JsonObject?>,
    barrio: MutableState<JsonObject?>,
    soyMiembro: MutableState<Boolean?>,
    hayBarrioFlag: MutableState<Boolean>,
) {
    configurarConexionCon(cargando, true)
    aviso.value = null
    configurarResponderConexion(noExiste, false)
    // The link came in but gave no code. The link-not-found warning is shown and rechazado is
    // reset to false.
    if (link != null && codigo == null) {
        aviso.value = RedBarrios.T.linkNoEncontrado
        rechazado.value = false
        cargando.value = false
        return
    }
    val porCodigo = codigo != null
    var idDelNombre = RedBarrios.idValido(nombre)
    // Sin nombre ni código: se mira mi barrio y, si no hay uno en formación o activo, los de cerca.
    if (idDelNombre == null && !porCodigo) {
        val mio = RedBarriosApi.miBarrio()
        val mioJson = (mio as? Respuesta.Ok)?.json
        // NoExiste, or Ok without a barrio, means there is nothing to show. A Fallo leaves mioJson
        // null and falls to the no-internet branch below.
        if (mio is Respuesta.NoExiste || mioJson != null && !RedBarrios.hayBarrio(mioJson)) {
            configurarResponderConexion(noExiste, true)
            configurarConexionCon(cargando, false)
            return
        }
        if (mioJson == null) {
            aviso.value = RedBarrios.T.sinInternet
            configurarConexionCon(cargando, false)
            return
        }
        pedido.value = mioJson["pedido"] as? JsonObject
        val vista = (mioJson["vista"] as? JsonPrimitive)?.content
        // Only these two views yield an id. For example, any other view leaves idDelNombre null
        // and leads to the nearby search.
        idDelNombre = if (vista == "en_formacion" || vista == "activa") {
            RedBarrios.idValido(((mioJson["barrio"] as? JsonObject)?.get("id") as? JsonPrimitive)?.content)
        } else {
            null
        }
        if (idDelNombre == null) {
            when (val cerca = RedBarriosApi.barriosCerca()) {
                is Respuesta.Ok -> {
                    if (RedBarrios.hayBarrio(cerca.json)) barrioJson.value = cerca.json
                    else configurarResponderConexion(noExiste, true)
                }
                is Respuesta.NoExiste -> configurarResponderConexion(noExiste, true)
                is Respuesta.Fallo -> aviso.value = RedBarrios.T.sinInternet
            }
            configurarConexionCon(cargando, false)
            return
        }
    }
    // Con id válido se pide por id; si no, por el código.
    val respuesta = RedBarriosApi.barrio(
        idDelNombre,
        if (idDelNombre != null) null else codigo,
    )
    when (respuesta) {
        is Respuesta.NoExiste -> { configurarResponderConexion(noExiste, true); configurarConexionCon(cargando, false) }
        is Respuesta.Fallo -> { aviso.value = RedBarrios.T.sinInternet; configurarConexionCon(cargando, false) }
        is Respuesta.Ok -> {
            // PAUSA is handled like a missing barrio, and RECHAZADO shows the classifier's own
            // warning. Any other type is treated as a successful load.
            val entra = RedBarrios.clasificar(respuesta)
            when (entra.tipo) {
                RedBarrios.Resultado.Tipo.PAUSA -> { configurarResponderConexion(noExiste, true); configurarConexionCon(cargando, false) }
                RedBarrios.Resultado.Tipo.RECHAZADO -> {
                    aviso.value = entra.aviso; if (porCodigo) rechazado.value = false; configurarConexionCon(cargando, false)
                }
                else -> {
                    val json = respuesta.json
                    barrio.value = json["barrio"] as? JsonObject
                    if (porCodigo && barrio.value?.get("soy_miembro")?.toString() != "true") soyMiembro.value = true
                    // The saved link is cleared only after a code load succeeds, so failed or
                    // rejected attempts keep it.
                    if (porCodigo) BarrioDelLink.borrar(context)
                    // Con el id del barrio cargado se miran sus recomendados.
                    val id = (barrio.value?.get("id") as? JsonPrimitive)?.content
                    val idValido = RedBarrios.idValido(id)
                    if (idValido != null) {
                        // A response that is not Ok passes null json to hayBarrio.
                        hayBarrioFlag.value = RedBarrios.hayBarrio((RedBarriosApi.recomendados(idValido) as? Respuesta.Ok)?.json)
                    } else {
                        hayBarrioFlag.value = false
                    }
                    configurarConexionCon(cargando, false)
                }
            }
        }
    }
}
