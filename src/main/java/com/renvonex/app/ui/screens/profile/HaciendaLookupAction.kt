/*
 * Looks up a taxpayer by cédula and writes the outcome into the caller's Compose states: loading
 * flag, error text, regime, activity name and code, Taxpayer and seller name. When remote config
 * enables it, the app's own padrón service is asked first, and any answer except the "apagada"
 * error ends the function there. Otherwise, if the "hacienda_lookup_enabled" flag is on,
 * HaciendaService is queried with retries and its result fills the same states. Both paths set
 * lookupLoading to false once they have an answer.
 */
package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.HaciendaService
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SelloHacienda
import com.renvonex.app.data.SelloHaciendaServidor
import com.renvonex.app.data.remoteString
import java.util.Locale
import kotlinx.coroutines.delay

internal suspend fun HaciendaLookupAction(
    cedula: androidx.compose.runtime.MutableState<String>,
    nombre: androidx.compose.runtime.MutableState<String>,
    lookupLoading: androidx.compose.runtime.MutableState<Boolean>,
    padron: androidx.compose.runtime.MutableState<SelloHacienda.Consulta?>,
    padronConsultado: androidx.compose.runtime.MutableState<Pair<String, String>?>,
    lookupError: androidx.compose.runtime.MutableState<String?>,
    regime: androidx.compose.runtime.MutableState<String?>,
    activity: androidx.compose.runtime.MutableState<String?>,
    activityCode: androidx.compose.runtime.MutableState<String?>,
    hacienda: androidx.compose.runtime.MutableState<HaciendaService.Taxpayer?>,
    sellerPrefill: androidx.compose.runtime.MutableState<String?>
) {
    // Starts as ServiceDown so that, when the live-lookup flag is off, the final when shows the
    // service-down message.
    var lookup: HaciendaService.LookupResult = HaciendaService.LookupResult.ServiceDown
    // Loaded first because both branches read flags from RemoteConfig.state.
    RemoteConfig.ensureLoaded()
    // Consulta al servicio propio cuando la configuración remota lo habilita.
    if (RemoteConfig.state.value.padronAPedido) {
        // Only digits are sent, so "1-0234-0567" becomes "102340567".
        val digitos = cedula.value.filter { it.isDigit() }
        val nombreLookup = nombre.value
        val consulta = SelloHaciendaServidor.consultar(digitos, nombreLookup)
        // A null result also enters this block, since null differs from "apagada", and is shown as
        // the generic failure text; only an explicit "apagada" error falls through to the live
        // lookup.
        if (consulta?.error != "apagada") {
            lookupLoading.value = false
            padron.value = consulta
            // Records which digits and name produced the result stored in padron.
            padronConsultado.value = digitos to nombreLookup
            val falla = remoteString(
                "Hacienda no responde ahora. Podés cargar tus datos a mano y seguir, o probar de nuevo en un rato.",
                "Hacienda no responde ahora. Podés cargar tus datos a mano y seguir, o probar de nuevo en un rato."
            )
            when {
                consulta == null -> lookupError.value = falla
                // Known error codes get their own message; any other code reuses the generic
                // failure text.
                !consulta.ok -> lookupError.value = when (consulta.error) {
                    "muchas_consultas" -> remoteString(
                        "Hiciste muchas consultas seguidas. Esperá unos minutos y probá de nuevo.",
                        "Hiciste muchas consultas seguidas. Esperá unos minutos y probá de nuevo."
                    )
                    "cedula_invalida" -> remoteString(
                        "Revisá el número de cédula: no parece válido.",
                        "Revisá el número de cédula: no parece válido."
                    )
                    else -> falla
                }
                // An ok response whose encontrado is null or false counts as not found.
                consulta.encontrado != true -> lookupError.value = remoteString(
                    "No encontramos esa cédula en Hacienda. Revisá el número, o cargá tus datos a mano y seguí.",
                    "No encontramos esa cédula en Hacienda. Revisá el número, o cargá tus datos a mano y seguí."
                )
                else -> {
                    val reg = consulta.regimen
                    // Any other regimen value leaves regime as it was.
                    if (reg == "simplificado" || reg == "tradicional") regime.value = reg
                    // The main active activity's code is looked up in activityCodes; if it isn't
                    // listed, Hacienda's description is lowercased with a capital first letter, so
                    // "VENTA DE ROPA" becomes "Venta de ropa"; with neither, the previous value
                    // stays.
                    SelloHacienda.principalActiva(consulta.actividades)?.let { act ->
                        activity.value = activityCodes
                            .firstOrNull { it.id == act.codigo }?.name
                            ?: act.descripcion?.lowercase(Locale.ROOT)
                                ?.replaceFirstChar { it.uppercase() }
                            ?: activity.value
                        activityCode.value = act.codigo ?: activityCode.value
                    }
                }
            }
            // Returning here skips the live lookup below.
            return
        }
        // servicio apagado → seguimos por la verificación viva de abajo.
    }
    if (RemoteConfig.state.value.flag("hacienda_lookup_enabled")) {
        // Hasta tres intentos; tras una caída se esperan 800 ms antes del siguiente.
        var intento = 0
        while (intento < 3) {
            lookup = HaciendaService.lookupResult(cedula.value.filter { it.isDigit() })
            // Found or NotFound stops retrying at once.
            if (lookup !is HaciendaService.LookupResult.ServiceDown) break
            // With three ServiceDown answers the loop runs for intento 0, 1 and 2 and waits only
            // after the first two, about 1.6 s in total.
            if (intento < 2) delay(800)
            intento++
        }
    }

    lookupLoading.value = false
    when (val res = lookup) {
        is HaciendaService.LookupResult.Found -> {
            hacienda.value = res.taxpayer
            // A missing or blank name leaves sellerPrefill untouched.
            res.taxpayer.nombre
                ?.takeIf { it.isNotBlank() }
                ?.let { sellerPrefill.value = it.lowercase().replaceFirstChar { c -> c.uppercase() } }
            // Unlike the padrón branch, the raw regime is copied without checking it against the
            // two known values.
            regime.value = res.taxpayer.regimeRaw
            // Actividad: código → nombre de la lista; si el código no está en la
            // lista, se usa la descripción que da Hacienda.
            val act = res.taxpayer.primaryActivity
            val code = act?.codigo
            activity.value = activityCodes
                .firstOrNull { it.id == code }?.name
                ?: act?.descripcion?.lowercase(Locale.ROOT)
                    ?.replaceFirstChar { it.uppercase() }
                ?: activity.value
            activityCode.value = code ?: activityCode.value
        }
        HaciendaService.LookupResult.NotFound ->
            lookupError.value = "No encontramos esa cédula en Hacienda. Revisá el número — o cargá tus datos a mano y seguí (la verificación es opcional)."
        // Also reached when the live-lookup flag is off, since lookup keeps its initial value.
        HaciendaService.LookupResult.ServiceDown ->
            lookupError.value = "Hacienda no responde ahora (su sistema falla seguido). Podés cargar tus datos a mano y continuar — la verificación es opcional."
    }
}
