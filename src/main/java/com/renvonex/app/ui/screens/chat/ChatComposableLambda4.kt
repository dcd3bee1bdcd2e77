/*
 * Holds twenty-nine shared function objects that each draw one small piece of chat UI, chosen by
 * the integer given at construction. A caller invokes an instance with three arguments: the second
 * is always cast to k1.n_2, the third is always cast to Number and read as flag bits, and only
 * variant 10 reads the first, as a LazyItemScope. Each branch first tests those bits, together
 * with E() on the composer, to choose between calling W() and emitting its content, and that guard
 * shape repeats down the whole when. Most branches emit one text through g1.ib_2.b, a few call
 * SectionLabel or MascotMessage, and variant 10 builds a layout node by hand. An instance keeps no
 * state beyond variant, so the same object can be invoked any number of times.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.TextosDeCamyEnLaApp
import app.work.ChatBottomBarKt
import g1.s
import g1.w
import k1.*
import androidx.compose.ui.text.style.TextAlign

/** The compiled name of these lambdas, read by the Java holders (ChatStyles, ChatStyleKeys ...): ChatIconSet. */
typealias ChatComposableLambda4 = ChatIconSet

/**
 * Composable lambda bodies used by the chat screens; [variant] selects which one runs.
 */
class ChatIconSet(@JvmField val variant: Int) : Function3<Any, Any, Any, Any> {

    /**
     * Always returns Unit, whatever branch runs. A ClassCastException is thrown if p2 is not a
     * k1.n_2 or p3 is not a Number, and variant 10 also throws when p1 is not a LazyItemScope.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // Variants 0 to 27 each have their own branch, and every other value, including 28 and any
        // negative number, falls through to the else branch at the end.
        return when (variant) {
            0 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                // The guard takes the W() path only when the masked bits equal exactly 16 and E()
                // also returns true. For example, changed = 16 gives 16 and 0x11 = 16, so the
                // result depends on E(); changed = 17 gives 17, which is not 16, so the text is
                // drawn; changed = 0 gives 0, so it is drawn. Because of &&, the cast to k1.s_2
                // only happens when the first test holds.
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The label goes through j0.o_2.I with the composer before reaching g1.ib_2.b,
                    // while several later branches pass their literal straight in, so the two
                    // forms are not interchangeable when editing a label.
                    g1.ib_2.b(j0.o_2.I("Escribirle", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
                Unit
            }
            1 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Passes the mood, the text from TextosDeCamyEnLaApp, a modifier built from
                    // w1.p_2.a with 20f and 16f, the key "chats.vacio" and
                    // ChatStyles.EmptyChatsAction, so changing the empty-list message means
                    // changing TextosDeCamyEnLaApp.chatsVacio rather than this branch.
                    ChatBottomBarKt.MascotMessage(CamyMood.SALUDA, TextosDeCamyEnLaApp.chatsVacio,
                        androidx.compose.foundation.layout.a_2.o(w1.p_2.a, 20f, 16f), null, null, false, 0.0f,
                        "chats.vacio", null, ChatStyles.EmptyChatsAction, composer, 817889670, 376)
                }
                Unit
            }
            2 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Variants 2, 3, 6, 7 and 8 differ only in the label text given to
                    // SectionLabel; all pass 6 as the last argument.
                    ChatComposablesKt.SectionLabel("Grupos", composer, 6)
                }
                Unit
            }
            3 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    ChatComposablesKt.SectionLabel("Chats", composer, 6)
                }
                Unit
            }
            4 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The size value comes from j0.t_2.w(13) and is passed as the fourth argument
                    // of g1.ib_2.b, next to TextAlign.Center in the tenth position.
                    val fontSize = j0.t_2.w(13)
                    val colorSchemeLocal = g1.g1_2.a
                    // Reads a value from the composer through k on g1.g1_2.a, casts it to g1.e1
                    // and takes its s field as the third argument. Branches 5 and 9 read the same
                    // field, while 16, 24 and 25 read w instead.
                    val color = ((composer as k1.s_2).k(colorSchemeLocal) as g1.e1).s
                    g1.ib_2.b("No hay conversaciones archivadas",
                        androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.e(w1.p_2.a,
                            1.0f), 0.0f, 16f, 1), color, fontSize, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                        null, null, composer, 24630, 0, 261096)
                }
                Unit
            }
            5 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val colorSchemeLocal = g1.g1_2.a
                    // The trailing integers differ with the call shape in this file, for example
                    // 262142 where only the text is given and 262138 where a third argument is
                    // also given, so keep them matched to the argument list when editing.
                    g1.ib_2.b("Ver historial de trabajos →", null, ((composer as k1.s_2).k(colorSchemeLocal) as g1.e1).s, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                }
                Unit
            }
            6 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    ChatComposablesKt.SectionLabel("👉 Te toca mover", composer, 6)
                }
                Unit
            }
            7 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    ChatComposablesKt.SectionLabel("⭐ Falta tu calificación", composer, 6)
                }
                Unit
            }
            8 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    ChatComposablesKt.SectionLabel("En curso", composer, 6)
                }
                Unit
            }
            9 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val colorSchemeLocal = g1.g1_2.a
                    // Identical in body to variant 5. The two companion fields are still distinct
                    // objects, so callers comparing references will see them as different.
                    g1.ib_2.b("Ver historial de trabajos →", null, ((composer as k1.s_2).k(colorSchemeLocal) as g1.e1).s, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                }
                Unit
            }
            10 -> {
                // This is the only branch that uses p1, and the scope is needed both for the flag
                // test below and for building the modifier.
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                // When bits 6 of changed are clear, 4 or 2 is ORed in depending on g(scope), and
                // the result is then tested under mask 0x13 against 18. For example, changed = 16
                // with g false gives 18, so W() runs if E() is true; with g true it gives 20, and
                // 20 and 0x13 = 16, so the node is built. If changed = 18, then 18 and 6 = 2, so
                // changed is kept as is.
                if (((if ((changed and 6) == 0) changed or (if ((composer as k1.s_2).g(scope)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Inlined layout node emission for a Box with a single child
                    // foundation LazyItemScope.fillParentMaxSize(Modifier) (restored as the static lazy.a_2.a(scope))
                    val modifier = with(scope) { androidx.compose.ui.Modifier.fillParentMaxSize() }
                    // The measure policy is built from w1.d_2.l with false before any node call,
                    // so it is ready to hand to k1.b_2.I once the node is open.
                    val measurePolicy = g0.o_2.d(w1.d_2.l, false)
                    val composerImpl = composer as k1.s_2
                    // The hash is read before h0() so that the comparison with Q() further down
                    // uses the value from the start of this branch.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    // The modifier is combined with the composer here, before the node is opened,
                    // and the result is only applied after the key hash step.
                    val materialized = w1.a_2.c(composer, modifier)
                    val factory = v2.j_2.b
                    // The call order h0(), then either l(factory) or r0() chosen by S, then the
                    // k1.b_2.I setters, then the child, then q(true) is kept as written. The
                    // setters follow the branch, so they run on both paths.
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    // Each k1.b_2.I call pairs one value with one entry of v2.j_2 (f, e, d), so
                    // swapping those entries would attach values to the wrong setters.
                    k1.b_2.I(measurePolicy, composer, v2.j_2.f)
                    k1.b_2.I(localMap, composer, v2.j_2.e)
                    val setCompositeKeyHash = v2.j_2.g
                    // The hash is written only when S is true or when Q() differs from the hash
                    // read earlier. Otherwise the k7.h_2.w call is skipped.
                    if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.b_2.I(materialized, composer, v2.j_2.d)
                    // The only child of the node is emitted between the setters and q(true), with
                    // p7.c_2.b as its second argument and 48 and 61 as the trailing integers.
                    g1.n7_2.a(null, p7.c_2.b, 0.0f, 0L, 0, 0.0f, composer, 48, 61)
                    // Called once for the single h0() above, and only on the drawing path, so the
                    // W() path never reaches it.
                    composerImpl.q(true)
                }
                Unit
            }
            11 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                // When the guard fails, the else branch has no statements, so instance 11 emits
                // nothing on either path.
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The chat screen's own no-argument card (restored as ChatScreenKt.WorkerCard) is not in
                    // the tree (ChatScreen.kt has no such member, nothing card-like takes no arguments), and
                    // no one reads this entry (ChatStyleKeys.styleKey11 has no reader): the call stands as a
                    // comment.
                    // ChatScreenKt.WorkerCard(composer, 0)
                }
                Unit
            }
            12 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Same form as variant 0: the label goes through j0.o_2.I with the composer,
                    // unlike the literal "Cancelar" passed directly in variants 19, 21 and 27.
                    g1.ib_2.b(j0.o_2.I("Cancelar", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
                Unit
            }
            13 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Variants 13, 14 and 15 have identical bodies, yet each is held by its own
                    // companion field.
                    g1.ib_2.b("Entendido", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142)
                }
                Unit
            }
            14 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b("Entendido", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142)
                }
                Unit
            }
            15 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b("Entendido", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142)
                }
                Unit
            }
            16 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The label is built through j0.o_2.I before the color lookup, and is then
                    // passed as the first argument together with the w field read from the
                    // composer.
                    val string = j0.o_2.I("Borrar para mí", null, composer, 2)
                    val colorSchemeLocal = g1.g1_2.a
                    g1.ib_2.b(string, null, ((composer as k1.s_2).k(colorSchemeLocal) as g1.e1).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262138)
                }
                Unit
            }
            17 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b(j0.o_2.I("Ahora no", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
                Unit
            }
            18 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b("Listo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142)
                }
                Unit
            }
            19 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Variants 19, 21 and 27 are identical, and they differ from variant 12 only
                    // in skipping j0.o_2.I.
                    g1.ib_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142)
                }
                Unit
            }
            20 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b("Proponer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142)
                }
                Unit
            }
            21 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142)
                }
                Unit
            }
            22 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // Passes j0.t_2.w(12) in the fourth position with no color, which is why its
                    // trailing integers differ from the plain literal calls.
                    g1.ib_2.b("Quitar", null, 0L, j0.t_2.w(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 24582, 0, 262126)
                }
                Unit
            }
            23 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b("Agregar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142)
                }
                Unit
            }
            24 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val colorSchemeLocal = g1.g1_2.a
                    val color = ((composer as k1.s_2).k(colorSchemeLocal) as g1.e1).w
                    // Variants 24 and 25 share the same size, weight and color source and the same
                    // trailing integers, and differ only in the label text.
                    val fontWeight = FontWeight.Black
                    g1.ib_2.b("Detener", null, color, j0.t_2.w(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597446, 0, 262058)
                }
                Unit
            }
            25 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val fontSize = j0.t_2.w(12)
                    val fontWeight = FontWeight.Black
                    val colorSchemeLocal = g1.g1_2.a
                    g1.ib_2.b("OK", null, ((composer as k1.s_2).k(colorSchemeLocal) as g1.e1).w, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597446, 0, 262058)
                }
                Unit
            }
            26 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The third argument comes from d2.q0_2.d applied to a fixed number rather
                    // than from the composer lookup used elsewhere, so it does not follow the
                    // value returned by k.
                    g1.ib_2.b("Salir", null, d2.q0_2.d(4294916912L), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 390, 0, 262138)
                }
                Unit
            }
            27 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142)
                }
                Unit
            }
            else -> {
                // This branch is reached by instance 28 and by any other variant outside 0 to 27,
                // so constructing the class with a new number draws this label until a branch is
                // added for it.
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The only branch that passes FontWeight.SemiBold, in the sixth position, with
                    // its own trailing integers.
                    g1.ib_2.b("Cerrar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1572870, 0, 262078)
                }
                Unit
            }
        }
    }

    /**
     * Creates one instance for each variant from 0 to 28 when the class is first initialized. Java
     * code reads these as static fields because of JvmField.
     */
    companion object {
        /**
         * Callers pass these shared objects rather than constructing new ones, so a given field
         * always refers to the same object.
         */
        @JvmField val WriteToButton = ChatComposableLambda4(0)
        @JvmField val EmptyChatsItem = ChatComposableLambda4(1)
        @JvmField val GroupsHeader = ChatComposableLambda4(2)
        @JvmField val ChatsHeader = ChatComposableLambda4(3)
        @JvmField val NoArchivedChatsText = ChatComposableLambda4(4)
        @JvmField val ViewHistoryButton = ChatComposableLambda4(5)
        @JvmField val MoveTurnItem = ChatComposableLambda4(6)
        @JvmField val RatingPendingItem = ChatComposableLambda4(7)
        @JvmField val OngoingItem = ChatComposableLambda4(8)
        /**
         * Holds variant 9, whose body matches variant 5 held by ViewHistoryButton.
         */
        @JvmField val ViewHistoryButtonAlt = ChatComposableLambda4(9)
        @JvmField val ConversationItem = ChatComposableLambda4(10)
        @JvmField val WorkerCardItem = ChatComposableLambda4(11)
        @JvmField val CancelButton = ChatComposableLambda4(12)
        @JvmField val AcceptButton = ChatComposableLambda4(13)
        @JvmField val AcceptButtonSecond = ChatComposableLambda4(14)
        @JvmField val AcceptButtonThird = ChatComposableLambda4(15)
        @JvmField val DeleteForMeButton = ChatComposableLambda4(16)
        @JvmField val NotNowButton = ChatComposableLambda4(17)
        @JvmField val DoneButton = ChatComposableLambda4(18)
        @JvmField val CancelDialogButton = ChatComposableLambda4(19)
        @JvmField val ProposeButton = ChatComposableLambda4(20)
        @JvmField val CancelDialogButtonSecond = ChatComposableLambda4(21)
        @JvmField val RemoveButton = ChatComposableLambda4(22)
        @JvmField val AddButton = ChatComposableLambda4(23)
        @JvmField val StopButton = ChatComposableLambda4(24)
        @JvmField val OkButton = ChatComposableLambda4(25)
        @JvmField val ExitButton = ChatComposableLambda4(26)
        @JvmField val CancelDialogButtonThird = ChatComposableLambda4(27)
        /**
         * Variant 28 has no branch of its own and is served by the else branch.
         */
        @JvmField val CloseButton = ChatComposableLambda4(28)
    }
}
