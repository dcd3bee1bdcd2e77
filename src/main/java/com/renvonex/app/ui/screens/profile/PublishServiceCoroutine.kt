/*
 * Saves a provider's service form to the Supabase "services" table, either inserting a new row or
 * updating the one named by editServiceId. submitServiceForm checks the title, raises the loading
 * flag and launches the private suspend routine in the given scope. The routine refreshes the
 * session, enforces the service cap, uploads an optional image to the "portfolio" bucket, and
 * writes the row. It then saves coverage zones if they changed and either asks for verification
 * and pops back or finishes the publication. Results reach the form only through the Compose
 * states it is given, and every outcome ends with the publishing flag set to false.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.LoHagoYo
import com.renvonex.app.data.PausarServicio
import com.renvonex.app.data.PersonajeDelOficio
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SUPABASE_URL
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.VerificarParaOfrecer
import com.renvonex.app.data.VerificarParaSeguir
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.esApagador
import com.renvonex.app.data.esBaneo
import com.renvonex.app.data.esContenidoProhibido
import com.renvonex.app.data.mensajeDeContenidoProhibido
import com.renvonex.app.data.mensajeDelApagador
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.storage.storage
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch

// Publica un servicio nuevo o guarda la edición de uno existente.
private suspend fun PublishServiceCoroutine(
    limits: RemoteConfig.AppLimits,
    editServiceId: String?,
    providerId: String,
    oficioId: Int?,
    publishChoice: LoHagoYo.Toma,
    navController: NavController,

    feedbackMessage: MutableState<String?>,
    publishingFlag: MutableState<Boolean>,
    uploadError: MutableState<Boolean>,
    imageUri: MutableState<Uri?>,
    context: Context,
    cantonSelection: MutableState<String?>,
    zonesSelected: MutableState<List<String>>,
    cityState: MutableState<String?>,
    savedZones: MutableState<Pair<List<String>, Boolean>?>,
    coverageFlag: State<Boolean>,
    priceText: State<String>,
    titleState: State<String>,
    descriptionState: State<String>,
    categoryState: State<String>,
    serviceIdState: MutableState<String?>,
    personaText: MutableState<Int?>,
    waitingState: MutableState<Boolean>,
    otherCategory: State<String>,
    activeFlag: State<Boolean>,
    removeImage: State<Boolean>,
    editingFlag: MutableState<Boolean?>,
    notifyFlag: MutableState<Boolean>,
    followFlag: MutableState<Boolean>,
) {
    // Any exception thrown from here on, including by the session refresh, is caught below and
    // becomes a feedback message instead of escaping the coroutine.
    try {
        SessionReconciler.ensureFresh()

        // — TOPE DE SERVICIOS — solo aplica a publicaciones nuevas
        val servicesCap = limits.servicesCap
        if (editServiceId == null && servicesCap != null) {
            // A null count skips the cap entirely. With a cap of 5 and 5 services already
            // published, the new one is refused.
            val publicados = contarServiciosPublicados(providerId)
            if (publicados != null && publicados >= servicesCap) {
                feedbackMessage.value =
                    "Llegaste al máximo de $servicesCap servicios publicados. Borrá uno para publicar otro."
                // This early return skips the flag reset at the end of the function, so the flag
                // has to be cleared here.
                publishingFlag.value = false; return
            }
        }

        // — CAPTURA DE IMAGEN —
        // Un fallo al subir la imagen no corta la publicación: solo marca el error.
        var imageUrl: String? = null
        uploadError.value = false
        val uri = imageUri.value
        if (uri != null) {
            // A null compression result is thrown so that it joins upload failures in onFailure.
            // In either case imageUrl stays null and no image column is written.
            runCatching {
                val bytes = comprimirParaServicio(context, uri)
                    ?: throw IllegalStateException("no se pudo comprimir")
                // The object path is the lowercased provider id as the folder plus a seconds-based
                // timestamp name, and the public URL below is built from the same path.
                val folder = providerId.lowercase()
                val name   = "service_${System.currentTimeMillis() / 1000}.jpg"
                val path   = "$folder/$name"
                val bucket = supabase.storage.from("portfolio")
                bucket.upload(path, bytes) { }
                imageUrl = "$SUPABASE_URL/storage/v1/object/public/portfolio/$path"
            }.onFailure { uploadError.value = true }
        }

        val zona = ZonasDeAtencion
        // A missing canton becomes an empty string, which every later check treats as "no canton".
        val cantonStr  = zona.cantonDelServicio(cantonSelection.value, zonesSelected.value, cityState.value) ?: ""
        val guardado    = savedZones.value
        // With no saved baseline this is always false. Otherwise it is true when the zone list or
        // the coverage flag differs from what was last saved.
        val zonasNuevas = guardado != null && (
            zona.cambiaron(guardado.first, zonesSelected.value) || coverageFlag.value != guardado.second
        )
        val describirZona = zonasNuevas
        // The text "1500" gives 1500, while "0", "-3" or "abc" give null, meaning no price.
        val priceTyped = priceText.value.toIntOrNull()?.takeIf { it > 0 }

        if (editServiceId == null) {
            // La fila nueva solo lleva el cantón si lo tiene.
            val fila = buildJsonObject {
                put("provider_id", providerId)
                put("title",       titleState.value)
                put("description", descriptionState.value)
                put("category",    categoryState.value)
                if (cantonStr.isNotEmpty()) put("canton", cantonStr)
                put("is_active",   true)
                if (priceTyped != null) put("price_from", priceTyped)
                imageUrl?.let { put("image_url", it) }
            }
            // Requesting only the "id" column makes the insert return the new row so its id can be
            // read.
            val nueva = supabase.postgrest["services"]
                .insert(fila) { select(Columns.list("id")) }
            // Guardo el id de la fila insertada; si no se puede leer, queda en null.
            serviceIdState.value = runCatching {
                nueva.decodeSingleOrNull<ServicioInsertado>()?.id
            }.getOrNull()
            // The character is resolved from the title plus at most the first 160 characters of
            // the description.
            personaText.value = PersonajeDelOficio.resolver(
                titleState.value + " " + descriptionState.value.take(160),
                oficioId,
            )
            // This is only set on new publications. On edits the state keeps whatever value it
            // already had when it is read below.
            waitingState.value   = VerificarParaOfrecer.ultimoServicioEnEspera(providerId)

            // A category suggestion is sent only when "otra" is chosen and the free-text category
            // is not blank.
            if (categoryState.value == "otra" && !otherCategory.value.isBlank()) {
                sugerirCategoria(otherCategory.value, providerId, "service")
            }
            actualizarTrasPublicar(providerId)

            Analytics.servicePublished(
                category    = categoryState.value,
                hasPrice = priceTyped != null,
            )

            // Solo una NUEVA publicación despeja el waypoint.
            publishChoice.alPublicar()?.let { LoHagoYo.descartar(it) }
        } else {
            // Unlike the insert, the edit always writes is_active from the form and always writes
            // price_from, so a null price clears the stored value.
            supabase.postgrest["services"].update({
                set("title",       titleState.value)
                set("description", descriptionState.value)
                set("category",    categoryState.value)
                if (describirZona) {
                    // The canton is touched only when the zones changed. An empty canton then
                    // clears the column rather than leaving the old one.
                    if (cantonStr.isNotEmpty()) set("canton", cantonStr) else set("canton", null as String?)
                }
                set("is_active",   activeFlag.value)
                // Precio desde: vacío o inválido = se borra.
                set("price_from",  priceTyped)
                // A freshly uploaded image takes precedence over the remove-image toggle.
                if (imageUrl != null) set("image_url", imageUrl)
                else if (removeImage.value) set("image_url", null as String?)
            }) { filter { eq("id", editServiceId) } }

            // — PAUSAR: si se conocía el estado anterior, se anota el cambio;
            // después se recuerda el estado actual.
            editingFlag.value?.let { PausarServicio.anotarDesdeLaEdicion(it, activeFlag.value) }
            // When the previous state is null, as on the first save, nothing is noted. From then
            // on each save compares against the value stored here.
            editingFlag.value = activeFlag.value
        }

        // — ZONAS — solo se guardan si cambiaron; si falla, queda marcado.
        notifyFlag.value = false
        // The failure flag is cleared just before this step, so a failure from an earlier attempt
        // does not linger after a save that did not need to rewrite zones.
        if (zonasNuevas) {
            if (zona.guardar(providerId, zonesSelected.value, coverageFlag.value)) {
                savedZones.value = zonesSelected.value to coverageFlag.value
            } else {
                notifyFlag.value = true
            }
        }

        // — PUENTE OFRECER — con un servicio en espera se pide verificar y se vuelve atrás.
        if (waitingState.value) {
            // This branch replaces the normal finish, so followFlag is not passed on when a
            // service is waiting.
            VerificarParaSeguir.pedir(VerificarParaSeguir.Motivo.OFRECER)
            navController.popBackStack()
        } else {
            finalizarPublicacion(followFlag)
        }
    } catch (e: Exception) {
        val verificar = VerificarParaSeguir
        // The first matching case wins, so a verification requirement is reported ahead of a ban,
        // a shutdown or prohibited content.
        feedbackMessage.value = when {
            // — VERIFICACIÓN REQUERIDA —
            verificar.esVerificacionRequerida(e) -> verificar.siCorresponde(e)
            // — BANEO —
            e.esBaneo ->
                "Tu cuenta tiene restricciones y no puede hacer esto. Escribinos a soporte@app.example."
            // — APAGADOR —
            e.esApagador -> e.mensajeDelApagador
            e.esContenidoProhibido -> mensajeDeContenidoProhibido(e.message)
            else -> "No se pudo publicar. Revisá tu conexión e intentá de nuevo."
        }
    }
    // This is reached after both success and a caught exception, which re-enables the form button.
    publishingFlag.value = false
}

/**
 * The form's "Publicar servicio" / "Guardar cambios" (ServiceFormContent's onSubmit): the button
 * goes to loading, the last message clears, and PublishServiceCoroutine saves in [scope]. The form
 * holds no states for the routine's city, saved-zones baseline, new id, character and pause
 * baseline: they are the routine's own here (no saved zones known: the zones are not rewritten).
 */
internal fun submitServiceForm(
    limits: RemoteConfig.AppLimits,
    scope: kotlinx.coroutines.CoroutineScope,
    title: MutableState<String>,
    category: MutableState<String>,
    otherCategory: MutableState<String>,
    feedbackMessage: MutableState<String?>,
    price: MutableState<String>,
    publishingFlag: MutableState<Boolean>,
    editServiceId: String?,
    providerId: String,
    oficioId: Int?,
    publishChoice: LoHagoYo.Toma,
    navController: NavController,
    uploadError: MutableState<Boolean>,
    imageUri: MutableState<Uri?>,
    context: Context,
    personaLine: MutableState<String>,
    zonesSelected: MutableState<List<String>>,
    cantonSelection: MutableState<String?>,
    textState: MutableState<String>,
    aDistancia: MutableState<Boolean>,
    description: MutableState<String>,
    publishedFlag: MutableState<Boolean>,
    photoPendingFlag: MutableState<Boolean>,
    waitingState: MutableState<Boolean>,
    activeFlag: MutableState<Boolean>,
    removeImage: MutableState<Boolean>,
    successFlag: MutableState<Boolean>,
    zonesFailed: MutableState<Boolean>,
    reloadFlag: MutableState<Boolean>,
) {
    // A form without a title saves nothing: its message says why.
    if (title.value.isBlank()) {
        // Only the title is checked here; every other field is left to the routine and the server.
        feedbackMessage.value = "Escribí un título"
        return
    }
    // The flag is raised before launching so the button shows loading at once. The routine clears
    // it when it ends.
    publishingFlag.value = true
    feedbackMessage.value = null
    scope.launch {
        // Arguments are positional. aDistancia serves as the coverage flag and price as the price
        // text, zonesFailed receives the zone-save failure, and publishedFlag is what the routine
        // passes to finalizarPublicacion.
        PublishServiceCoroutine(
            limits, editServiceId, providerId, oficioId, publishChoice, navController, feedbackMessage, publishingFlag,
            uploadError, imageUri, context, cantonSelection, zonesSelected, mutableStateOf(null), mutableStateOf(null),
            aDistancia, price, title, description, category, mutableStateOf(null), mutableStateOf(null), waitingState,
            otherCategory, activeFlag, removeImage, mutableStateOf(null), zonesFailed, publishedFlag,
        )
    }
}
