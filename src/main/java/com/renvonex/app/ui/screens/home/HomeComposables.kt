/*
 * Provides the home screen's composable content lambdas, chosen by `slot`. `invoke` casts its
 * second argument to the composer and its third to the changed flags, and never reads its first
 * argument. Slot 0 builds a section header from two strings obtained through `o_2.I` and a
 * remembered click callback. Slot 1 returns a remembered `w_2` built from `translator`. Slots 2–8
 * and the fallback each render one `translator`-mapped label and differ only in weight, size or
 * color. Both remembered objects are rebuilt whenever `g(translator)` reports true, so handing a
 * different `translator` yields a fresh callback.
 */
package com.renvonex.app.ui.screens.home

import com.renvonex.app.ui.screens.chat.ChatActionCallback2
import g0.w_2
import app.tasks.TextKt
import g1.e_2
import app.ui.login.TextUnitKt
import j0.o_2
import k1.Composer
import k1.ComposerImpl
import k1.m_2
import androidx.compose.ui.text.font.FontWeight
import theme.ColorTokens
import k1.*

class HomeComposables(val slot: Int, val translator: Function1<String, String>) : Function3<Any?, Any?, Any?, Any> {

    // Every branch except slot 1 returns Unit. Slot 1 returns the remembered `w_2` object, so
    // callers of that slot must use the return value rather than expect Unit.
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        return when (slot) {
            0 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // With changed = 16, `16 and 0x11` is 16, so if `E()` is true only `W()` runs and
                // nothing is emitted. With changed = 17 or 0, the mask gives 17 or 0 and the
                // content is always built.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).E()) {
                    composer.W()
                } else {
                    // Both strings pass through `o_2.I`, not `translator`, unlike the labels in
                    // the later slots.
                    val title = o_2.I("Solicitudes abiertas", null, composer, 2)
                    val subtitle = o_2.I("Lo que necesitan clientes \u2014 aplic\u00e1s para conseguir el trabajo",
                        null, composer, 2)
                    val impl = composer as ComposerImpl
                    // The remember step runs between this `d0` call and the `q(false)` call below.
                    impl.d0(2101016215)
                    val translator = this.translator
                    val translatorChanged = impl.g(translator)
                    var remembered = impl.Q()
                    // The stored value is replaced only when `g(translator)` is true or `Q()`
                    // returns the `m_2.a` marker. Otherwise the `ChatActionCallback2` from the
                    // earlier pass is reused as the click handler.
                    if (translatorChanged || remembered == m_2.a) {
                        remembered = ChatActionCallback2(7, translator)
                        impl.o0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    impl.q(false)
                    // The header gets the fixed key "solicitudes" and the remembered `onClick`, so
                    // tapping it calls into a callback that holds `translator`.
                    HomeCards.SectionHeader(24960, title, subtitle, "solicitudes", impl, null, onClick)
                }
                Unit
            }
            1 -> {
                // This slot reads no changed flags and has no skip check. It casts `o2` straight
                // to `ComposerImpl`, so the remember step runs on every call.
                val impl = o2 as ComposerImpl
                impl.d0(-1608161351)
                val translator = this.translator
                val translatorChanged = impl.g(translator)
                var remembered = impl.Q()
                if (translatorChanged || remembered == m_2.a) {
                    // `w_2` is built with `translator` alone, and the result is kept across calls
                    // under the same rebuild rule as slot 0.
                    remembered = w_2(translator)
                    impl.o0(remembered)
                }
                val result = remembered as w_2
                impl.q(false)
                result
            }
            2 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).E()) {
                    composer.W()
                } else {
                    // Slot 2 passes no weight, size or color, so its label uses the defaults of
                    // `TextKt.Text`.
                    TextKt.Text(translator.invoke("Cerrar"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142)
                }
                Unit
            }
            3 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).E()) {
                    composer.W()
                } else {
                    // Unlike slot 2, this call passes FontWeight.Bold, and its trailing ints change
                    // from 0 and 262142 to 1572864 and 262078.
                    TextKt.Text(translator.invoke("Cerrar"), null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
                }
                Unit
            }
            4 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).E()) {
                    composer.W()
                } else {
                    // This slot uses the same bold styling as slot 3 and changes only the label.
                    TextKt.Text(translator.invoke("Reintentar"), null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
                }
                Unit
            }
            5 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).E()) {
                    composer.W()
                } else {
                    // The translated label and a prefix string both go to `e_2.j`, and the size is
                    // `TextUnitKt.w(12)`.
                    TextKt.Text(e_2.j(translator.invoke("Abrir en Mapas"), "\ud83d\udccd "), null, 0L, TextUnitKt.w(12), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
                }
                Unit
            }
            6 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).E()) {
                    composer.W()
                } else {
                    // Slot 6 shares slot 5's size argument but passes the label without the
                    // `e_2.j` step.
                    TextKt.Text(translator.invoke("Waze"), null, 0L, TextUnitKt.w(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
                }
                Unit
            }
            7 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).E()) {
                    composer.W()
                } else {
                    // This slot passes the same label and arguments as slot 3.
                    TextKt.Text(translator.invoke("Cerrar"), null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
                }
                Unit
            }
            8 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).E()) {
                    composer.W()
                } else {
                    val label = translator.invoke("Sacar esta compra del cobro")
                    val weight = FontWeight.Bold
                    // This is the only slot that passes a color: `ColorTokens.danger.value`
                    // converted to Long, together with bold weight.
                    TextKt.Text(label, null, ColorTokens.danger.value.toLong(), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1573248, 0, 262074)
                }
                Unit
            }
            else -> {
                // Any slot outside 0–8, for example 9 or -1, lands here and renders the same plain
                // "Cerrar" label as slot 2.
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).E()) {
                    composer.W()
                } else {
                    TextKt.Text(translator.invoke("Cerrar"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142)
                }
                Unit
            }
        }
    }
}
