/*
 * Packs up to eight captured values and a flag into one two-argument function object, so a single
 * class can stand in for several different lambdas. invoke dispatches on caseIndex. Cases 0, 1 and
 * 3 and the default cast the captured values back to their real types and forward them, together
 * with the Composer passed as the first argument, to a call that also takes the Composer. Case 2
 * instead reads its arguments as a date choice and launches a renewal task. The casts are
 * unchecked against the constructor, so each caseIndex must be built with fields of exactly the
 * types its branch expects, or invoke throws ClassCastException.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.solicitudes.SolicitudRenewalTask
import kotlinx.coroutines.launch
import java.time.LocalDate
import k1.*

// caseIndex selects which of the merged callbacks this instance runs.
class SaveCallback(
    val caseIndex: Int,
    val primary: Any,
    val secondary: Any,
    val label: Any,
    val extra: Any,
    val extraTwo: Any,
    val callback: Function<*>,
    val action: Any,
    val flag: Boolean,
) : (Any?, Any?) -> Unit {
    override operator fun invoke(first: Any?, second: Any?) {
        when (caseIndex) {
            // The second argument is unused here, and updateChangedFlags adjusts the constant
            // before it is passed as the changed bitmask.
            0 ->
                DealSections.showDealStatus(
                    primary as Deal,
                    secondary as String,
                    callback as () -> Unit,
                    label as String,
                    extra as String,
                    extraTwo as String,
                    flag,
                    action as () -> Unit,
                    first as Composer,
                    updateChangedFlags(1),
                )
            1 ->
                android.support.v4.media.session.a_2.c(
                    primary as kotlinx.serialization.json.c_2,
                    flag,
                    secondary as String,
                    label as androidx.navigation.t_2,
                    extra as (Any) -> Unit,
                    extraTwo as (Any) -> Unit,
                    callback as (Any) -> Unit,
                    action as (Any, Any) -> Unit,
                    first as Composer,
                    updateChangedFlags(1),
                )
            // This is the only branch that reads second: first is the ParaCuando choice and second
            // is an optional date that may be null.
            2 -> {
                val scope = primary as kotlinx.coroutines.CoroutineScope
                val state = secondary as androidx.compose.runtime.MutableState<Boolean>
                val errorState = label as androidx.compose.runtime.MutableState<String?>
                val solicitud = extra as Solicitud
                val onComplete = callback as () -> Unit
                val loadingState = extraTwo as androidx.compose.runtime.MutableState<Boolean>
                val messageState = action as androidx.compose.runtime.MutableState<String?>
                val cuando = first as ParaCuando
                val date = second as LocalDate?
                state.value = true
                errorState.value = null
                scope.launch {
                    // The task receives the same busy and error holders that were just set, along
                    // with flag, and it is invoked immediately inside the launched coroutine.
                    SolicitudRenewalTask(
                        solicitud,
                        cuando,
                        date,
                        flag,
                        onComplete,
                        loadingState,
                        messageState,
                        errorState,
                        state,
                    ).let { it() }
                }
            }
            // The argument order here differs from the field order: callback comes first and
            // primary second, so the fields must be filled to match this mapping.
            3 -> g1.w_2.h(
                callback as () -> Unit,
                primary as w1.s_2,
                flag,
                secondary as androidx.compose.ui.graphics.Shape,
                label as g1.b0_2,
                extra as g1.g0_2,
                extraTwo as g0.j1_2,
                action as s1.b_2,
                first as Composer,
                updateChangedFlags(805306369),
            )
            else ->
                l7.g1_2.f(
                    secondary as String,
                    label as String,
                    flag,
                    primary as (Any) -> Unit,
                    extraTwo as (Any) -> Unit,
                    callback as () -> Unit,
                    action as () -> Unit,
                    extra as String,
                    first as Composer,
                    updateChangedFlags(224257),
                )
        }
    }
}
