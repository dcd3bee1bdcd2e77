/*
 * Implements many unrelated two-argument callbacks in one class, chosen by id, with up to three
 * captured values held in first, second and third. Most ids treat p1 as a Composer and forward the
 * captured values to one screen composable with fixed changed flags, ignoring p2. id 4 handles a
 * tray action. id 13 measures and lays out a tab row. id 19 prepares a card payment from p1 and
 * p2. Callers must pair each id with captured values of the types that branch casts to, or the
 * cast fails when the callback runs.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import avisos.Aviso
import campos.CampoPantalla
import com.renvonex.app.data.AccionDeTrueque
import com.renvonex.app.data.BarrioNuevo
import com.renvonex.app.data.BarriosDelCanton
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import com.renvonex.app.data.ModeloDeLaHojaProponer
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SeccionDeLaBandeja
import com.renvonex.app.data.TarjetaDeTrueque
import com.renvonex.app.ui.screens.red.barrio.BarrioPantallas
import com.renvonex.app.ui.screens.red.barrio.CantonPantalla
import com.renvonex.app.ui.screens.red.barrio.CelebracionPantalla
import com.renvonex.app.ui.screens.red.barrio.ComunidadPantalla
import com.renvonex.app.ui.screens.red.barrio.SaberesPantalla
import com.renvonex.app.ui.screens.solicitudes.SolicitudPantalla
import com.renvonex.app.viewmodel.EstadoDeAviso
import com.renvonex.app.viewmodel.SolicitudesViewModel
import composable.ComposableLambdaValue
import entrada.EstadoDeEntrada
import estado.EstadoDeRed
import graficos.Imagen
import iconos.IconoConTexto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import syteto.DetallePantalla
import syteto.MandadoPantalla
import material.Components
import material.PanelState
import material.TabMetrics
import material.TabSlotPosition
import material.TabSlots
import material.TabsPlacement
import measure.MeasurableItem
import measure.SubcomposeMeasuring
import pagos.EstadoDePago
import pagos.PagoPantalla
import pagos.SeleccionPantalla
import pagos.VarianteDePago
import runtime.ComposeSupport
import tareas.TareaDeTrueque
import units.ConstraintsValue
import units.DpValue
import vistas.PantallaObservada
import k1.*

class RedScreenLambda4 : Function2<Any?, Any?, Any?> {
    // Selects the branch in invoke. Ids 0 to 21 have their own branch, and every other value,
    // including 22, takes the final else branch.
    @JvmField val id: Int
    // first, second and third hold the captured values, whose meaning depends on id. Some
    // constructors fill them in a different order from their parameter list.
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(marker: Int, first: Any?, second: Any?, third: Any?, id: Int) {
        // marker is not stored, so this constructor behaves like the four-argument one.
        this.id = id
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composable branches return Unit. Branch 13 returns the result of scope.layout instead.
        return when (id) {
            0 -> {
                val estado = first as EstadoDeRed
                val navController = second as androidx.navigation.t_2
                val modifier = third as Modifier
                // Like most composable branches, it passes p1 as the Composer and a fixed changed
                // value, so the caller's own flags in p2 are not used.
                RedInicio.pantalla(estado, navController, modifier, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val estado = first as EstadoDeComunidad
                val onAccion = second as Function0<Any?>
                val modifier = third as Modifier
                Comunidades.tarjeta(estado, onAccion, modifier, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            2 -> {
                val modelo = first as ModeloDeLaHojaProponer
                val onCambio = second as Function1<Any?, Any?>
                val onCerrar = third as Function0<Any?>
                android.support.v4.media.session.a_2.g(modelo, onCambio, onCerrar, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            3 -> {
                val seccion = first as SeccionDeLaBandeja
                val seleccionados = second as Set<*>
                val onAccion = third as Function2<Any?, Any?, Any?>
                BandejaDeTrueques.seccion(seccion, seleccionados, onAccion, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            4 -> {
                val scope = first as CoroutineScope
                val resenaPendiente = second as MutableState<Any?>
                val modelo = third as ModeloDeLaBandejaDeTrueques
                val accion = p1 as AccionDeTrueque
                val tarjeta = p2 as TarjetaDeTrueque
                // A review action never launches work. It only publishes the card's id, name and
                // sinNombre into resenaPendiente, for whatever observes that state.
                if (accion == AccionDeTrueque.RESENAR) {
                    resenaPendiente.value = ResenaPendiente(tarjeta.id, tarjeta.nombre, tarjeta.sinNombre)
                } else {
                    // All other actions run as a coroutine in the captured scope, with modelo, the
                    // action and the card.
                    scope.launch(block = TareaDeTrueque(modelo, accion, tarjeta, null, 27))
                }
                Unit
            }
            5 -> {
                val nuevo = first as BarrioNuevo.SinPuerta
                val onVolver = second as Function0<Any?>
                val modifier = third as Modifier
                BarrioPantallas.sinPuerta(nuevo, onVolver, modifier, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            6 -> {
                val centros = first as ArrayList<*>
                val onAbrirDestino = second as Function1<Any?, Any?>
                val modifier = third as Modifier
                // This branch, 10, 15, 18, 21 and the else branch pass values other than 1 to
                // updateChangedFlags.
                BarrioPantallas.centros(centros, onAbrirDestino, modifier, p1 as Composer, ComposeSupport.updateChangedFlags(49))
                Unit
            }
            7 -> {
                val seccion = first as BarriosDelCanton.Seccion
                val onAbrirComunidad = second as Function0<Any?>
                val onAbrirDestino = third as Function1<Any?, Any?>
                CantonPantalla.seccion(seccion, onAbrirComunidad, onAbrirDestino, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            8 -> {
                val fila = first as RedBarrios.FilaDeComunidad
                val onAbrirComunidad = second as Function0<Any?>
                val onAbrirDestino = third as Function1<Any?, Any?>
                ComunidadPantalla.fila(fila, onAbrirComunidad, onAbrirDestino, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            9 -> {
                val celebracion = first as RedSaberes.CelebracionDibujada
                val onVolver = second as Function0<Any?>
                val onAbrirDestino = third as Function0<Any?>
                CelebracionPantalla.celebracion(celebracion, onVolver, onAbrirDestino, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            10 -> {
                val data = first as kotlinx.serialization.json.c_2
                val onAgregar = second as Function0<Any?>
                val onAgregarDesdePortada = third as Function0<Any?>
                SaberesPantalla.contenido(data, onAgregar, onAgregarDesdePortada, p1 as Composer, ComposeSupport.updateChangedFlags(433))
                Unit
            }
            11 -> {
                val orderId = first as String
                val navController = second as androidx.navigation.t_2
                val viewModel = third as SolicitudesViewModel
                SolicitudPantalla.pantalla(orderId, navController, viewModel, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            12 -> {
                val panelState = first as PanelState
                val modifier = third as Modifier
                val content = second as Function3<Any?, Any?, Any?, Any?>
                Components.panel(panelState, modifier, content, p1 as Composer, ComposeSupport.updateChangedFlags(7))
                Unit
            }
            13 -> {
                val tabs = first as ComposableLambdaValue
                val divider = second as Function2<Any?, Any?, Any?>
                val indicator = third as Function3<Any?, Any?, Any?, Any?>
                val scope = p1 as SubcomposeMeasuring
                val constraints = p2 as ConstraintsValue
                // Tabs share the row width equally using integer division. For example, a 1000 px
                // row with 3 tabs gives 333 px each, leaving 1 px unused.
                val tabRowWidth = ConstraintsValue.maxWidth(constraints.value)
                val measurables = scope.subcompose(TabSlots.Tabs, tabs)
                val tabCount = measurables.size
                val tabWidth = Ref.IntRef()
                // With no tabs, the width stays 0, which avoids a division by zero.
                if (tabCount > 0) {
                    tabWidth.element = tabRowWidth / tabCount
                }
                var tabRowHeight = 0
                // The row height is the tallest intrinsic height of any tab at the shared width,
                // so all tabs end up the same height.
                for (i in 0 until measurables.size) {
                    val measurable = measurables[i] as MeasurableItem
                    tabRowHeight = Math.max(measurable.maxIntrinsicHeight(tabWidth.element), tabRowHeight)
                }
                val placeables = ArrayList<Any?>(measurables.size)
                for (i in 0 until measurables.size) {
                    val measurable = measurables[i] as MeasurableItem
                    val width = tabWidth.element
                    // Each tab is measured with exact constraints, so its width is tabWidth and
                    // its height is the row height.
                    placeables.add(measurable.measure(ConstraintsValue.create(width, width, tabRowHeight, tabRowHeight)))
                }
                val positions = ArrayList<Any?>(tabCount)
                for (index in 0 until tabCount) {
                    // The indicator width is the tab's intrinsic content width capped at the tab
                    // width, converted to dp, minus horizontal padding on both sides. For example,
                    // 80 dp of content with 16 dp padding gives 48 dp.
                    val contentWidthValue = scope.toDp(
                        Math.min((measurables[index] as MeasurableItem).maxIntrinsicWidth(tabRowHeight), tabWidth.element)
                    ) - TabMetrics.horizontalPadding * 2
                    var contentWidth = DpValue(contentWidthValue)
                    val minimumWidth = DpValue(24f)
                    // The indicator is never narrower than 24 dp.
                    if (contentWidth.compareTo(minimumWidth) < 0) {
                        contentWidth = minimumWidth
                    }
                    // Each position starts at index times the tab width in dp, so the third tab
                    // (index 2) of 120 dp tabs starts at 240 dp.
                    positions.add(TabSlotPosition(scope.toDp(tabWidth.element) * index, scope.toDp(tabWidth.element), contentWidth.value))
                }
                // TabsPlacement receives the placeables, divider, indicator and positions together
                // so the layout call can place them in one pass.
                val placement = TabsPlacement(placeables, scope, divider, tabWidth, constraints, tabRowHeight, indicator, positions, tabRowWidth)
                scope.layout(tabRowWidth, tabRowHeight, emptyMap<Any?, Any?>(), placement)
            }
            14 -> {
                val owner = first as androidx.lifecycle.LifecycleOwner
                val onAbrirCuenta = second as Function1<Any?, Any?>
                val onVolver = third as Function0<Any?>
                PantallaObservada.mostrar(owner, onAbrirCuenta, onVolver, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            15 -> {
                val imagen = first as Imagen
                val titulo = second as String
                val descripcion = third as String
                IconoConTexto.mostrar(imagen, titulo, descripcion, p1 as Composer, ComposeSupport.updateChangedFlags(433))
                Unit
            }
            16 -> {
                val aviso = first as EstadoDeAviso
                val onAceptar = second as Function0<Any?>
                val onDescartar = third as Function0<Any?>
                Aviso.mostrar(aviso, onAceptar, onDescartar, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val estado = first as EstadoDePago
                val variante = second as VarianteDePago
                val texto = third as String
                PagoPantalla.resumen(estado, variante, texto, p1 as Composer, ComposeSupport.updateChangedFlags(7))
                Unit
            }
            18 -> {
                val seleccion = first as Set<*>
                val onMandadas = second as Function1<Any?, Any?>
                val onVolver = third as Function0<Any?>
                SeleccionPantalla.lista(seleccion, onMandadas, onVolver, p1 as Composer, ComposeSupport.updateChangedFlags(433))
                Unit
            }
            19 -> {
                val traducir = first as Function1<Any?, Any?>
                val error = second as MutableState<Any?>
                val pago = third as MutableState<Any?>
                val trato = p1 as String
                val monto = p2 as Int
                // Card payment is only prepared when the remote public key is non-null and
                // non-empty.
                val onvoPublicKey = RemoteConfig.state.value.onvoPublicKey
                if (onvoPublicKey != null && onvoPublicKey.length != 0) {
                    error.value = null
                    // A valid key clears any earlier error and stores the deal and the amount,
                    // widened to Long, as the pending payment.
                    pago.value = Pair(trato, monto.toLong())
                } else {
                    // Without a key, the error state gets the message passed through traducir, and
                    // pago is left unchanged.
                    error.value = traducir.invoke("Pagar con tarjeta todav\u00eda no est\u00e1 disponible.") as String?
                }
                Unit
            }
            20 -> {
                val orderId = first as String
                val navController = second as androidx.navigation.t_2
                val respuesta = third as MandadoEnCursoRespuesta
                MandadoPantalla.enCurso(orderId, navController, respuesta, p1 as Composer, ComposeSupport.updateChangedFlags(1))
                Unit
            }
            21 -> {
                val orderId = first as String
                val navController = second as androidx.navigation.t_2
                val contenido = third as ComposableLambdaValue
                DetallePantalla.pantalla(orderId, navController, contenido, p1 as Composer, ComposeSupport.updateChangedFlags(385))
                Unit
            }
            else -> {
                val modifier = third as Modifier
                val estado = first as EstadoDeEntrada
                val contenido = second as ComposableLambdaValue
                CampoPantalla.mostrar(modifier, estado, contenido, p1 as Composer, ComposeSupport.updateChangedFlags(385))
                Unit
            }
        }
    }

    // Builds the panel callback for branch 12. The content goes into second and the modifier into
    // third, matching the casts there. flags is not stored.
    constructor(panelState: PanelState, modifier: Modifier, content: Function3<Any?, Any?, Any?, Any?>, flags: Int) {
        this.id = 12
        this.first = panelState
        this.third = modifier
        this.second = content
    }

    // The general form: id chooses the branch, and the three values must match that branch's
    // casts.
    constructor(first: Any?, second: Any?, third: Any?, id: Int) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
    }

    // Builds the entry-field callback with id 22, which reaches the else branch. The modifier is
    // stored in third, estado in first and contenido in second. flags is not stored.
    constructor(modifier: Modifier, estado: EstadoDeEntrada, contenido: ComposableLambdaValue, flags: Int) {
        this.id = 22
        this.third = modifier
        this.first = estado
        this.second = contenido
    }
}
