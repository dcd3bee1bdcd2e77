/*
 * Implements a two-argument function that a composer invokes with itself and an integer of change
 * flags; variant picks one of thirteen branches, 0 to 11 plus a catch-all else, each emitting UI
 * built from five untyped captures. The secondary constructors decide which argument lands in
 * which capture slot, four of them also fixing the variant, so a constructor and its branch must
 * agree on slot order or that branch's casts throw ClassCastException. Every branch first tests
 * the low two bits of the flags to decide whether it may skip. Most branches keep click handlers
 * through Q and o0, rebuilding one only when its key comparisons return true or Q returns
 * emptyValue.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.layout.onGloballyPositioned
import d2.c
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import com.renvonex.app.data.FilaSugerencia
import g1.e_2.D as changedInNewGroup // the tree's R8 outline: end(isNode), startReplaceGroup(key), changed(value)
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.components.UiAction
import com.renvonex.app.ui.screens.deals.DealStyleKeys
import com.renvonex.app.ui.screens.chat.AddFavoriteAction
import com.renvonex.app.ui.screens.profile.ProfileActionLambda
import com.renvonex.app.ui.screens.profile.ProfileContentLambda
import com.renvonex.app.ui.screens.profile.ProfileNavigationLambda
import com.renvonex.app.ui.screens.profile.ServiceStatusCard
import com.renvonex.app.ui.screens.red.RedContentLambda
import com.renvonex.app.ui.screens.red.RedLauncher
import com.renvonex.app.ui.screens.solicitudes.SolicitudActionLambda
import com.renvonex.app.ui.screens.solicitudes.SolicitudComposables
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessState
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.ProfileViewModel
import kotlin.jvm.functions.Function0
import g1.q
import g1.w
import k1.*

// Composable body shared by several screens; [variant] selects which one runs.
class ChatComposeLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val fifthCapture: Any?,
) : Function2<Any?, Any?, Any?> {
    // Keeps the explicit variant and stores the five values in the order given, first into
    // firstCapture through fifth into fifthCapture; only the first is narrowed to a ViewModel and
    // the last three to k1.c1.
    constructor(
        first: androidx.lifecycle.ViewModel,
        second: Any?,
        third: k1.c1<*>,
        fourth: k1.c1<*>,
        fifth: k1.c1<*>,
        variant: Int,
    ) : this(variant, first, second, third, fourth, fifth)

    // Fixes variant 1 and reorders the values: sessionId goes to firstCapture, counter to
    // secondCapture, codeState third, errorState fourth and viewModel fifth, which is exactly how
    // branch 1 casts them back (fifthCapture as DealProcessViewModel, firstCapture as String).
    constructor(
        viewModel: DealProcessViewModel,
        sessionId: String,
        codeState: k1.c1<*>,
        errorState: k1.c1<*>,
        counter: k1.b1,
    ) : this(1, sessionId, counter, codeState, errorState, viewModel)

    // The parameters are declared as third, fourth, fifth, first, second but stored by name, so a
    // positional call (a, b, c, d, e) yields firstCapture = d, secondCapture = e and thirdCapture
    // = a. Every parameter is Any?, so a wrong type only surfaces later, at the cast in the chosen
    // branch.
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        first: Any?,
        second: Any?,
        variant: Int,
    ) : this(variant, first, second, third, fourth, fifth)

    // Fixes variant 6: context becomes firstCapture, sugerencia secondCapture, inputState
    // thirdCapture, label fourthCapture and showDriver fifthCapture, matching the casts in branch
    // 6.
    constructor(
        label: String,
        showDriver: CoroutineScope,
        context: Context,
        inputState: k1.c1<*>,
        sugerencia: FilaSugerencia,
    ) : this(6, context, sugerencia, inputState, label, showDriver)

    // Takes the variant explicitly with parameters ordered third, second, fourth, fifth, first;
    // four of the five must be k1.c1, and only the second slot accepts any value.
    constructor(
        third: k1.c1<*>,
        second: Any?,
        fourth: k1.c1<*>,
        fifth: k1.c1<*>,
        first: k1.c1<*>,
        variant: Int,
    ) : this(variant, first, second, third, fourth, fifth)

    // Fixes variant 3: shouldShow becomes firstCapture, navController secondCapture, serviceState
    // thirdCapture, and the two remaining states fill the fourth and fifth slots; branch 3 reads
    // thirdCapture as a nullable Service state and calls firstCapture as a predicate.
    constructor(
        serviceState: k1.c1<*>,
        shouldShow: Function1<*, *>,
        firstState: k1.c1<*>,
        secondState: k1.c1<*>,
        navController: androidx.navigation.t_2,
    ) : this(3, shouldShow, navController, serviceState, firstState, secondState)

    // Stores variant 12, which no numbered branch matches, so invoke handles these objects in the
    // else branch; indicator goes first, action second, sizeState third, modifier fourth and
    // content fifth.
    constructor(
        modifier: w1.s_2,
        sizeState: k1.c1<*>,
        content: s1.b_2,
        indicator: w0.c_2,
        action: Function0<*>,
    ) : this(12, indicator, action, sizeState, modifier, content)

    // Returns Unit on every path, and changedArg must be a Number. Each branch masks it with 3 and
    // compares with 2: a flag value of 6 gives 6 and 3 = 2 and opens the skip path, while 7 gives
    // 3 and always composes.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Branches 8 and 11 start their layout modifiers from this value rather than from any
        // captured modifier.
        val modifier = w1.p_2.a
        // Compared by identity (===) with what Q returns; a branch builds a new handler and passes
        // it to o0 when the comparison matches or its own key checks return true.
        val emptyValue = k1.m_2.a
        val unit = Unit
        // Variants 0 to 11 each have their own branch; any other value, including the 12 set by
        // the last constructor, runs the else branch.
        when (variant) {
            0 -> {
                val composer = composerArg as k1.n_2
                // Skip when the inputs are unchanged and the composer allows skipping.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // Branch 0 stores no handlers; it builds three composable lambdas with fixed keys
                // and passes them to g1.t_2.b. thirdCapture feeds RedBarrioLambda, secondCapture
                // is the navigation controller for ChatScreenLambda8, and fourthCapture,
                // fifthCapture and firstCapture are the Boolean states handed to ChatAppBarContent
                // in that order.
                g1.t_2.b(
                    s1.c_2.f(1832481303, composer, RedBarrioLambda(thirdCapture as k1.c1<*>, 10)),
                    null,
                    s1.c_2.f(-1813893223, composer, ChatScreenLambda8(secondCapture as androidx.navigation.t_2, 2)),
                    s1.c_2.f(
                        -1400162302,
                        composer,
                        ChatAppBarActions(ChatAppBarContent(
                            fourthCapture as k1.c1<Boolean>,
                            fifthCapture as k1.c1<Boolean>,
                            firstCapture as k1.c1<Boolean>,
                            1,
                        )),
                    ),
                    0.0f,
                    null,
                    null,
                    composer,
                    3462,
                    242,
                )
                return unit
            }
            1 -> {
                val sessionId = firstCapture as String
                val vm = fifthCapture as DealProcessViewModel
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val composerImpl = composer as k1.s_2
                // The d0 call with key 285077138 is matched by q(false) once the handler is
                // settled. Only i(vm), g(sessionId) or an emptyValue read cause a new UiAction, so
                // changes to codeState, errorState or counter alone keep the previous instance.
                composerImpl.d0(285077138)
                // Uses the non-short-circuit or, so both i(vm) and g(sessionId) run on every pass;
                // with || the g call would be skipped whenever i returns true.
                val inputsChanged = composerImpl.i(vm) or composerImpl.g(sessionId)
                val codeState = thirdCapture as k1.c1<*>
                val errorState = fourthCapture as k1.c1<*>
                val counter = secondCapture as k1.b1
                var confirm = composerImpl.Q()
                if (inputsChanged || confirm === emptyValue) {
                    // The trailing 3 selects which UiAction behaviour runs; branch 2 builds the
                    // same class with 4 and a different set of states.
                    confirm = UiAction(vm, sessionId, codeState as k1.c1<Any?>, errorState as k1.c1<Any?>, counter as k1.c1<Any?>, 3)
                    composerImpl.o0(confirm)
                }
                composerImpl.q(false)
                // Keeps only the digit characters of the code text: "1234-5678" becomes
                // "12345678", eight digits, so the third argument below is true, while "1234 567"
                // gives seven digits and false. Char.isDigit also accepts non-ASCII Unicode
                // digits.
                val digits = buildString {
                    for (c in (thirdCapture as k1.c1<*>).value as String) {
                        if (c.isDigit()) append(c)
                    }
                }
                g1.w_2.b(
                    confirm as Function0<*>,
                    null,
                    digits.length == 8,
                    null,
                    null,
                    null,
                    null,
                    null,
                    DealStyleKeys.noteStyle,
                    composerImpl,
                    805306368,
                    506,
                )
                return unit
            }
            2 -> {
                val sessionId = secondCapture as String
                val vm = firstCapture as DealProcessViewModel
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val reason = (thirdCapture as k1.c1<*>).value as String
                // Trims the reason, removes every space character and counts what is left: "  ab c
                // d " becomes "abcd", length 4, so enabled is false, while "a b c d e" reaches 5
                // and is true. Tabs and other whitespace inside the text are not removed and still
                // count.
                val enabled = reason.trim().replace(" ", "", false).length >= 5
                val composerImpl = composer as k1.s_2
                // Same handler pattern as branch 1, but UiAction receives fourthCapture and
                // fifthCapture as its first two states, the reason state last, and tag 4; editing
                // the reason alone does not rebuild it.
                composerImpl.d0(285202312)
                val inputsChanged = composerImpl.i(vm) or composerImpl.g(sessionId)
                val firstState = fourthCapture as k1.c1<*>
                val secondState = fifthCapture as k1.c1<*>
                val reasonState = thirdCapture as k1.c1<*>
                var confirm = composerImpl.Q()
                if (inputsChanged || confirm === emptyValue) {
                    val action = UiAction(vm, sessionId, firstState as k1.c1<Any?>, secondState as k1.c1<Any?>, reasonState as k1.c1<Any?>, 4)
                    composerImpl.o0(action)
                    confirm = action
                }
                composerImpl.q(false)
                // Unlike branch 1, this goes to g1.w_2.v with DealStyleKeys.actionStyle, and it
                // takes two fewer arguments before the composer.
                g1.w_2.v(
                    confirm as Function0<*>,
                    null,
                    enabled,
                    null,
                    null,
                    null,
                    DealStyleKeys.actionStyle,
                    composerImpl,
                    805306368,
                    506,
                )
                return unit
            }
            3 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // The service is read on every pass; when it is null the branch emits nothing, not
                // even the d0 and q pair keyed 1307620032.
                val current = (thirdCapture as k1.c1<*>).value as Service?
                if (current != null) {
                    val shouldShow = firstCapture as Function1<Any?, Any?>
                    val firstState = fourthCapture as k1.c1<*>
                    val secondState = fifthCapture as k1.c1<*>
                    val navController = secondCapture as androidx.navigation.t_2
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(1307620032)
                    // shouldShow must return a Boolean or the cast throws; its result only decides
                    // whether g1.ba_2.a runs, while the surrounding d0 and q(false) are called
                    // either way.
                    if (shouldShow.invoke(current) as Boolean) {
                        g1.ba_2.a(
                            null,
                            null,
                            0L,
                            0L,
                            4.0f,
                            0.0f,
                            null,
                            s1.c_2.f(
                                955421653,
                                composerImpl,
                                ChatDialogContent(current, firstState, secondState, navController, 6),
                            ),
                            composerImpl,
                            12607488,
                            111,
                        )
                    }
                    composerImpl.q(false)
                }
                return unit
            }
            4 -> {
                val composer = composerArg as k1.n_2
                val changedFlags = (changedArg as Number).toInt()
                val busyState = thirdCapture as k1.c1<*>
                val authVm = firstCapture as AuthViewModel
                val dismiss = secondCapture as Function0<*>
                if ((changedFlags and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val composerImpl = composer as k1.s_2
                // The handler is keyed on authVm and dismiss only; busyState and the two other
                // states are passed to AddFavoriteAction but take no part in the rebuild check.
                composerImpl.d0(967648018)
                val inputsChanged = composerImpl.i(authVm) or composerImpl.g(dismiss)
                val firstState = fourthCapture as k1.c1<*>
                val secondState = fifthCapture as k1.c1<*>
                var addFavorite = composerImpl.Q()
                if (inputsChanged || addFavorite === emptyValue) {
                    val action = AddFavoriteAction(authVm, busyState, firstState, dismiss, secondState, 2)
                    composerImpl.o0(action)
                    addFavorite = action
                }
                composerImpl.q(false)
                // The third argument is the negation of busyState, so while busyState holds true
                // it is false; busyState must hold a Boolean and is also passed to
                // ProfileContentLambda for the content slot.
                val idle = !(busyState.value as Boolean)
                g1.w_2.b(
                    addFavorite as Function0<*>,
                    null,
                    idle,
                    null,
                    g1.c0_2.a(d2.q0_2.d(4294916912L), 0L, composerImpl, 14),
                    null,
                    null,
                    null,
                    s1.c_2.f(1136646034, composerImpl, ProfileContentLambda(busyState, 3)),
                    composerImpl,
                    805306368,
                    490,
                )
                return unit
            }
            5 -> {
                val composer = composerArg as k1.n_2
                val changedFlags = (changedArg as Number).toInt()
                val navController = secondCapture as androidx.navigation.t_2
                val navigate = firstCapture as Function1<*, *>
                val driverId = fifthCapture as String
                val service = thirdCapture as Service
                val vm = fourthCapture as ProfileViewModel
                if ((changedFlags and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val composerImpl = composer as k1.s_2
                // Two handlers share this one d0 group. rate is keyed on vm, service, driverId and
                // navigate, with the non-short-circuit or so all four comparisons run on every
                // pass.
                composerImpl.d0(767162421)
                val inputsChanged = composerImpl.i(vm) or composerImpl.g(service) or
                    composerImpl.g(driverId) or composerImpl.g(navigate)
                var rate = composerImpl.Q()
                if (inputsChanged || rate === emptyValue) {
                    rate = ProfileActionLambda(vm, service, driverId, navigate, 2)
                    composerImpl.o0(rate)
                }
                // changedInNewGroup is called with false, key 767166218 and navController, and its
                // Boolean result is the only key check for dismiss; a single q(false) follows,
                // after both handlers are settled.
                val navChanged = changedInNewGroup(composerImpl, false, 767166218, navController)
                var dismiss = composerImpl.Q()
                if (navChanged || dismiss === emptyValue) {
                    dismiss = ProfileNavigationLambda(navController, 1)
                    composerImpl.o0(dismiss)
                }
                composerImpl.q(false)
                // ServiceStatusCard receives the service and both handlers: rate built by
                // ProfileActionLambda with tag 2, and dismiss built by ProfileNavigationLambda
                // with tag 1.
                ServiceStatusCard(service, rate as Function0<*>, dismiss as Function0<*>, composerImpl, 0)
                return unit
            }
            6 -> {
                val composer = composerArg as k1.n_2
                val changedFlags = (changedArg as Number).toInt()
                val sugerencia = secondCapture as FilaSugerencia
                val inputState = thirdCapture as k1.c1<*>
                val ctx = firstCapture as Context
                val showDriver = fifthCapture as CoroutineScope
                val label = fourthCapture as String
                if ((changedFlags and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val composerImpl = composer as k1.s_2
                // The launcher is keyed on label, showDriver and ctx; inputState is handed to
                // RedLauncher but is not compared, so the instance first built keeps it.
                composerImpl.d0(156460866)
                val chatInputsChanged = composerImpl.g(label) or composerImpl.i(showDriver) or composerImpl.i(ctx)
                var chat = composerImpl.Q()
                if (chatInputsChanged || chat === emptyValue) {
                    chat = RedLauncher(label, showDriver, inputState, ctx)
                    composerImpl.o0(chat)
                }
                composerImpl.q(false)
                // Both calls in this branch pass false as the third argument, and both content
                // slots use RedContentLambda over the same sugerencia, with tags 2 and 3.
                g1.w_2.b(
                    chat as Function0<*>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    s1.c_2.f(-1327050373, composerImpl, RedContentLambda(sugerencia, 2)),
                    composerImpl,
                    805306368,
                    510,
                )
                // The second handler has its own d0 key and is keyed on label and showDriver only,
                // since SuggestionCallAction receives no context; it goes to g1.w_2.n instead of
                // g1.w_2.b.
                composerImpl.d0(156486383)
                val callInputsChanged = composerImpl.g(label) or composerImpl.i(showDriver)
                var call = composerImpl.Q()
                if (callInputsChanged || call === emptyValue) {
                    call = SuggestionCallAction(label, showDriver, inputState)
                    composerImpl.o0(call)
                }
                composerImpl.q(false)
                g1.w_2.n(
                    call as Function0<*>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    s1.c_2.f(1530392445, composerImpl, RedContentLambda(sugerencia, 3)),
                    composerImpl,
                    805306368,
                    510,
                )
                return unit
            }
            7 -> {
                val composer = composerArg as k1.n_2
                val changedFlags = (changedArg as Number).toInt()
                val inputState = thirdCapture as k1.c1<*>
                val destino = secondCapture as String
                val vm = firstCapture as SolicitudProcessViewModel
                if ((changedFlags and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val composerImpl = composer as k1.s_2
                composerImpl.d0(-1155505223)
                // The handler is keyed on vm and destino; inputState and fourthCapture are passed
                // to SolicitudActionLambda with tag 0 but are not compared.
                val inputsChanged = composerImpl.i(vm) or composerImpl.g(destino)
                val otherState = fourthCapture as k1.c1<*>
                var fire = composerImpl.Q()
                if (inputsChanged || fire === emptyValue) {
                    fire = SolicitudActionLambda(vm, destino, inputState, otherState, 0)
                    composerImpl.o0(fire)
                }
                composerImpl.q(false)
                // The third argument is true only when the input text is not blank and the
                // SolicitudProcessState in fifthCapture is not submitting: "  " gives false, while
                // "Av. 5" with isSubmitting false gives true.
                g1.w_2.b(
                    fire as Function0<*>,
                    null,
                    !(inputState.value as String).isBlank() &&
                        !((fifthCapture as k1.c1<*>).value as SolicitudProcessState).isSubmitting,
                    null,
                    null,
                    null,
                    null,
                    null,
                    SolicitudComposables.confirmContent,
                    composerImpl,
                    805306368,
                    506,
                )
                return unit
            }
            8 -> {
                val composer = composerArg as k1.n_2
                val changedFlags = (changedArg as Number).toInt()
                // Here the skip decision goes through T, which receives the lowest flag bit and
                // whether the low two bits differ from 2; when T returns false, W runs instead of
                // the body.
                val shouldCompose = (changedFlags and 3) != 2
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(changedFlags and 1, shouldCompose)) {
                    // Both the column and the row below call d_2.e with 1.0f on the plain starting
                    // modifier.
                    val columnModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val startSlot = thirdCapture as Function2<Any?, Any?, Any?>?
                    val endSlot = fourthCapture as Function2<Any?, Any?, Any?>?
                    val otherSlot = fifthCapture as Function2<Any?, Any?, Any?>?
                    val colors = firstCapture as g1.w1_2
                    val textStyle = secondCapture as androidx.compose.ui.text.TextStyle
                    val columnPolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, composerImpl, 0)
                    val compositeKey = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, columnModifier)
                    val nodeFactory = v2.j_2.b
                    // Opens the outer node: if S is true l receives the node factory, otherwise r0
                    // runs; the policy, local map and materialized modifier then go through
                    // k1.b_2.I with their v2.j_2 setters. This node pairs with the q(true) at the
                    // very end of the branch.
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    val setPolicy = v2.j_2.f
                    k1.b_2.I(columnPolicy, composerImpl, setPolicy)
                    val setLocalMap = v2.j_2.e
                    k1.b_2.I(localMap, composerImpl, setLocalMap)
                    val setCompositeKey = v2.j_2.g
                    // The composite key goes through k7.h_2.w only when S is true or Q returns a
                    // value different from it; otherwise that write is skipped.
                    if (composerImpl.S || composerImpl.Q() != compositeKey) {
                        k7.h_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    val setModifier = v2.j_2.d
                    k1.b_2.I(materialized, composerImpl, setModifier)
                    // Spread both slots apart when both exist, otherwise align the single one.
                    val arrangement: g0.g_2 =
                        if (startSlot != null && endSlot != null) g0.j_2.g else if (startSlot != null) g0.j_2.a else g0.j_2.b
                    // The row repeats the same node sequence using rowPolicy built from the chosen
                    // arrangement, and its own q(true) comes after the end slot, before the
                    // closing call with colors.x.
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val rowPolicy = g0.q1_2.a(arrangement, w1.d_2.r, composerImpl, 48)
                    val rowKey = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = w1.a_2.c(composerImpl, rowModifier)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(rowPolicy, composerImpl, setPolicy)
                    k1.b_2.I(rowLocalMap, composerImpl, setLocalMap)
                    if (composerImpl.S || composerImpl.Q() != rowKey) {
                        k7.h_2.w(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    k1.b_2.I(rowMaterialized, composerImpl, setModifier)
                    // The start slot is wrapped in g1.f_2 with tag 2 and passed with textStyle to
                    // g1.ib_2.a, whereas the end slot is invoked directly with flags 0. A missing
                    // slot still opens and closes an empty d0 group under its own key.
                    if (startSlot != null) {
                        composerImpl.d0(-516028300)
                        g1.ib_2.a(textStyle, s1.c_2.f(-738208900, composerImpl, g1.f_2(2, startSlot)), composerImpl, 48)
                        composerImpl.q(false)
                    } else {
                        composerImpl.d0(-515838022)
                        composerImpl.q(false)
                    }
                    if (endSlot == null) {
                        composerImpl.d0(-515799087)
                        composerImpl.q(false)
                    } else {
                        composerImpl.d0(260455984)
                        endSlot.invoke(composerImpl, 0)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                    // The call with colors.x runs when any of the three slots is non-null; with
                    // only otherSlot set, the row has no children and uses the fallback
                    // arrangement, yet this call still runs.
                    if (otherSlot == null && startSlot == null && endSlot == null) {
                        composerImpl.d0(-250277930)
                        composerImpl.q(false)
                    } else {
                        composerImpl.d0(-250360576)
                        g1.w_2.i(null, 0.0f, colors.x, composerImpl, 0, 3)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return unit
            }
            9 -> {
                val composer = composerArg as k1.n_2
                val changedFlags = (changedArg as Number).toInt()
                val state = thirdCapture as g1.d3_2
                val shouldCompose = (changedFlags and 3) != 2
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(changedFlags and 1, shouldCompose)) {
                    val selected: Long? = state.b()
                    val displayed = (state.e.value as h1.a0_2).e
                    val mode = state.a()
                    // Two handlers come from g1.r2_2 with tags 1 and 2; g(state) is called once
                    // per handler, and each result decides only that handler's rebuild.
                    val firstChanged = composerImpl.g(state)
                    var onSelect = composerImpl.Q()
                    if (firstChanged || onSelect === emptyValue) {
                        onSelect = g1.r2_2(state, 1)
                        composerImpl.o0(onSelect)
                    }
                    val secondChanged = composerImpl.g(state)
                    var onDisplay = composerImpl.Q()
                    if (secondChanged || onDisplay === emptyValue) {
                        onDisplay = g1.r2_2(state, 2)
                        composerImpl.o0(onDisplay)
                    }
                    // selected may be null. fourthCapture, fifthCapture, firstCapture and
                    // secondCapture are cast to h1.x_2, g1.d2_2, g1.w1_2 and FocusRequester in
                    // that argument order, and the other inputs are read from state, including
                    // state.a and state.d.value.
                    g1.c3_2.k(
                        selected,
                        displayed,
                        mode,
                        onSelect as Function1<*, *>,
                        onDisplay as Function1<*, *>,
                        fourthCapture as h1.x_2,
                        state.a,
                        fifthCapture as g1.d2_2,
                        state.d.value as g1.c8_2,
                        firstCapture as g1.w1_2,
                        secondCapture as androidx.compose.ui.focus.FocusRequester,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.W()
                }
                return unit
            }
            10 -> {
                val composer = composerArg as k1.n_2
                val changedFlags = (changedArg as Number).toInt()
                val shouldCompose = (changedFlags and 3) != 2
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(1 and changedFlags, shouldCompose)) {
                    // Passes the captures in the order third, fourth, fifth, first, second,
                    // matching the parameter order of the all-Any? constructor; fifthCapture must
                    // be an s1.b_2, while the four others are nullable.
                    g1.d5_2.b(
                        thirdCapture as Function2<Any?, Any?, Any?>?,
                        fourthCapture as Function2<Any?, Any?, Any?>?,
                        fifthCapture as s1.b_2,
                        firstCapture as Function2<Any?, Any?, Any?>?,
                        secondCapture as Function2<Any?, Any?, Any?>?,
                        composerImpl,
                        384,
                    )
                } else {
                    composerImpl.W()
                }
                return unit
            }
            11 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as k1.s_2
                    if (composerImpl.E()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // The column modifier starts from the plain modifier, goes through wb.j0_2.O with
                // the result of wb.j0_2.L and true, and is then given the string
                // "mandado.lo_compre"; children get spacing 14 via g0.j_2.h.
                val sectionModifier = androidx.compose.ui.platform.a_2.a(
                    wb.j0_2.O(modifier, wb.j0_2.L(composer), true),
                    "mandado.lo_compre",
                )
                val spacing = g0.j_2.h(14)
                val amountState = thirdCapture as k1.c1<*>
                val launcher = secondCapture as androidx.activity.compose.ManagedActivityResultLauncher<*, *>
                val firstPhotoState = fourthCapture as k1.c1<*>
                val secondPhotoState = fifthCapture as k1.c1<*>
                val errorState: k1.u2_2<*> = firstCapture as k1.c1<*>
                val columnPolicy = g0.t_2.a(spacing, w1.d_2.t, composer, 6)
                val composerImpl = composer as k1.s_2
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composer, sectionModifier)
                val nodeFactory = v2.j_2.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(columnPolicy, composer, v2.j_2.f)
                k1.b_2.I(localMap, composer, v2.j_2.e)
                val setCompositeKey = v2.j_2.g
                if (composerImpl.S || composerImpl.Q() != compositeKey) {
                    k7.h_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                k1.b_2.I(materialized, composer, v2.j_2.d)
                // The notice's colour is field q of the g1.e1 read through colorsLocal, passed
                // through d2.w_2.c with 0.65; the values 13 and 18 are both converted with
                // j0.t_2.w.
                val notice = j0.o_2.I(
                    "Anot\u00e1 lo que cost\u00f3 lo comprado. Quien te lo pidi\u00f3 te lo paga al recibirlo, directo (SINPE o efectivo); Marisco no cobra ni toca esa plata.",
                    null,
                    composer,
                    2,
                )
                val noticeSize = j0.t_2.w(13)
                val colorsLocal = g1.g1_2.a
                g1.ib_2.b(
                    notice,
                    null,
                    d2.w_2.c((composerImpl.k(colorsLocal) as g1.e1).q, 0.65f),
                    noticeSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    j0.t_2.w(18),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24576,
                    48,
                    260074,
                )
                val amount = amountState.value as String
                // onAmountChange has no key: it is built once from amountState with l7.x0_2 tag 14
                // and reused unchanged on every later pass, even if this object were rebuilt
                // around a different amountState.
                composerImpl.d0(1354057987)
                var onAmountChange = composerImpl.Q()
                if (onAmountChange === emptyValue) {
                    onAmountChange = l7.x0_2(amountState, 14)
                    composerImpl.o0(onAmountChange)
                }
                composerImpl.q(false)
                // The field shows the current string in amountState and carries the tag
                // "mandado.lo_compre.monto", which sits under the column's own tag.
                m7.z1_2.c(
                    amount,
                    onAmountChange as Function1<*, *>,
                    j0.o_2.I("\u00bfCu\u00e1nto cost\u00f3 lo comprado?", null, composer, 2),
                    "mandado.lo_compre.monto",
                    composer,
                    3120,
                    0,
                )
                // The receipt section's content is ChatFormContent with tag 21, built over the
                // result launcher and the two photo states.
                m7.z1_2.d(
                    j0.o_2.I("FOTO DEL RECIBO (OPCIONAL)", null, composer, 2),
                    s1.c_2.f(-1433735009, composer, ChatFormContent(launcher, firstPhotoState, secondPhotoState, 21)),
                    composer,
                    48,
                )
                // errorState must hold a String or null; the text is drawn only when non-null, in
                // field w of the same colour set at size 12 and SemiBold. The d0 and q(false) pair
                // keyed 1354091805 surrounds the check either way.
                val error = errorState.value as String?
                composerImpl.d0(1354091805)
                if (error != null) {
                    g1.ib_2.b(
                        error,
                        null,
                        (composerImpl.k(colorsLocal) as g1.e1).w,
                        j0.t_2.w(12),
                        null,
                        FontWeight.SemiBold,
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
                        1597440,
                        0,
                        262058,
                    )
                }
                // q(false) pairs with the d0 around the error check, and q(true) pairs with the
                // column node opened above, so the two must stay in this order.
                composerImpl.q(false)
                composerImpl.q(true)
                return unit
            }
            else -> {
                val composer = composerArg as k1.n_2
                val changedFlags = (changedArg as Number).toInt()
                val shouldCompose = (changedFlags and 3) != 2
                val composerImpl = composer as k1.s_2
                // The variant 12 constructor stores captures in the shape this branch casts; any
                // other variant reaching here with different slot types fails at the first cast.
                if (composerImpl.T(changedFlags and 1, shouldCompose)) {
                    val baseModifier = fourthCapture as w1.s_2
                    val sizeState = thirdCapture as k1.c1<*>
                    // onPositioned has no key: it is built once from sizeState with u0.o_2 tag 0
                    // and then reused; onGloballyPositioned calls it with the box's
                    // LayoutCoordinates.
                    var onPositioned = composerImpl.Q()
                    if (onPositioned === emptyValue) {
                        onPositioned = u0.o_2(sizeState, 0)
                        composerImpl.o0(onPositioned)
                    }
                    val boxModifier = baseModifier.onGloballyPositioned(onPositioned as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
                    val content = fifthCapture as s1.b_2
                    val indicator = firstCapture as w0.c_2
                    val action = secondCapture as Function0<*>
                    // The box uses g0.o_2.d with true; the node is opened the same way as in
                    // branches 8 and 11, and content is invoked inside it before indicator.b
                    // receives action, both ahead of the closing q(true).
                    val boxPolicy = g0.o_2.d(w1.d_2.h, true)
                    val compositeKey = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, boxModifier)
                    val nodeFactory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(boxPolicy, composerImpl, v2.j_2.f)
                    k1.b_2.I(localMap, composerImpl, v2.j_2.e)
                    val setCompositeKey = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != compositeKey) {
                        k7.h_2.w(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                    content.invoke(composerImpl, 0)
                    indicator.b(action, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return unit
            }
        }
    }
}
