/*
 * Builds the moderation UI for reporting and blocking a user as composable functions: a tappable
 * row helper, the report flow's state holder, a menu of moderation actions, a reason picker with
 * notes, an error line and a sent confirmation. reportSheet keeps the flow's remembered step,
 * reason, notes, busy flag, error and scope, and hands them with the resolved content type and
 * label to ReportSheetContent, which h6_2.a draws. moderationActions and reasonPicker lay out
 * their controls and report taps only through the callbacks they receive; moderationActions builds
 * its two rows with actionRow and both it and reasonPicker show errors through errorLabel. Every
 * function opens with c.f0 and a fixed key, folds its arguments into a dirty mask, and bypasses
 * drawing when the mask shows no change and c.E() returns true. Each ends by storing a restart
 * object in the d field of c.u()'s non-null result, and that object calls the function again with
 * bit 0 of changed set.
 */
@file:JvmName("ReportDialogsKt")
@file:JvmMultifileClass

package app.armado

import androidx.compose.ui.draw.clip
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.Icons
import d2.b
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.data.createFloatPair
import io.sentry.a
import io.sentry.e
import io.sentry.f
import io.sentry.g
import io.sentry.p
import io.sentry.s
import io.sentry.t
import com.renvonex.app.data.ModerationStore
import com.renvonex.app.ui.screens.chat.StringCallbackAction
import com.renvonex.app.ui.screens.deals.DealActionLambda3
import com.renvonex.app.ui.screens.profile.ProfileReportAction
import app.tasks.TextFieldKt
import g1.h6_2
import app.tasks.ib_2
import app.tasks.r4_2
import androidx.compose.material3.Typography
import g1.yb_2
import lambdas.StringLambdaGroup
import theme.AppColors
import theme.AppShapes
import g1.o
import k1.*
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.style.TextAlign

/**
 * Draws one tappable row with the content slot first, then a weighted column holding the title
 * over the description; enabled false disables the click. Default bit 0x10 marks color as omitted,
 * and then the color is read from the color scheme instead of the argument, which is why
 * moderationActions can pass 0L with default 16.
 */
fun actionRow(
    content: s1.b_2,
    title: String,
    description: String,
    enabled: Boolean,
    color: Long,
    onClick: () -> Unit,
    composer: k1.n_2,
    changed: Int,
    default: Int
) {
    // Kept mutable because an omitted color is replaced below, and the replaced value is what the
    // restart block stores.
    var textColor = color
    val c = composer as k1.s_2
    c.f0(-2065242556)
    // Each argument owns a three-bit slot of the changed mask from bit 1 upward: content 0x6,
    // title 0x30, description 0x180, enabled 0xc00, color 0x6000, onClick 0x30000. A slot the
    // caller already filled is kept; an empty one gets the upper code (4, 32, 256…) when c's check
    // returns true and the lower code (2, 16, 128…) otherwise.
    var dirty: Int = if ((changed and 6) == 0) (if (c.i(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.g(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.g(description)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.h(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // An omitted color is never checked against the argument, so its slot takes the lower code
        // 8192.
        dirty = dirty or (if ((default and 0x10) == 0 && c.f(textColor)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (c.i(onClick)) 131072 else 65536)
    }
    // 0x12493 selects bit 0 plus the lower-code bit of each of the six slots, and 74898 is
    // 0x12492, so drawing is bypassed only when bit 0 is clear, every slot holds its lower code
    // and c.E() is true. A call from the restart block sets bit 0 and therefore always draws.
    if ((dirty and 0x12493) == 74898 && c.E()) {
        c.W()
    } else {
        c.Y()
        // On the bit-0 path the color argument is used unchanged, because the restart block hands
        // back the color already resolved on the previous pass; only the color slot's bits
        // (0xe000) are cleared.
        if ((changed and 1) != 0 && !c.B()) {
            c.W()
            if ((default and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else if ((default and 0x10) != 0) {
            // Default text color comes from the current color scheme.
            textColor = (c.k(g1.g1_2.a) as g1.e1).o
            dirty = dirty and 0xe000.inv()
        }
        c.r()
        val fillWidth = androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0f)
        val spacing = 14f
        // The same 14f goes to the clip shape, to a_2.n on the row and to the row's g0.j_2.h, so
        // changing it changes all three at once.
        val clickableRow = androidx.compose.foundation.a_2.f(
            fillWidth.clip(o0.e_2.b(spacing)), enabled, null, null, onClick, 14
        )
        val colorScheme = g1.g1_2.a
        val rowModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.a_2.b(
                clickableRow, d2.w_2.c((c.k(colorScheme) as g1.e1).o, 0.05f), d2.q0_2.a
            ), spacing
        )
        val verticalCenter = w1.d_2.r
        val rowMeasurePolicy = g0.q1_2.a(g0.j_2.h(spacing), verticalCenter, c, 54)
        val rowHash = c.T.hashCode()
        val rowLocals = c.m()
        val rowMaterialized = w1.a_2.c(c, rowModifier)
        val constructor = v2.j_2.b
        c.h0()
        if (c.S) {
            c.l(constructor)
        } else {
            c.r0()
        }
        val setMeasurePolicy = v2.j_2.f
        // The measure policy, locals, hash and modifier are set in this order with the same setter
        // objects for the row here and for the column below.
        k1.b_2.I(rowMeasurePolicy, c, setMeasurePolicy)
        val setLocals = v2.j_2.e
        k1.b_2.I(rowLocals, c, setLocals)
        val setHash = v2.j_2.g
        if (c.S || c.Q() != rowHash) {
            k7.h_2.w(rowHash, c, rowHash, setHash)
        }
        val setModifier = v2.j_2.d
        k1.b_2.I(rowMaterialized, c, setModifier)
        // content receives only its own slot (dirty and 0xe); for the 438 that moderationActions
        // passes, that is 6.
        content.invoke(c, dirty and 0xe)
        if (!(1.0f > 0.0)) {
            h0.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true lets the text column take the width left after the content.
        val element = LayoutWeightElement(1.0f, true)
        val columnMeasurePolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, c, 0)
        val columnHash = c.T.hashCode()
        val columnLocals = c.m()
        val columnMaterialized = w1.a_2.c(c, element)
        c.h0()
        if (c.S) {
            c.l(constructor)
        } else {
            c.r0()
        }
        k1.b_2.I(columnMeasurePolicy, c, setMeasurePolicy)
        k1.b_2.I(columnLocals, c, setLocals)
        if (c.S || c.Q() != columnHash) {
            k7.h_2.w(columnHash, c, columnHash, setHash)
        }
        k1.b_2.I(columnMaterialized, c, setModifier)
        val semiBold = FontWeight.Black
        val titleSize = j0.t_2.w(15)
        // Shifting by 6 moves the description's slot (bits 7–9) to bits 1–3 for the second text
        // call and the color's slot (bits 13–15) to bits 7–9 for the first. (dirty shr 3) and 0xe
        // brings the title's slot (bits 4–6) down to bits 1–3, so each text call sees the slots of
        // its own text and color.
        val shifted = dirty shr 6
        ib_2.b(
            title, null, textColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
            ((dirty shr 3) and 0xe) or 0x186000 or (shifted and 0x380), 0, 262058
        )
        val descriptionSize = j0.t_2.w(12)
        ib_2.b(
            description, null, d2.w_2.c((c.k(colorScheme) as g1.e1).o, 0.55f), descriptionSize, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, c, (shifted and 0xe) or 0x6000, 0, 262122
        )
        c.q(true)
        c.q(true)
    }
    val scope = c.u()
    if (scope != null) {
        // textColor, not color, is stored, so a color resolved from the scheme travels into the
        // next call together with the unchanged default mask.
        scope.d = ActionRowRecompose(content, title, description, enabled, textColor, onClick, changed, default)
    }
}

/**
 * Opens the report flow for targetUserId, with contentId, type and label describing what is
 * reported. Default bit 0x10 marks an omitted contentType and 0x20 an omitted contentLabel. All
 * flow state is remembered here and handed to ReportSheetContent, and h6_2.a receives onDismiss as
 * its first argument.
 */
fun reportSheet(
    targetUserId: String,
    ownerId: String?,
    onDismiss: () -> Unit,
    contentId: String?,
    contentType: ModerationStore.ReportContentType?,
    contentLabel: String?,
    composer: k1.n_2,
    changed: Int,
    default: Int
) {
    val c = composer as k1.s_2
    c.f0(1609879541)
    var dirty: Int = if ((changed and 6) == 0) (if (c.g(targetUserId)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.g(ownerId)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.i(onDismiss)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.g(contentId)) 2048 else 1024)
    }
    val typeDefaulted = default and 0x10
    var type = contentType
    if (typeDefaulted != 0) {
        // An omitted type gets both bits of its slot (0x6000) without being checked.
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (c.g(contentType)) 16384 else 8192)
    }
    var label = contentLabel
    if ((changed and 0x30000) == 0) {
        // An omitted label is never checked against the argument, so its slot takes 65536.
        dirty = dirty or (if ((default and 0x20) == 0 && c.g(contentLabel)) 131072 else 65536)
    }
    if ((dirty and 0x12493) == 74898 && c.E()) {
        c.W()
    } else {
        c.Y()
        // On the bit-0 path the passed type and label are used as they are, because the restart
        // block hands back the values resolved on the previous pass.
        if ((changed and 1) != 0 && !c.B()) {
            c.W()
            if ((default and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else {
            // Example: with default 0x30 and targetUserId "u1", type becomes PROFILE and label
            // becomes "u1".
            if (typeDefaulted != 0) {
                type = ModerationStore.ReportContentType.PROFILE
            }
            // Without an explicit label the target user id is used.
            if ((default and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
                label = targetUserId
            }
        }
        c.r()
        // Each remembered value below is created only when its slot holds k1.m_2.a and is then
        // stored with c.o0, so later passes reuse it; the scope is built from
        // EmptyCoroutineContext.
        var scopeValue = c.Q()
        val empty = k1.m_2.a
        if (scopeValue == empty) {
            scopeValue = k1.b_2.p(kotlin.coroutines.EmptyCoroutineContext, c)
            c.o0(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        c.d0(-59639548)
        var stepValue = c.Q()
        if (stepValue == empty) {
            // The flow starts at Screen.MENU with no reason, empty notes, busy false and no error.
            stepValue = k1.b_2.B(Screen.MENU)
            c.o0(stepValue)
        }
        val stepState = stepValue as k1.c1<Screen>
        var reasonValue = g1.e_2.g(-59637464, c, false)
        if (reasonValue == empty) {
            reasonValue = k1.b_2.B(null)
            c.o0(reasonValue)
        }
        val reasonState = reasonValue as k1.c1<String?>
        var notesValue = g1.e_2.g(-59635491, c, false)
        if (notesValue == empty) {
            notesValue = k1.b_2.B("")
            c.o0(notesValue)
        }
        val notesState = notesValue as k1.c1<String>
        var busyValue = g1.e_2.g(-59633696, c, false)
        if (busyValue == empty) {
            busyValue = k1.b_2.B(java.lang.Boolean.FALSE)
            c.o0(busyValue)
        }
        val busyState = busyValue as k1.c1<Boolean>
        var errorValue = g1.e_2.g(-59627064, c, false)
        if (errorValue == empty) {
            errorValue = k1.b_2.B(null)
            c.o0(errorValue)
        }
        val errorState = errorValue as k1.c1<String?>
        var targetValue = g1.e_2.g(-59624943, c, false)
        if (targetValue == empty) {
            // Created only when the slot is empty, from that pass's targetUserId; no key is
            // compared, so a later targetUserId does not rebuild it.
            targetValue = k1.b_2.s(StringLambdaGroup(targetUserId, 29))
            c.o0(targetValue)
        }
        val targetUserState = targetValue as k1.u2_2<Boolean>
        c.q(false)
        val corner = 24f
        h6_2.a(
            onDismiss, null, null, 0.0f, false, o0.e_2.d(corner, corner), 0L, 0L, 0.0f, 0L, null, null, null,
            s1.c_2.f(
                -238411049, c,
                ReportSheetContent(
                    targetUserId, ownerId, contentId, coroutineScope, onDismiss, type, label, stepState,
                    targetUserState, busyState, errorState, reasonState, notesState
                )
            ),
            c, (dirty shr 6) and 0xe, 8158
        )
    }
    val scope = c.u()
    if (scope != null) {
        // The resolved type and label go to the restart block together with the original default
        // mask.
        scope.d = ProfileReportAction(targetUserId, ownerId, onDismiss, contentId, type, label, changed, default)
    }
}

/**
 * Shows the sent state: the check-circle icon tinted with AppColors.confirmationTint, a bold
 * title, a centered body text and a full-width button labeled HomeComposables.doneLabel that calls
 * onDismiss.
 */
fun reportSentConfirmation(onDismiss: () -> Unit, composer: k1.n_2, changed: Int) {
    val c = composer as k1.s_2
    c.f0(647442851)
    // The onDismiss slot is ORed in whether or not the caller filled it; (dirty and 3) == 2 then
    // needs bit 0 clear and bit 1 set.
    val dirty = changed or (if (c.i(onDismiss)) 4 else 2)
    if ((dirty and 3) == 2 && c.E()) {
        c.W()
    } else {
        val modifier = w1.p_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 24f, 0.0f, 2
            ), 0.0f, 8f, 0.0f, 40f, 5
        )
        val centerHorizontally = w1.d_2.u
        val measurePolicy = g0.t_2.a(g0.j_2.h(14f), centerHorizontally, c, 54)
        val hash = c.T.hashCode()
        val locals = c.m()
        val materialized = w1.a_2.c(c, columnModifier)
        val constructor = v2.j_2.b
        c.h0()
        if (c.S) {
            c.l(constructor)
        } else {
            c.r0()
        }
        k1.b_2.I(measurePolicy, c, v2.j_2.f)
        k1.b_2.I(locals, c, v2.j_2.e)
        val setHash = v2.j_2.g
        if (c.S || c.Q() != hash) {
            k7.h_2.w(hash, c, hash, setHash)
        }
        k1.b_2.I(materialized, c, v2.j_2.d)
        val checkIcon = Icons.Filled.CheckCircle
        val checkTint = AppColors.confirmationTint.value.toLong()
        r4_2.b(checkIcon, null, androidx.compose.foundation.layout.d_2.o(modifier, 52f), checkTint, c, 3504, 0)
        val titleStyle = (c.k(yb_2.a) as Typography).titleMedium
        ib_2.b(
            "Reporte enviado", null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, c, 1572870, 0, 131006
        )
        val bodySize = j0.t_2.w(13)
        ib_2.b(
            "Gracias por ayudarnos a mantener Camarón seguro. El contenido fue marcado bajo revisión y nuestro equipo de moderación lo evaluará a la brevedad.",
            null, d2.w_2.c((c.k(g1.g1_2.a) as g1.e1).o, 0.6f), bodySize, null, null, null, 0L, null, TextAlign.Center, 0L,
            0, false, 0, 0, null, null, c, 24582, 0, 261098
        )
        val buttonModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 50f
        )
        val buttonShape = AppShapes.buttonShape
        g1.w_2.b(
            onDismiss, buttonModifier, false, buttonShape, g1.c0_2.a(AppColors.accent.value.toLong(), 0L, c, 14), null, null, null,
            HomeComposables.doneLabel, c, 0x30000c30 or (dirty and 0xe), 484
        )
        c.q(true)
    }
    val scope = c.u()
    if (scope != null) {
        scope.d = ReportSentRecompose(onDismiss, changed)
    }
}

/**
 * Draws message as one text in the fixed color constant that moderationActions also uses for its
 * block row; moderationActions and reasonPicker place it under their controls.
 */
fun errorLabel(message: String, composer: k1.n_2, changed: Int) {
    val c = composer as k1.s_2
    c.f0(1864359799)
    val dirty = changed or (if (c.g(message)) 4 else 2)
    if ((dirty and 3) == 2 && c.E()) {
        c.W()
    } else {
        val textSize = j0.t_2.w(13)
        val errorColor = d2.q0_2.d(4294916912L)
        ib_2.b(
            message,
            androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0f), 8f, 0.0f, 2
            ),
            errorColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
            (dirty and 0xe) or 0x61b0, 0, 262120
        )
    }
    val scope = c.u()
    if (scope != null) {
        scope.d = ErrorLabelRecompose(message, changed)
    }
}

/**
 * Draws the moderation menu: a title, a report row that always appears, a block or unblock row
 * unless hideBlockAction is true, and an error line when reportErrorContentId is non-null. Both
 * rows are disabled while isBusy, and targetUserId is only passed on to the restart block.
 */
fun moderationActions(
    targetUserId: String,
    isBlocked: Boolean,
    isBusy: Boolean,
    hideBlockAction: Boolean,
    onReport: () -> Unit,
    onBlock: () -> Unit,
    reportErrorContentId: String?,
    composer: k1.n_2,
    changed: Int
) {
    val c = composer as k1.s_2
    c.f0(1015807216)
    // Only five slots are filled here: isBlocked (bits 4–6), isBusy (7–9), hideBlockAction
    // (10–12), onBlock (16–18) and reportErrorContentId (19–21). targetUserId and onReport are not
    // checked, and the test of 0x92491 against 599184 (0x92490) looks only at those five lower
    // codes plus bit 0.
    val dirty = changed or (if (c.h(isBlocked)) 32 else 16) or (if (c.h(isBusy)) 256 else 128) or
        (if (c.h(hideBlockAction)) 2048 else 1024) or (if (c.i(onBlock)) 131072 else 65536) or
        (if (c.g(reportErrorContentId)) 1048576 else 524288)
    if ((dirty and 0x92491) == 599184 && c.E()) {
        c.W()
    } else {
        val modifier = w1.p_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 16f, 0.0f, 2
            ), 0.0f, 0.0f, 0.0f, 32f, 7
        )
        val spacing = 8f
        val measurePolicy = g0.t_2.a(g0.j_2.h(spacing), w1.d_2.t, c, 6)
        val hash = c.T.hashCode()
        val locals = c.m()
        val materialized = w1.a_2.c(c, columnModifier)
        val constructor = v2.j_2.b
        c.h0()
        if (c.S) {
            c.l(constructor)
        } else {
            c.r0()
        }
        k1.b_2.I(measurePolicy, c, v2.j_2.f)
        k1.b_2.I(locals, c, v2.j_2.e)
        val setHash = v2.j_2.g
        if (c.S || c.Q() != hash) {
            k7.h_2.w(hash, c, hash, setHash)
        }
        k1.b_2.I(materialized, c, v2.j_2.d)
        val titleStyle = (c.k(yb_2.a) as Typography).titleMedium
        ib_2.b(
            "Moderación", androidx.compose.foundation.layout.a_2.o(modifier, spacing, spacing), 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, 54, 0, 131068
        )
        val reportIcon = HomeComposables.lambda1
        val enabled = !isBusy
        // 438 is 0x1B6, so the content, title and description slots arrive preset.
        // Only enabled, color and onClick are checked inside actionRow. default 16 makes actionRow drop the
        // 0L color and use the color-scheme value.
        actionRow(reportIcon, "Reportar", "Nuestro equipo revisará cada caso.", enabled, 0L, onReport, c, 438, 16)
        c.d0(1733331803)
        if (!hideBlockAction) {
            val blockIcon = HomeComposables.lambda2
            // isBlocked switches the title, description and color, so one row serves both block
            // and unblock, and onBlock is called in either case.
            val blockTitle = if (isBlocked) "Desbloquear usuario" else "Bloquear usuario"
            val blockDescription = if (isBlocked) "Volverás a ver su contenido."
            else "Su contenido desaparece y se notifica a moderación."
            c.d0(1733346277)
            // Unblock uses the color-scheme value that actionRow also falls back to; block uses
            // the fixed constant that errorLabel uses.
            val blockColor = if (isBlocked) (c.k(g1.g1_2.a) as g1.e1).o else d2.q0_2.d(4294916912L)
            c.q(false)
            // onBlock's slot sits at bits 16–18 both here and as actionRow's onClick, so (dirty
            // and 0x70000) carries it over unchanged while 6 fills the content slot; default 0
            // makes blockColor count as given.
            actionRow(blockIcon, blockTitle, blockDescription, enabled, blockColor, onBlock, c, (dirty and 0x70000) or 6, 0)
        }
        c.q(false)
        c.d0(1733351250)
        // The text of reportErrorContentId is itself the message that is shown.
        if (reportErrorContentId != null) {
            errorLabel(reportErrorContentId, c, 0)
        }
        c.q(false)
        c.q(true)
    }
    val scope = c.u()
    if (scope != null) {
        scope.d = DealActionLambda3(targetUserId, isBlocked, isBusy, hideBlockAction, onReport, onBlock, reportErrorContentId, changed)
    }
}

/**
 * Draws the reason step: title, hint, one tappable row per entry of reportReasons, a notes field,
 * an optional error line, a submit button and a cancel button. The caller holds the selection and
 * the notes, and taps reach it through onReasonSelected, onNotesChange, onSubmit and onCancel;
 * every control is disabled while isBusy.
 */
fun reasonPicker(
    selectedReason: String?,
    notes: String,
    isBusy: Boolean,
    onReasonSelected: Function1<Any?, Any?>,
    onNotesChange: Function1<Any?, Any?>,
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
    error: String?,
    composer: k1.n_2,
    changed: Int
) {
    val c = composer as k1.s_2
    c.f0(-919609568)
    // Slots 3–5 (onReasonSelected, onNotesChange, onCancel) are never filled here, so the 0x492493
    // test can pass only when the caller's changed already carries 1024, 8192 and 65536 for them.
    val dirty = changed or (if (c.g(selectedReason)) 4 else 2) or (if (c.g(notes)) 32 else 16) or
        (if (c.h(isBusy)) 256 else 128) or (if (c.i(onSubmit)) 1048576 else 524288) or
        (if (c.g(error)) 8388608 else 4194304)
    if ((dirty and 0x492493) == 4793490 && c.E()) {
        c.W()
    } else {
        val modifier = w1.p_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 20f, 0.0f, 2
            ), 0.0f, 0.0f, 0.0f, 32f, 7
        )
        val spacing = 12f
        val measurePolicy = g0.t_2.a(g0.j_2.h(spacing), w1.d_2.t, c, 6)
        val hash = c.T.hashCode()
        val locals = c.m()
        val materialized = w1.a_2.c(c, columnModifier)
        val constructor = v2.j_2.b
        c.h0()
        if (c.S) {
            c.l(constructor)
        } else {
            c.r0()
        }
        k1.b_2.I(measurePolicy, c, v2.j_2.f)
        k1.b_2.I(locals, c, v2.j_2.e)
        val setHash = v2.j_2.g
        if (c.S || c.Q() != hash) {
            k7.h_2.w(hash, c, hash, setHash)
        }
        k1.b_2.I(materialized, c, v2.j_2.d)
        ib_2.b(
            "Reportar contenido", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (c.k(yb_2.a) as Typography).titleMedium, c, 6, 0, 131070
        )
        val hintSize = j0.t_2.w(13)
        ib_2.b(
            "Elegí el motivo del reporte. Nuestro equipo revisará cada caso.", null,
            d2.w_2.c((c.k(g1.g1_2.a) as g1.e1).o, 0.6f), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, c, 24582, 0, 262122
        )
        c.d0(928549627)
        // Each entry is read as a Pair: first is the key sent to onReasonSelected, second is the
        // label shown. The key is compared with selectedReason, so a null selectedReason marks no
        // row.
        for (reason in reportReasons as List<Pair<Any?, Any?>>) {
            val key = reason.first as String
            val label = reason.second as String
            val selected = selectedReason == key
            val rowBase = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f).clip(o0.e_2.b(spacing))
            val enabled = !isBusy
            c.d0(1031898490)
            // The click action is rebuilt only when key changes or the slot is empty;
            // onReasonSelected is not compared, so a new callback with the same key keeps the
            // cached action.
            val keyChanged = c.g(key)
            var clickValue = c.Q()
            if (keyChanged || clickValue == k1.m_2.a) {
                clickValue = StringCallbackAction(key, 23, onReasonSelected)
                c.o0(clickValue)
            }
            val onReasonClick = clickValue as () -> Unit
            c.q(false)
            val clickableRow = androidx.compose.foundation.a_2.f(rowBase, enabled, null, null, onReasonClick, 14)
            val colorScheme = g1.g1_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(
                    clickableRow, d2.w_2.c((c.k(colorScheme) as g1.e1).o, 0.05f), d2.q0_2.a
                ), 14f
            )
            val verticalCenter = w1.d_2.r
            val rowMeasurePolicy = g0.q1_2.a(g0.j_2.h(10f), verticalCenter, c, 54)
            val rowHash = c.T.hashCode()
            val rowLocals = c.m()
            val rowMaterialized = w1.a_2.c(c, rowModifier)
            val rowConstructor = v2.j_2.b
            c.h0()
            if (c.S) {
                c.l(rowConstructor)
            } else {
                c.r0()
            }
            k1.b_2.I(rowMeasurePolicy, c, v2.j_2.f)
            k1.b_2.I(rowLocals, c, v2.j_2.e)
            val rowSetHash = v2.j_2.g
            if (c.S || c.Q() != rowHash) {
                k7.h_2.w(rowHash, c, rowHash, rowSetHash)
            }
            k1.b_2.I(rowMaterialized, c, v2.j_2.d)
            var icon: androidx.compose.ui.graphics.vector.ImageVector?
            if (selected) {
                // Built once and cached.
                icon = ig.b_2.g
                if (icon == null) {
                    val builder = j2.d_2(
                        "Filled.RadioButtonChecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                    )
                    val fill = d2.w0_2(d2.w_2.b)
                    val path = createFloatPair(12.0f, 7.0f)
                    path.g(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                    path.t(2.24f, 5.0f, 5.0f, 5.0f)
                    path.t(5.0f, -2.24f, 5.0f, -5.0f)
                    path.t(-2.24f, -5.0f, -5.0f, -5.0f)
                    path.e()
                    path.p(12.0f, 2.0f)
                    path.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.t(4.48f, 10.0f, 10.0f, 10.0f)
                    path.t(10.0f, -4.48f, 10.0f, -10.0f)
                    path.s(17.52f, 2.0f, 12.0f, 2.0f)
                    path.e()
                    path.p(12.0f, 20.0f)
                    path.g(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                    path.t(3.58f, -8.0f, 8.0f, -8.0f)
                    path.t(8.0f, 3.58f, 8.0f, 8.0f)
                    path.t(-3.58f, 8.0f, -8.0f, 8.0f)
                    path.e()
                    j2.d_2.a(builder, path.a, fill)
                    icon = builder.build()
                    // Because the built vector is stored in ig.b_2.g, the builder runs only while
                    // that field is null.
                    ig.b_2.g = icon
                }
            } else {
                icon = io.sentry.config.a_2.A()
            }
            c.d0(-222456142)
            // A selected row uses AppColors.accent; the others pass the scheme color through
            // d2.w_2.c with 0.4f, the same helper the hint uses with 0.6f.
            val iconTint = if (selected) AppColors.accent.value.toLong() else d2.w_2.c((c.k(colorScheme) as g1.e1).o, 0.4f)
            c.q(false)
            r4_2.b(icon, null, null, iconTint, c, 48, 4)
            ib_2.b(
                label, null, 0L, j0.t_2.w(14), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                c, 1597440, 0, 262062
            )
            c.q(true)
        }
        c.q(false)
        val notesModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 100f
        )
        val enabled = !isBusy
        val notesShape = o0.e_2.b(spacing)
        val placeholder = HomeComposables.lambda3
        TextFieldKt.a(
            notes, onNotesChange, notesModifier, enabled, false, null, null, placeholder, null, null, null, null, null,
            null, null, false, 0, 0, notesShape, null, c, ((dirty shr 3) and 0xe) or 0xc001b0, 0, 0, 6291312
        )
        g0.d_2.d(c, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
        c.d0(928593981)
        if (error != null) {
            errorLabel(error, c, 0)
        }
        c.q(false)
        // Submitting needs a chosen reason and isBusy false; the notes may stay empty.
        val canSubmit = selectedReason != null && !isBusy
        val submitModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 50f
        )
        val buttonShape = AppShapes.buttonShape
        g1.w_2.b(
            onSubmit, submitModifier, canSubmit, buttonShape, g1.c0_2.a(AppColors.accent.value.toLong(), 0L, c, 14), null, null, null,
            s1.c_2.f(-1812527750, c, SubmitReportLabel(isBusy)), c,
            (0xe and (dirty shr 18)) or 0x30000c30, 480
        )
        g1.w_2.v(
            onCancel, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), enabled, null, null, null,
            HomeComposables.cancelLabel, c, 805306422, 504
        )
        c.q(true)
    }
    val scope = c.u()
    if (scope != null) {
        scope.d = ReasonPickerRecompose(selectedReason, notes, isBusy, onReasonSelected, onNotesChange, onCancel, onSubmit, error, changed)
    }
}

/**
 * actionRow's restart block: draws the row again with the arguments it was called with (the colour
 * already resolved), the changed mask with bit 0 set, and the same default mask.
 */
class ActionRowRecompose(
    private val content: s1.b_2,
    private val title: String,
    private val description: String,
    private val enabled: Boolean,
    private val color: Long,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : (k1.n_2, Int) -> Unit {
    /**
     * changed or 1 sets bit 0, which sends actionRow down the branch that keeps the stored color;
     * the second argument is not used.
     */
    override fun invoke(composer: k1.n_2, ignored: Int) {
        actionRow(content, title, description, enabled, color, onClick, composer, updateChangedFlags(changed or 1), default)
    }
}

// The restarts of reportSentConfirmation, errorLabel and reasonPicker, written as actionRow's above: the
// compiled ones are merged classes whose kinds are in no compiling file (chat's SaveCallback has no kind 9 of this shape;
// chat's ChatNavigationAction2 case 21 is errorLabel's, but that file is out; the 9-value one is in no file).

/** reportSentConfirmation's restart block: draws it again with the same onDismiss and the changed mask with bit 0 set. */
class ReportSentRecompose(private val onDismiss: () -> Unit, private val changed: Int) : (k1.n_2, Int) -> Unit {
    override fun invoke(composer: k1.n_2, ignored: Int) {
        // With bit 0 set, the next call's test (dirty and 3) == 2 fails, so the confirmation draws
        // again.
        reportSentConfirmation(onDismiss, composer, updateChangedFlags(changed or 1))
    }
}

/** errorLabel's restart block (as chat's ChatNavigationAction2 case 21). */
class ErrorLabelRecompose(private val message: String, private val changed: Int) : (k1.n_2, Int) -> Unit {
    override fun invoke(composer: k1.n_2, ignored: Int) {
        // The message comes back unchanged, and bit 0 makes errorLabel's skip test fail.
        errorLabel(message, composer, updateChangedFlags(changed or 1))
    }
}

/** reasonPicker's restart block: draws it again with the arguments it was called with. */
class ReasonPickerRecompose(
    private val selectedReason: String?,
    private val notes: String,
    private val isBusy: Boolean,
    private val onReasonSelected: Function1<Any?, Any?>,
    private val onNotesChange: Function1<Any?, Any?>,
    private val onCancel: () -> Unit,
    private val onSubmit: () -> Unit,
    private val error: String?,
    private val changed: Int,
) : (k1.n_2, Int) -> Unit {
    override fun invoke(composer: k1.n_2, ignored: Int) {
        // Bit 0 makes the 0x492493 test fail, so the picker draws again whatever the stored slots
        // hold.
        reasonPicker(selectedReason, notes, isBusy, onReasonSelected, onNotesChange, onCancel, onSubmit, error, composer,
            updateChangedFlags(changed or 1))
    }
}

/**
 * The submit button's label of reasonPicker: "Enviar reporte" in white bold, or an 18-dp white spinner while [isBusy].
 * The body of deals' DealsButtonContent kind 7 (its `else` branch, which now hands on here; that file is out), moved here in short names:
 * its `Dividers.HorizontalDivider(size 18, white, 2, ...)` is material3 CircularProgressIndicator (g1.n7_2.a), and white
 * bold text the same call as ButtonContent kind 11's "Listo".
 */
class SubmitReportLabel(private val isBusy: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changedArg: Any?): Any? {
        // The mask arrives as Any?, so it is unboxed through Number before it is tested.
        val changed = (changedArg as Number).toInt()
        // 17 selects bits 0 and 4; drawing is bypassed only when bit 4 is set, bit 0 is clear and
        // E() returns true.
        if ((changed and 17) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else if (isBusy) {
            val composerImpl = composer as k1.s_2
            composerImpl.d0(1925572910)
            g1.n7_2.a(androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 18f), d2.w_2.d, 2f, 0L, 0, 0.0f, composerImpl, 438, 56)
            composerImpl.q(false)
        } else {
            val composerImpl = composer as k1.s_2
            composerImpl.d0(1925782997)
            ib_2.b(
                "Enviar reporte", null, d2.w_2.d, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 1573254, 0, 262074
            )
            composerImpl.q(false)
        }
        return Unit
    }
}
