/*
 * Turns a numeric case code plus up to three untyped captured values into one deferred UI action,
 * which runs when the object is invoked as a no-argument function. Depending on the case, invoke
 * casts the captured values and then launches coroutines, flips Compose MutableState flags, calls
 * callbacks, navigates, copies to the clipboard or logs events. The meaning and type of primero,
 * segundo and tercero change with caso, so they must be given in the shape that case expects.
 */
package com.renvonex.app.ui.screens.red

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.renvonex.app.data.ChatSeedHolder
import com.renvonex.app.data.EmbajadorEnElInicio
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.ModeloDeBarriosDelCanton
import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import com.renvonex.app.data.ModeloDeLaFichaDeMano
import com.renvonex.app.data.ModeloDeLaHojaProponer
import com.renvonex.app.data.ModeloDeLaResena
import com.renvonex.app.data.OpcionDelMenuDeTrueque
import com.renvonex.app.data.PantallaDeInvitarAca
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedDistritos
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.Tarjeta
import com.renvonex.app.ui.screens.profile.ProfileNavAction
import com.renvonex.app.ui.screens.red.barrio.CargarBarriosDelCanton
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessCoroutine
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel
import com.renvonex.app.viewmodel.SolicitudesViewModel

import java.time.Instant
import java.time.ZoneOffset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

import g1.b

import tareas.TareaDeModelo
import k1.*
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The three slots are stored unchecked; a value of the wrong type only fails with a
 * ClassCastException when invoke reaches that case, not at construction.
 */
class AccionesDeRed private constructor(
    val caso: Int,
    val primero: Any?,
    val segundo: Any?,
    val tercero: Any?
) : kotlin.jvm.functions.Function0<Any?> {

    /**
     * marca is accepted and dropped; this builds the same object as the private constructor.
     */
    constructor(caso: Int, primero: Any?, segundo: Any?, tercero: Any?, marca: Boolean) :
        this(caso, primero, segundo, tercero)

    /**
     * (Back from AccionesDeRedLibraryParts.kt: an app constructor; components UiAction kind 15 builds caso 27 with it.)
     * Argument order differs: segundo comes first here and primero second.
     */
    constructor(segundo: Any?, primero: Any?, tercero: Any?, caso: Int) :
        this(caso, primero, segundo, tercero)

    /**
     * Each branch is a statement and none returns early, so invoke always returns Unit, whatever
     * the case.
     */
    override operator fun invoke(): Any? {
        when (caso) {
            // The launched block gets the context, the card and a null continuation; the
            // coroutine's result is not awaited here.
            0 -> {
                (segundo as CoroutineScope).launch(
                    block = memoryKitReloader(primero as Context, tercero as EmbajadorEnElInicio.Tarjeta, null)
                )
            }
            1 -> {
                val tarjeta = tercero as EmbajadorEnElInicio.Tarjeta
                // The tap is logged with "escribir" before either branch runs, so every tap is
                // recorded, including those on "entrar" cards.
                registrarToqueDeTarjeta(tarjeta, "escribir")
                // A card whose accion is "entrar" runs the no-argument callback. Any other accion,
                // including null, stores the seed if there is one and opens with the card's
                // userId.
                if (tarjeta.accion == "entrar") {
                    (segundo as () -> Unit)()
                } else {
                    // Antes de abrir el chat con la persona dejamos la "semilla" del chat.
                    tarjeta.semilla?.let { ChatSeedHolder.set(it) }
                    (primero as (Any?) -> Unit).invoke(tarjeta.userId)
                }
            }
            2 -> {
                val contexto = primero as Context
                val mensaje = (segundo as PantallaDeInvitarAca).mensaje
                // The safe cast means a missing clipboard service skips only the copy; the flag,
                // the toast and the event still happen.
                val clip = contexto.getSystemService(Context.CLIPBOARD_SERVICE)
                val manager = clip as? ClipboardManager
                manager?.setPrimaryClip(ClipData.newPlainText("mensaje", mensaje))
                (tercero as MutableState<Boolean>).value = true
                // The toast shows the copied-text label from RedDistritos.T.
                Toast.makeText(
                    contexto,
                    RedDistritos.T.invitarAcaCopiado,
                    Toast.LENGTH_SHORT
                ).show()
                registrarEvento("red_invitar_aca_compartido", Pair("canal", "copiar"))
            }
            // Cases 3, 7, 8 and 10 all launch a TareaDeModelo in the given scope; the trailing
            // number (23, 25, 26, 27) is what differs along with the model and target.
            3 -> (segundo as CoroutineScope).launch(
                block = TareaDeModelo(primero as ModeloDeLaFichaDeMano, tercero as MutableState<Any?>, null, 23)
            )
            4 -> {
                // A null open item makes this case do nothing.
                val abierto = segundo as NovedadItem?
                if (abierto != null) {
                    val id = abierto.objetoId
                    // Only tipo "servicio" goes to primero; every other tipo goes to tercero, both
                    // with the item's objetoId.
                    if (abierto.tipo == "servicio") {
                        (primero as (Any?) -> Unit).invoke(id)
                    } else {
                        (tercero as (Any?) -> Unit).invoke(id)
                    }
                }
            }
            5 -> {
                val usuario = primero as JsonObject
                val canton = tercero as String
                (segundo as (Any?) -> Unit).invoke(
                    buildJsonObject {
                        // A missing user_id becomes an empty string, a missing nombre becomes
                        // "Alguien" and a missing canton falls back to the canton passed in. For
                        // example, {"user_id":"7"} with canton "Centro" gives nombre "Alguien" and
                        // canton "Centro".
                        put("user_id", JsonPrimitive(LeerRed.texto(usuario, "user_id").orEmpty()))
                        put("nombre", JsonPrimitive(LeerRed.texto(usuario, "nombre") ?: "Alguien"))
                        put("canton", JsonPrimitive(LeerRed.texto(usuario, "canton") ?: canton))
                        // verificada and se_conocen are set to true whatever the source object
                        // holds.
                        put("verificada", JsonPrimitive(true))
                        put("se_conocen", JsonPrimitive(true))
                    }
                )
            }
            6 -> {
                val tarjeta = segundo as Tarjeta
                // Only estado "cuenta" counts as invite; any other value, null included, logs
                // "verificar" and runs tercero.
                if (tarjeta.estado == "cuenta") {
                    registrarEvento(
                        "red_tarjeta_invitado_tocada",
                        Pair("boton", "invitar")
                    )
                    (primero as () -> Unit)()
                } else {
                    registrarEvento(
                        "red_tarjeta_invitado_tocada",
                        Pair("boton", "verificar")
                    )
                    (tercero as () -> Unit)()
                }
            }
            7 -> (segundo as CoroutineScope).launch(
                block = TareaDeModelo(primero as ModeloDeLaHojaProponer, tercero as (Any?) -> Unit, null, 25)
            )
            8 -> (segundo as CoroutineScope).launch(
                block = TareaDeModelo(primero as ModeloDeLaResena, tercero as (Any?) -> Unit, null, 26)
            )
            9 -> {
                (tercero as MutableState<Boolean>).value = false
                (segundo as (Any?) -> Unit).invoke((primero as OpcionDelMenuDeTrueque).accion)
            }
            // The inbox model and its MutableState target are passed to the task with code 27.
            10 -> (segundo as CoroutineScope).launch(
                block = TareaDeModelo(
                    primero as ModeloDeLaBandejaDeTrueques,
                    tercero as MutableState<Any?>,
                    null,
                    27
                )
            )
            // Confirming a pending trade runs ConfirmarTruequeContinuation with the model and the
            // PorConfirmar entry in the given scope.
            11 -> (segundo as CoroutineScope).launch(
                block = ConfirmarTruequeContinuation(
                    primero as ModeloDeLaBandejaDeTrueques,
                    tercero as ModeloDeLaBandejaDeTrueques.PorConfirmar,
                    null
                )
            )
            // The state is cleared at once, while the neighbourhood load only starts later inside
            // the coroutine.
            12 -> {
                (primero as MutableState<Any?>).value = null
                (segundo as CoroutineScope).launch(
                    block = CargarBarriosDelCanton(tercero as ModeloDeBarriosDelCanton, null, 3)
                )
            }
            13 -> {
                val altura = tercero as MutableState<RedSaberes.AlturaDeLaCalle>
                // The new height comes from the current one and the negated float divided by
                // density. For example, an element of 30f at density 2.0 passes -15.0.
                altura.value = RedSaberes.alturaDeLaCalle(
                    altura.value,
                    (-(segundo as kotlin.jvm.internal.Ref.FloatRef).element).toDouble() / (primero as PointerInputScope).density
                )
            }
            14 -> {
                (primero as MutableState<Boolean>).value = false
                val oficio = segundo as RedSaberes.FilaDelOficio
                val destino = tercero as NavController
                // The dialog flag is cleared first; navigation to "provider_profile/<id>" happens
                // only when the row has a userId.
                oficio.userId?.let { destino.navigate("provider_profile/$it") }
            }
            // Cases 15 and 16 share a pattern: close the flag, then hand the button object itself
            // to the callback.
            15 -> {
                (tercero as MutableState<Boolean>).value = false
                (segundo as (Any?) -> Unit).invoke((primero as RedBarrios.BotonDePublicacion))
            }
            16 -> {
                (tercero as MutableState<Boolean>).value = false
                (segundo as (Any?) -> Unit).invoke((primero as RedBarrios.BotonDeFicha))
            }
            17 -> {
                val item = primero as MutableState<Any?>
                val cerrar = tercero as MutableState<Boolean>
                // A missing or non-primitive zona_id stores null. A primitive stores its content
                // as text, so a number becomes its string form and a JSON null becomes "null".
                val zonaId = ((segundo as JsonObject)["zona_id"] as? JsonPrimitive)?.content
                item.value = zonaId
                cerrar.value = false
            }
            18 -> {
                val opcion = primero as ParaCuando
                (segundo as (Any?) -> Unit).invoke(opcion)
                // The callback gets every option; FECHA also sets the flag to true.
                if (opcion == ParaCuando.FECHA) (tercero as MutableState<Boolean>).value = true
            }
            19 -> {
                val c = segundo as g1.d3_2
                val fin = primero as () -> Unit
                val aceptar = tercero as (Any?) -> Unit
                // If the nullable value is null, no date is delivered, but fin still runs
                // afterwards.
                c.b()?.let {
                    // The value is read as epoch milliseconds and turned into a date in UTC, so
                    // the result does not depend on the device time zone.
                    val fecha = Instant.ofEpochMilli(it.toLong())
                        .atZone(ZoneOffset.UTC).toLocalDate()
                    aceptar(fecha)
                }
                fin()
            }
            20 -> {
                val viewModel = segundo as SolicitudProcessViewModel
                val mensaje = primero as String
                val nav = ProfileNavAction(tercero as NavController, 27)
                // Without a solicitudId nothing is launched; otherwise the work runs in the view
                // model's own scope with a ProfileNavAction built from the NavController.
                viewModel.solicitudId?.let { id ->
                    viewModel.viewModelScope.launch(
                        block = SolicitudProcessCoroutine(viewModel, id, mensaje, nav, null)
                    )
                }
            }
            21 -> {
                val elegido = segundo as MutableState<String?>
                val confirmar = primero as (Any?) -> Unit
                val mostrar = tercero as MutableState<Boolean>
                // With no choice made, the sheet stays open and confirmar is not called; otherwise
                // it closes before confirming.
                elegido.value?.let {
                    mostrar.value = false
                    confirmar(it)
                }
            }
            // The sheet closes before the solicitudes reload for the user (as SolicitudesScreen's onCreated).
            22 -> {
                (tercero as MutableState<Boolean>).value = false
                (segundo as SolicitudesViewModel).loadForUser(primero as String)
            }
            24 -> {
                val estado = primero as g1.rb_2
                // The launch and the close happen together, only when this check on estado is
                // true; otherwise nothing changes.
                if (estado.b()) {
                    (segundo as CoroutineScope).launch(block = a1.r_2(estado, null, 5))
                    (tercero as MutableState<Boolean>).value = false
                }
            }
            // The notice text embeds the email, and then i(60) is called on tercero.
            27 -> {
                val email = segundo as String
                (primero as MutableState<String>).value =
                    "Si ese correo tiene una cuenta sin confirmar, el código llega en 1-2 minutos a $email. Revisá spam y promociones."
                (tercero as k1.h1_2).i(60)
            }
            // Cases 23, 25, 26, 28 and the else branch (and the constructor for 26) are material3, foundation-text and
            // Compose runtime pieces R8 merged into this class, never built by the app; they stand unchanged in
            // AccionesDeRedLibraryParts.kt (out). Any other caso answers Unit.
        }
        return Unit
    }
}
