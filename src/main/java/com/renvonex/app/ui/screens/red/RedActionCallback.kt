/*
 * Packs a screen action into one function object: an integer code picks the branch, and target and
 * param are cast to the types that branch expects. Codes 0 to 28 each have a branch, and any other
 * code calls target as a BarrioNuevo.Pestana handler. Branches either launch a load or reload on a
 * CoroutineScope, navigate with a Uri-encoded id, log an event, or forward param or one of its
 * fields to a callback held in target. Callers must pair each code with matching argument types,
 * because a mismatch fails with a ClassCastException only when invoked.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.AccionDeLaMano
import com.renvonex.app.data.BarrioNuevo
import com.renvonex.app.data.BotonDeTrueque
import com.renvonex.app.data.BotonExtraDeInvitacion
import com.renvonex.app.data.Difundir
import com.renvonex.app.data.EmbajadorEnElInicio
import com.renvonex.app.data.FilaDeInvitacionEnTuRed
import com.renvonex.app.data.FilaDeLaLista
import com.renvonex.app.data.FiltroDeManos
import com.renvonex.app.data.MiZonaEmbajador
import com.renvonex.app.data.ModeloDeDifundir
import com.renvonex.app.data.ModeloDeGenteQueAyudaste
import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import com.renvonex.app.data.ModeloDeLaFichaDeMano
import com.renvonex.app.data.ModeloDeLaFichaDeZona
import com.renvonex.app.data.ModeloDeLaLista
import com.renvonex.app.data.ModeloDeLaMano
import com.renvonex.app.data.ModeloDeRecomendarAlCierre
import com.renvonex.app.data.ModeloDeSumarloAlTrato
import com.renvonex.app.data.PantallaDeInvitarAca
import com.renvonex.app.data.PasoDeLaMano
import com.renvonex.app.data.PersonaAyudada
import com.renvonex.app.ui.screens.red.barrio.TurnoScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import modelos.ModeloDePantalla

/**
 * Acciones de las pantallas de la red: [action] elige qué se hace con [target] y [param].
 */
@Suppress("UNCHECKED_CAST")
class RedActionCallback(
    val action: Int,
    val target: Any?,
    val param: Any?,
) : () -> Unit {

    /**
     * Takes the arguments in reverse order and ignores flag, so both constructors build the same
     * callback for the same action, target and param.
     */
    constructor(param: Any?, target: Any?, flag: Boolean, action: Int) : this(action, target, param)

    /**
     * For function types the cast checks only the arity, since parameter types are erased. A
     * lambda of the wrong shape can therefore pass the cast and fail later when it is called.
     */
    override fun invoke() {
        when (action) {
            // The event is logged with the zone id before the tap callback runs.
            0 -> {
                val zonaId = target as String
                val alTocar = param as () -> Unit
                registrarEvento("difundir_puerta_tocada", "zona_id" to zonaId)
                alTocar()
            }
            1 -> {
                val scope = target as CoroutineScope
                val difundir = param as ModeloDeDifundir
                // launch returns at once and the returned job is not kept. The same holds for
                // every load or reload branch below.
                scope.launch { difundir.cargar() }
            }
            2 -> {
                val seccion = target as Difundir.Seccion
                val navController = param as NavController
                // The canal value is always conexion here, and only the section key varies.
                registrarEvento("difundir_canal", "canal" to "conexion", "seccion" to seccion.clave)
                navController.navigate("red_conectar_en_persona")
            }
            3 -> {
                val alTocar = param as () -> Unit
                registrarToqueDeTarjeta(target as EmbajadorEnElInicio.Tarjeta, "tu_zona")
                alTocar()
            }
            4 -> {
                val tarjeta = target as EmbajadorEnElInicio.Tarjeta
                val acciones = param as AccionesDeLaTarjeta
                // The hide tap is logged even when the card has no claveOcultar, and in that case
                // alOcultar is not called.
                registrarToqueDeTarjeta(tarjeta, "ocultar")
                val claveOcultar = tarjeta.claveOcultar
                if (claveOcultar != null) {
                    acciones.alOcultar(claveOcultar)
                }
            }
            5 -> {
                val alAbrirPerfil = target as (Any?) -> Unit
                val tarjeta = param as EmbajadorEnElInicio.Tarjeta
                registrarToqueDeTarjeta(tarjeta, "perfil")
                // The card's userId is passed to a callback typed on Any?, so the callback
                // receives it untyped.
                alAbrirPerfil(tarjeta.userId)
            }
            6 -> {
                val scope = target as CoroutineScope
                val zona = param as ModeloDeLaFichaDeZona
                scope.launch { zona.cargar() }
            }
            // target is the handler and param the button, which is passed through unchanged.
            7 -> (target as (BotonExtraDeInvitacion) -> Unit)(param as BotonExtraDeInvitacion)
            8 -> {
                val context = target as Context
                val aca = param as PantallaDeInvitarAca
                registrarEvento("red_invitar_aca_compartido", "canal" to "whatsapp")
                // The share event is logged before WhatsApp sharing starts, so it is recorded
                // whatever the share outcome.
                InvitadosUi.compartirPorWhatsApp(context, aca.mensaje)
            }
            // Codes 9, 20 and 25 hand only one field of param, namely paso, id or accion, to a
            // callback typed on Any?.
            9 -> (target as (Any?) -> Unit)((param as PasoDeLaMano).paso)
            10 -> (target as (FilaDeLaLista) -> Unit)(param as FilaDeLaLista)
            11 -> {
                val scope = target as CoroutineScope
                val lista = param as ModeloDeLaLista
                scope.launch { lista.recargar() }
            }
            12 -> {
                val scope = target as CoroutineScope
                val mano = param as ModeloDeLaMano
                scope.launch { mano.cargar() }
            }
            13 -> (target as (AccionDeLaMano) -> Unit)(param as AccionDeLaMano)
            14 -> {
                val scope = target as CoroutineScope
                val modelo = param as ModeloDePantalla
                scope.launch { modelo.recargar() }
            }
            15 -> {
                val scope = target as CoroutineScope
                val mano = param as ModeloDeLaFichaDeMano
                scope.launch { mano.cargar() }
            }
            16 -> {
                val scope = target as CoroutineScope
                val ayudaste = param as ModeloDeGenteQueAyudaste
                scope.launch { ayudaste.cargar() }
            }
            // Here target is the filter and param the state that receives it, so invoking writes
            // the filter into that state.
            17 -> {
                val filtro = target as FiltroDeManos
                (param as MutableState<FiltroDeManos>).value = filtro
            }
            18 -> {
                val navController = target as NavController
                val userId = (param as PersonaAyudada).userId
                // Uri.encode keeps the id as one route segment. For example, an id a/b becomes
                // a%2Fb instead of adding a path level.
                navController.navigate("red_manos_ficha/" + Uri.encode(userId))
            }
            19 -> {
                val navController = target as NavController
                val zonaId = (param as MiZonaEmbajador.FilaParaDarUnaMano).zonaId
                navController.navigate("kit_lista/" + Uri.encode(zonaId))
            }
            20 -> (target as (Any?) -> Unit)((param as MiZonaEmbajador.Miga).id)
            21 -> {
                val opcion = target as OpcionElegible?
                val alElegir = param as (Any?) -> Unit
                // A null option does nothing, and alElegir receives only the option's valor.
                if (opcion != null) {
                    alElegir(opcion.valor)
                }
            }
            22 -> {
                // The result is closed before alCerrar runs, so the caller's close callback sees
                // the closed state.
                val cierre = target as ModeloDeRecomendarAlCierre
                val alCerrar = param as () -> Unit
                cierre.cerrarResultado()
                alCerrar()
            }
            // Roles are swapped compared with most branches: param is the model and target is the
            // phrase to add.
            23 -> (param as ModeloDeRecomendarAlCierre).agregarFrase(target as String)
            24 -> {
                val scope = target as CoroutineScope
                val trato = param as ModeloDeSumarloAlTrato
                scope.launch { trato.recargar() }
            }
            25 -> (target as (Any?) -> Unit)((param as BotonDeTrueque).accion)
            26 -> {
                val scope = target as CoroutineScope
                val trueques = param as ModeloDeLaBandejaDeTrueques
                scope.launch { trueques.cargar() }
            }
            27 -> {
                val navController = target as NavController
                val id = (param as FilaDeInvitacionEnTuRed).id
                // The invitation id is encoded the same way as in code 18, so it stays one route
                // segment.
                navController.navigate("red_invitacion/" + Uri.encode(id))
            }
            28 -> {
                // scheduleNext runs only when a guide exists and its turno reports termino for the
                // id. Because of short-circuiting, id!! is reached only when guia is non-null, and
                // it throws if id is null.
                val guia = param as TurnoScheduler?
                val id = target as String?
                if (guia != null && guia.turno.termino(id!!)) {
                    guia.scheduleNext()
                }
            }
            else -> (target as (BarrioNuevo.Pestana) -> Unit)(param as BarrioNuevo.Pestana)
        }
    }
}
