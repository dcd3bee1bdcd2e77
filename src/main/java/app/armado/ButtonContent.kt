/*
 * Draws one button label for Compose: each instance carries a fixed index, and invoke uses that
 * index to pick one of sixteen calls to ib_2.b with a label and styling. Every call takes three
 * arguments: a g0.t1_2 receiver that is cast but never read, the composer, and an Int of change
 * flags. Before each label call, one shared check on those flags and on composer.E() can send
 * control to composer.W() instead, so nothing is drawn. The companion object holds the instances,
 * and invoke always returns Unit.
 */
package app.armado

import d2.c
import d2.d
import d2.e
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.remoteString
import app.tasks.ib_2
import g1.o
import k1.*

// Button label lambdas merged into one class, selected by index.
class ButtonContent(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {
    // Sixteen shared instances, one for each index from 0 to 15. invoke reads nothing but index,
    // so any two instances with the same index behave the same, and an index outside 0 to 14 gets
    // the else branch.
    companion object {
        @JvmField
        val retryButton = ButtonContent(0)
        @JvmField
        val backButton = ButtonContent(1)
        @JvmField
        val doneButton = ButtonContent(2)
        @JvmField
        val writeOwnButton = ButtonContent(3)
        @JvmField
        val backButtonAlt = ButtonContent(4)
        /**
         * Indexes 1, 4 and 5 make the same call with "‹ " plus remoteString("Atrás"), so these
         * three fields draw the same label.
         */
        @JvmField
        val backButtonSectors = ButtonContent(5)
        @JvmField
        val removeButton = ButtonContent(6)
        @JvmField
        val notNowButton = ButtonContent(7)
        /**
         * Index 8 repeats the call of index 3, with the same label and arguments.
         */
        @JvmField
        val writeOwnButtonAlt = ButtonContent(8)
        /**
         * Same label as index 0, but it passes 0L where index 0 passes a color derived from the
         * composer, and it uses the plain trailing numbers.
         */
        @JvmField
        val retryButtonAlt = ButtonContent(9)
        @JvmField
        val cancelButton = ButtonContent(10)
        @JvmField
        val doneIconButton = ButtonContent(11)
        @JvmField
        val understoodButton = ButtonContent(12)
        @JvmField
        val updateButton = ButtonContent(13)
        @JvmField
        val doneButtonColored = ButtonContent(14)
        /**
         * Index 15 has no case of its own in invoke and is drawn by the else branch.
         */
        @JvmField
        val sectorsButton = ButtonContent(15)
    }

    // Each cast throws ClassCastException if the caller passes another type, and p3 must be a
    // Number. The receiver cast to g0.t1_2 is only checked, never used.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = (p1 as g0.t1_2)
        val composer = (p2 as k1.n_2)
        val changed = (p3 as Number).toInt()
        when (index) {
            0 -> {
                // Every branch repeats this test, and only masked value 16 can skip. For example,
                // changed = 16 gives 16 and 17 = 16, so E() is called, and W() runs if E() returns
                // true. changed = 17 or 0 gives 17 or 0, so the label is drawn without calling
                // E().
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The third argument is d2.w_2.c applied to property o of the value that
                    // composer.k(g1.g1_2.a) returns and to 0.6f. It is read from the composer on
                    // each call that is not skipped, and index 10 uses the same expression.
                    ib_2.b(
                        remoteString("Volver a contarlo →"),
                        null,
                        d2.w_2.c(((composer as k1.s_2).k(g1.g1_2.a) as g1.e1).o, 0.6f),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262138,
                    )
                }
            }
            1 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Only "Atrás" goes through remoteString. The "‹ " prefix is added to the
                    // result afterwards.
                    ib_2.b("‹ " + remoteString("Atrás"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
            }
            2 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    ib_2.b(remoteString("Listo"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
            }
            3 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Index 8 makes the same call as this one.
                    ib_2.b(remoteString("Prefiero escribirlo yo →"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
            }
            4 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    ib_2.b(
                        "‹ " + remoteString("Atrás"),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                }
            }
            5 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    ib_2.b("‹ " + remoteString("Atrás"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
            }
            6 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Branches that pass a color or a FontWeight value also pass different trailing
                    // numbers from the plain ones. Copy those numbers together with the arguments
                    // when changing which arguments are given.
                    ib_2.b(remoteString("Quitar"), null, d2.w_2.e, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074)
                }
            }
            7 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    ib_2.b(remoteString("Ahora no →"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
            }
            8 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    ib_2.b(remoteString("Prefiero escribirlo yo →"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
            }
            9 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Same text as index 0, but with no color argument.
                    ib_2.b(remoteString("Volver a contarlo →"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
            }
            10 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // "Cancelar" is a literal and does not pass through remoteString. The first
                    // trailing number is 6 here, and index 12 does the same.
                    ib_2.b(
                        "Cancelar",
                        null,
                        d2.w_2.c(((composer as k1.s_2).k(g1.g1_2.a) as g1.e1).o, 0.6f),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        262138,
                    )
                }
            }
            11 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Unlike index 2, "Listo" is passed as a literal here, with d2.w_2.d as the
                    // color and FontWeight.Black.
                    ib_2.b("Listo", null, d2.w_2.d, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 262074)
                }
            }
            12 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // "Entendido" is a literal and is not passed through remoteString.
                    ib_2.b(
                        "Entendido",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        262142,
                    )
                }
            }
            13 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // This is the only branch that passes a non-null second argument, built from
                    // w1.p_2.a by androidx.compose.foundation.layout.a_2.p. It also passes
                    // j0.t_2.w(16) fourth, and each of its trailing numbers differs from the other
                    // branches.
                    ib_2.b("Actualizar ahora", androidx.compose.foundation.layout.a_2.p(w1.p_2.a, 0.0f, 6f, 1), 0L, j0.t_2.w(16), null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 262060)
                }
            }
            14 -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Uses property o of the composer-provided value directly, without the 0.6f
                    // step that indexes 0 and 10 apply.
                    ib_2.b("Listo", null, ((composer as k1.s_2).k(g1.g1_2.a) as g1.e1).o, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074)
                }
            }
            else -> {
                if (((changed and 17) == 16) && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // This branch serves index 15 and any index not listed above, including
                    // negative ones. Its label is a literal that does not go through remoteString.
                    ib_2.b("‹ Sectores", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078)
                }
            }
        }
        // Skipped and drawn paths both return Unit, so callers get no result from any branch.
        return Unit
    }
}
