/*
 * Holds thirty composable bodies in one Function3 type: cases 0 through 28 plus the else branch.
 * The `$switch` value fixed at construction picks the body, and every body uses the single `$text`
 * string. Most bodies test the change mask and then either skip or pass `$text` to g1.ib_2.b or to
 * an image call, with fixed sizes, weights, colors and modifiers. The text goes in unchanged,
 * uppercased, prefixed or run through j0.o_2.I first. Bodies 27 and 28 instead treat the scope
 * argument as a receiver and nest a ComponentsLambda built from the same `$text`. No state is
 * changed, and each branch returns Unit.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import d2.c
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.ui.components.SingletonAsyncImageKt
import com.renvonex.app.ui.components.ConversationContent as ComponentsLambda // the (label, kind) Function2 text lambdas
import com.renvonex.app.ui.screens.red.ConfirmedColor
import com.renvonex.app.ui.screens.chat.PendingRatingCardCall.PendingRatingCard
import java.util.Locale
import g1.q
import g1.s
import k1.*

// Composable lambda bodies sharing one class; `$switch` selects which body runs.
class ChatButtonLambda(val `$text`: String, val `$switch`: Int) : Function3<Any?, Any?, Any?, Any?> {
    // The three arguments arrive untyped. composerArg must be both a k1.n_2 and a k1.s_2, and
    // changedArg must be a Number, or the casts throw ClassCastException. Only bodies 27 and 28
    // read scope. Because `$switch` is a val, one instance always runs the same body, and any
    // value outside 0..28, negative ones included, falls to the else body.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (`$switch`) {
            0 -> {
                val composer = composerArg as k1.n_2
                // The mask test in each simple body is true only when bit 0x10 is set and bit 0x01
                // is clear. For example, changed = 16 gives 16 and 0x11 = 16 and can reach the
                // skip path only if E() also returns true. changed = 17 gives 17, so that body
                // always composes.
                val changed = (changedArg as Number).toInt()
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // `$text` goes in unchanged as the first argument, and every other slot keeps
                    // its null or zero value. The three trailing integers differ between bodies
                    // that fill different slots: 262142 here with nothing filled, 262078 in body 6
                    // where only the weight is set. A body whose filled slots change has different
                    // trailing values.
                    g1.ib_2.b(`$text`, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142)
                }
                // Returning Unit satisfies the Any? result type of Function3, so callers get no
                // value from any body.
                return Unit
            }
            1 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Unlike body 0, this body first passes `$text` through j0.o_2.I with null and
                    // 2. The result, not the raw string, goes on, together with FontWeight.Bold in
                    // the sixth slot.
                    g1.ib_2.b(j0.o_2.I(`$text`, null, composer, 2), null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Locale.ROOT makes the uppercasing independent of the device locale, so the
                    // same `$text` always yields the same label. For example, a Turkish locale
                    // would otherwise turn 'i' into a dotted capital I.
                    val label = `$text`.uppercase(Locale.ROOT)
                    val fontSize = j0.t_2.w(11)
                    val fontWeight = FontWeight.Black
                    val colorLocal: k1.v2_2 = g1.g1_2.a
                    // The color is looked up through the composer at composition time. The value k
                    // returns for g1.g1_2.a is cast to g1.e1 and its s field is used, so a value
                    // of another type would throw here. Body 4 reads the same field.
                    val color = ((composer as k1.s_2).k(colorLocal) as g1.e1).s
                    // Both 20f and 8f go with w1.p_2.a into
                    // androidx.compose.foundation.layout.a_2.o, and the result fills the second
                    // slot. The uppercased label, the s color, the size from j0.t_2.w(11) and
                    // FontWeight.Black fill the other slots.
                    g1.ib_2.b(label, androidx.compose.foundation.layout.a_2.o(w1.p_2.a, 20f, 8f), color, fontSize, null, fontWeight, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Body 3 hands `$text` straight to PendingRatingCard and passes a constant 0
                    // as the last argument instead of forwarding `changed`.
                    PendingRatingCard(`$text`, composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontSize = j0.t_2.w(11)
                    val colorLocal: k1.v2_2 = g1.g1_2.a
                    val color = ((composer as k1.s_2).k(colorLocal) as g1.e1).s
                    // The modifier is built in two steps. First w1.p_2.a goes with 16f and 6f
                    // through the layout helper, then that result goes with the literal
                    // "busqueda.deTuRed.pie" through androidx.compose.ui.platform.a_2.a. Body 21
                    // makes the same platform call with another literal and skips the first step.
                    val modifier: w1.s_2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(w1.p_2.a,
                            16f, 6f), "busqueda.deTuRed.pie")
                    g1.ib_2.b(`$text`, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24624, 0, 262120)
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Body 26 is the same as this body except that it uses 36f instead of 44f.
                    val size = 44f
                    // clip(CircleShape) is applied to the result of the d_2.o step with the size.
                    // foundation a_2.b then wraps the already clipped modifier, not the raw one,
                    // using field q passed through d2.w_2.c with 0.1f and d2.q0_2.a.
                    val clipped: w1.s_2 = androidx.compose.foundation.layout.d_2.o(w1.p_2.a, size).clip(CircleShape)
                    val colorLocal: k1.v2_2 = g1.g1_2.a
                    val modifier: w1.s_2 = androidx.compose.foundation.a_2.b(clipped,
                            d2.w_2.c(((composer as k1.s_2).k(colorLocal) as g1.e1).q, 0.1f), d2.q0_2.a)
                    // `$text` is the first argument of AsyncImage_gl8XCv8. ContentScale.Crop
                    // scales the content uniformly to fill its bounds and cuts off whatever
                    // overflows them.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(`$text`, null, modifier, null, null, null, ContentScale.Crop, 0.0f,
                            null, 0, false, null, composer, 1572912, 0, 4024)
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Bodies 6 and 14 are identical: `$text` with FontWeight.Black and nothing
                    // else set.
                    val fontWeight = FontWeight.Black
                    g1.ib_2.b(`$text`, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1572864, 0, 262078)
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Bodies 7 and 8 share their weight and trailing integers and differ only in
                    // the size given to j0.t_2.w: 12 here and 14 in body 8.
                    val fontSize = j0.t_2.w(12)
                    val fontWeight = FontWeight.Bold
                    g1.ib_2.b(`$text`, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262062)
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontSize = j0.t_2.w(14)
                    val fontWeight = FontWeight.Bold
                    g1.ib_2.b(`$text`, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262062)
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontWeight = FontWeight.Black
                    // Bodies 10, 11, 13 and 15 use the same size 13, and body 10 shares the Black
                    // weight. What separates 9 from 10 is the missing prefix and the default color
                    // slot.
                    val fontSize = j0.t_2.w(13)
                    g1.ib_2.b(`$text`, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262062)
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The label combines the literal prefix and `$text` through a0.b0_2.k. Body 22
                    // and the else body use plain + concatenation instead.
                    val label = a0.b0_2.k("\u2713 ", `$text`)
                    val fontWeight = FontWeight.Black
                    val fontSize = j0.t_2.w(13)
                    // ConfirmedColor.value is converted with toLong() and placed in the third
                    // slot, where other bodies put 0L or a color read through the composer.
                    g1.ib_2.b(label, null, ConfirmedColor.value.toLong(), fontSize, null, fontWeight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1597824, 0, 262058)
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontWeight = FontWeight.Bold
                    val fontSize = j0.t_2.w(13)
                    val colorLocal: k1.v2_2 = g1.g1_2.a
                    // Bodies 11 and 21 both take field q of the g1.e1 value and pass it through
                    // d2.w_2.c with 0.6f. Bodies 5 and 26 use the same field with 0.1f.
                    val color = d2.w_2.c(((composer as k1.s_2).k(colorLocal) as g1.e1).q, 0.6f)
                    g1.ib_2.b(`$text`, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262058)
                }
                return Unit
            }
            12 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Like body 1, the string goes through j0.o_2.I first, but here it gets size
                    // 12 and no weight.
                    g1.ib_2.b(j0.o_2.I(`$text`, null, composer, 2), null, 0L, j0.t_2.w(12), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
                }
                return Unit
            }
            13 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Identical to case 15. Case 9 uses the same size 13 but takes its weight from
                    // FontWeight.Black.
                    val fontSize = j0.t_2.w(13)
                    val fontWeight = FontWeight.Bold
                    g1.ib_2.b(`$text`, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262062)
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontWeight = FontWeight.Black
                    g1.ib_2.b(`$text`, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1572864, 0, 262078)
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontSize = j0.t_2.w(13)
                    val fontWeight = FontWeight.Bold
                    g1.ib_2.b(`$text`, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262062)
                }
                return Unit
            }
            16 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Bodies 16 and 17 are identical and differ from body 1 only in leaving the
                    // weight slot empty.
                    g1.ib_2.b(j0.o_2.I(`$text`, null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142)
                }
                return Unit
            }
            17 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b(j0.o_2.I(`$text`, null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142)
                }
                return Unit
            }
            18 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Bodies 18 and 19 are identical: `$text` with size 12 and nothing else.
                    val fontSize = j0.t_2.w(12)
                    g1.ib_2.b(`$text`, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24576, 0, 262126)
                }
                return Unit
            }
            19 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontSize = j0.t_2.w(12)
                    g1.ib_2.b(`$text`, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24576, 0, 262126)
                }
                return Unit
            }
            20 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontWeight = FontWeight.Bold
                    // Identical to case 25. Case 24 is the same except that its weight comes from
                    // FontWeight.SemiBold.
                    g1.ib_2.b(`$text`, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1572864, 0, 262078)
                }
                return Unit
            }
            21 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontSize = j0.t_2.w(14)
                    val colorLocal: k1.v2_2 = g1.g1_2.a
                    val color = d2.w_2.c(((composer as k1.s_2).k(colorLocal) as g1.e1).q, 0.6f)
                    // The modifier is w1.p_2.a combined with the literal "barriosCanton.vacioTodo"
                    // through the platform call, without the layout step that body 4 applies
                    // first.
                    val modifier: w1.s_2 = androidx.compose.ui.platform.a_2.a(w1.p_2.a, "barriosCanton.vacioTodo")
                    g1.ib_2.b(`$text`, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24624, 0, 262120)
                }
                return Unit
            }
            22 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The prefix is joined with plain concatenation, so an empty `$text` still
                    // shows the prefix and its trailing space. p7.c_2.b fills the color slot, as
                    // in body 23.
                    g1.ib_2.b("\uff0b " + `$text`, null, p7.c_2.b, 0L, null, FontWeight.Bold, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074)
                }
                return Unit
            }
            23 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val color = p7.c_2.b
                    // This body uses the same color as body 22 but with FontWeight.SemiBold and no
                    // prefix.
                    val fontWeight = FontWeight.SemiBold
                    g1.ib_2.b(`$text`, null, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1573248, 0, 262074)
                }
                return Unit
            }
            24 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontWeight = FontWeight.SemiBold
                    g1.ib_2.b(`$text`, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1572864, 0, 262078)
                }
                return Unit
            }
            25 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontWeight = FontWeight.Bold
                    g1.ib_2.b(`$text`, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1572864, 0, 262078)
                }
                return Unit
            }
            26 -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val size = 36f
                    val clipped: w1.s_2 = androidx.compose.foundation.layout.d_2.o(w1.p_2.a, size).clip(CircleShape)
                    val colorLocal: k1.v2_2 = g1.g1_2.a
                    val modifier: w1.s_2 = androidx.compose.foundation.a_2.b(clipped,
                            d2.w_2.c(((composer as k1.s_2).k(colorLocal) as g1.e1).q, 0.1f), d2.q0_2.a)
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(`$text`, null, modifier, null, null, null, ContentScale.Crop, 0.0f,
                            null, 0, false, null, composer, 1572912, 0, 4024)
                }
                return Unit
            }
            27 -> {
                // Bodies 27 and 28 work differently from the rest: scope must be a g1.qb_2 or the
                // cast throws, and the mask is completed before it is tested.
                val receiver = scope as g1.qb_2
                val composer = composerArg as k1.n_2
                var changed = (changedArg as Number).toInt()
                // When both bits of mask 6 are clear, the receiver is checked with g if bit 8 is
                // clear, or with i if it is set, and 4 or 2 is ORed in. For example, changed = 0
                // becomes 4 if g returns true and 2 if it returns false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) (composer as k1.s_2).g(receiver) else (composer as k1.s_2).i(receiver)) 4 else 2)
                }
                // For example, changed = 4 gives 4 and 0x13 = 0, so shouldCompose is true, while
                // changed = 18 (2 or 16) gives 18, so it is false. Bit 0 is passed on separately
                // as forceFlag.
                val shouldCompose = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as k1.s_2
                // The result of T alone decides between the nested call and W; shouldCompose only
                // feeds into it.
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // The content argument comes from s1.c_2.f, given a fixed integer key, the
                    // composer and a ComponentsLambda over the same `$text` with index 25. The
                    // final argument keeps bits 1 to 3 of changed and ORs in 0x30000000, so
                    // changed = 4 yields 0x30000004.
                    g1.ob.a(receiver, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                            s1.c_2.f(1905952188, composerImpl, ComponentsLambda(`$text`, 25)), composerImpl,
                            (changed and 0xe) or 0x30000000)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            28 -> {
                val receiver = scope as g1.qb_2
                val composer = composerArg as k1.n_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) (composer as k1.s_2).g(receiver) else (composer as k1.s_2).i(receiver)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // This body is identical to body 27 except for the key -999924215 and
                    // ComponentsLambda index 26; those two integers are the only difference.
                    g1.ob.a(receiver, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                            s1.c_2.f(-999924215, composerImpl, ComponentsLambda(`$text`, 26)), composerImpl,
                            (changed and 0xe) or 0x30000000)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as k1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // This body runs for every `$switch` outside 0..28. The literal word and a
                    // space are joined before `$text`, and the weight is FontWeight.Bold.
                    g1.ib_2.b("Pegar " + `$text`, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 1572864, 0, 262078)
                }
                return Unit
            }
        }
    }
}
