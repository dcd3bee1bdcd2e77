/*
 * Runs one server action for the deal screen under a 30-second limit, keeping the view model's
 * state busy while it runs and turning any failure into a user-facing message. The failure path
 * folds the exception message and any Supabase REST description into one lowercase text, then
 * tries a fixed sequence of matchers where the first hit wins. After a success, a timeout or a
 * handled error, it clears busy and reloads the deal.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.CalificacionConFotos
import com.renvonex.app.data.ComprobanteDeSinpe
import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.SinPrecio
import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.data.TopeDeHitos
import com.renvonex.app.data.VerificarParaSeguir
import com.renvonex.app.data.esBaneo
import com.renvonex.app.data.remoteString
import io.github.jan.supabase.exceptions.RestException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Envuelve una acción del server con un tope de 30 s: marca el estado como
 * ocupado mientras corre, traduce cualquier falla a un mensaje para el
 * usuario y al final recarga el trato.
 */
suspend fun DealErrorMessageCoroutine(
    viewModel: PapelDelTratoViewModel,
    block: suspend () -> Unit
) {
    // Clearing the error here means an earlier message never stays visible while a new attempt is
    // running.
    viewModel.state.value = viewModel.state.value.copy(busy = true, error = null)
    try {
        withTimeout(30_000) { block() }
    } catch (toe: TimeoutCancellationException) {
        // This catch must come before the CancellationException one, because a timeout is a
        // CancellationException subclass and would otherwise be rethrown rather than shown.
        viewModel.state.value = viewModel.state.value.copy(
            error = "No hubo respuesta a tiempo. Mirá el estado del trato y probá de nuevo."
        )
    } catch (ce: CancellationException) {
        // Rethrowing ends the function here, so a cancelled caller skips the busy reset and the
        // reload below.
        throw ce
    } catch (e: Exception) {
        // The state is captured before the message is worked out, and the final write copies this
        // snapshot.
        val actual = viewModel.state.value
        val detalleServer = e as? RestException
        // Substring checks below run on this combined lowercase text, so a message "Deal_Expired"
        // with no server description becomes "deal_expired" and matches the expiry branch.
        val texto = listOfNotNull(e.message, detalleServer?.description).joinToString(" ").lowercase()
        // A structured NoSeFirmo stop reason takes priority; the payment code is parsed from the
        // text only when that is absent.
        val mensajePago = (e as? PagoProtegido.NoSeFirmo)?.frenada?.let { frenada ->
            PagoProtegido.mensaje(frenada.codigo, frenada.hint, viewModel.nombreOtro)
        } ?: PagoProtegido.codigoDe(texto)?.let { codigo ->
            PagoProtegido.mensaje(codigo, detalleServer?.description, viewModel.nombreOtro)
        }
        // A failed photo rating gets its own message and skips every other check, including the
        // ban check.
        val mensaje = if (e is CalificacionConFotos.NoSeEnvio) {
            remoteString(e.falla.mensaje, e.falla.mensaje)
        } else {
            // A non-null verification message wins over the whole chain; otherwise the first true
            // branch decides. For example, text containing both "not_pending" and "in_dispute"
            // shows the superseded message.
            VerificarParaSeguir.siCorresponde(e) ?: when {
                e.esBaneo -> "Tu cuenta tiene restricciones y no puede hacer esto. Escribinos a soporte@servicio.example."
                mensajePago != null -> mensajePago
                // The lookup is repeated in the branch, so it runs up to three times for the same
                // text.
                PasoLlegue.mensajeDe(texto) != null ->
                    remoteString(PasoLlegue.mensajeDe(texto)!!, PasoLlegue.mensajeDe(texto)!!)
                // The codes "error" and "subida_lenta" do not select this branch and fall through
                // to the later checks.
                ComprobanteDeSinpe.codigoDe(e).let { it != "error" && it != "subida_lenta" } ->
                    ComprobanteDeSinpe.mensaje(ComprobanteDeSinpe.codigoDe(e), ComprobanteDeSinpe.hintDe(e))
                TopeDeHitos.esElTope(e) -> "Un trato puede tener hasta 10 hitos."
                TarjetaOnvo.avisoDeReservaViva(e) != null -> TarjetaOnvo.avisoDeReservaViva(e)!!
                SinPrecio.esElError(e) -> "La propuesta no tiene precio: acuérdenlo antes de aceptar."
                "deal_expired" in texto -> "Esta propuesta ya venció. Pedile que la vuelva a enviar."
                "deal_superseded" in texto || "not_pending" in texto -> remoteString(
                    "La propuesta ya no se puede aceptar — pudo vencer o cambiar. Mirá el estado actualizado.",
                    "La propuesta ya no se puede aceptar — pudo vencer o cambiar. Mirá el estado actualizado."
                )
                "deal_already_active" in texto -> "Ya tienen un acuerdo activo para este trabajo."
                "creator_accept_no_rows" in texto ->
                    "El acuerdo no quedó confirmado: la base no aceptó el cambio. Probá de nuevo."
                "hito_foto_no_subio" in texto -> remoteString(
                    "No se pudo subir la foto. El hito quedó sin marcar.",
                    "No se pudo subir la foto. El hito quedó sin marcar."
                )
                "hito_no_rows" in texto -> remoteString(
                    "No se pudo marcar el hito. Tocá de nuevo.",
                    "No se pudo marcar el hito. Tocá de nuevo."
                )
                "hito_insert_no_rows" in texto -> remoteString(
                    "No se pudo agregar el hito. Tocá de nuevo.",
                    "No se pudo agregar el hito. Tocá de nuevo."
                )
                "review_no_rows" in texto || "duplicate" in texto ->
                    "No se pudo enviar tu calificación. Puede que ya hayas calificado este trato."
                "escrow_funded_use_dispute" in texto ->
                    "Con la plata retenida no se le pide corregir: reportá una disputa y un admin decide si se devuelve o se libera."
                "provider_delivered_use_dispute" in texto ->
                    "El proveedor ya marcó el trabajo como entregado. Si algo no está bien, reportá un problema."
                "in_dispute" in texto -> "El trato está congelado por una disputa en revisión."
                "provider_not_delivered" in texto -> "El proveedor todavía no marcó el trabajo como entregado."
                "not_escrow_funded" in texto -> "Este trato no tiene pago protegido activo."
                "already_paid" in texto ->
                    "Ya registraste el pago de este trato. Si hay un problema, reportá una disputa."
                "not_cancellable" in texto -> "Este trato ya no se puede cancelar."
                "feature_disabled" in texto ->
                    detalleServer?.description ?: "Esta función está pausada un momento. No es tu cuenta."
                "jwt" in texto || "not authenticated" in texto || "row-level" in texto -> remoteString(
                    "Se cortó la sesión segura. Reintentá en unos segundos.",
                    "Se cortó la sesión segura. Reintentá en unos segundos."
                )
                else -> "Ocurrió un error. Intentá de nuevo."
            }
        }
        // Only the error field changes; busy is still true until the step that follows the try.
        viewModel.state.value = actual.copy(error = mensaje)
    }
    viewModel.state.value = viewModel.state.value.copy(busy = false)
    // Reloading after a failure too lets the screen show the deal's real state after a partial or
    // timed-out action.
    viewModel.loadDeal()
}
