@file:JvmName("BarrioCalleKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import s3.a
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.rive.runtime.kotlin.core.File
import com.renvonex.app.data.ColoresDeLaCalle
import com.renvonex.app.data.MedidasDeLaCalle
import com.renvonex.app.data.OficiosDelAlbum
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.ui.screens.chat.ChatDispatchLambda as ReinicioDeChat // its case 3 restarts borde (as iconoConBorde)
import com.renvonex.app.ui.screens.deals.DealStoreLambda as ReinicioDeOfertas // its variant 3 restarts iconoDeOficio
import com.renvonex.app.ui.screens.red.sinSemantica // RedLambda2 kinds 6, 7, 8 (Guess)
import g1.n
import g1.q
import k1.*
import androidx.compose.ui.text.style.TextAlign

// The street pieces of BarrioCalleKt.kt that build today (globo, borde, cara), moved unchanged with the import they use, so
// that their restart lambdas BarrioPantallaLambda.java, chat ChatDispatchLambda.java and ParamsContent.java can come in; the
// rest of that file stays out (README).
// cabezaDeCalle (JVM name avatar) and iconoDeOficio were moved the same way, for app.ui.matching.
// MatchedProvidersContent and deals DealStoreLambda (their restarts).

fun globo(
    globo: RedSaberes.Globo,
    enPalabras: String,
    borde: androidx.compose.ui.graphics.Brush?,
    alTocar: (() -> Unit)?,
    modifier: w1.s_2?,
    composerBase: k1.n_2,
    changed: Int,
    defaults: Int,
) {
    // globo gives each argument a 3-bit slot in dirty, taking the higher value when the composer
    // check is true: globo 4 or 2, enPalabras 32 or 16, borde 256 or 128, alTocar 2048 or 1024,
    // modifier 16384 or 8192. The globo and modifier slots are checked every time. The other slots
    // are checked only while changed leaves them at 0.
    val composer = composerBase as k1.s_2
    composer.f0(-1137427462)
    var dirty = (if (composer.g(globo)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(enPalabras)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(borde)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(alTocar)) 2048 else 1024)
    }
    // Bit 0x10 of defaults means no modifier was passed. The modifier slot is then set to 0x6000,
    // and w1.p_2.a takes the modifier's place further down.
    val sinModifier = defaults and 0x10
    var modifierUsado: w1.s_2? = modifier
    dirty = if (sinModifier != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (composer.g(modifier)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the lower bit of each of the five slots, and 9362 is
    // 2+16+128+1024+8192. The body can be skipped only when every slot holds its lower value.
    // Example: enPalabras checked true puts 32 in its slot, the masked value becomes 9346, and the
    // body runs.
    if ((dirty and 0x2493) == 9362 && composer.E()) {
        composer.W()
    } else {
        if (sinModifier != 0) {
            modifierUsado = w1.p_2.a
        }
        // forma is handed both to clip and to the bordered layer below, so both use the same 12
        // value.
        val forma = o0.e_2.b(12f)
        val caja = androidx.compose.foundation.layout.d_2.i(
                androidx.compose.foundation.layout.d_2.s(modifierUsado!!, 104.0f),
                44f,
                0.0f,
                2,
            ).clip(
            forma,
        )
        val esquema = g1.g1_2.a
        // The background is the n colour read through composer.k(g1.g1_2.a), with 1.0 for a
        // highlighted balloon (resalta) and 0.86 otherwise.
        val fondo = androidx.compose.foundation.a_2.b(
            caja,
            d2.w_2.c((composer.k(esquema) as g1.e1).n, if (globo.resalta) 1.0f else 0.86f),
            d2.q0_2.a,
        )
        // A null borde leaves the card without the bordered layer, and a null alTocar leaves it
        // without the tap wrapper. The 9 and 6 that follow are applied in every case.
        val conBorde = if (borde != null) a.a_2.o(fondo, 2f, borde, forma) else fondo
        val relleno = androidx.compose.foundation.layout.a_2.o(
            if (alTocar != null) {
                androidx.compose.foundation.a_2.f(conBorde, false, null, d3.i_2(0), alTocar, 11)
            } else {
                conBorde
            },
            9f,
            6f,
        )
        composer.d0(821016209)
        // A new ConfiguracionBarrio is made only when enPalabras's slot reads 32 or composer.Q()
        // returns k1.m_2.a. Otherwise the value composer.Q() gave is used as it is.
        val cambioTexto = (dirty and 0x70) == 32
        var semanticaRecordada = composer.Q()
        if (cambioTexto || semanticaRecordada === k1.m_2.a) {
            semanticaRecordada = ConfiguracionBarrio(enPalabras, 2)
            composer.o0(semanticaRecordada)
        }
        val semantica = semanticaRecordada as Function1<Any?, Any?>
        composer.q(false)
        val conSemantica = d3.n_2.c(relleno, false, semantica)
        val centrado = w1.d_2.u
        val columna = g0.t_2.a(g0.j_2.h(1f), centrado, composer, 54)
        // globo, borde, cara and iconoDeOficio all run this same sequence up to the last k1.b_2.I
        // call. k7.h_2.w runs only when composer.S is true or composer.Q() differs from the hash
        // of composer.T.
        val hash = composer.T.hashCode()
        val composicion = composer.m()
        val modificador = w1.a_2.c(composer, conSemantica)
        val constructor = v2.j_2.b
        composer.h0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.r0()
        }
        k1.b_2.I(columna, composer, v2.j_2.f)
        k1.b_2.I(composicion, composer, v2.j_2.e)
        val fijarHash = v2.j_2.g
        if (composer.S || composer.Q() != hash) {
            k7.h_2.w(hash, composer, hash, fijarHash)
        }
        k1.b_2.I(modificador, composer, v2.j_2.d)
        // The label is upper-cased, set at 9.5 in bold, and coloured with the q colour at 0.6.
        val etiqueta = globo.etiqueta.uppercase()
        val tamanoEtiqueta = j0.t_2.v(9.5)
        val negrita = FontWeight.Bold
        g1.ib_2.b(
            etiqueta, null, d2.w_2.c((composer.k(esquema) as g1.e1).q, 0.6f), tamanoEtiqueta, null, negrita, null, 0L,
            null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245674,
        )
        val texto = globo.texto
        // A highlighted balloon (resalta) gets 11 in bold, the colour p7.c_2.b and lineas 3. Any
        // other balloon gets 10.5 in SemiBold, the q colour at 0.72 and lineas 2. Both kinds are
        // centred.
        val tamanoTexto = if (globo.resalta) j0.t_2.w(11) else j0.t_2.v(10.5)
        val peso = if (!globo.resalta) FontWeight.SemiBold else negrita
        composer.d0(-1261346304)
        val colorTexto = if (globo.resalta) p7.c_2.b else d2.w_2.c((composer.k(esquema) as g1.e1).q, 0.72f)
        composer.q(false)
        val lineas = if (globo.resalta) 3 else 2
        g1.ib_2.b(
            texto, null, colorTexto, tamanoTexto, null, peso, null, 0L, null, TextAlign.Center, 0L, 2, false, lineas, 0, null,
            null, composer, 0, 384, 240554,
        )
        composer.q(true)
    }
    // The object stored into d carries modifierUsado, which is w1.p_2.a when defaults asked for
    // it, along with the original changed and defaults.
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = BarrioPantallaLambda(globo, enPalabras, borde, alTocar, modifierUsado, changed, defaults)
    }
}

/**
 * borde always checks icono (4 or 2) and borde (32 or 16) and ORs in changed. Only the modifier
 * slot looks at changed's 0x180 bits. Bit 4 of defaults sets that slot to 0x180 and swaps in
 * w1.p_2.a. The skip test, 0x93 against 146, needs the slot values 2, 16 and 128 with bit 0 clear.
 */
@JvmName("iconoConBorde") // chat ChatDispatchLambda case 3 (its restart) calls it so
fun borde(
    icono: String,
    borde: RedSaberes.Borde,
    modifier: w1.s_2?,
    composerBase: k1.n_2,
    changed: Int,
    defaults: Int,
) {
    val composer = composerBase as k1.s_2
    composer.f0(-1599867022)
    var dirty = (if (composer.g(icono)) 4 else 2) or changed or (if (composer.g(borde)) 32 else 16)
    val sinModifier = defaults and 4
    var modifierUsado: w1.s_2? = modifier
    if (sinModifier != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.E()) {
        composer.W()
    } else {
        if (sinModifier != 0) {
            modifierUsado = w1.p_2.a
        }
        // The badge is 20 across and clipped to a circle. It is filled with
        // PaletaDeCalle.brochaDeBorde(borde) and carries a 2-wide band in the n colour.
        val tamano = androidx.compose.foundation.layout.d_2.o(modifierUsado!!, 20f)
        val circulo = CircleShape
        val insignia = a.a_2.n(
            androidx.compose.foundation.a_2.a(tamano.clip(circulo), PaletaDeCalle.brochaDeBorde(borde), null, 6),
            2f,
            (composer.k(g1.g1_2.a) as g1.e1).n,
            circulo,
        )
        composer.d0(-1115029004)
        // sinSemantica is stored only when composer.Q() returns k1.m_2.a, and no argument causes
        // it to be rebuilt.
        var semanticaRecordada = composer.Q()
        if (semanticaRecordada === k1.m_2.a) {
            semanticaRecordada = sinSemantica
            composer.o0(semanticaRecordada)
        }
        val semantica = semanticaRecordada as Function1<Any?, Any?>
        composer.q(false)
        val conSemantica = d3.n_2.b(insignia, semantica)
        val medida = g0.o_2.d(w1.d_2.l, false)
        val hash = composer.T.hashCode()
        val composicion = composer.m()
        val modificador = w1.a_2.c(composer, conSemantica)
        val constructor = v2.j_2.b
        composer.h0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.r0()
        }
        k1.b_2.I(medida, composer, v2.j_2.f)
        k1.b_2.I(composicion, composer, v2.j_2.e)
        val fijarHash = v2.j_2.g
        if (composer.S || composer.Q() != hash) {
            k7.h_2.w(hash, composer, hash, fijarHash)
        }
        k1.b_2.I(modificador, composer, v2.j_2.d)
        val tamanoTexto = j0.t_2.w(12)
        val negrita = FontWeight.ExtraBold
        // icono is drawn at 12 in ExtraBold with d2.w_2.d. The flags handed on keep icono's slot
        // (dirty and 0xe) and add the fixed 0x186180.
        g1.ib_2.b(
            icono, null, d2.w_2.d, tamanoTexto, null, negrita, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, (dirty and 0xe) or 0x186180, 0, 262058,
        )
        composer.q(true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = ReinicioDeChat(icono, borde, modifierUsado, changed, defaults, 3)
    }
}

/**
 * cara lays out a 104 by 252 box for one character and places up to two tap areas in it, a balloon
 * area above the face area. Its five dirty slots match globo's, and each is checked only while
 * changed leaves that slot at 0. The two booleans are checked through composer.h.
 */
fun cara(
    cara: RedSaberes.Cara,
    tieneFigura: Boolean,
    sinAnimaciones: Boolean,
    alTocarGlobo: Function1<Any?, Any?>,
    alTocarCara: Function1<Any?, Any?>,
    composerBase: k1.n_2,
    changed: Int,
) {
    val composer = composerBase as k1.s_2
    composer.f0(-373652915)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(cara)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(tieneFigura)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(sinAnimaciones)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(alTocarGlobo)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(alTocarCara)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composer.E()) {
        composer.W()
    } else {
        // Sin figura ni dibujo de oficio la cara arranca más abajo.
        val arribaDeCara = if (!tieneFigura && OficiosDelAlbum.artboard(cara.oficio) == null) {
            166.0
        } else {
            MedidasDeLaCalle.cabezaDelPersonaje
        }
        // Worked numbers: with the 166 start, the face area is 250 − 166 = 84 tall. The balloon
        // area then starts at 166 − 66 − 2 = 98 and is 66 tall, so it ends at 164, 2 above the
        // face.
        val altoDeCara = 250.0 - arribaDeCara
        val ancho = 104.0f
        val alto = 252.0f
        val base = w1.p_2.a
        val tamano = androidx.compose.foundation.layout.d_2.p(base, ancho, alto)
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
        k1.b_2.I(medida, composer, v2.j_2.f)
        k1.b_2.I(composicion, composer, v2.j_2.e)
        val fijarHash = v2.j_2.g
        if (composer.S || composer.Q() != hash) {
            k7.h_2.w(hash, composer, hash, fijarHash)
        }
        k1.b_2.I(modificador, composer, v2.j_2.d)
        composer.d0(-923760955)
        val globo = cara.globo
        val vacio = k1.m_2.a
        // The balloon area exists only when the face has a globo and
        // RedSaberes.necesidadDelGlobo(cara) is not null. Otherwise only the face area is laid
        // out.
        if (globo != null && RedSaberes.necesidadDelGlobo(cara) != null) {
            val zonaGlobo = androidx.compose.foundation.layout.d_2.p(
                androidx.compose.foundation.layout.a_2.l(base, 0.0f, (arribaDeCara - 66.0 - 2).toFloat(), 1),
                ancho,
                66.0f,
            )
            composer.d0(-923752143)
            val interaccionRecordada = composer.Q()
            // A MutableInteractionSource is made with a0.b0_2.e(composer) only when composer.Q()
            // gives k1.m_2.a. Otherwise the value read back is cast and used.
            val interaccion = (if (interaccionRecordada === vacio) a0.b0_2.e(composer) else interaccionRecordada) as MutableInteractionSource
            composer.q(false)
            val rol = d3.i_2(0)
            composer.d0(-923749603)
            val cambioCara = dirty and 0xe
            // The balloon handler is rebuilt when the cara group reads 4 or the alTocarGlobo group
            // reads 2048. The last CaraClickAction argument, 0 here and 1 for the face, is the only
            // difference between the two handlers.
            val cambioToque = (cambioCara == 4) or ((dirty and 0x1c00) == 2048)
            var alTocarRecordado = composer.Q()
            if (cambioToque || alTocarRecordado === vacio) {
                alTocarRecordado = CaraClickAction(alTocarGlobo, cara, 0)
                composer.o0(alTocarRecordado)
            }
            val alTocar = alTocarRecordado as () -> Unit
            composer.q(false)
            val tocable = androidx.compose.foundation.a_2.e(zonaGlobo, interaccion, null, false, rol, alTocar, 12)
            composer.d0(-923747936)
            // Palette gets 0 here and 1 for the face target, and is rebuilt only when the
            // cara group reads 4.
            val cambioSemantica = cambioCara == 4
            var semanticaRecordada = composer.Q()
            if (cambioSemantica || semanticaRecordada === vacio) {
                semanticaRecordada = Palette(0, cara)
                composer.o0(semanticaRecordada)
            }
            val semantica = semanticaRecordada as Function1<Any?, Any?>
            composer.q(false)
            // The balloon area's string is "barrio.calle.globo." followed by the face's id.
            g0.o_2.a(
                androidx.compose.ui.platform.a_2.a(
                    d3.n_2.c(tocable, false, semantica),
                    "barrio.calle.globo." + cara.id,
                ),
                composer,
                0,
            )
        }
        composer.q(false)
        val zonaCara = androidx.compose.foundation.layout.d_2.p(
            androidx.compose.foundation.layout.a_2.l(base, 0.0f, arribaDeCara.toFloat(), 1),
            ancho,
            altoDeCara.toFloat(),
        )
        composer.d0(-923739151)
        val interaccionRecordada = composer.Q()
        val interaccion = (if (interaccionRecordada === vacio) a0.b0_2.e(composer) else interaccionRecordada) as MutableInteractionSource
        composer.q(false)
        val rol = d3.i_2(0)
        composer.d0(-923736616)
        val cambioCara = dirty and 0xe
        // The face handler tests alTocarCara's mask 0xe000 for 16384, where the balloon handler
        // tests 0x1c00 for 2048. Both also test the cara slot for 4.
        val cambioToque = ((0xe000 and dirty) == 16384) or (cambioCara == 4)
        var alTocarRecordado = composer.Q()
        if (cambioToque || alTocarRecordado === vacio) {
            alTocarRecordado = CaraClickAction(alTocarCara, cara, 1)
            composer.o0(alTocarRecordado)
        }
        val alTocar = alTocarRecordado as () -> Unit
        composer.q(false)
        val tocable = androidx.compose.foundation.a_2.e(zonaCara, interaccion, null, false, rol, alTocar, 12)
        composer.d0(-923735202)
        val cambioSemantica = cambioCara == 4
        var semanticaRecordada = composer.Q()
        if (cambioSemantica || semanticaRecordada === vacio) {
            semanticaRecordada = Palette(1, cara)
            composer.o0(semanticaRecordada)
        }
        val semantica = semanticaRecordada as Function1<Any?, Any?>
        composer.q(false)
        // The face area's string is "barrio.calle.vos" when cara.esVos is true. Otherwise it is
        // "barrio.calle.cara." plus the id, so id 7 gives "barrio.calle.cara.7".
        g0.o_2.a(
            androidx.compose.ui.platform.a_2.a(
                d3.n_2.c(tocable, false, semantica),
                if (cara.esVos) "barrio.calle.vos" else "barrio.calle.cara." + cara.id,
            ),
            composer,
            0,
        )
        composer.q(true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        // ParamsContent gets the five arguments, the original changed and 0 in the defaults
        // position, because cara takes no defaults int.
        restartScope.d = ParamsContent(cara, tieneFigura, sinAnimaciones, alTocarGlobo, alTocarCara, changed, 0)
    }
}

/**
 * cabezaDeCalle is named avatar on the JVM. It draws foto at tamano, clipped to a circle, with
 * ContentScale.Crop, and a null or blank foto is passed as null. The loading slot and the error
 * slot both draw iconoDeOficio with the same tamano, iniciales and resolved oficio. Bit 8 of
 * defaults forces oficio to null, and bit 0x10 swaps in w1.p_2.a for the modifier.
 */
@JvmName("avatar") // app.ui.matching.MatchedProvidersContent's avatar case (its restart) calls it so
fun cabezaDeCalle(
    iniciales: String,
    foto: String?,
    tamano: Int,
    oficio: String?,
    modifier: w1.s_2?,
    composerBase: k1.n_2,
    changed: Int,
    defaults: Int,
) {
    val composer = composerBase as k1.s_2
    composer.f0(585378564)
    var dirty = (if (composer.g(iniciales)) 4 else 2) or changed or (if (composer.g(foto)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.e(tamano)) 256 else 128)
    }
    val sinOficio = defaults and 8
    var oficioUsado: String? = oficio
    if (sinOficio != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(oficio)) 2048 else 1024)
    }
    val sinModifier = defaults and 0x10
    var modifierUsado: w1.s_2? = modifier
    dirty = if (sinModifier != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (composer.g(modifier)) 16384 else 8192)
    }
    // This is the same 0x2493 against 9362 test as globo's, here over the iniciales, foto, tamano,
    // oficio and modifier slots.
    if ((dirty and 0x2493) == 9362 && composer.E()) {
        composer.W()
    } else {
        if (sinOficio != 0) {
            oficioUsado = null
        }
        if (sinModifier != 0) {
            modifierUsado = w1.p_2.a
        }
        SingletonSubcomposeAsyncImageKt.SubcomposeAsyncImage_J_FEaFM(
            if (foto != null && !foto.isBlank()) foto else null,
            null,
            androidx.compose.foundation.layout.d_2.o(modifierUsado!!, tamano.toFloat()).clip(CircleShape),
            null,
            s1.c_2.f(-1511661027, composer, { _: Any?, _: Any?, c: k1.n_2, _: Int -> iconoDeOficio(tamano, 0, iniciales, oficioUsado, c) }), // the loading slot (ImagenCargandoContent's body)
            null,
            s1.c_2.f(49122983, composer, { _: Any?, _: Any?, c: k1.n_2, _: Int -> iconoDeOficio(tamano, 0, iniciales, oficioUsado, c) }), // the error slot (ErrorImagen's body)
            null,
            null,
            null,
            null,
            ContentScale.Crop,
            0.0f,
            null,
            0,
            false,
            null,
            composer,
            1597488,
            48,
            128936,
        )
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        // The restart object gets oficioUsado and modifierUsado, which hold the defaulted values
        // when defaults asked for them, together with the original changed and defaults.
        restartScope.d = app.ui.matching.MatchedProvidersContent(iniciales, foto, tamano, oficioUsado, modifierUsado, changed, defaults)
    }
}

/**
 * iconoDeOficio takes tamano first but gives it the second slot: iniciales 4 or 2, tamano 32 or 16
 * through composer.e, and oficio 256 or 128, all checked every time and ORed with changed. When
 * OficiosDelAlbum.artboard(oficio) is not null, it draws a tamano-size box in p7.c_2.c at 0.18 and
 * calls l7.j1_2.a inside it. Otherwise it goes to ElementosDelBarrio.dibujarIniciales.
 */
fun iconoDeOficio(
    tamano: Int,
    changed: Int,
    iniciales: String,
    oficio: String?,
    composerBase: k1.n_2,
) {
    val composer = composerBase as k1.s_2
    composer.f0(716272774)
    val dirty = (if (composer.g(iniciales)) 4 else 2) or changed or (if (composer.e(tamano)) 32 else 16) or
        (if (composer.g(oficio)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.E()) {
        composer.W()
    } else if (oficio != null && OficiosDelAlbum.artboard(oficio) != null) {
        composer.d0(-1585671257)
        val fondo = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.o(w1.p_2.a, tamano.toFloat()),
            d2.w_2.c(p7.c_2.c, 0.18f),
            d2.q0_2.a,
        )
        val medida = g0.o_2.d(w1.d_2.l, false)
        val hash = composer.T.hashCode()
        val composicion = composer.m()
        val modificador = w1.a_2.c(composer, fondo)
        val constructor = v2.j_2.b
        composer.h0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.r0()
        }
        k1.b_2.I(medida, composer, v2.j_2.f)
        k1.b_2.I(composicion, composer, v2.j_2.e)
        val fijarHash = v2.j_2.g
        if (composer.S || composer.Q() != hash) {
            k7.h_2.w(hash, composer, hash, fijarHash)
        }
        k1.b_2.I(modificador, composer, v2.j_2.d)
        // The size passed is 0.88 of tamano, so tamano 40 gives 35.2. The expression (dirty shr 6)
        // and 0xe moves oficio's slot down to bits 1–3, turning 256 into 4 and 128 into 2.
        l7.j1_2.a((tamano * 0.88).toFloat(), (dirty shr 6) and 0xe, 12, oficio, composer, null)
        composer.q(true)
        composer.q(false)
    } else {
        composer.d0(780140074)
        // dirty and 0x7e keeps bits 1–6, which hold the iniciales and tamano values, while
        // oficio's 128 or 256 and bit 0 fall outside. For example, 4+32+256 is passed as 36.
        ElementosDelBarrio.dibujarIniciales(tamano, dirty and 0x7e, iniciales, composer)
        composer.q(false)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = ReinicioDeOfertas(iniciales, tamano, oficio, changed, 3)
    }
}
