/*
 * Draws a horizontally scrolling street made of three stacked parts: background layers shifted by
 * the scroll position, a layer of visible characters, and a row of faces that can end in a see-all
 * button. Each character has a floor glow, a figure or an avatar head, a name tag and an optional
 * balloon. dibujarCalle holds the shared state: one coroutine scope, one DisenoDeCalle per
 * archivo, a clock value and an animations-off flag. It passes estado, densidad and sinAnimaciones
 * to personaje, which calls dibujarCara for each visible character. Every function first derives
 * bit flags from changed to decide whether it may skip, and at the end registers a restart lambda
 * built from its own arguments.
 */
@file:JvmName("BarrioCalleKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.red.barrio

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import s3.a
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import app.rive.runtime.kotlin.core.File
import com.renvonex.app.data.ColoresDeLaCalle
import com.renvonex.app.data.MedidasDeLaCalle
import com.renvonex.app.data.OficiosDelAlbum
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.ui.components.ScreenInvoker as ReinicioDeComponentes // its branch 4 restarts botonVerTodos
import com.renvonex.app.ui.screens.home.HomeScreenLambda as ReinicioDeInicio // its kind 2 restarts dibujarCalle
import com.renvonex.app.ui.screens.red.PedirBarrioContent as ReinicioDeRed // its kind 4 restarts dibujarCara
import com.renvonex.app.ui.screens.red.sinSemantica // RedLambda2 kinds 6, 7, 8 (Guess)
import g1.n
import g1.q
import k1.*
import androidx.compose.ui.text.style.TextAlign

/**
 * Draws the see-all entry as a column that holds a circular button showing texto and wired to
 * alVerTodos. In changed, texto's state sits in the 0x6 bits and alVerTodos's in the 0x30 bits.
 * When the caller has already filled a group, that argument is not tested again here.
 */
fun botonVerTodos(changed: Int, texto: String, composerBase: k1.n_2, alVerTodos: () -> Unit) {
    val composer = composerBase as k1.s_2
    composer.f0(-1027469734)
    // Example: changed 0 with composer.g(texto) false gives dirtyTexto 2. The same test returning
    // true gives 4.
    val dirtyTexto = if ((changed and 6) == 0) {
        (if (composer.g(texto)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) dirtyTexto or (if (composer.i(alVerTodos)) 32 else 16) else dirtyTexto
    // Skipping needs exactly 18 in the 0x13 bits. That means both arguments produced their low
    // values (2 and 16), bit 1 of changed is clear, and composer.E() is true. If texto gave 4,
    // dirty and 0x13 is 16 and the body runs. If alVerTodos gave 32, the result is 2 and the body
    // also runs.
    if ((dirty and 0x13) == 18 && composer.E()) {
        composer.W()
    } else {
        // ancho 104 and alto 252 are the same numbers personaje uses for each character column.
        val ancho = 104.0f
        val alto = 252.0f
        val base = w1.p_2.a
        val tamano = androidx.compose.foundation.layout.d_2.p(base, ancho, alto)
        val medida = g0.o_2.d(w1.d_2.o, false)
        val hash = composer.T.hashCode()
        val composicion = composer.m()
        val modificador = w1.a_2.c(composer, tamano)
        val constructor = v2.j_2.b
        composer.h0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.r0()
        }
        val fijarMedida = v2.j_2.f
        k1.b_2.I(medida, composer, fijarMedida)
        val fijarComposicion = v2.j_2.e
        k1.b_2.I(composicion, composer, fijarComposicion)
        val fijarHash = v2.j_2.g
        if (composer.S || composer.Q() != hash) {
            k7.h_2.w(hash, composer, hash, fijarHash)
        }
        val fijarModificador = v2.j_2.d
        k1.b_2.I(modificador, composer, fijarModificador)
        // zonaBoton starts from base with 28.0f as the last padding value under mask 7, then takes
        // 58.0f. These two numbers are the only sizes the button area uses.
        val zonaBoton = androidx.compose.foundation.layout.d_2.o(
            androidx.compose.foundation.layout.a_2.r(base, 0.0f, 0.0f, 0.0f, 28.0f, 7),
            58.0f,
        )
        val circulo = CircleShape
        // The area is clipped to CircleShape before the palette's n color is applied, so the fill
        // follows the circle even though d2.q0_2.a is passed as the shape.
        val fondo = androidx.compose.foundation.a_2.b(
            zonaBoton.clip(circulo),
            (composer.k(g1.g1_2.a) as g1.e1).n,
            d2.q0_2.a,
        )
        val acento = p7.c_2.c
        // The chain around fondo adds a 2.5f value in acento on the circle, then alVerTodos with
        // d3.i_2(0) and 11, then 4f, and finally the string barrio.calle.verTodos. This is the
        // only place the button receives alVerTodos.
        val boton = androidx.compose.ui.platform.a_2.a(
            androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.f(
                    a.a_2.n(fondo, 2.5f, acento, circulo),
                    false,
                    null,
                    d3.i_2(0),
                    alVerTodos,
                    11,
                ),
                4f,
            ),
            "barrio.calle.verTodos",
        )
        val medidaBoton = g0.o_2.d(w1.d_2.l, false)
        val hashBoton = composer.T.hashCode()
        val composicionBoton = composer.m()
        val modificadorBoton = w1.a_2.c(composer, boton)
        composer.h0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.r0()
        }
        k1.b_2.I(medidaBoton, composer, fijarMedida)
        k1.b_2.I(composicionBoton, composer, fijarComposicion)
        if (composer.S || composer.Q() != hashBoton) {
            k7.h_2.w(hashBoton, composer, hashBoton, fijarHash)
        }
        k1.b_2.I(modificadorBoton, composer, fijarModificador)
        // texto is drawn at 12 in acento, ExtraBold and centered. The flag (dirty and 0xe) or
        // 0x186180 forwards texto's own state bits from dirty into this call.
        g1.ib_2.b(
            texto, null, acento, j0.t_2.w(12), null, FontWeight.ExtraBold, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
            null, composer, (dirty and 0xe) or 0x186180, 0, 261034,
        )
        // There is one q(true) for each h0 opened above: first the button box closes, then the
        // outer column.
        composer.q(true)
        composer.q(true)
    }
    // The restart lambda is given the raw changed, not dirty, so a restarted call works out the
    // argument bits again.
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = ReinicioDeComponentes(changed, 4, texto, alVerTodos)
    }
}

/**
 * Builds the whole street for one dibujada and archivo. The groups in changed are: dibujada 0x6,
 * archivo 0x30 (bit 0x40 picks which test is used), alTocarCara 0x180, alTocarGlobo 0xc00 and
 * alVerTodos 0x6000. The modifier's group is always filled by the 0x30000 added below.
 */
fun dibujarCalle(
    dibujada: RedSaberes.CalleDibujada,
    archivo: File,
    alTocarCara: Function1<Any?, Any?>,
    alTocarGlobo: Function1<Any?, Any?>,
    alVerTodos: () -> Unit,
    modifier: w1.s_2?,
    composerBase: k1.n_2,
    changed: Int,
) {
    val alineacion = w1.d_2.h
    val composer = composerBase as k1.s_2
    composer.f0(-825408276)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.i(dibujada)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(archivo) else composer.i(archivo)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(alTocarCara)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(alTocarGlobo)) 2048 else 1024)
    }
    // 0x30000 is always ORed in, so the modifier argument is never tested against earlier values
    // in this function.
    val flags = (if ((changed and 0x6000) == 0) dirty or (if (composer.i(alVerTodos)) 16384 else 8192) else dirty) or 0x30000
    val modifierUsado: w1.s_2?
    if ((0x12493 and flags) == 74898 && composer.E()) {
        composer.W()
        // Both branches keep the caller's modifier, which may be null. The restart lambda receives
        // this value, not the base fallback used for layout.
        modifierUsado = modifier
    } else {
        // Context is used only to read the system animator setting below.
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        var scopeRecordado = composer.Q()
        val vacio = k1.m_2.a
        // The coroutine scope is created only when this slot reads back vacio. DisenoDeCalle and
        // every tap handler in the face row receive this same scope.
        if (scopeRecordado === vacio) {
            scopeRecordado = k1.b_2.p(kotlin.coroutines.EmptyCoroutineContext, composer)
            composer.o0(scopeRecordado)
        }
        val scope = scopeRecordado as CoroutineScope
        // densidad is a Float read from the Density local. It divides the scroll value and is a
        // key for measuring, for layer offsets and for each personaje.
        val densidad = (composer.k(w2.q1_2.h) as androidx.compose.ui.unit.Density).a()
        // visible is a key for the animation job and is also passed to every personaje.
        val visible = ElementosDelBarrio.estaVisible(composer)
        composer.d0(2012982238)
        var sinAnimacionesRecordado = composer.Q()
        // The settings query runs only while the read-back value is vacio. On other passes the
        // Boolean already read is used again.
        if (sinAnimacionesRecordado === vacio) {
            // Las animaciones del sistema están apagadas cuando la escala de duración es cero.
            sinAnimacionesRecordado = Settings.Global.getFloat(
                context.contentResolver,
                "animator_duration_scale",
                1.0f,
            ) == 0.0f
            composer.o0(sinAnimacionesRecordado)
        }
        val sinAnimacionesClave = sinAnimacionesRecordado as Boolean
        val sinAnimaciones: Boolean = sinAnimacionesClave
        composer.q(false)
        composer.d0(2012983960)
        // This is true when archivo's group equals 32, or when bit 0x40 is set and
        // composer.g(archivo) holds. Example: archivo bits 16 with 0x40 clear give false, so the
        // existing DisenoDeCalle is kept.
        val archivoCambio = !((flags and 0x70) != 32 && ((flags and 0x40) == 0 || !composer.g(archivo)))
        var estadoRecordado = composer.Q()
        if (archivoCambio || estadoRecordado === vacio) {
            // DisenoDeCalle is built from the dibujada current at that moment, archivo and the
            // shared scope. A later change to dibujada alone does not rebuild it.
            estadoRecordado = DisenoDeCalle(dibujada, archivo, scope)
            composer.o0(estadoRecordado)
        }
        val estado = estadoRecordado as DisenoDeCalle
        composer.q(false)
        val scroll = wb.j0_2.L(composer)
        composer.d0(2012987742)
        var ultimoTiempoRecordado = composer.Q()
        if (ultimoTiempoRecordado === vacio) {
            // Starts at 0L. The same ultimoTiempo object goes to both RecordVisitJob and
            // SincronizarRelojSuspend.
            ultimoTiempoRecordado = k1.i1_2(0L)
            composer.o0(ultimoTiempoRecordado)
        }
        val ultimoTiempo = ultimoTiempoRecordado as k1.i1_2
        composer.q(false)
        // The sign flips and the value is divided by densidad: a scroll value of 300 with densidad
        // 2.0 gives -150.0.
        val desplazamiento = (-scroll.value).toDouble() / densidad
        val visibleClave: Boolean = visible
        composer.d0(2012992125)
        // ApplyPreferencesJob is rebuilt only for a new estado or a change in visible.
        // sinAnimaciones is captured when it is built and is not a key here.
        val cambioAnimacion = composer.i(estado) or composer.h(visible)
        var animacionRecordada = composer.Q()
        if (cambioAnimacion || animacionRecordada === vacio) {
            animacionRecordada = ApplyPreferencesJob(estado, visible, sinAnimaciones, null)
            composer.o0(animacionRecordada)
        }
        val animacion = animacionRecordada as Function2<Any?, Any?, Any?>
        composer.q(false)
        // estado, visibleClave and sinAnimacionesClave are handed to k1.b_2.g together with the
        // job.
        k1.b_2.g(estado, visibleClave, sinAnimacionesClave, animacion, composer)
        composer.d0(2012994076)
        // RecordVisitJob is rebuilt when either estado or dibujada changes. This is where a new
        // dibujada reaches the kept estado.
        val cambioCaras = composer.i(estado) or composer.i(dibujada)
        var carasRecordado = composer.Q()
        if (cambioCaras || carasRecordado === vacio) {
            carasRecordado = RecordVisitJob(estado, dibujada, ultimoTiempo, null)
            composer.o0(carasRecordado)
        }
        val efectoCaras = carasRecordado as Function2<Any?, Any?, Any?>
        composer.q(false)
        // dibujada is the key argument given to k1.b_2.i with efectoCaras.
        k1.b_2.i(dibujada, composer, efectoCaras)
        // claves also carries sinAnimacionesClave, dibujada and estado.cuadro.h(), beyond the two
        // values that rebuild SincronizarRelojSuspend below.
        val claves = arrayOf<Any?>(estado, desplazamiento, sinAnimacionesClave, dibujada, estado.cuadro.h())
        composer.d0(2013001056)
        // SincronizarRelojSuspend is rebuilt only for estado or desplazamiento, and captures
        // sinAnimaciones and ultimoTiempo at that time. Example: scrolling from 300 to 302 at
        // densidad 2.0 moves desplazamiento from -150.0 to -151.0, which rebuilds it.
        val cambioDesplazamiento = composer.i(estado) or composer.c(desplazamiento)
        var desplazamientoRecordado = composer.Q()
        if (cambioDesplazamiento || desplazamientoRecordado === vacio) {
            desplazamientoRecordado = SincronizarRelojSuspend(estado, desplazamiento, sinAnimaciones, ultimoTiempo)
            composer.o0(desplazamientoRecordado)
        }
        val efectoDesplazamiento = desplazamientoRecordado as Function2<Any?, Any?, Any?>
        composer.q(false)
        k1.b_2.j(claves, efectoDesplazamiento, composer)
        composer.d0(2013017885)
        // The lambda is rebuilt for each estado, so each DisenoDeCalle gets a lambda that passes
        // that same instance to soltarAlSalir.
        val cambioLimpieza = composer.i(estado)
        var limpiezaRecordada = composer.Q()
        if (cambioLimpieza || limpiezaRecordada === vacio) {
            limpiezaRecordada = { efecto: androidx.compose.runtime.DisposableEffectScope -> efecto.soltarAlSalir(estado) } // BarrioLambda kind 1
            composer.o0(limpiezaRecordada)
        }
        val limpieza = limpiezaRecordada as Function1<Any?, Any?>
        composer.q(false)
        k1.b_2.e(estado, limpieza, composer)
        // The background offset comes from MedidasDeLaCalle using desplazamiento and
        // sinAnimaciones. It is a key for every layer's OffsetByIndex below.
        val desplazamientoDelFondo = MedidasDeLaCalle.desplazamientoDelFondo(desplazamiento, sinAnimaciones)
        ultimoTiempo.h()
        val base = w1.p_2.a
        // A null modifier falls back to base. The 1.0f fraction, alto 252 and clipToBounds keep
        // the 800-wide layers and the offset figures inside the street's bounds.
        val anchoCompleto = androidx.compose.foundation.layout.d_2.e(modifier ?: base, 1.0f)
        val alto = 252.0f
        val recorte = androidx.compose.foundation.layout.d_2.g(anchoCompleto, alto).clipToBounds()
        composer.d0(2013025739)
        // The measuring lambda is rebuilt for estado or densidad. The a0.c2_2 instance built with
        // 2 goes to onSizeChanged, which calls it with the street's IntSize each time that size
        // changes.
        val cambioMedida = composer.i(estado) or composer.d(densidad)
        var medirRecordado = composer.Q()
        if (cambioMedida || medirRecordado === vacio) {
            medirRecordado = a0.c2_2(estado, densidad, 2)
            composer.o0(medirRecordado)
        }
        val medirCalle = medirRecordado as Function1<Any?, Any?>
        composer.q(false)
        val personajesModifier = androidx.compose.ui.platform.a_2.a(
            recorte.onSizeChanged(medirCalle as (androidx.compose.ui.unit.IntSize) -> Unit),
            "barrio.calle.personajes",
        )
        val medida = g0.o_2.d(alineacion, false)
        val hash = composer.T.hashCode()
        val composicion = composer.m()
        val modificador = w1.a_2.c(composer, personajesModifier)
        val constructor = v2.j_2.b
        composer.h0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.r0()
        }
        val fijarMedida = v2.j_2.f
        k1.b_2.I(medida, composer, fijarMedida)
        val fijarComposicion = v2.j_2.e
        k1.b_2.I(composicion, composer, fijarComposicion)
        val fijarHash = v2.j_2.g
        if (composer.S || composer.Q() != hash) {
            k7.h_2.w(hash, composer, hash, fijarHash)
        }
        val fijarModificador = v2.j_2.d
        k1.b_2.I(modificador, composer, fijarModificador)
        // This is the first of three children, emitted in order: the background layers, then the
        // characters, then the scrolling face row.
        val rellenoFondos = androidx.compose.foundation.layout.d_2.c
        composer.d0(-1031003459)
        var semanticaFondosRecordada = composer.Q()
        if (semanticaFondosRecordada === vacio) {
            // sinSemantica is used once per overlay box: here for the backgrounds, and again for
            // the characters box.
            semanticaFondosRecordada = sinSemantica
            composer.o0(semanticaFondosRecordada)
        }
        val semanticaFondos = semanticaFondosRecordada as Function1<Any?, Any?>
        composer.q(false)
        val fondosModifier = d3.n_2.b(rellenoFondos, semanticaFondos)
        val medidaFondos = g0.o_2.d(alineacion, false)
        val hashFondos = composer.T.hashCode()
        val composicionFondos = composer.m()
        val modificadorFondos = w1.a_2.c(composer, fondosModifier)
        composer.h0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.r0()
        }
        k1.b_2.I(medidaFondos, composer, fijarMedida)
        k1.b_2.I(composicionFondos, composer, fijarComposicion)
        if (composer.S || composer.Q() != hashFondos) {
            k7.h_2.w(hashFondos, composer, hashFondos, fijarHash)
        }
        k1.b_2.I(modificadorFondos, composer, fijarModificador)
        // The layers are iterated in the order estado.visibles holds them. An empty list leaves
        // the background box with no children.
        composer.d0(-1726311738)
        (estado.visibles as Iterable<*>).forEachIndexed { indice, elemento ->
            val fondo = elemento as RiveBarrioController // the street's own layers (DisenoDeCalle.visibles)
            composer.d0(-539131825)
            // The index goes into OffsetByIndex, so each layer has its own handler. It is
            // rebuilt when desplazamientoDelFondo, indice or densidad change. Each layer is 800
            // wide and 252 tall.
            val cambioCapa = composer.c(desplazamientoDelFondo) or composer.e(indice) or composer.d(densidad)
            var desplazarRecordado = composer.Q()
            if (cambioCapa || desplazarRecordado === vacio) {
                desplazarRecordado = OffsetByIndex(desplazamientoDelFondo, densidad, indice)
                composer.o0(desplazarRecordado)
            }
            val desplazarCapa = desplazarRecordado as (androidx.compose.ui.unit.Density) -> androidx.compose.ui.unit.IntOffset
            composer.q(false)
            ig.b_2.p(
                fondo,
                androidx.compose.foundation.layout.d_2.p(
                    androidx.compose.foundation.layout.a_2.j(base, desplazarCapa),
                    800.0f,
                    alto,
                ),
                composer,
                0,
            )
        }
        composer.q(false)
        composer.q(true)
        val rellenoPersonajes = androidx.compose.foundation.layout.d_2.c
        composer.d0(-1030989539)
        var semanticaPersonajesRecordada = composer.Q()
        if (semanticaPersonajesRecordada === vacio) {
            semanticaPersonajesRecordada = sinSemantica
            composer.o0(semanticaPersonajesRecordada)
        }
        val semanticaPersonajes = semanticaPersonajesRecordada as Function1<Any?, Any?>
        composer.q(false)
        val capaPersonajes = d3.n_2.b(rellenoPersonajes, semanticaPersonajes)
        val medidaPersonajes = g0.o_2.d(alineacion, false)
        val hashPersonajes = composer.T.hashCode()
        val composicionPersonajes = composer.m()
        val modificadorPersonajes = w1.a_2.c(composer, capaPersonajes)
        val constructorPersonajes = v2.j_2.b
        composer.h0()
        if (composer.S) {
            composer.l(constructorPersonajes)
        } else {
            composer.r0()
        }
        k1.b_2.I(medidaPersonajes, composer, v2.j_2.f)
        k1.b_2.I(composicionPersonajes, composer, v2.j_2.e)
        val fijarHashPersonajes = v2.j_2.g
        if (composer.S || composer.Q() != hashPersonajes) {
            k7.h_2.w(hashPersonajes, composer, hashPersonajes, fijarHashPersonajes)
        }
        k1.b_2.I(modificadorPersonajes, composer, v2.j_2.d)
        composer.d0(-1726297309)
        // Only CaraState entries whose visible is true get a personaje. The 24576 (0x6000) passed
        // in fills personaje's sinAnimaciones group.
        val visibles = (estado.caras as Iterable<*>).filter { (it as CaraState).visible }
        for (personajeVisible in visibles) {
            personaje(personajeVisible as CaraState, estado, densidad, visible, sinAnimaciones, composer, 24576)
        }
        composer.q(false)
        composer.q(true)
        // The same scroll object drives this row and desplazamiento above, so the background
        // offsets and SincronizarRelojSuspend follow the row's scroll. The row has 14.0f of
        // horizontal padding and 8.0f between entries.
        val filaModifier = androidx.compose.foundation.layout.a_2.p(
            wb.j0_2.O(androidx.compose.foundation.layout.d_2.c, scroll, false),
            14.0f,
            0.0f,
            2,
        )
        val fila = g0.q1_2.a(g0.j_2.h(8.0f), w1.d_2.q, composer, 6)
        val hashFila = composer.T.hashCode()
        val composicionFila = composer.m()
        val modificadorFila = w1.a_2.c(composer, filaModifier)
        val constructorFila = v2.j_2.b
        composer.h0()
        if (composer.S) {
            composer.l(constructorFila)
        } else {
            composer.r0()
        }
        k1.b_2.I(fila, composer, v2.j_2.f)
        k1.b_2.I(composicionFila, composer, v2.j_2.e)
        val fijarHashFila = v2.j_2.g
        if (composer.S || composer.Q() != hashFila) {
            k7.h_2.w(hashFila, composer, hashFila, fijarHashFila)
        }
        k1.b_2.I(modificadorFila, composer, v2.j_2.d)
        composer.d0(-1726283437)
        // The row always has at least one entry, dibujada.primero, followed by dibujada.caras in
        // order. Unlike the character layer, this row is not filtered by visibility.
        for (caraDeFila in listOf(dibujada.primero) + dibujada.caras) {
            // tieneFigura is looked up in estado by id, separately for each row entry.
            val tieneFigura = estado.tieneAnimacion(caraDeFila.id)
            composer.d0(-539102815)
            // (flags and 0x380) == 256 holds only when alTocarCara reported 256 above. The handler
            // is therefore rebuilt for a new alTocarCara, estado or scope. ScreenAction kind 4
            // also captures sinAnimaciones, but that flag is not a key.
            val cambioToque = composer.i(estado) or ((flags and 0x380) == 256) or composer.i(scope)
            var alTocarRecordado = composer.Q()
            if (cambioToque || alTocarRecordado === vacio) {
                val toque = app.ui.composables.ScreenAction(4, estado, alTocarCara, scope, sinAnimaciones)
                composer.o0(toque)
                alTocarRecordado = toque
            }
            val alTocarEstaCara = alTocarRecordado as Function1<Any?, Any?>
            composer.q(false)
            // alTocarGlobo's bits (0x1c00) pass through in the same position. 0x180 fills the
            // third group, which here holds sinAnimaciones.
            cara(caraDeFila, tieneFigura, sinAnimaciones, alTocarGlobo, alTocarEstaCara, composer, (flags and 0x1c00) or 0x180)
        }
        composer.q(false)
        val verTodos = dibujada.verTodos
        composer.d0(-1726272738)
        if (verTodos != null) {
            // (flags shr 9) and 0x70 moves alVerTodos's 0x6000 group down to botonVerTodos's 0x30
            // group. Example: 16384 shifted right by 9 is 32, so botonVerTodos does not test
            // alVerTodos again. texto's group stays 0 and is tested there. The button appears only
            // when verTodos is non-null.
            botonVerTodos((flags shr 9) and 0x70, verTodos, composer, alVerTodos)
        }
        g1.e_2.C(composer, false, true, true)
        modifierUsado = modifier
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = ReinicioDeInicio(dibujada, archivo, alTocarCara, alTocarGlobo, alVerTodos, modifierUsado, changed)
    }
}

/**
 * Draws a name tag for one Cara, with colors chosen by cara.esVos. An own tag puts n-colored text
 * on the palette's q. Other tags put q text on n passed with 0.92f, add a tono layer passed with
 * 0.16f, and add a tono border.
 */
fun dibujarCara(
    cara: RedSaberes.Cara,
    tono: ColoresDeLaCalle.Tono,
    composerBase: k1.n_2,
    changed: Int,
) {
    val composer = composerBase as k1.s_2
    composer.f0(45147330)
    // Both arguments are always tested here, and the bits in changed are only ORed in. Skipping
    // needs 18 in the 0x13 bits, so an argument that gives 4 or 32 makes the tag draw again.
    if ((((if (composer.g(cara)) 4 else 2) or changed or (if (composer.g(tono)) 32 else 16)) and 0x13) == 18 && composer.E()) {
        composer.W()
    } else {
        val fondo: Long
        if (cara.esVos) {
            composer.d0(-1607198137)
            fondo = (composer.k(g1.g1_2.a) as g1.e1).q
        } else {
            composer.d0(-1607196463)
            fondo = d2.w_2.c((composer.k(g1.g1_2.a) as g1.e1).n, 0.92f)
        }
        composer.q(false)
        val circulo = CircleShape
        val base = w1.p_2.a
        val recorte = base.clip(circulo)
        val rectangulo = d2.q0_2.a
        // rectangulo is enough here because recorte is already clipped to CircleShape, and the
        // clip gives each fill its round outline.
        var etiqueta = androidx.compose.foundation.a_2.b(recorte, fondo, rectangulo)
        if (!cara.esVos) {
            etiqueta = androidx.compose.foundation.a_2.b(etiqueta, d2.w_2.c(PaletaDeCalle.colorDeTono(tono).value.toLong(), 0.16f), rectangulo)
        }
        val relleno = androidx.compose.foundation.layout.a_2.o(
            if (!cara.esVos) a.a_2.o(etiqueta, 2f, PaletaDeCalle.brochaDeTono(tono), circulo) else etiqueta,
            7f,
            2f,
        )
        val centrado = w1.d_2.r
        val fila = g0.q1_2.a(g0.j_2.h(3f), centrado, composer, 54)
        val hash = composer.T.hashCode()
        val composicion = composer.m()
        val modificador = w1.a_2.c(composer, relleno)
        val constructor = v2.j_2.b
        composer.h0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.r0()
        }
        k1.b_2.I(fila, composer, v2.j_2.f)
        k1.b_2.I(composicion, composer, v2.j_2.e)
        val fijarHash = v2.j_2.g
        if (composer.S || composer.Q() != hash) {
            k7.h_2.w(hash, composer, hash, fijarHash)
        }
        k1.b_2.I(modificador, composer, v2.j_2.d)
        val icono = cara.icono
        composer.d0(2022338294)
        // The icon badge is drawn only when icono is non-null and the Cara is not esVos. Own tags
        // never show it, even when they have an icon.
        if (icono != null) {
            composer.d0(2022338478)
            if (!cara.esVos) {
                borde(
                    icono,
                    cara.borde,
                    androidx.compose.foundation.layout.d_2.o(base.scale(0.8f, 0.8f), 16f),
                    composer,
                    384,
                    0,
                )
            }
            composer.q(false)
        }
        composer.q(false)
        val nombre = cara.nombre
        val tamanoTexto = j0.t_2.w(11)
        val negrita = FontWeight.Bold
        val colorTexto: Long
        // The text colors are the reverse of the fill choice above, so text and background swap
        // between own and other tags.
        if (cara.esVos) {
            composer.d0(2022345319)
            colorTexto = (composer.k(g1.g1_2.a) as g1.e1).n
        } else {
            composer.d0(2022346662)
            colorTexto = (composer.k(g1.g1_2.a) as g1.e1).q
        }
        composer.q(false)
        // The tag text uses size 11 and Bold. The flag values are fixed here, unlike
        // botonVerTodos, which forwards dirty bits to the same call.
        g1.ib_2.b(
            nombre, null, colorTexto, tamanoTexto, null, negrita, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
            composer, 1597440, 24576, 245674,
        )
        composer.q(true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = ReinicioDeRed(cara, changed, 4, tono)
    }
}

/**
 * Draws one visible character in a column of ancho 104 by 252, placed from its CaraState. The
 * column holds a floor glow at 220, a figure or an avatar head, the name tag at 231 and an
 * optional balloon above the head. estadoCara, diseno and densidad are always tested. estaVisible
 * and sinAnimaciones depend only on the caller's bits.
 */
fun personaje(
    estadoCara: CaraState,
    diseno: DisenoDeCalle,
    densidad: Float,
    estaVisible: Boolean,
    sinAnimaciones: Boolean,
    composerBase: k1.n_2,
    changed: Int,
) {
    val abajo = w1.d_2.i
    val composer = composerBase as k1.s_2
    composer.f0(1464849177)
    val dirty = changed or (if (composer.i(estadoCara)) 4 else 2) or (if (composer.i(diseno)) 32 else 16) or
        (if (composer.d(densidad)) 256 else 128)
    // 8338 is 0x2092: the three tested arguments at 2, 16 and 128, plus 0x2000, which the caller's
    // 24576 sets. Example: dirty 0x6092 masks to 0x2092, so skipping is allowed when composer.E()
    // holds. If densidad reports 256 instead, the mask gives 0x2012 and the body runs.
    if ((dirty and 0x2093) == 8338 && composer.E()) {
        composer.W()
    } else {
        val caraDelPersonaje = estadoCara.cara
        // tono comes from the Cara through ColoresDeLaCalle and is shared by the floor glow, the
        // name tag and the balloon brush.
        val tono = ColoresDeLaCalle.tono(caraDelPersonaje)
        val cabezaDelPersonaje: Double
        // The head height is 166.0 when there is no animacion, otherwise
        // MedidasDeLaCalle.cabezaDelPersonaje. The balloon's vertical position below is derived
        // from this value.
        if (estadoCara.animacion != null) {
            cabezaDelPersonaje = MedidasDeLaCalle.cabezaDelPersonaje
        } else {
            cabezaDelPersonaje = 166.0
        }
        composer.d0(568048422)
        // The position lambda is rebuilt when densidad reported 256 or estadoCara changes. The
        // kind-1 a0.c2_2 is typed as a Density-to-IntOffset function and places this column.
        val cambioPosicion = ((dirty and 0x380) == 256) or composer.i(estadoCara)
        var posicionRecordada = composer.Q()
        val vacio = k1.m_2.a
        if (cambioPosicion || posicionRecordada === vacio) {
            posicionRecordada = a0.c2_2(estadoCara, densidad, 1)
            composer.o0(posicionRecordada)
        }
        val posicion = posicionRecordada as (androidx.compose.ui.unit.Density) -> androidx.compose.ui.unit.IntOffset
        composer.q(false)
        val base = w1.p_2.a
        val desplazado = androidx.compose.foundation.layout.a_2.j(base, posicion)
        val ancho = 104.0f
        val tamano = androidx.compose.foundation.layout.d_2.p(desplazado, ancho, 252.0f)
        val medida = g0.o_2.d(w1.d_2.h, false)
        val hash = composer.T.hashCode()
        val composicion = composer.m()
        val modificador = w1.a_2.c(composer, tamano)
        val constructor = v2.j_2.b
        composer.h0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.r0()
        }
        val fijarMedida = v2.j_2.f
        k1.b_2.I(medida, composer, fijarMedida)
        val fijarComposicion = v2.j_2.e
        k1.b_2.I(composicion, composer, fijarComposicion)
        val fijarHash = v2.j_2.g
        if (composer.S || composer.Q() != hash) {
            k7.h_2.w(hash, composer, hash, fijarHash)
        }
        val fijarModificador = v2.j_2.d
        k1.b_2.I(modificador, composer, fijarModificador)
        // The floor area is 220.0f down from the top, ancho wide and 18f tall.
        val sueloModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.d_2.s(
                androidx.compose.foundation.layout.a_2.l(base, 0.0f, 220.0f, 1),
                ancho,
            ),
            18f,
        )
        composer.d0(275069449)
        val cambioTono = composer.g(tono)
        var dibujoRecordado = composer.Q()
        // The drawing lambda captures only tono, so only a change of tono rebuilds it.
        if (cambioTono || dibujoRecordado === vacio) {
            dibujoRecordado = { dibujo: androidx.compose.ui.graphics.drawscope.DrawScope -> dibujo.dibujarBrillo(tono) } // BarrioLambda kind 2
            composer.o0(dibujoRecordado)
        }
        val dibujoSuelo = dibujoRecordado as Function1<Any?, Any?>
        composer.q(false)
        ig.b_2.d(sueloModifier, dibujoSuelo, composer, 6)
        // figuraDibujada becomes Unit only when a figure was drawn, so the avatar branch below
        // runs exactly when animacion is null.
        val figura = estadoCara.animacion
        composer.d0(275093649)
        val figuraDibujada: Unit?
        if (figura == null) {
            figuraDibujada = null
        } else {
            // The 165-wide figure is shifted by -30.5 so that it is centered over the 104-wide
            // column: (165 - 104) / 2 = 30.5. Its vertical offset is
            // MedidasDeLaCalle.arribaDelPersonaje.
            ig.b_2.p(
                figura,
                androidx.compose.foundation.layout.d_2.o(
                    androidx.compose.foundation.layout.a_2.k(base, -30.5f, MedidasDeLaCalle.arribaDelPersonaje.toFloat()),
                    165.0f,
                ),
                composer,
                0,
            )
            figuraDibujada = Unit
        }
        composer.q(false)
        composer.d0(275093904)
        // Sin figura se muestra el avatar con la foto o las iniciales.
        if (figuraDibujada == null) {
            // The avatar area starts at the head height chosen above, for example 166.0 when there
            // is no animacion.
            val zonaCabeza = androidx.compose.foundation.layout.d_2.s(
                androidx.compose.foundation.layout.a_2.l(base, 0.0f, cabezaDelPersonaje.toFloat(), 1),
                ancho,
            )
            val medidaCabeza = g0.o_2.d(abajo, false)
            val hashCabeza = composer.T.hashCode()
            val composicionCabeza = composer.m()
            val modificadorCabeza = w1.a_2.c(composer, zonaCabeza)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            k1.b_2.I(medidaCabeza, composer, fijarMedida)
            k1.b_2.I(composicionCabeza, composer, fijarComposicion)
            if (composer.S || composer.Q() != hashCabeza) {
                k7.h_2.w(hashCabeza, composer, hashCabeza, fijarHash)
            }
            k1.b_2.I(modificadorCabeza, composer, fijarModificador)
            val medidaAvatar = g0.o_2.d(w1.d_2.p, false)
            val hashAvatar = composer.T.hashCode()
            val composicionAvatar = composer.m()
            val modificadorAvatar = w1.a_2.c(composer, base)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            k1.b_2.I(medidaAvatar, composer, fijarMedida)
            k1.b_2.I(composicionAvatar, composer, fijarComposicion)
            if (composer.S || composer.Q() != hashAvatar) {
                k7.h_2.w(hashAvatar, composer, hashAvatar, fijarHash)
            }
            k1.b_2.I(modificadorAvatar, composer, fijarModificador)
            val iniciales = caraDelPersonaje.iniciales
            val foto = caraDelPersonaje.foto
            val oficio = caraDelPersonaje.oficio
            // The avatar gets iniciales, foto, 58 and oficio, wrapped in a 3.5f border drawn with
            // the brush for the Cara's borde.
            cabezaDeCalle(
                iniciales,
                foto,
                58,
                oficio,
                a.a_2.o(base, 3.5f, PaletaDeCalle.brochaDeBorde(caraDelPersonaje.borde), CircleShape),
                composer,
                0,
                0,
            )
            val icono = caraDelPersonaje.icono
            composer.d0(-407850447)
            if (icono != null) {
                composer.d0(-407850263)
                // An own character never gets the icon badge. Other characters get it offset by 3f
                // and 3f.
                if (!caraDelPersonaje.esVos) {
                    val bordeDeCara = caraDelPersonaje.borde
                    val separacion = 3f
                    borde(
                        icono,
                        bordeDeCara,
                        androidx.compose.foundation.layout.a_2.k(base, separacion, separacion),
                        composer,
                        384,
                        0,
                    )
                }
                composer.q(false)
            }
            g1.e_2.C(composer, false, true, true)
        }
        composer.q(false)
        val zonaNombre = androidx.compose.foundation.layout.d_2.s(
            androidx.compose.foundation.layout.a_2.l(base, 0.0f, 231.0f, 1),
            ancho,
        )
        val medidaNombre = g0.o_2.d(abajo, false)
        val hashNombre = composer.T.hashCode()
        val composicionNombre = composer.m()
        val modificadorNombre = w1.a_2.c(composer, zonaNombre)
        composer.h0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.r0()
        }
        k1.b_2.I(medidaNombre, composer, fijarMedida)
        k1.b_2.I(composicionNombre, composer, fijarComposicion)
        if (composer.S || composer.Q() != hashNombre) {
            k7.h_2.w(hashNombre, composer, hashNombre, fijarHash)
        }
        k1.b_2.I(modificadorNombre, composer, fijarModificador)
        // The name tag is drawn for every character, with a figure or without. changed 0 makes
        // dibujarCara test both of its arguments itself.
        dibujarCara(caraDelPersonaje, tono, composer, 0)
        composer.q(true)
        val globoDeCara = caraDelPersonaje.globo
        composer.d0(275123386)
        if (globoDeCara != null) {
            // The balloon shows only while the Cara's id is in diseno.globosActivos. When it is
            // missing, the balloon stays composed but shrinks toward 0.3.
            val globoVisible = (diseno.globosActivos.value as Set<*>).contains(caraDelPersonaje.id)
            val escalaObjetivo = if (globoVisible) 1.0f else 0.3f
            val especificacion: y.w_2
            // With animations off, a different specification from y.x0_2() is used instead of the
            // one built from 0.6f and 1500.0f.
            if (sinAnimaciones) {
                especificacion = y.x0_2()
            } else {
                especificacion = y.c_2.p(0.6f, 1500.0f, null, 4)
            }
            val escala = y.d_2.b(escalaObjetivo, especificacion, "globo", composer, 3072, 20)
            // The balloon area is 66 tall, with its top at cabezaDelPersonaje - 66 - 2, so it ends
            // 2 above the head. Example: with a head at 166.0 the top is at 98.0.
            val zonaGlobo = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.a_2.l(base, 0.0f, (cabezaDelPersonaje - 66.0 - 2).toFloat(), 1),
                    ancho,
                ),
                66.0f,
            )
            val valorEscala = (escala.value as Number).toFloat()
            // The second argument is 1.0f when the balloon is shown and 0.0f when it is hidden, so
            // a hidden balloon gets 0.0f here while its scale moves toward 0.3.
            val globoModifier = androidx.glance.appwidget.protobuf.h1_2.t(
                zonaGlobo.scale(valorEscala, valorEscala),
                if (globoVisible) 1.0f else 0.0f,
            )
            val medidaGlobo = g0.o_2.d(w1.d_2.o, false)
            val hashGlobo = composer.T.hashCode()
            val composicionGlobo = composer.m()
            val modificadorGlobo = w1.a_2.c(composer, globoModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            k1.b_2.I(medidaGlobo, composer, fijarMedida)
            k1.b_2.I(composicionGlobo, composer, fijarComposicion)
            if (composer.S || composer.Q() != hashGlobo) {
                k7.h_2.w(hashGlobo, composer, hashGlobo, fijarHash)
            }
            k1.b_2.I(modificadorGlobo, composer, fijarModificador)
            // 3120 is 0x30 or 0xc00, which fills the enPalabras and alTocar groups, so globo skips
            // comparing them. defaults 16 (0x10) makes globo ignore the modifier argument and use
            // w1.p_2.a. The empty enPalabras is what ConfiguracionBarrio receives, and a null alTocar
            // leaves the balloon without a click modifier.
            globo(globoDeCara, "", PaletaDeCalle.brochaDeTono(tono), null, null, composer, 3120, 16)
            composer.q(true)
        }
        composer.q(false)
        composer.q(true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        // FichaInfoLambda receives the raw changed, so a restart derives personaje's bits again
        // from the same caller value.
        restartScope.d = FichaInfoLambda(estadoCara, diseno, densidad, estaVisible, sinAnimaciones, changed)
    }
}
