/*
 * Builds ten UI bodies behind one three-argument function object: the constructor stores a case
 * number and two captured values, and invoke picks a body by that number. Each body casts its
 * first argument to a layout or lazy-item scope, its second to the composer and its third to an
 * Int mask. It skips drawing and calls only W() when the mask check and the composer's E() allow.
 * The bodies cover a save-button label, a two-language picker, a wallet setup card, a portfolio
 * grid with loading and empty states, a section reorder list, a profile header with cover and
 * avatar, a row for a ModeloDeLosTruequesDelPerfil item, a PonerCodigo button label, a
 * continue/save label and a photo tile. Captured state holders are read through .value while
 * drawing, so labels and flags follow their current values.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.ui.components.SingletonAsyncImageKt
import com.renvonex.app.data.ModeloDeLosTruequesDelPerfil
import com.renvonex.app.data.PonerCodigo
import com.renvonex.app.data.model.Profile
import com.renvonex.app.ui.screens.chat.ChatEventSender
import com.renvonex.app.ui.screens.deals.ComposeStepBadge
import com.renvonex.app.ui.screens.deals.DealActionRunner
import com.renvonex.app.viewmodel.PortfolioState as PortfolioUiState
import com.renvonex.app.ui.screens.profile.wallet.WalletComposables
import g1.q
import g1.r
import g1.s
import k1.*
import androidx.compose.ui.text.style.TextAlign
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.Icons

// Extracted lambda class
class ProfileComposables4(
    @JvmField val caseIndex: Int,
    @JvmField val payload: Any?,
    @JvmField val stateValue: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Same fields with a different parameter order: state first, payload second, case number last.
     * The state parameter is typed k1.c1, so objects built this way always hold a k1.c1 in
     * stateValue. Cases 0 and 3 to 8 and the last case cast it to that type. Case 1 casts it to
     * k1.u2_2 and case 2 to Function0 instead.
     */
    constructor(state: k1.c1<Any?>, payload: Any?, caseIndex: Int) : this(caseIndex, payload, state)

    /**
     * Case 8 body, called by invoke with its three arguments unchanged. stateValue's Boolean picks
     * the branch. When it is false the label depends on payload's h(): below 3 gives "Continuar
     * →", and 3 or more gives "Guardar ✓". For example, h() = 2 shows the arrow label and h() = 3
     * the save label.
     */
    private fun renderContinueButton(scope: Any?, composer: Any?, intValue: Any?): Any {
        val buttonScope = scope as g0.t1_2
        val composer = composer as k1.n_2
        val intValue = (intValue as Number).toInt()
        // Gate used by every body with a plain Int mask. The body is skipped only when bits 0 and
        // 4 read exactly 16 (bit 4 set, bit 0 clear) and E() returns true; then only W() runs. For
        // example, mask 16 gives 16 and 17 = 16, so E() decides. Mask 17 and mask 0 both draw
        // without calling E(), because || stops early.
        if ((intValue and 17) != 16 || !(composer as k1.s_2).E()) {
            val stateOfLoading = stateValue as k1.c1<Any?>
            val setupSteps = ProfileSetupSteps.steps
            // A null or non-Boolean value here throws, because the cast is to a non-null Boolean.
            // The same holds for every `as Boolean` read of stateValue below.
            if (stateOfLoading.value as Boolean) {
                val scopeImpl = composer as k1.s_2
                // The two branches call d0 with different numbers, and each ends with its own
                // q(false), so exactly one d0/q(false) pair runs per pass.
                scopeImpl.d0(-1885438590)
                g1.n7_2.a(androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 22f), d2.w_2.d, 2f, 0L, 0, 0.0f, scopeImpl, 438, 56)
                scopeImpl.q(false)
            } else {
                val scopeImpl = composer as k1.s_2
                scopeImpl.d0(-1885434949)
                // payload must be a k1.h1_2 here, and only its h() result is read. The test is
                // strict, so the save label first appears at exactly 3.
                val str = if ((payload as k1.h1_2).h() < 3) "Continuar →" else "Guardar ✓"
                g1.ib_2.b(str, null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    scopeImpl, 1572864, 0, 262078)
                scopeImpl.q(false)
            }
        } else {
            (composer as k1.s_2).W()
        }
        // Unit is returned on both the drawing path and the W() path, as in every case of invoke.
        return Unit
    }

    /**
     * `caseIndex` selects one of ten bodies: 0 through 8 explicitly, and anything else falls into
     * the last one. `payload` and `stateValue` are cast to a different type in each case. Pairing
     * an index with the wrong objects throws ClassCastException on first draw. Every path returns
     * `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.caseIndex) {
            // Case 0 chooses a label text by precedence. A null payload wins and gives "Listo"
            // without touching stateValue. Otherwise stateValue's Boolean gives "Guardando…" when
            // true and "Guardar zonas" when false.
            0 -> {
                val buttonScope = p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) != 16 || !(composer as k1.s_2).E()) {
                    val scopeImpl: k1.s_2
                    // payload is only compared with null and never cast, so any non-null object
                    // sends the choice on to stateValue. Each branch calls d0 with its own number
                    // before yielding its string.
                    val str = if (this.payload == null) {
                        scopeImpl = composer as k1.s_2
                        scopeImpl.d0(686058394)
                        "Listo"
                    } else if ((stateValue as k1.c1<Any?>).value as Boolean) {
                        scopeImpl = composer as k1.s_2
                        scopeImpl.d0(686059423)
                        "Guardando…"
                    } else {
                        scopeImpl = composer as k1.s_2
                        scopeImpl.d0(686060450)
                        "Guardar zonas"
                    }
                    // The chosen string passes through j0.o_2.I, and g1.ib_2.b draws that result
                    // rather than the raw literal. The q(false) pairs with whichever of the three
                    // d0 numbers ran, so it must stay after the branch.
                    val strI = j0.o_2.I(str, null, scopeImpl, 2)
                    scopeImpl.q(false)
                    // This label is drawn with FontWeight.Bold, while case 8's label uses
                    // FontWeight.Black.
                    g1.ib_2.b(strI, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1572864, 0, 262078)
                } else {
                    (composer as k1.s_2).W()
                }
                return Unit
            }
            // Case 1 builds a column with a fixed title, a caption and a d_2.s element, then one
            // row per language entry. Each row gets a cached action and a selection flag compared
            // against stateValue. The row order comes from the literal list, not from stateValue.
            1 -> {
                val sheetScope = p1 as g0.v_2
                val composer = p2 as k1.n_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) != 16 || !(composer as k1.s_2).E()) {
                    val modifierCompanion = w1.p_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                            24f,
                            0.0f,
                            2
                        ),
                        0.0f, 0.0f, 0.0f, 32f, 7
                    )
                    // g0.j_2.h(4f) gives the arrangement that goes to g0.t_2.a with w1.d_2.t.
                    // Cases 2 and 3 use the same call with 14f and 6f.
                    val arrangement = g0.j_2.h(4f)
                    // In this case `payload` is a `CoroutineScope` and `stateValue` is a `k1.u2_2` whose
                    // value is a nullable language code String.
                    val coroutineScope = payload as CoroutineScope
                    val selectedLanguage = stateValue as k1.u2_2<Any?>
                    // The policy is built before h0 and the node setup, because it is the first
                    // value handed to k1.b_2.I right after.
                    val columnPolicy = g0.t_2.a(arrangement, w1.d_2.t, composer, 6)
                    val scopeImpl = composer as k1.s_2
                    // Hash of the composer's T field, taken before h0. After the node setup it is
                    // compared with Q() to decide whether k7.h_2.w runs.
                    val compositeKeyHash = java.lang.Long.hashCode(scopeImpl.T)
                    val localMap = scopeImpl.m()
                    val materialized = w1.a_2.c(composer, columnModifier)
                    val nodeFactory = v2.j_2.b
                    scopeImpl.h0()
                    // Exactly one of two calls runs: l with the node factory when S is true, and
                    // r0 when it is false. The same branch precedes every node in this class.
                    if (scopeImpl.S) {
                        scopeImpl.l(nodeFactory)
                    } else {
                        scopeImpl.r0()
                    }
                    // The k1.b_2.I calls each pair a value with its own v2.j_2 setter: the policy
                    // with f, the local map with e and, after the key hash step, the materialized
                    // modifier with d.
                    k1.b_2.I(columnPolicy, composer, v2.j_2.f)
                    k1.b_2.I(localMap, composer, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    // k7.h_2.w runs when S is true or when Q() returns something other than the
                    // hash. When S is false and Q() already equals the hash, the call is skipped.
                    if (scopeImpl.S || scopeImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, scopeImpl, compositeKeyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, composer, v2.j_2.d)
                    val titleWeight = FontWeight.Black
                    // The title uses size 18 from j0.t_2.w. The caption below uses size 12 and the
                    // s field of the g1.e1 that k returns for g1.g1_2.a.
                    g1.ib_2.b("Idioma de la app", null, 0L, j0.t_2.w(18), null, titleWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597446, 0, 262062)
                    val captionSize = j0.t_2.w(12)
                    val colorSchemeLocal = g1.g1_2.a
                    g1.ib_2.b("Aplica a los textos editables de la app.", null,
                        (scopeImpl.k(colorSchemeLocal) as g1.e1).s, captionSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.s(modifierCompanion, 0f))
                    // This d0 pairs with the q(false) after the loop, so all rows sit inside one
                    // numbered pair. Each row's action has a nested d0/q(false) pair of its own.
                    scopeImpl.d0(-1093754403)
                    // Two fixed entries are walked in order, code "es" first and then "en". The
                    // first element is both the value compared for selection and the one captured
                    // by the row's action. The second element is the drawn label.
                    for (language in listOf(
                        Pair("es", "\ud83c\uddea\ud83c\uddf8 Español"),
                        Pair("en", "\ud83c\uddec\ud83c\udde7 English")
                    )) {
                        val languageCode = language.first as String
                        val languageLabel = language.second as String
                        val rowBase = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                        scopeImpl.d0(-2115774816)
                        // `or` is used instead of `||`, so g(languageCode) and i(coroutineScope)
                        // are both called on every pass. With `||` the second check would be
                        // skipped whenever the first returned true.
                        val changed = scopeImpl.g(languageCode) or scopeImpl.i(coroutineScope)
                        // Q() returns the object stored on an earlier pass. That object is reused
                        // unless a check above returned true or it is the k1.m_2.a object. In
                        // either of those cases a new one is built and handed to o0.
                        var onSelect = scopeImpl.Q()
                        if (changed || onSelect === k1.m_2.a) {
                            // Built with the number 16, this row's code and the scope. It is cast
                            // to Function0<Unit> below, so that cast throws if DealActionRunner is
                            // not of that type.
                            onSelect = DealActionRunner(16, languageCode, coroutineScope)
                            scopeImpl.o0(onSelect)
                        }
                        val function = onSelect as Function0<Unit>
                        scopeImpl.q(false)
                        // The row's action becomes an argument of a_2.f over the full-width base,
                        // and the result goes to a_2.p with 10f. Each row is therefore tied to its
                        // own code through the action it captured.
                        val rowModifier = androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.a_2.f(rowBase, false, null, null, function, 15),
                            0.0f,
                            10f,
                            1
                        )
                        val verticalAlignment = w1.d_2.r
                        // Each row repeats the column's node setup with its own hash, local map
                        // and modifier. Its policy comes from g0.q1_2.a with g0.j_2.a and
                        // w1.d_2.r.
                        val rowPolicy = g0.q1_2.a(g0.j_2.a, verticalAlignment, composer, 48)
                        val rowKeyHash = java.lang.Long.hashCode(scopeImpl.T)
                        val rowLocalMap = scopeImpl.m()
                        val rowMaterialized = w1.a_2.c(composer, rowModifier)
                        val rowNodeFactory = v2.j_2.b
                        scopeImpl.h0()
                        if (scopeImpl.S) {
                            scopeImpl.l(rowNodeFactory)
                        } else {
                            scopeImpl.r0()
                        }
                        k1.b_2.I(rowPolicy, composer, v2.j_2.f)
                        k1.b_2.I(rowLocalMap, composer, v2.j_2.e)
                        val rowSetKeyHash = v2.j_2.g
                        if (scopeImpl.S || scopeImpl.Q() != rowKeyHash) {
                            k7.h_2.w(rowKeyHash, scopeImpl, rowKeyHash, rowSetKeyHash)
                        }
                        k1.b_2.I(rowMaterialized, composer, v2.j_2.d)
                        // The first argument is true only for the row whose code equals
                        // selectedLanguage.value. With the value "en", the "en" row gets true and
                        // the "es" row false. A null value gives false for both rows, since both
                        // codes are non-null, and a non-String value throws on the cast.
                        g1.p7_2.a((selectedLanguage.value as String?) == languageCode, null, null, false, null,
                            composer, 48, 60)
                        g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.s(modifierCompanion, 8f))
                        g1.ib_2.b(languageLabel, null, 0L, j0.t_2.w(15), null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 1597440, 0, 262062)
                        // This q(true) pairs with the row's h0. The next two calls pair with the
                        // d0 before the loop and then with the column's h0.
                        scopeImpl.q(true)
                    }
                    scopeImpl.q(false)
                    scopeImpl.q(true)
                } else {
                    (composer as k1.s_2).W()
                }
                return Unit
            }
            // Case 2: payload must be a String and stateValue a Function0<Unit>. The String goes
            // to WalletComposables.WalletStatus. The function is the first argument of g1.w_2.v,
            // whose content is ProfileComposableSingletons.walletButtonContent.
            2 -> {
                val cardScope = p1 as g0.v_2
                val composer = p2 as k1.n_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) != 16 || !(composer as k1.s_2).E()) {
                    val modifierCompanion = w1.p_2.a
                    // Unlike case 1, the full-width base first passes through wb.j0_2.O, with a
                    // value from wb.j0_2.L(composer) and true, before the 20f and 24f steps.
                    val columnModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.p(
                            wb.j0_2.O(
                                androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                                wb.j0_2.L(composer),
                                true
                            ),
                            20f,
                            0.0f,
                            2
                        ),
                        0.0f, 0.0f, 0.0f, 24f, 7
                    )
                    val arrangement = g0.j_2.h(14f)
                    val statusText = payload as String
                    val onClick = stateValue as Function0<Unit>
                    val columnPolicy = g0.t_2.a(arrangement, w1.d_2.t, composer, 6)
                    val scopeImpl = composer as k1.s_2
                    val compositeKeyHash = java.lang.Long.hashCode(scopeImpl.T)
                    val localMap = scopeImpl.m()
                    val materialized = w1.a_2.c(composer, columnModifier)
                    val nodeFactory = v2.j_2.b
                    scopeImpl.h0()
                    if (scopeImpl.S) {
                        scopeImpl.l(nodeFactory)
                    } else {
                        scopeImpl.r0()
                    }
                    k1.b_2.I(columnPolicy, composer, v2.j_2.f)
                    k1.b_2.I(localMap, composer, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    if (scopeImpl.S || scopeImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, scopeImpl, compositeKeyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, composer, v2.j_2.d)
                    // Five texts follow in a fixed order. The first, at size 44, goes straight to
                    // g1.ib_2.b, while the other four pass through j0.o_2.I first.
                    g1.ib_2.b("🦐", null, 0L, j0.t_2.w(44), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24582, 0, 262126)
                    // The title uses size 24 and FontWeight.Black. The two body texts below use
                    // size 14 and the s color from g1.e1.
                    g1.ib_2.b(j0.o_2.I("Ya sos Camarón Jumbo", null, composer, 2), null, 0L, j0.t_2.w(24), null,
                        FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062)
                    val protectedPaymentText = j0.o_2.I(
                        "Tus tratos pueden tener pago protegido: la plata queda reservada en la tarjeta del cliente y se cobra cuando confirma que recibió el trabajo.",
                        null, composer, 2
                    )
                    val bodySize = j0.t_2.w(14)
                    val colorSchemeLocal = g1.g1_2.a
                    g1.ib_2.b(protectedPaymentText, null, (scopeImpl.k(colorSchemeLocal) as g1.e1).s, bodySize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                    val payoutText = j0.o_2.I(
                        "Si ofrecés servicios, configurá tus cobros una sola vez para poder recibir esos pagos.",
                        null, composer, 2
                    )
                    val payoutSize = j0.t_2.w(14)
                    g1.ib_2.b(payoutText, null, (scopeImpl.k(colorSchemeLocal) as g1.e1).s, payoutSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                    // Receives the payload String and mask 0. A non-String payload already fails
                    // at the cast at the top of this case, before anything is drawn.
                    WalletComposables.WalletStatus(statusText, composer, 0)
                    g1.w_2.v(onClick, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), false, null,
                        null, null, ProfileComposableSingletons.walletButtonContent, composer, 805306416, 508)
                    val walletHint = j0.o_2.I(
                        "Lo encontrás cuando quieras en tu perfil, en «Billetera Camarón».",
                        null, composer, 2
                    )
                    // This size goes through j0.t_2.v with a Double, because 11.5 is not whole.
                    // The other sizes use j0.t_2.w with whole numbers.
                    val hintSize = j0.t_2.v(11.5)
                    val hintColor = (scopeImpl.k(colorSchemeLocal) as g1.e1).s
                    // Only this last text gets a full-width modifier and TextAlign.Center; the
                    // earlier texts pass null for both.
                    g1.ib_2.b(walletHint, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), hintColor,
                        hintSize, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 24624,
                        0, 261096)
                    // This single q(true) pairs with the column's h0, since this case makes no d0
                    // calls.
                    scopeImpl.q(true)
                } else {
                    (composer as k1.s_2).W()
                }
                return Unit
            }
            // Case 3: p1 is a g0.j1_2 used in the modifier of whichever of three states is drawn.
            // The PortfolioUiState in payload decides: isLoading first, then an empty photos list,
            // then the grid. isLoading therefore wins even when photos already exist.
            3 -> {
                val paddingValues = p1 as g0.j1_2
                val composer = p2 as k1.n_2
                val intValue = (p3 as Number).toInt()
                // payload is cast before the gate, so a wrong type throws even on a pass where
                // drawing would be skipped.
                val uiState = payload as k1.u2_2<Any?>
                // When bits 1 and 2 of the mask are both clear, they are filled from
                // g(paddingValues): 4 if it returns true, 2 if it returns false. A mask that
                // already has either bit keeps it. For example, mask 0 with g returning true
                // becomes 4.
                val i = intValue and 6
                val composer2 = composer
                var intValue2 = intValue
                if (i == 0) {
                    intValue2 = intValue or (if ((composer2 as k1.s_2).g(paddingValues)) 4 else 2)
                }
                // Gate on bits 0, 1 and 4: the body is skipped only when they read exactly 18 and
                // E() returns true. For example, mask 0 filled to 2 gives 2 and 19 = 2, so it
                // draws. Mask 18 keeps its bits, since 18 and 6 = 2, and then E() decides.
                if ((intValue2 and 19) != 18 || !(composer2 as k1.s_2).E()) {
                    // uiState.value is read again in each test, so each condition sees the
                    // holder's value at the moment it is checked.
                    if ((uiState.value as PortfolioUiState).isLoading) {
                        val scopeImpl = composer2 as k1.s_2
                        scopeImpl.d0(1749788214)
                        // Loading state: a box from d_2.c and the padding values, using policy
                        // w1.d_2.l, holding one g1.n7_2.a call. The q(true) after it pairs with
                        // its h0, and the q(false) pairs with d0(1749788214).
                        val boxModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.c,
                            paddingValues
                        )
                        val boxPolicy = g0.o_2.d(w1.d_2.l, false)
                        val compositeKeyHash = java.lang.Long.hashCode(scopeImpl.T)
                        val localMap = scopeImpl.m()
                        val materialized = w1.a_2.c(scopeImpl, boxModifier)
                        val nodeFactory = v2.j_2.b
                        scopeImpl.h0()
                        if (scopeImpl.S) {
                            scopeImpl.l(nodeFactory)
                        } else {
                            scopeImpl.r0()
                        }
                        k1.b_2.I(boxPolicy, scopeImpl, v2.j_2.f)
                        k1.b_2.I(localMap, scopeImpl, v2.j_2.e)
                        val setKeyHash = v2.j_2.g
                        if (scopeImpl.S || scopeImpl.Q() != compositeKeyHash) {
                            k7.h_2.w(compositeKeyHash, scopeImpl, compositeKeyHash, setKeyHash)
                        }
                        k1.b_2.I(materialized, scopeImpl, v2.j_2.d)
                        g1.n7_2.a(null, p7.c_2.b, 0.0f, 0L, 0, 0.0f, scopeImpl, 48, 61)
                        scopeImpl.q(true)
                        scopeImpl.q(false)
                    } else if ((uiState.value as PortfolioUiState).photos.isEmpty()) {
                        // Empty state, reached only when isLoading is false and photos is empty.
                        // It builds a column with g0.j_2.e and w1.d_2.u holding a size-48 text, a
                        // d_2.g element of 8f and a size-14 hint in the g1.e1 s color.
                        val scopeImpl = composer2 as k1.s_2
                        scopeImpl.d0(-1590930032)
                        val emptyModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.c,
                                paddingValues
                            ),
                            32f
                        )
                        val horizontalAlignment = w1.d_2.u
                        val columnPolicy = g0.t_2.a(g0.j_2.e, horizontalAlignment, scopeImpl, 54)
                        val compositeKeyHash = java.lang.Long.hashCode(scopeImpl.T)
                        val localMap = scopeImpl.m()
                        val materialized = w1.a_2.c(scopeImpl, emptyModifier)
                        val nodeFactory = v2.j_2.b
                        scopeImpl.h0()
                        if (scopeImpl.S) {
                            scopeImpl.l(nodeFactory)
                        } else {
                            scopeImpl.r0()
                        }
                        k1.b_2.I(columnPolicy, scopeImpl, v2.j_2.f)
                        k1.b_2.I(localMap, scopeImpl, v2.j_2.e)
                        val setKeyHash = v2.j_2.g
                        if (scopeImpl.S || scopeImpl.Q() != compositeKeyHash) {
                            k7.h_2.w(compositeKeyHash, scopeImpl, compositeKeyHash, setKeyHash)
                        }
                        k1.b_2.I(materialized, scopeImpl, v2.j_2.d)
                        g1.ib_2.b("\ud83d\udcf8", null, 0L, j0.t_2.w(48), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, scopeImpl, 24582, 0, 262126)
                        g0.d_2.d(scopeImpl, androidx.compose.foundation.layout.d_2.g(w1.p_2.a, 8f))
                        val hintSize = j0.t_2.w(14)
                        g1.ib_2.b("Agregá fotos de tus trabajos", null, (scopeImpl.k(g1.g1_2.a) as g1.e1).s, hintSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeImpl, 24576, 0,
                            262122)
                        scopeImpl.q(true)
                        scopeImpl.q(false)
                    } else {
                        // Grid state: reached for any non-empty photos list while isLoading is
                        // false.
                        val scopeImpl = composer2 as k1.s_2
                        scopeImpl.d0(-1590326214)
                        // A new j0.a_2 is created on every pass; only the content function below
                        // is cached.
                        val gridCells = j0.a_2()
                        val gridModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.c,
                            paddingValues
                        )
                        val padding = 8f
                        // The same 8f fills all four slots of g0.l1_2, and the same 6f feeds both
                        // g0.j_2.h calls.
                        val contentPadding = g0.l1_2(padding, padding, padding, padding)
                        val gap = 6f
                        val horizontalSpacing = g0.j_2.h(gap)
                        val verticalSpacing = g0.j_2.h(gap)
                        scopeImpl.d0(1749824795)
                        // Only g(uiState) feeds this check, so a new PortfolioGridContent is built
                        // when it returns true or when Q() gives k1.m_2.a. stateValue is not
                        // checked, so a different photoState alone builds nothing new; the stored
                        // object keeps the holder it was built with.
                        val changed = scopeImpl.g(uiState)
                        // The cast runs only on the grid path, so the loading and empty states
                        // still draw when stateValue is not a k1.c1.
                        val photoState = stateValue as k1.c1<Any?>
                        var gridContent = scopeImpl.Q()
                        if (changed || gridContent === k1.m_2.a) {
                            gridContent = PortfolioGridContent(uiState, photoState)
                            scopeImpl.o0(gridContent)
                        }
                        val content = gridContent as Function1<Any?, Any?>
                        scopeImpl.q(false)
                        // The cached content is the tenth argument. The spacing objects are fifth
                        // and sixth, vertical before horizontal.
                        j0.f_2.f(gridCells, gridModifier, null, contentPadding, verticalSpacing, horizontalSpacing,
                            null, false, null, content, scopeImpl, 1772544, 916)
                        // This q(false) pairs with d0(-1590326214). The inner d0(1749824795)
                        // already had its own q(false) after the cache step.
                        scopeImpl.q(false)
                    }
                } else {
                    (composer2 as k1.s_2).W()
                }
                return Unit
            }
            // Case 4: stateValue holds a list of section keys, and payload must be a Context. Each
            // key gets a row with its label, a move action with direction 0 and another with
            // direction 1. The flags for those actions come from the row's index.
            4 -> {
                val paddingValues = p1 as g0.j1_2
                val composer = p2 as k1.n_2
                val intValue = (p3 as Number).toInt()
                // Same bit fill as in case 3: bits 1 and 2 come from g(paddingValues) only when
                // the mask has neither.
                val i = intValue and 6
                val composer2 = composer
                var intValue2 = intValue
                if (i == 0) {
                    intValue2 = intValue or (if ((composer2 as k1.s_2).g(paddingValues)) 4 else 2)
                }
                if ((intValue2 and 19) != 18 || !(composer2 as k1.s_2).E()) {
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c,
                        paddingValues
                    )
                    val sectionsState = stateValue as k1.c1<Any?>
                    val context = payload as Context
                    // The column policy uses g0.j_2.c and mask 0, where cases 1 and 2 pass 6.
                    val columnPolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, composer, 0)
                    val scopeImpl = composer2 as k1.s_2
                    val compositeKeyHash = java.lang.Long.hashCode(scopeImpl.T)
                    val localMap = scopeImpl.m()
                    val materialized = w1.a_2.c(composer, modifier)
                    val nodeFactory = v2.j_2.b
                    scopeImpl.h0()
                    if (scopeImpl.S) {
                        scopeImpl.l(nodeFactory)
                    } else {
                        scopeImpl.r0()
                    }
                    k1.b_2.I(columnPolicy, composer, v2.j_2.f)
                    k1.b_2.I(localMap, composer, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    if (scopeImpl.S || scopeImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, scopeImpl, compositeKeyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, composer, v2.j_2.d)
                    // The hint and footnote colors both come from field q of g1.e1 through
                    // d2.w_2.c, with 0.55f for the hint and 0.45f for the footnote.
                    val hintSize = j0.t_2.w(12)
                    val colorSchemeLocal = g1.g1_2.a
                    val hintColor = d2.w_2.c((scopeImpl.k(colorSchemeLocal) as g1.e1).q, 0.55f)
                    val horizontalPadding = 16f
                    val modifierCompanion = w1.p_2.a
                    g1.ib_2.b("Mové las secciones para cambiar el orden en tu perfil",
                        androidx.compose.foundation.layout.a_2.o(modifierCompanion, horizontalPadding, 10f), hintColor,
                        hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0,
                        262120)
                    // This d0 pairs with the q(false) after the loop. The loop walks
                    // sectionsState.value as read here, and a value that is not a List throws.
                    scopeImpl.d0(874559850)
                    (sectionsState.value as List<*>).forEachIndexed { index, item ->
                        var sectionTitle = item as String?
                        val rowModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                            horizontalPadding,
                            4f
                        )
                        val verticalAlignment = w1.d_2.r
                        val rowPolicy = g0.q1_2.a(g0.j_2.a, verticalAlignment, composer, 48)
                        val rowKeyHash = java.lang.Long.hashCode(scopeImpl.T)
                        val rowLocalMap = scopeImpl.m()
                        val rowMaterialized = w1.a_2.c(composer, rowModifier)
                        val rowNodeFactory = v2.j_2.b
                        scopeImpl.h0()
                        if (scopeImpl.S) {
                            scopeImpl.l(rowNodeFactory)
                        } else {
                            scopeImpl.r0()
                        }
                        k1.b_2.I(rowPolicy, composer, v2.j_2.f)
                        k1.b_2.I(rowLocalMap, composer, v2.j_2.e)
                        val rowSetKeyHash = v2.j_2.g
                        if (scopeImpl.S || scopeImpl.Q() != rowKeyHash) {
                            k7.h_2.w(rowKeyHash, scopeImpl, rowKeyHash, rowSetKeyHash)
                        }
                        k1.b_2.I(rowMaterialized, composer, v2.j_2.d)
                        // Sections without a display label show their key
                        val label = (ProfileSections.labels as Map<*, *>)[sectionTitle] as String?
                        if (label != null) {
                            // A null item looks up null in the map and is drawn as null text. A
                            // mapped value that is not a String throws on the cast above.
                            sectionTitle = label
                        }
                        val titleSize = j0.t_2.w(15)
                        val titleWeight = FontWeight.SemiBold
                        if (!(1.0f > 0.0)) {
                            h0.a_2.a("invalid weight; must be greater than zero")
                        }
                        // LayoutWeightElement(1.0f, true) gives the title weight 1 with fill, so
                        // it takes the row width left over by the two g1.w_2.j calls that follow.
                        g1.ib_2.b(sectionTitle, LayoutWeightElement(1.0f, true), 0L, titleSize, null, titleWeight,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262060)
                        scopeImpl.d0(1973413648)
                        // `or` makes both i(context) and e(index) run on every pass, and either
                        // one returning true builds a new MoveSectionAction.
                        val changedUp = scopeImpl.i(context) or scopeImpl.e(index)
                        var moveUp = scopeImpl.Q()
                        // The same k1.m_2.a object is compared against both cached actions in this
                        // row.
                        val empty = k1.m_2.a
                        if (changedUp || moveUp === empty) {
                            // Direction 0 goes with the first g1.w_2.j call, whose third argument
                            // is index > 0. For three sections, row 0 gets false there, and rows 1
                            // and 2 get true.
                            moveUp = MoveSectionAction(index, 0, context, sectionsState)
                            scopeImpl.o0(moveUp)
                        }
                        val moveUpFunction = moveUp as Function0<Unit>
                        scopeImpl.q(false)
                        // The content of this call comes from s1.c_2.f with number 1404622631 and
                        // a ComposeStepBadge carrying the index and 2.
                        g1.w_2.j(moveUpFunction, null, index > 0, null, null,
                            s1.c_2.f(1404622631, composer, ComposeStepBadge(index, 2)), composer, 1572864, 58)
                        scopeImpl.d0(1973427376)
                        val changedDown = scopeImpl.i(context) or scopeImpl.e(index)
                        var moveDown = scopeImpl.Q()
                        if (changedDown || moveDown === empty) {
                            // Direction 1 goes with the second call, whose third argument is index
                            // < lastIndex. For three sections, rows 0 and 1 get true and row 2
                            // gets false. A single section gets false in both calls.
                            moveDown = MoveSectionAction(index, 1, context, sectionsState)
                            scopeImpl.o0(moveDown)
                        }
                        val moveDownFunction = moveDown as Function0<Unit>
                        scopeImpl.q(false)
                        // lastIndex is read from sectionsState.value again at this point, not from
                        // the list the loop started with.
                        g1.w_2.j(moveDownFunction, null, index < (sectionsState.value as List<*>).lastIndex, null, null,
                            s1.c_2.f(1940129936, composer, SectionOrderLambda(index, sectionsState, 0)), composer,
                            1572864, 58)
                        // The list here comes from k7.h_2.g, given the composer, true, a number
                        // and sectionsState. g1.w_2.i runs when that list's lastIndex is above
                        // index, so n sections lead to n − 1 calls; for example, 3 sections give
                        // calls after rows 0 and 1.
                        if (index < (k7.h_2.g(scopeImpl, true, 874603763, sectionsState) as List<*>).lastIndex) {
                            g1.w_2.i(androidx.compose.foundation.layout.a_2.p(modifierCompanion, horizontalPadding, 0.0f, 2),
                                0.0f, 0L, composer, 6, 6)
                        }
                        scopeImpl.q(false)
                    }
                    scopeImpl.q(false)
                    val footnoteSize = j0.t_2.w(11)
                    val footnoteColor = d2.w_2.c((scopeImpl.k(g1.g1_2.a) as g1.e1).q, 0.45f)
                    // Drawn after the loop, so it appears once below all the rows whatever the
                    // list length, including for an empty list.
                    g1.ib_2.b("\"Disponibilidad\" siempre va primera en el perfil — es tu visibilidad ante los clientes.",
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, horizontalPadding), footnoteColor,
                        footnoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630,
                        0, 262120)
                    // This q(true) pairs with the column's h0.
                    scopeImpl.q(true)
                } else {
                    (composer2 as k1.s_2).W()
                }
                return Unit
            }
            // Case 5: a header box holding either an image for coverUrl or a plain box 160 high.
            // Inside it sits a nested box aligned with w1.d_2.o that calls q6.c0_2.d with payload,
            // 100 and content built from profileState.
            5 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) != 16 || !(composer as k1.s_2).E()) {
                    val modifierCompanion = w1.p_2.a
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                    // The 50f goes to both the header modifier's a_2.r and the avatar modifier's
                    // a_2.l, so changing it moves both together.
                    val avatarOffset = 50f
                    val headerModifier = androidx.compose.foundation.layout.a_2.r(fullWidth, 0.0f, 0.0f, 0.0f,
                        avatarOffset, 7)
                    // stateValue must be a k1.c1 holding a Profile or null, and payload must be a
                    // String. Both casts run before anything is drawn.
                    val profileState = stateValue as k1.c1<Any?>
                    val avatarArgument = payload as String
                    val topStart = w1.d_2.h
                    val boxPolicy = g0.o_2.d(topStart, false)
                    val scopeImpl = composer as k1.s_2
                    val compositeKeyHash = java.lang.Long.hashCode(scopeImpl.T)
                    val localMap = scopeImpl.m()
                    val materialized = w1.a_2.c(composer, headerModifier)
                    val nodeFactory = v2.j_2.b
                    scopeImpl.h0()
                    if (scopeImpl.S) {
                        scopeImpl.l(nodeFactory)
                    } else {
                        scopeImpl.r0()
                    }
                    // The setters are kept in locals because the nested avatar box below reuses
                    // them, along with nodeFactory and setKeyHash.
                    val setMeasurePolicy = v2.j_2.f
                    k1.b_2.I(boxPolicy, composer, setMeasurePolicy)
                    val setLocalMap = v2.j_2.e
                    k1.b_2.I(localMap, composer, setLocalMap)
                    val setKeyHash = v2.j_2.g
                    if (scopeImpl.S || scopeImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, scopeImpl, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = v2.j_2.d
                    k1.b_2.I(materialized, composer, setModifier)
                    val profile = profileState.value as Profile?
                    val coverUrl = profile?.coverUrl
                    // The image is loaded only when `coverUrl` is non-null and `isBlank` returns
                    // false for it. Otherwise a plain box of the same 160 height is drawn, so the
                    // header height does not depend on whether a cover exists.
                    if (coverUrl != null && !coverUrl.isBlank()) {
                        scopeImpl.d0(-1402647981)
                        // profileState.value is read again here. Its coverUrl, not the checked
                        // local, is what AsyncImage_gl8XCv8 receives, together with
                        // ContentScale.Crop and a full-width modifier 160 high.
                        val currentProfile = profileState.value as Profile?
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(currentProfile?.coverUrl, null,
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                                160f
                            ),
                            null, null, null, ContentScale.Crop, 0.0f, null, 0, false, null, composer, 1573296, 0, 4024)
                        scopeImpl.q(false)
                    } else {
                        // No-cover branch: g0.o_2.a with a full-width modifier 160 high from a_2.a
                        // and p7.b_2.b. Its d0 number differs from the image branch's.
                        scopeImpl.d0(-1402440932)
                        g0.o_2.a(
                            androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.d_2.g(
                                    androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                                    160f
                                ),
                                p7.b_2.b,
                                null,
                                6
                            ),
                            composer,
                            6
                        )
                        scopeImpl.q(false)
                    }
                    val bottomAlignment = w1.d_2.o
                    // b_2.a.align with w1.d_2.o comes first, then a_2.l with avatarOffset in its
                    // third slot and mask 1.
                    val avatarModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.b_2.a.align(modifierCompanion, bottomAlignment),
                        0.0f,
                        avatarOffset,
                        1
                    )
                    // The nested box has its own hash, local map and modifier, but uses the same
                    // factory and setters as the outer box.
                    val avatarPolicy = g0.o_2.d(topStart, false)
                    val avatarKeyHash = java.lang.Long.hashCode(scopeImpl.T)
                    val avatarLocalMap = scopeImpl.m()
                    val avatarMaterialized = w1.a_2.c(composer, avatarModifier)
                    scopeImpl.h0()
                    if (scopeImpl.S) {
                        scopeImpl.l(nodeFactory)
                    } else {
                        scopeImpl.r0()
                    }
                    k1.b_2.I(avatarPolicy, composer, setMeasurePolicy)
                    k1.b_2.I(avatarLocalMap, composer, setLocalMap)
                    if (scopeImpl.S || scopeImpl.Q() != avatarKeyHash) {
                        k7.h_2.w(avatarKeyHash, scopeImpl, avatarKeyHash, setKeyHash)
                    }
                    k1.b_2.I(avatarMaterialized, composer, setModifier)
                    // A ProfileStateLambda built with profileState and 9 supplies the content;
                    // payload and 100 are the leading arguments.
                    q6.c0_2.d(avatarArgument, 100, s1.c_2.f(-391030938, composer, ProfileStateLambda(profileState, 9)),
                        composer, 3120)
                    // The first q(true) pairs with the avatar box's h0, and the second with the
                    // header box's h0.
                    scopeImpl.q(true)
                    scopeImpl.q(true)
                } else {
                    (composer as k1.s_2).W()
                }
                return Unit
            }
            // Case 6: stateValue is cast before the gate, and payload only inside it. The body
            // hands payload and the profile's fullName and avatarUrl to a_2.p in
            // android.support.v4.media.session.
            6 -> {
                val columnScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val intValue = (p3 as Number).toInt()
                val profileState = stateValue as k1.c1<Any?>
                val intValue2 = intValue
                val composer2 = composer
                if ((intValue2 and 17) != 16 || !(composer2 as k1.s_2).E()) {
                    val review = payload as ModeloDeLosTruequesDelPerfil
                    // A null Profile gives null for both fullName and avatarUrl instead of
                    // throwing. value is read once for each field.
                    val nombreCompleto = (profileState.value as Profile?)?.fullName
                    val avatarUrl = (profileState.value as Profile?)?.avatarUrl

                    android.support.v4.media.session.a_2.p(review, nombreCompleto, avatarUrl, composer, 0)
                } else {
                    (composer2 as k1.s_2).W()
                }
                return Unit
            }
            // Case 7: while stateValue's Boolean is true the text is "…". Otherwise payload must
            // be a PonerCodigo, and its boton field is shown. payload is cast only on that false
            // branch.
            7 -> {
                val buttonScope = p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) != 16 || !(composer as k1.s_2).E()) {
                    val str = if ((stateValue as k1.c1<Any?>).value as Boolean) "…" else (payload as PonerCodigo).boton
                    g1.ib_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142)
                } else {
                    (composer as k1.s_2).W()
                }
                return Unit
            }
            // Case 8 passes all three arguments through unchanged.
            8 -> return renderContinueButton(p1, p2, p3)
            else -> {
                // Last case, also taken for any number outside 0 to 8. It builds an 80-sized tile
                // clipped by o0.e_2.b(10f) with the g1.e1 r color and d2.q0_2.a. A cached
                // ChatEventSender becomes its action, and the tile holds g1.r4_2.b with
                // Icons.Filled.Add.
                val cardScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val intValue = (p3 as Number).toInt()
                // payload must be a ManagedActivityResultLauncher. Only its raw class is checked
                // here; its type arguments are not checked.
                val onClick = payload as ManagedActivityResultLauncher<*, *>
                val composer2 = composer
                if ((intValue and 17) != 16 || !(composer2 as k1.s_2).E()) {
                    val tileSize = 80f
                    val clippedMod = androidx.compose.foundation.layout.d_2.o(w1.p_2.a, tileSize).clip(
                        o0.e_2.b(10f)
                    )
                    val colorSchemeLocal = g1.g1_2.a
                    val scopeImpl = composer2 as k1.s_2
                    val boxMod = androidx.compose.foundation.a_2.b(
                        clippedMod,
                        (scopeImpl.k(colorSchemeLocal) as g1.e1).r,
                        d2.q0_2.a
                    )
                    // enabled is the negation of stateValue's Boolean, so while the holder is
                    // true, a_2.f receives false.
                    val enabled = !((stateValue as k1.c1<Any?>).value as Boolean)
                    scopeImpl.d0(-1799116098)
                    // Only i(onClick) is checked. A new ChatEventSender with 14 is built when it
                    // returns true or when Q() gives k1.m_2.a, and it is then handed to o0.
                    val changed = scopeImpl.i(onClick)
                    var it = scopeImpl.Q()
                    if (changed || it === k1.m_2.a) {
                        it = ChatEventSender(onClick, 14)
                        scopeImpl.o0(it)
                    }
                    val function = it as Function0<Unit>
                    scopeImpl.q(false)
                    val clickMod = androidx.compose.foundation.a_2.f(
                        boxMod,
                        enabled,
                        null,
                        null,
                        function,
                        14
                    )
                    val boxPolicy = g0.o_2.d(w1.d_2.l, false)
                    val compositeKeyHash = java.lang.Long.hashCode(scopeImpl.T)
                    val localMap = scopeImpl.m()
                    val materialized = w1.a_2.c(scopeImpl, clickMod)
                    val nodeFactory = v2.j_2.b
                    scopeImpl.h0()
                    if (scopeImpl.S) {
                        scopeImpl.l(nodeFactory)
                    } else {
                        scopeImpl.r0()
                    }
                    k1.b_2.I(boxPolicy, scopeImpl, v2.j_2.f)
                    k1.b_2.I(localMap, scopeImpl, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    if (scopeImpl.S || scopeImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, scopeImpl, compositeKeyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, scopeImpl, v2.j_2.d)
                    // The icon call gets the string "Agregar foto" and p7.c_2.b. The q(true) after
                    // it pairs with the box's h0.
                    g1.r4_2.b(Icons.Filled.Add, "Agregar foto", null, p7.c_2.b, scopeImpl, 3120, 4)
                    scopeImpl.q(true)
                } else {
                    (composer2 as k1.s_2).W()
                }
                return Unit
            }
        }
    }
}
