/*
 * Supplies fixed button-label content for a composable slot. Each instance holds a key, and invoke
 * maps that key to one label string and a set of style arguments, which it passes with the
 * composer to ib_2.b. The companion creates one shared instance for each key from 0 to 15. Before
 * choosing a label, invoke asks the composer whether the group can be skipped and emits nothing if
 * so.
 */
package com.renvonex.app.ui.components

import androidx.compose.ui.text.font.FontWeight
import g0.t1_2
import app.tasks.ib_2
import j0.o_2
import j0.t_2
import k1.n_2
import p7.c_2
import k1.*

class ButtonContentLambda(@JvmField val key: Int) : Function3<t1_2, n_2, Int, Unit> {
    // Receives the scope, the composer and the changed bitmask. The scope is never read, and the
    // composer is passed to both o_2.I and ib_2.b.
    override fun invoke(scope: t1_2, composer: n_2, changed: Int) {
        // Nothing to emit while the composer can skip this group.
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
            return
        }
        // Keys 0 to 14 each have their own branch. Any other value, including the 15 used by the
        // companion and any negative key, takes the else branch and shows "Cancelar". Several keys
        // make identical calls: 2, 7 and 9 match, 3, 4 and 6 match, and 8 and 10 match.
        when (key) {
            0 -> {
                // Only keys 0 and 1 pass c_2.b, and only key 0 also passes t_2.w(12). Across
                // variants, the first and last trailing integers change together with which
                // arguments are non-default: 262142 with no style set, 262078 with
                // FontWeight.Black alone, 262074 with c_2.b added, and 262058 here.
                ib_2.b(o_2.I("Activar", null, composer, 2), null, c_2.b, t_2.w(12), null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058)
            }
            1 -> {
                ib_2.b(o_2.I("Activar", null, composer, 2), null, c_2.b, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074)
            }
            2 -> {
                ib_2.b(o_2.I("Activar", null, composer, 2), null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
            }
            3 -> {
                ib_2.b(o_2.I("Ahora no", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            }
            4 -> {
                ib_2.b(o_2.I("Ahora no", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            }
            5 -> {
                ib_2.b(o_2.I("Activar en Ajustes", null, composer, 2), null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
            }
            6 -> {
                ib_2.b(o_2.I("Ahora no", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            }
            7 -> {
                ib_2.b(o_2.I("Activar", null, composer, 2), null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
            }
            8 -> {
                // Literal labels such as "✕", "Eliminar" and "Cancelar" go straight to ib_2.b
                // without o_2.I. These calls pass 6 where the o_2.I-based calls with default style
                // pass 0.
                ib_2.b("✕", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            }
            9 -> {
                ib_2.b(o_2.I("Activar", null, composer, 2), null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
            }
            10 -> {
                ib_2.b("✕", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            }
            11 -> {
                ib_2.b(o_2.I("Verificar mi identidad", null, composer, 2), null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
            }
            12 -> {
                ib_2.b("Eliminar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            }
            13 -> {
                ib_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            }
            14 -> {
                ib_2.b(o_2.I("Cerrar", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            }
            else -> {
                ib_2.b(o_2.I("Cancelar", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            }
        }
    }

    // Every key from 0 to 15 appears exactly once. Each instance holds no state but its key, so
    // the same object can be handed to any number of slots.
    companion object {
        @JvmField val activateTextButton: ButtonContentLambda = ButtonContentLambda(1)
        @JvmField val activateTextButtonSecond: ButtonContentLambda = ButtonContentLambda(7)
        @JvmField val activateTextButtonThird: ButtonContentLambda = ButtonContentLambda(9)
        @JvmField val activateButton: ButtonContentLambda = ButtonContentLambda(2)
        @JvmField val activateSettingsButton: ButtonContentLambda = ButtonContentLambda(5)
        @JvmField val activateTextButtonCompact: ButtonContentLambda = ButtonContentLambda(0)
        @JvmField val cancelTextButton: ButtonContentLambda = ButtonContentLambda(13)
        @JvmField val cancelTextButtonAlt: ButtonContentLambda = ButtonContentLambda(15)
        @JvmField val closeButtonTextButton: ButtonContentLambda = ButtonContentLambda(8)
        @JvmField val closeButtonTextButtonAlt: ButtonContentLambda = ButtonContentLambda(10)
        @JvmField val closeTextButton: ButtonContentLambda = ButtonContentLambda(14)
        @JvmField val deleteButton: ButtonContentLambda = ButtonContentLambda(12)
        @JvmField val notNowTextButton: ButtonContentLambda = ButtonContentLambda(3)
        @JvmField val notNowTextButtonAlt: ButtonContentLambda = ButtonContentLambda(4)
        @JvmField val notNowTextButtonSecond: ButtonContentLambda = ButtonContentLambda(6)
        @JvmField val verifyIdentityButton: ButtonContentLambda = ButtonContentLambda(11)
    }
}
