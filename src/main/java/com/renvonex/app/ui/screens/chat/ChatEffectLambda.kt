/*
 * Runs the one-argument callbacks of the chat screen: a boolean grant result, a tab tap, a
 * referral result, a JSON request body and two semantics setups. Each instance stores a flag, a
 * context and a payload, and their real types depend on caseId. invoke casts them, together with
 * its argument, to the types that case expects, so a mismatched combination fails with a
 * ClassCastException. The two secondary constructors fix caseId at 3 and 2 and reorder their
 * arguments into the primary constructor. The referral case writes to the view model's
 * referralNotice, and the body case fills the builder it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // JsonObjectBuilder's constructor is internal (@PublishedApi) to kotlinx-serialization-json

package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObjectBuilder
import d3.g
import android.content.Context
import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.ui.screens.main.MainTabs
import com.renvonex.app.viewmodel.AIExtractedNeed
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.ReferralApplied
import com.renvonex.app.viewmodel.ReferralCode
import com.renvonex.app.viewmodel.ReferralLoading
import com.renvonex.app.viewmodel.ReferralNotice
import com.renvonex.app.viewmodel.ReferralResult
import k1.*

/**
 * Single-argument callbacks of the chat screen, selected by [caseId].
 */
class ChatEffectLambda(
    flag: Boolean,
    context: Any?,
    payload: Any?,
    caseId: Int,
) : Function1<Any?, Any?> {
    // Picks the branch of invoke. Cases 0 to 4 are explicit, and any other value runs the pager
    // semantics case.
    @JvmField
    val caseId: Int = caseId

    @JvmField
    val context: Any? = context

    @JvmField
    val payload: Any? = payload

    @JvmField
    val flag: Boolean = flag

    // Fixes caseId at 3. The context is the user's text, and the payload is the need that becomes
    // the correction object.
    constructor(context: String?, payload: AIExtractedNeed?, flag: Boolean) : this(flag, context, payload, 3)

    // Fixes caseId at 2. The context is called with the loading state, and the payload supplies
    // referralNotice.
    constructor(context: Function1<*, *>?, flag: Boolean, payload: AuthViewModel?) : this(flag, context, payload, 2)

    override fun invoke(o: Any?): Any? {
        val caseId = this.caseId
        // Starts as null, so in case 2 a result that yields no notice clears the current notice
        // instead of keeping it.
        var notice: ReferralNotice? = null
        val unit = Unit
        val payload = this.payload
        val context = this.context
        val flag = this.flag
        when (caseId) {
            0 -> {
                val androidContext = context as Context
                val state = payload as DealUiState
                val granted = o as Boolean
                // Saves the intent for the deal id only when flag is set and the result is false.
                // A true result, or a flag that is not set, does nothing.
                if (flag && !granted) {
                    TarjetaOnvo.guardarIntencion(androidContext, state.deal.id)
                }
                return unit
            }
            1 -> {
                val toastState = context as k1.c1<Any?>
                val tabState = payload as k1.b1
                val index = o as Int
                // When flag is set, taps on indices 1 and 2 only raise the toast state and leave
                // the tab as it is. For example, index 2 shows the toast, while index 0 still
                // switches to tab 0. When flag is not set, every index switches the tab.
                if (flag && (index == 1 || index == 2)) {
                    toastState.setValue(true)
                } else {
                    MainTabs.setTabIndex(tabState, index)
                }
                return unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onLoading = context as Function1<Any?, Any?>
                val model = payload as AuthViewModel
                val result = o as ReferralResult
                // Runs for every result before the flag check and passes true only for
                // ReferralLoading.
                onLoading.invoke(result is ReferralLoading)
                // When flag is set, referralNotice is left unchanged. Otherwise it is replaced: an
                // applied result with a null inviterName, or any other result type, sets it to
                // null.
                if (!flag) {
                    val notices = model.referralNotice
                    if (result is ReferralApplied) {
                        val inviterName = result.inviterName
                        if (inviterName != null) {
                            notice = ReferralNotice(
                                "\u00a1Qu\u00e9 bueno tenerte en Pulpito! \ud83e\udd90",
                                "Te invit\u00f3 " + inviterName,
                            )
                        }
                    } else if (result is ReferralCode) {
                        notice = ReferralNotice("\ud83e\udd90 C\u00f3digo de invitaci\u00f3n", result.code)
                    }
                    notices.value = notice
                }
                return unit
            }
            3 -> {
                // Request body: the user's text plus the corrected extracted need.
                val text = context as String
                val need = payload as AIExtractedNeed
                val body = o as JsonObjectBuilder
                // The text goes on the outer body. The corrected need is built as its own object
                // and is attached under correccion only at the end, after every field has been
                // added to it.
                io.sentry.util.i_2.a0("text", text, body)
                val correction = JsonObjectBuilder()
                // intent and category are always added. Each later field is added only when it is
                // not null, so a missing value leaves out its key entirely.
                io.sentry.util.i_2.a0("intent", need.intent, correction)
                io.sentry.util.i_2.a0("category", need.category, correction)
                val sector = need.sector
                if (sector != null) {
                    io.sentry.util.i_2.a0("sector", sector, correction)
                }
                val canton = need.canton
                if (canton != null) {
                    io.sentry.util.i_2.a0("canton", canton, correction)
                }
                val budgetMin = need.budgetMin
                if (budgetMin != null) {
                    // The two budgets go through c0 as Int values after toInt, while the other
                    // fields go through a0.
                    io.sentry.util.i_2.c0(correction, "budget_min", budgetMin.toInt())
                }
                val budgetMax = need.budgetMax
                if (budgetMax != null) {
                    io.sentry.util.i_2.c0(correction, "budget_max", budgetMax.toInt())
                }
                val modality = need.modality
                if (modality != null) {
                    io.sentry.util.i_2.a0("modality", modality, correction)
                }
                val timeWindow = need.timeWindow
                if (timeWindow != null) {
                    io.sentry.util.i_2.a0("time_window", timeWindow, correction)
                }
                val paraCuando = need.paraCuando
                if (paraCuando != null) {
                    io.sentry.util.i_2.a0("para_cuando", paraCuando, correction)
                }
                val paraCuandoFecha = need.paraCuandoFecha
                if (paraCuandoFecha != null) {
                    io.sentry.util.i_2.a0("para_cuando_fecha", paraCuandoFecha, correction)
                }
                // title and description are added only when flag is false.
                if (!flag) {
                    io.sentry.util.i_2.a0("title", need.title, correction)
                    io.sentry.util.i_2.a0("description", need.description, correction)
                }
                body.put("correccion", correction.build())
                return unit
            }
            4 -> {
                val label = context as String
                val state = payload as g1.l9_2
                val semantics = o as SemanticsPropertyReceiver
                // When flag is set, w_2.c is called with 0 before the action and the label are
                // added.
                if (flag) {
                    d3.w_2.c(semantics, 0)
                }
                // The action is built from the state with 21 and is registered under key u with a
                // null label.
                val action = a0.j0_2(state, 21)
                val key = d3.k.u
                val accessibilityAction = d3.a_2(null, action)
                (semantics as SemanticsConfiguration).g(key, accessibilityAction)
                d3.w_2.d(label, semantics)
                return unit
            }
            else -> {
                val field = context as androidx.compose.foundation.pager.PagerState
                val scope = payload as CoroutineScope
                val semantics = o as SemanticsPropertyReceiver
                // The flag chooses which pair of keys gets actions. When it is set, keys x and z
                // get the actions built with 0 and 1. Otherwise, keys y and A get the actions
                // built with 2 and 3. The pair that is not chosen is not set by this call.
                if (flag) {
                    val firstAction = l0.k(field, scope, 0)
                    val firstKey = d3.k.x
                    val accessibilityAction = d3.a_2(null, firstAction)
                    val config = semantics as SemanticsConfiguration
                    config.g(firstKey, accessibilityAction)
                    val secondAction = l0.k(field, scope, 1)
                    config.g(d3.k.z, d3.a_2(null, secondAction))
                } else {
                    val firstAction = l0.k(field, scope, 2)
                    val firstKey = d3.k.y
                    val accessibilityAction = d3.a_2(null, firstAction)
                    val config = semantics as SemanticsConfiguration
                    config.g(firstKey, accessibilityAction)
                    val secondAction = l0.k(field, scope, 3)
                    config.g(d3.k.A, d3.a_2(null, secondAction))
                }
                return unit
            }
        }
    }
}
