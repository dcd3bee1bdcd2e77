/*
 * Draws one of many small UI pieces picked by caseIndex, as a two-argument function that takes a
 * composer object and an Int of change flags. invoke switches on caseIndex: cases 0 through 18 run
 * inline, 19 to 21 go to the three private draw methods, and every other value falls to the final
 * branch. Each branch casts capturedFirst, capturedSecond and capturedThird to the types it needs,
 * so the caller must fill the slots in the order that branch expects. Most branches store click
 * handlers through Q()/o0() and build a new one only when Q() returns the k1.m_2.a marker or a
 * g()/i() check on a keyed input returns true.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.data.CamyEnElInicio
import com.renvonex.app.data.CandidatosSalida
import com.renvonex.app.data.ContentRenderer
import com.renvonex.app.data.PantallaDeElegir
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.ZonaConAcciones
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.fechaCorta
import com.renvonex.app.ui.components.CopyButtonLabel
import com.renvonex.app.ui.screens.deals.CopyTextAction
import com.renvonex.app.ui.screens.deals.DealsComposableSingletons
import com.renvonex.app.ui.screens.deals.DealsNavigation
import com.renvonex.app.ui.screens.deals.DealsTextChange
import com.renvonex.app.ui.screens.deals.DealsTopBarActions
import com.renvonex.app.ui.screens.home.ElegirTitle
import com.renvonex.app.ui.screens.home.HomeStateAction
import com.renvonex.app.ui.screens.main.MainComposableSingletons
import com.renvonex.app.ui.screens.profile.InviteAction
import com.renvonex.app.ui.screens.profile.ProfileComposableSingletons
import com.renvonex.app.ui.screens.profile.ProfileDialogAction
import com.renvonex.app.ui.screens.red.LayerBlock
import com.renvonex.app.ui.screens.red.RedClickAction
import com.renvonex.app.ui.screens.red.RedNavigateAction
import com.renvonex.app.ui.screens.red.SubcomposeMeasureBlock
import com.renvonex.app.ui.screens.red.barrio.BarrioButtonLabel
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessSingletons
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel
import com.renvonex.app.ui.screens.solicitudes.SolicitudesBackIcon
import com.renvonex.app.ui.screens.solicitudes.SolicitudesComposableSingletons
import com.renvonex.app.ui.screens.solicitudes.SolicitudesStateAction
import com.renvonex.app.ui.screens.solicitudes.SolicitudesTitleSingletons
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.UiState
import g1.o
import g1.q
import g1.w
import g1.h
import k1.*

class ChatComposableLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    // Selects which of the merged composable bodies runs
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The parameter order differs from the primary constructor: the second argument lands in
     * capturedThird and the third in capturedSecond. Callers passing a Function1 second must use this
     * overload.
     */
    constructor(capturedFirst: Any?, capturedThird: Function1<Any?, Any?>, capturedSecond: Any?, caseIndex: Int) :
        this(capturedFirst, capturedSecond, capturedThird, caseIndex)

    /**
     * caseIndex 19. Expects capturedFirst as the phone String, capturedSecond as a k1.c1 and
     * capturedThird as a Function1. It draws a padded full-width column: icon and title row, a
     * sent-code line, then a row with the code-entry box and a second button.
     */
    private fun drawAccountConfirmation(composerArg: Any?, changedArg: Any?): Any {
        // A composerArg of any other type throws ClassCastException here, before anything is
        // drawn.
        val composer = composerArg as k1.n_2
        // Skip path: when the low two bits of changedArg equal 2 and E() returns true, only W()
        // runs and no child is emitted. For example, changedArg 6 (binary 110) has low bits 2 and
        // may skip, while changedArg 5 (binary 101) has low bits 1 and always draws.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            // This base modifier is reused below for the header row, the actions row, the icon
            // size and the button background, so changing it affects all of them.
            val modifier = w1.p_2.a
            // The 1.0f call wraps the base modifier first and the 12f call wraps that result;
            // modifier chains apply in order, so swapping the two calls changes the result.
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                12f
            )
            val spacing = 8f
            val arrangement = g0.j_2.h(spacing)
            // The generic arguments of these three casts are not checked at runtime, only the
            // String, Function1 and k1.c1 types themselves.
            val telefono = capturedFirst as String
            val entre = capturedThird as Function1<Any?, Any?>
            val codigoState = capturedSecond as k1.c1<Any?>
            val columnPolicy = g0.t_2.a(arrangement, w1.d_2.t, composer, 6)
            val composerImpl = composer as k1.s_2
            // The hash is taken before the node opens and compared with Q() further down; k7.h_2.w
            // runs only when S is true or the value read back differs from this hash.
            val keyHash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val columnModifier = w1.a_2.c(composer, paddedModifier)
            val constructor = v2.j_2.b
            // h0() is followed by l(constructor) when S is true and by r0() otherwise. The same
            // sequence opens every nested layout in this file.
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = v2.j_2.f
            // Values are written in a fixed order: measure policy, locals, key hash (only when
            // needed), then the materialized modifier. Every layout in this file keeps this order.
            k1.b_2.I(columnPolicy, composer, setMeasurePolicy)
            val setLocals = v2.j_2.e
            k1.b_2.I(locals, composer, setLocals)
            val setKeyHash = v2.j_2.g
            if (composerImpl.S || composerImpl.Q() != keyHash) {
                k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = v2.j_2.d
            k1.b_2.I(columnModifier, composer, setModifier)
            val centerVertically = w1.d_2.r
            // The header row reuses the 8f spacing of the column and centers its children
            // vertically.
            val headerPolicy = g0.q1_2.a(g0.j_2.h(spacing), centerVertically, composer, 54)
            val headerKeyHash = composerImpl.T.hashCode()
            val headerLocals = composerImpl.m()
            val headerModifier = w1.a_2.c(composer, modifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            k1.b_2.I(headerPolicy, composer, setMeasurePolicy)
            k1.b_2.I(headerLocals, composer, setLocals)
            if (composerImpl.S || composerImpl.Q() != headerKeyHash) {
                k7.h_2.w(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            k1.b_2.I(headerModifier, composer, setModifier)
            val icon = a.a_2.D()
            val iconTint = p7.c_2.b
            // The icon gets no content description (null) and a 16f size modifier built from the
            // shared base modifier.
            g1.r4_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(modifier, 16f), iconTint, composer, 3504, 0)
            val titleSize = j0.t_2.w(13)
            val titleWeight = FontWeight.Black
            g1.ib_2.b(
                "Te falta confirmar tu cuenta", null, 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597446, 0, 262062
            )
            // This q(true) pairs with the header row's h0(); header children must stay above it.
            composerImpl.q(true)
            // Worked example: telefono "123" gives "Te enviamos un código de 6 dígitos a 123.",
            // with the period added after the number.
            val sentText = "Te enviamos un c\u00f3digo de 6 d\u00edgitos a " + telefono + "."
            val bodySize = j0.t_2.w(12)
            val colorSchemeLocal = g1.g1_2.a
            g1.ib_2.b(
                sentText, null, d2.w_2.c((composerImpl.k(colorSchemeLocal) as g1.e1).o, 0.6f), bodySize, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
            )
            // 14f serves twice: as the spacing of the actions row and as the first padding value
            // of the button modifier below, whose second value is the 8f spacing.
            val rowSpacing = 14f
            val actionsPolicy = g0.q1_2.a(g0.j_2.h(rowSpacing), centerVertically, composer, 54)
            val actionsKeyHash = composerImpl.T.hashCode()
            val actionsLocals = composerImpl.m()
            val actionsModifier = w1.a_2.c(composer, modifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            k1.b_2.I(actionsPolicy, composer, setMeasurePolicy)
            k1.b_2.I(actionsLocals, composer, setLocals)
            if (composerImpl.S || composerImpl.Q() != actionsKeyHash) {
                k7.h_2.w(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash)
            }
            k1.b_2.I(actionsModifier, composer, setModifier)
            // The button background starts from the base modifier clipped to CircleShape, then
            // goes to androidx.compose.foundation.a_2.a with p7.b_2.a.
            val buttonBackground = androidx.compose.foundation.a_2.a(modifier.clip(CircleShape), p7.b_2.a, null, 6)
            composerImpl.d0(-334766072)
            // Kotlin's Boolean or does not short-circuit, so both g() calls run on every pass;
            // replacing it with || would skip the second call whenever the first returns true.
            val changedInputs = composerImpl.g(entre) or composerImpl.g(telefono)
            var remembered = composerImpl.Q()
            val empty = k1.m_2.a
            // ChatClickHandler(telefono, 20, entre) is built on the first pass, when Q() returns
            // the marker, or when either keyed input changed; otherwise the stored instance is
            // reused.
            if (changedInputs || remembered === empty) {
                remembered = ChatClickHandler(telefono, 20, entre)
                composerImpl.o0(remembered)
            }
            val onResend = remembered as Function0<*>
            composerImpl.q(false)
            // The stored handler and the circle background go to
            // androidx.compose.foundation.a_2.f; that result is then padded with 14f and 8f.
            val buttonModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.f(buttonBackground, false, null, null, onResend, 15),
                rowSpacing,
                spacing
            )
            val boxPolicy = g0.o_2.d(w1.d_2.h, false)
            val boxKeyHash = composerImpl.T.hashCode()
            val boxLocals = composerImpl.m()
            val boxModifier = w1.a_2.c(composer, buttonModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            k1.b_2.I(boxPolicy, composer, setMeasurePolicy)
            k1.b_2.I(boxLocals, composer, setLocals)
            if (composerImpl.S || composerImpl.Q() != boxKeyHash) {
                k7.h_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            k1.b_2.I(boxModifier, composer, setModifier)
            g1.ib_2.b(
                "Ingresar c\u00f3digo", null, d2.w_2.d, j0.t_2.w(12), null, titleWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597830, 0, 262058
            )
            // Unlike the handler above, this one has no input check:
            // SolicitudesStateAction(codigoState, 20) is built only when the value read is the
            // marker, so a different codigoState object passed later keeps the first handler.
            var rememberedOpen = g1.e_2.g(-334748143, composerImpl, true)
            if (rememberedOpen === empty) {
                rememberedOpen = SolicitudesStateAction(codigoState, 20)
                composerImpl.o0(rememberedOpen)
            }
            val onOpenCode = rememberedOpen as Function0<*>
            composerImpl.q(false)
            // All four values of the g0.l1_2 passed to the button are 0f.
            val zero = 0f
            g1.w_2.v(
                onOpenCode, null, false, null, null, g0.l1_2(zero, zero, zero, zero), k7.e_2.a, composer,
                817889286, 382
            )
            composerImpl.q(true)
            composerImpl.q(true)
        }
        return Unit
    }

    // caseIndex 20. Expects capturedFirst and capturedSecond as k1.c1 holding String? values and
    // capturedThird as a Function1. Draws a column with 12f padding and 8f spacing: the current
    // valor text in SemiBold at size 13, then, only when accion holds a non-null string, a button
    // whose handler is ChatClickHandler(actionName, 21, onAction). With a null accion only the
    // text appears.
    private fun drawValueWithAction(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as k1.n_2
        // Same skip rule as the other draw methods: low bits 2 plus E() true means only W() runs.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            val padding = 12f
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(w1.p_2.a, padding)
            val arrangement = g0.j_2.h(8f)
            // Both states are read through getValue() on each run, so the drawn text and the
            // button always follow their current values; a null valor passes null as the text.
            val valor: k1.u2_2<Any?> = capturedFirst as k1.c1<Any?>
            val accion: k1.u2_2<Any?> = capturedSecond as k1.c1<Any?>
            val onAction = capturedThird as Function1<Any?, Any?>
            val columnPolicy = g0.t_2.a(arrangement, w1.d_2.t, composer, 6)
            val composerImpl = composer as k1.s_2
            val keyHash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val columnModifier = w1.a_2.c(composer, paddedModifier)
            val constructor = v2.j_2.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            k1.b_2.I(columnPolicy, composer, v2.j_2.f)
            k1.b_2.I(locals, composer, v2.j_2.e)
            val setKeyHash = v2.j_2.g
            if (composerImpl.S || composerImpl.Q() != keyHash) {
                k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
            }
            k1.b_2.I(columnModifier, composer, v2.j_2.d)
            val message = valor.getValue() as String?
            val colorSchemeLocal = g1.g1_2.a
            g1.ib_2.b(
                message, null, (composerImpl.k(colorSchemeLocal) as g1.e1).w, j0.t_2.w(13), null, FontWeight.SemiBold, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
            )
            // Cast to String?, so a non-String value in accion throws here rather than being
            // ignored.
            val actionName = accion.getValue() as String?
            composerImpl.d0(1136980425)
            // The d0(1136980425) above pairs with the q(false) after this block whether or not
            // accion is null. Example: accion "Ver" draws a button using ChatClickHandler("Ver",
            // 21, onAction); accion null draws nothing more.
            if (actionName != null) {
                composerImpl.d0(-2129616537)
                // Both onAction and the name are keyed, so switching to another action name builds
                // a new handler carrying that name.
                val changedInputs = composerImpl.g(onAction) or composerImpl.g(actionName)
                var remembered = composerImpl.Q()
                if (changedInputs || remembered === k1.m_2.a) {
                    remembered = ChatClickHandler(actionName, 21, onAction)
                    composerImpl.o0(remembered)
                }
                val triggerAction = remembered as Function0<*>
                composerImpl.q(false)
                val zero = 0f
                // The padding values are all 0f and the content is k7.e_2.b, where the
                // account-confirmation button uses k7.e_2.a.
                g1.w_2.v(
                    triggerAction, null, false, null, null, g0.l1_2(zero, zero, zero, zero), k7.e_2.b, composer,
                    817889280, 382
                )
            }
            composerImpl.q(false)
            // This q(true) pairs with the column's h0().
            composerImpl.q(true)
        }
        return Unit
    }

    /**
     * caseIndex 21. Expects capturedFirst as a ManagedActivityResultLauncher, capturedSecond and capturedThird
     * as k1.c1, with the third holding a Uri or null.
     */
    private fun drawPhotoPicker(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as k1.n_2
        val flags = (changedArg as Number).toInt()
        // The launcher is cast before the skip check, so a wrong slot type throws even when the
        // body would otherwise be skipped.
        val launcher = capturedFirst as androidx.activity.compose.ManagedActivityResultLauncher<*, *>
        if ((flags and 3) == 2 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            // Full width at 1.0f comes first, then the clip with o0.e_2.b(14f); the background
            // below is applied on top of the clipped modifier.
            val clipped = androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0f).clip(
                o0.e_2.b(14f)
            )
            val accent = p7.c_2.c
            // The background uses the accent colour passed with 0.1f to d2.w_2.c, together with
            // d2.q0_2.a.
            val background = androidx.compose.foundation.a_2.b(clipped, d2.w_2.c(accent, 0.1f), d2.q0_2.a)
            // The enabled argument is the negation of m7.z1_2.l applied to the capturedSecond
            // state, so the row takes input only while that call returns false.
            val enabled = !m7.z1_2.l(capturedSecond as k1.c1<Any?>)
            val composerImpl = composer as k1.s_2
            composerImpl.d0(-1828397121)
            // Only the launcher is keyed, via i(); LaunchPickerAction(launcher, 18) is built on
            // the marker or when that check returns true.
            val changedLauncher = composerImpl.i(launcher)
            var remembered = composerImpl.Q()
            if (changedLauncher || remembered === k1.m_2.a) {
                remembered = LaunchPickerAction(launcher, 18)
                composerImpl.o0(remembered)
            }
            val onPick = remembered as Function0<*>
            composerImpl.q(false)
            // The string tag is attached last, after the 12f padding, so it covers the whole
            // padded, clickable row.
            val rowModifier = androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.f(background, enabled, null, null, onPick, 14),
                    12f
                ),
                "mandado.lo_compre.foto"
            )
            val centerVertically = w1.d_2.r
            val arrangement = g0.j_2.h(10f)
            // Read through getValue() twice below, once for each part of the label.
            val fotoUri: k1.u2_2<Any?> = capturedThird as k1.c1<Any?>
            val rowPolicy = g0.q1_2.a(arrangement, centerVertically, composerImpl, 54)
            val keyHash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val materialized = w1.a_2.c(composerImpl, rowModifier)
            val constructor = v2.j_2.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.r0()
            }
            k1.b_2.I(rowPolicy, composerImpl, v2.j_2.f)
            k1.b_2.I(locals, composerImpl, v2.j_2.e)
            val setKeyHash = v2.j_2.g
            if (composerImpl.S || composerImpl.Q() != keyHash) {
                k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
            }
            k1.b_2.I(materialized, composerImpl, v2.j_2.d)
            g1.ib_2.b(
                "\ud83d\udcf7", null, 0L, j0.t_2.w(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 24582, 0, 262126
            )
            // Worked example: with a Uri in fotoUri the label is the j0.o_2.I result for "Cambiar
            // la foto" followed by " ✓"; with null it is the result for "Sacar o elegir la foto"
            // with nothing added. The check mark is appended after j0.o_2.I, so it never goes
            // through that call.
            g1.ib_2.b(
                j0.o_2.I(
                    if (fotoUri.getValue() as Uri? != null) "Cambiar la foto" else "Sacar o elegir la foto",
                    null,
                    composerImpl,
                    2
                ) + (if (fotoUri.getValue() as Uri? != null) " \u2713" else ""),
                null, accent, j0.t_2.w(13), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 1597824, 0, 262058
            )
            // This q(true) pairs with the row's h0().
            composerImpl.q(true)
        }
        return Unit
    }

    // Dispatches on caseIndex. columnScope, modifier and empty are read once and shared:
    // columnScope as the receiver for column content, modifier as the base modifier, and empty as
    // the marker compared by identity with Q(). Cases 0–12 and 18–21 skip with E()/W() when the
    // low two bits of changedArg are 2; cases 13–17 and the default pass bit 0 and that test to
    // T() and call W() when it returns false. Every branch returns Unit.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val columnScope = g0.v_2.a
        val modifier = w1.p_2.a
        val empty = k1.m_2.a
        when (caseIndex) {
            0 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                // Column with 14f padding and 8f spacing between title, body, status and the extra
                // section.
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, 14f)
                val arrangement = g0.j_2.h(8f)
                // caseIndex 0 expects a ManoChatEmbajador, an EmbajadorExtra and a Function1
                // callback, in that slot order.
                val embajador = capturedFirst as ManoChatEmbajador
                val extra = capturedSecond as EmbajadorExtra
                val onAccion = capturedThird as Function1<Any?, Any?>
                val columnPolicy = g0.t_2.a(arrangement, w1.d_2.t, composer, 6)
                val composerImpl = composer as k1.s_2
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.m()
                val columnModifier = w1.a_2.c(composer, paddedModifier)
                val constructor = v2.j_2.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(columnPolicy, composer, v2.j_2.f)
                k1.b_2.I(locals, composer, v2.j_2.e)
                val setKeyHash = v2.j_2.g
                if (composerImpl.S || composerImpl.Q() != keyHash) {
                    k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                k1.b_2.I(columnModifier, composer, v2.j_2.d)
                val titulo = embajador.titulo
                val typographyLocal = g1.yb_2.a
                // The title takes its style from the h field of the object read through g1.yb_2.a;
                // the body below uses the defaults.
                g1.ib_2.b(
                    titulo, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.k(typographyLocal) as g1.wb_2).h, composer, 0, 0, 131070
                )
                g1.ib_2.b(
                    embajador.cuerpo, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142
                )
                // A non-null cumplida_at wins over accion: the done line is shown and no button is
                // drawn even if accion is also set.
                if (embajador.cumplida_at != null) {
                    composerImpl.d0(660521713)
                    // The check mark and space are placed before the j0.o_2.I result for "Hecho",
                    // so that call never sees them.
                    g1.ib_2.b(
                        "\u2713 " + j0.o_2.I("Hecho", null, composer, 2), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.d0(-998604661)
                    val accion = embajador.accion
                    // A null accion draws nothing in this branch; the outer d0(-998604661) still
                    // pairs with the q(false) after it.
                    if (accion != null) {
                        composerImpl.d0(949848796)
                        // Keyed on both the callback and the action; the same pair builds both
                        // ChatActionInvoker(onAccion, accion, 1) as the click handler and
                        // ChatActionLabel(accion, 1) as the button content.
                        val changedInputs = composerImpl.g(onAccion) or composerImpl.g(accion)
                        var remembered = composerImpl.Q()
                        if (changedInputs || remembered === empty) {
                            remembered = ChatActionInvoker(onAccion, accion, 1)
                            composerImpl.o0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composerImpl.q(false)
                        g1.w_2.b(
                            onClick, null, false, null, null, null, null, null,
                            s1.c_2.f(-438161532, composer, ChatActionLabel(accion, 1)), composer, 805306368, 510
                        )
                    }
                    composerImpl.q(false)
                }
                // Runs after both branches, so the extra section always appears below either the
                // done line or the button.
                EmbajadorSection.render(extra, composer, 0)
                // This q(true) pairs with the column's h0().
                composerImpl.q(true)
                return Unit
            }
            1 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                // dialogState is cast before the skip check, so a wrong slot type throws even on a
                // skipped pass.
                val dialogState = capturedFirst as g1.d3_2
                if ((flags and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                val composerImpl = composer as k1.s_2
                composerImpl.d0(-2072451903)
                // Only dialogState is keyed. firstState and secondState are taken into c0.i_2(...,
                // 7) when it is built; a caller that later passes other state objects with the
                // same dialogState keeps the stored handler with the old ones.
                val changedDialog = composerImpl.g(dialogState)
                val firstState = capturedSecond as k1.c1<Any?>
                val secondState = capturedThird as k1.c1<Any?>
                var remembered = composerImpl.Q()
                if (changedDialog || remembered === empty) {
                    remembered = c0.i_2(dialogState, firstState, secondState, 7)
                    composerImpl.o0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.q(false)
                // The button content is the shared ChatComposableSingletons.dialogButtonContent,
                // so its label does not depend on the captured states.
                g1.w_2.v(
                    onClick, null, false, null, null, null, ChatComposableSingletons.dialogButtonContent,
                    composerImpl, 805306368, 510
                )
                return Unit
            }
            2 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                val arrangement = g0.j_2.h(10f)
                val deal = capturedFirst as Deal
                // Slot order for this case: the Deal, the correction text state, then the deadline
                // state.
                val correctionState = capturedSecond as k1.c1<Any?>
                val deadlineState: k1.u2_2<Any?> = capturedThird as k1.c1<Any?>
                val columnPolicy = g0.t_2.a(arrangement, w1.d_2.t, composer, 6)
                val composerImpl = composer as k1.s_2
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.m()
                val columnModifier = w1.a_2.c(composer, modifier)
                val constructor = v2.j_2.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(columnPolicy, composer, v2.j_2.f)
                k1.b_2.I(locals, composer, v2.j_2.e)
                val setKeyHash = v2.j_2.g
                if (composerImpl.S || composerImpl.Q() != keyHash) {
                    k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                k1.b_2.I(columnModifier, composer, v2.j_2.d)
                // The replacement runs on the j0.o_2.I result and is case-sensitive. If that
                // result still contains "a %@", "Contale a %@ …" becomes "Contale al proveedor …";
                // if not, replace leaves it unchanged.
                g1.ib_2.b(
                    j0.o_2.I(
                        "Contale a %@ qu\u00e9 no qued\u00f3 bien. Le llega en el chat, y el trato vuelve a \u00abtrabajando\u00bb hasta que lo vuelva a entregar.",
                        null,
                        composer,
                        2
                    ).replace("a %@", "al proveedor", false),
                    null, 0L, j0.t_2.w(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24576, 0, 262126
                )
                // The field shows the current correctionState value, which may be null.
                val correction = correctionState.getValue() as String?
                val fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                // DealsTextChange(correctionState, 2) is built only on the marker, with no input
                // key, so it stays tied to the first correctionState object this call site saw.
                composerImpl.d0(1728935590)
                var remembered = composerImpl.Q()
                if (remembered === empty) {
                    remembered = DealsTextChange(correctionState, 2)
                    composerImpl.o0(remembered)
                }
                val onValueChange = remembered as Function1<Any?, Any?>
                composerImpl.q(false)
                // The text field gets DealsComposableSingletons.correctionPlaceholder as its
                // placeholder and the full-width modifier built just above.
                g1.b7_2.a(
                    correction, onValueChange, fieldModifier, false, false, null, null,
                    DealsComposableSingletons.correctionPlaceholder, null, null, null, null, null, null, null, false,
                    6, 3, null, null, composer, 12583344, 905969664, 0, 7602040
                )
                // This d0 pairs with the q(false) after the tarjetaViva block whether or not the
                // block runs; when tarjetaViva is false no reservation note is shown.
                composerImpl.d0(1728944713)
                if (deal.tarjetaViva) {
                    // fechaCorta may return null; that case picks the dateless message below.
                    val fecha = fechaCorta(deadlineState.getValue() as String?)
                    val reservaText: String
                    if (fecha != null) {
                        composerImpl.d0(1728955591)
                        // If fechaCorta returns a string s, every "%@" in the j0.o_2.I result is
                        // replaced with s; ignoreCase is false, so the match is exact.
                        reservaText = j0.o_2.I(
                            "Tu pago sigue reservado hasta el %@: no se cobra hasta que confirmes. Si no se corrige antes de esa fecha, la reserva se suelta y nadie cobra.",
                            null,
                            composer,
                            2
                        ).replace("%@", fecha, false)
                        composerImpl.q(false)
                    } else {
                        composerImpl.d0(1728957642)
                        // This text has no placeholder, so no replace call follows it.
                        reservaText = j0.o_2.I(
                            "Tu pago sigue reservado: no se cobra hasta que confirmes. La reserva tiene fecha de vencimiento: si no se corrige antes, se suelta y nadie cobra.",
                            null,
                            composer,
                            2
                        )
                        composerImpl.q(false)
                    }
                    val reservaSize = j0.t_2.w(11)
                    val colorSchemeLocal = g1.g1_2.a
                    // The note is size 11 and takes the q field of the colour-scheme object read
                    // through g1.g1_2.a, passed with 0.6f to d2.w_2.c.
                    g1.ib_2.b(
                        reservaText, null, d2.w_2.c((composerImpl.k(colorSchemeLocal) as g1.e1).q, 0.6f),
                        reservaSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        24576, 0, 262122
                    )
                }
                composerImpl.q(false)
                // This q(true) pairs with the column's h0().
                composerImpl.q(true)
                return Unit
            }
            3 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                // All three slots are cast before the skip check, so wrong types throw even when
                // drawing is skipped.
                val text = capturedSecond as String
                val context = capturedFirst as Context
                val copiedState = capturedThird as k1.c1<Any?>
                if ((flags and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                val composerImpl = composer as k1.s_2
                composerImpl.d0(950502092)
                // context is keyed with i() and text with g(); copiedState is not keyed, so the
                // stored CopyTextAction keeps the first copiedState object.
                val changedInputs = composerImpl.i(context) or composerImpl.g(text)
                var remembered = composerImpl.Q()
                if (changedInputs || remembered === empty) {
                    remembered = CopyTextAction(context, text, copiedState, 0)
                    composerImpl.o0(remembered)
                }
                val onCopy = remembered as Function0<*>
                composerImpl.q(false)
                val contentPadding: g0.l1_2 = g1.c0_2.a
                // The colour passed to g1.c0_2.a is p7.c_2.r while copiedState holds true and
                // p7.c_2.b otherwise; the Boolean cast throws if the state holds null or a
                // non-Boolean value.
                g1.w_2.b(
                    onCopy, null, false, null,
                    g1.c0_2.a(
                        if ((copiedState.getValue() as Boolean)) p7.c_2.r else p7.c_2.b,
                        0L,
                        composerImpl,
                        14
                    ),
                    null, null, null, s1.c_2.f(592885347, composerImpl, CopyButtonLabel(copiedState, 1)),
                    composerImpl, 805306368, 494
                )
                return Unit
            }
            4 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                val canton = capturedFirst as String
                if ((flags and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                // zonaId starts from the canton's zone and stays at its initial value when
                // zonaIdDeCanton returns null.
                var zonaId = ""
                val cantonZona = CamyEnElInicio.zonaIdDeCanton(canton)
                if (cantonZona != null) {
                    zonaId = cantonZona
                }
                // Worked example: the canton maps to zone A and the stored selection is B. If
                // idsQueCubren(B) contains A, zonaId becomes B; otherwise selected becomes null
                // and zonaId stays A. With no stored selection, A is used as is.
                var selected = (capturedThird as k1.c1<Any?>).getValue() as String?
                if (selected != null) {
                    if (!ZonaConAcciones.idsQueCubren(selected).contains(zonaId)) {
                        selected = null
                    }
                    if (selected != null) {
                        zonaId = selected
                    }
                }
                (capturedSecond as s1.b_2).invoke(zonaId, canton, composer, 384)
                return Unit
            }
            5 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                val navController = capturedSecond as androidx.navigation.t_2
                // Both slots are cast before the skip check; capturedThird is cast only after it.
                val model = capturedFirst as AuthViewModel
                if ((flags and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                val composerImpl = composer as k1.s_2
                composerImpl.d0(1075758355)
                // model and navController are keyed with i(); the state is not, so c0.i_2(model,
                // navController, state, 21) keeps the first state object.
                val changedInputs = composerImpl.i(model) or composerImpl.i(navController)
                val state = capturedThird as k1.c1<Any?>
                var remembered = composerImpl.Q()
                if (changedInputs || remembered === empty) {
                    // The same c0.i_2 type as in case 1, with a different trailing integer (21
                    // instead of 7) and different captured values.
                    remembered = c0.i_2(model, navController, state, 21)
                    composerImpl.o0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.q(false)
                g1.w_2.v(
                    onClick, null, false, null, null, null, MainComposableSingletons.authButtonContent, composerImpl,
                    805306368, 510
                )
                return Unit
            }
            6 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                val secondAction = capturedSecond as Function0<*>
                val firstAction = capturedFirst as Function0<*>
                if ((flags and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                val composerImpl = composer as k1.s_2
                composerImpl.d0(885935600)
                // Both actions are keyed; the state is not, so ProfileDialogAction keeps the first
                // state object it was built with.
                val changedInputs = composerImpl.g(firstAction) or composerImpl.g(secondAction)
                val state = capturedThird as k1.c1<Any?>
                var remembered = composerImpl.Q()
                if (changedInputs || remembered === empty) {
                    remembered = ProfileDialogAction(firstAction, secondAction, state, 0)
                    composerImpl.o0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.q(false)
                g1.w_2.v(
                    onClick, null, false, null, null, null, ProfileComposableSingletons.profileButtonContent,
                    composerImpl, 805306368, 510
                )
                return Unit
            }
            7 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                val elegir = capturedFirst as PantallaDeElegir
                val salida = capturedSecond as CandidatosSalida
                // The title lambda takes both the PantallaDeElegir and the CandidatosSalida, so it
                // needs both slots set even though only the title uses them.
                val title = s1.c_2.f(1545287835, composer, ElegirTitle(1, elegir, salida))
                val navController = capturedThird as androidx.navigation.t_2
                // The back icon is BackNavigationIcon(navController, 17), wrapped under its own
                // fixed key; no click handler is stored in this case.
                g1.t_2.b(
                    title, null, s1.c_2.f(-240115427, composer, BackNavigationIcon(navController, 17)), null, 0.0f,
                    null, null, composer, 390, 250
                )
                return Unit
            }
            8 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                val context = capturedThird as Context
                val scope = capturedFirst as CoroutineScope
                val navController = capturedSecond as androidx.navigation.t_2
                if ((flags and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                // Two buttons are emitted in order: the invite button first, then the search
                // button, each with its own string tag.
                val textos = TextosDeCamyEnLaApp
                val redInvitar = textos.redInvitar
                val composerImpl = composer as k1.s_2
                composerImpl.d0(-713167140)
                // The invite handler is keyed on scope, navController and context with i(); a
                // change to any of them builds a new InviteAction(scope, navController, context,
                // 1).
                val changedInvite = composerImpl.i(scope) or composerImpl.i(navController) or composerImpl.i(context)
                var remembered = composerImpl.Q()
                if (changedInvite || remembered === empty) {
                    remembered = InviteAction(scope, navController, context, 1)
                    composerImpl.o0(remembered)
                }
                val onInvite = remembered as Function0<*>
                composerImpl.q(false)
                q6.c0_2.b(redInvitar, "red.tuRed.vacio.invitar", null, onInvite, composerImpl, 48, 4)
                val redBuscar = textos.redBuscar
                composerImpl.d0(-713161420)
                // The search handler depends only on navController, so
                // RedNavigateAction(navController, 3) survives changes to scope or context.
                val changedNav = composerImpl.i(navController)
                var rememberedSearch = composerImpl.Q()
                if (changedNav || rememberedSearch === empty) {
                    rememberedSearch = RedNavigateAction(navController, 3)
                    composerImpl.o0(rememberedSearch)
                }
                val onSearch = rememberedSearch as Function0<*>
                composerImpl.q(false)
                q6.c0_2.e(redBuscar, "red.tuRed.vacio.buscar", onSearch, composerImpl, 48)
                return Unit
            }
            9 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                val composerImpl = composer as k1.s_2
                composerImpl.d0(420242741)
                // HomeStateAction(state, counterState, 17) is built only on the marker, with no
                // keys, so later state objects do not replace the stored handler.
                val state = capturedFirst as k1.c1<Any?>
                val counterState = capturedSecond as k1.b1
                var remembered = composerImpl.Q()
                if (remembered === empty) {
                    remembered = HomeStateAction(state, counterState, 17)
                    composerImpl.o0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.q(false)
                // The label string is taken into BarrioButtonLabel on each pass, so it can change
                // without a new click handler.
                val label = capturedThird as String
                g1.w_2.v(
                    onClick, null, false, null, null, null,
                    s1.c_2.f(-1463130127, composerImpl, BarrioButtonLabel(label)), composerImpl, 805306374, 510
                )
                return Unit
            }
            10 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                val action = capturedSecond as Function0<*>
                val callback = capturedThird as Function1<Any?, Any?>
                // dialogState, action and callback are all cast before the skip check.
                val dialogState = capturedFirst as g1.d3_2
                if ((flags and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                val composerImpl = composer as k1.s_2
                composerImpl.d0(-1868293371)
                // All three inputs are keyed with g(); RedClickAction(dialogState, action,
                // callback, 19) is rebuilt when any of them changes.
                val changedInputs = composerImpl.g(dialogState) or composerImpl.g(callback) or composerImpl.g(action)
                var remembered = composerImpl.Q()
                if (changedInputs || remembered === empty) {
                    remembered = RedClickAction(dialogState, action, callback, 19)
                    composerImpl.o0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.q(false)
                g1.w_2.v(
                    onClick, null, false, null, null, null, SolicitudesComposableSingletons.buttonContent,
                    composerImpl, 805306368, 510
                )
                return Unit
            }
            11 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                val title = SolicitudesTitleSingletons.topBarTitle
                // Slot order here is navController, state, then context, unlike case 8 where
                // context is third and the scope first.
                val navController = capturedFirst as androidx.navigation.t_2
                val navigationIcon = s1.c_2.f(123571613, composer, SolicitudesBackIcon(navController, 2))
                val state = capturedSecond as k1.c1<Any?>
                val context = capturedThird as Context
                g1.t_2.b(
                    title, null, navigationIcon,
                    s1.c_2.f(-2077724012, composer, DealsTopBarActions(1, context, state)), 0.0f, null, null,
                    composer, 3462, 242
                )
                return Unit
            }
            12 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                val navController = capturedThird as androidx.navigation.t_2
                val id = capturedSecond as String
                val model = capturedFirst as SolicitudProcessViewModel
                if ((flags and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                val composerImpl = composer as k1.s_2
                composerImpl.d0(-1155541740)
                // model and navController are keyed with i() and id with g();
                // RedClickAction(model, id, navController, 20) is the same type as in case 10 but
                // with a different trailing integer and inputs.
                val changedInputs = composerImpl.i(model) or composerImpl.g(id) or composerImpl.i(navController)
                var remembered = composerImpl.Q()
                if (changedInputs || remembered === empty) {
                    remembered = RedClickAction(model, id, navController, 20)
                    composerImpl.o0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.q(false)
                g1.w_2.v(
                    onClick, null, false, null, null, null, SolicitudProcessSingletons.processButtonContent,
                    composerImpl, 805306368, 510
                )
                return Unit
            }
            13 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                // Worked example: changedArg 2 gives shouldRun false and forced 0; changedArg 3
                // gives shouldRun true and forced 1; changedArg 0 gives shouldRun true and forced
                // 0. T() receives both values and W() runs when it returns false.
                val shouldRun = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(forced, shouldRun)) {
                    val verticalArrangement = g0.j_2.g
                    val content = capturedFirst as s1.b_2
                    // Slot types: capturedFirst and capturedThird are s1.b_2, capturedSecond a
                    // Function2; a mismatch throws only when T() lets the body run.
                    val firstSlot = capturedSecond as Function2<Any?, Any?, Any?>
                    val secondSlot = capturedThird as s1.b_2
                    val columnPolicy = g0.t_2.a(verticalArrangement, w1.d_2.t, composerImpl, 6)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val columnModifier = w1.a_2.c(composerImpl, modifier)
                    val constructor = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    val setMeasurePolicy = v2.j_2.f
                    k1.b_2.I(columnPolicy, composerImpl, setMeasurePolicy)
                    val setLocals = v2.j_2.e
                    k1.b_2.I(locals, composerImpl, setLocals)
                    val setKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = v2.j_2.d
                    k1.b_2.I(columnModifier, composerImpl, setModifier)
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0f with fill false gives the content box the column height left
                    // after the buttons box, without forcing its child to fill that space.
                    val weightElement = LayoutWeightElement(1.0f, false)
                    val topStart: w1.k = w1.d_2.h
                    val contentBoxPolicy = g0.o_2.d(topStart, false)
                    val contentKeyHash = composerImpl.T.hashCode()
                    val contentLocals = composerImpl.m()
                    val contentModifier = w1.a_2.c(composerImpl, weightElement)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(contentBoxPolicy, composerImpl, setMeasurePolicy)
                    k1.b_2.I(contentLocals, composerImpl, setLocals)
                    if (composerImpl.S || composerImpl.Q() != contentKeyHash) {
                        k7.h_2.w(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                    }
                    k1.b_2.I(contentModifier, composerImpl, setModifier)
                    // The content is called with the shared columnScope and 6.
                    content.invoke(columnScope, composerImpl, 6)
                    // This q(true) pairs with the content box's h0(); the buttons box below is a
                    // sibling in the column.
                    composerImpl.q(true)
                    val horizontalAlignment = w1.d_2.v
                    val alignElement = HorizontalAlignElement(horizontalAlignment)
                    modifier.then(alignElement)
                    // The padding wraps alignElement directly, so the horizontal alignment from
                    // w1.d_2.v applies to the buttons box.
                    val buttonsModifier = androidx.compose.foundation.layout.a_2.m(alignElement, g1.c2_2.a)
                    val buttonsBoxPolicy = g0.o_2.d(topStart, false)
                    val buttonsKeyHash = composerImpl.T.hashCode()
                    val buttonsLocals = composerImpl.m()
                    val buttonsMaterialized = w1.a_2.c(composerImpl, buttonsModifier)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(buttonsBoxPolicy, composerImpl, setMeasurePolicy)
                    k1.b_2.I(buttonsLocals, composerImpl, setLocals)
                    if (composerImpl.S || composerImpl.Q() != buttonsKeyHash) {
                        k7.h_2.w(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash)
                    }
                    k1.b_2.I(buttonsMaterialized, composerImpl, setModifier)
                    // h1.d0_2.d gets two values built from j1.o_2.a and j1.o_2.b, and a content
                    // lambda from g1.a2_2(firstSlot, secondSlot, 1), so both slot lambdas are
                    // drawn inside the buttons box.
                    h1.d0_2.d(
                        g1.g1_2.d(j1.o_2.a, composerImpl),
                        g1.yb_2.a(j1.o_2.b, composerImpl),
                        s1.c_2.f(-1103927529, composerImpl, g1.a2_2(firstSlot, secondSlot, 1)),
                        composerImpl,
                        384
                    )
                    // The first q(true) pairs with the buttons box's h0() and the second with the
                    // column's h0().
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                val dialogState = capturedFirst as g1.d3_2
                val shouldRun = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(forced, shouldRun)) {
                    // dialogState.b() is passed before dialogState.a(); capturedThird is read only
                    // for its c field.
                    g1.y1_2.a.a(
                        dialogState.b(), dialogState.a(), capturedSecond as g1.d2_2,
                        androidx.compose.foundation.layout.a_2.m(modifier, g1.c3_2.f), (capturedThird as g1.w1_2).c,
                        composerImpl, 199680
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(forced, shouldRun)) {
                    // capturedFirst is the base modifier. capturedSecond must be an androidx.compose.foundation.ScrollState,
                    // passed with the flag true.
                    val columnModifier = wb.j0_2.O(
                        androidx.compose.foundation.layout.a_2.s(
                            androidx.compose.foundation.layout.a_2.p(capturedFirst as w1.s_2, 0.0f, g1.n5_2.d, 1),
                            g0.y0_2.Max
                        ),
                        capturedSecond as androidx.compose.foundation.ScrollState,
                        true
                    )
                    val content = capturedThird as s1.b_2
                    // This column uses g0.j_2.c as its arrangement and passes 0 as its last
                    // argument, unlike the other columns here, which pass 6.
                    val columnPolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, columnModifier)
                    val constructor = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(columnPolicy, composerImpl, v2.j_2.f)
                    k1.b_2.I(locals, composerImpl, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                    // The content gets the shared columnScope; this q(true) pairs with the
                    // column's h0().
                    content.invoke(columnScope, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            16 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                val thirdSlot = capturedThird as Function3<Any?, Any?, Any?, Any?>
                val secondSlot = capturedSecond as Function2<Any?, Any?, Any?>
                val firstSlot = capturedFirst as s1.b_2
                val shouldRun = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(forced, shouldRun)) {
                    val layoutModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // All three slots are keyed with g(); SubcomposeMeasureBlock(firstSlot,
                    // secondSlot, thirdSlot, 13) is rebuilt when any of them changes.
                    val changedInputs =
                        composerImpl.g(firstSlot) or composerImpl.g(secondSlot) or composerImpl.g(thirdSlot)
                    var remembered = composerImpl.Q()
                    if (changedInputs || remembered === empty) {
                        remembered = SubcomposeMeasureBlock(firstSlot, secondSlot, thirdSlot, 13)
                        composerImpl.o0(remembered)
                    }
                    // The stored block is passed as a Function2 along with the full-width modifier
                    // built from the base modifier at 1.0f.
                    t2.l1_2.b(layoutModifier, remembered as Function2<Any?, Any?, Any?>, composerImpl, 6, 0)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            17 -> {
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(forced, shouldRun)) {
                    val layerState = capturedFirst as y.n1_2
                    // LayerBlock(layerState, 13) goes to w1.a_2.a on the base modifier, and the
                    // result becomes the box modifier.
                    val layerModifier = w1.a_2.a(modifier, LayerBlock(layerState, 13))
                    val content = capturedSecond as s1.b_2
                    val contentScope = capturedThird as g1.qb_2
                    val boxPolicy = g0.o_2.d(w1.d_2.h, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, layerModifier)
                    val constructor = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(boxPolicy, composerImpl, v2.j_2.f)
                    k1.b_2.I(locals, composerImpl, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                    // The content is called with the g1.qb_2 from capturedThird, not with the
                    // shared columnScope.
                    content.invoke(contentScope, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            18 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as k1.s_2
                    if (skipComposer.E()) {
                        skipComposer.W()
                        return Unit
                    }
                }
                // Slot order: the deal id string, a NavHostController, then a state holding a
                // UiState.
                val dealId = capturedFirst as String
                val uiState: k1.u2_2<Any?> = capturedThird as k1.c1<Any?>
                val knownIds: Set<*> = i7.z_2.a_3
                val title = (uiState.getValue() as UiState).title
                // A null title is passed as an empty string; a state value that is not a UiState
                // throws at the cast above.
                val shownTitle = title ?: ""
                DealsNavigation.show(0, capturedSecond as androidx.navigation.NavHostController, dealId, shownTitle, composer)
                return Unit
            }
            // These three cases pass both arguments straight to their draw methods and return what
            // those methods return.
            19 -> return drawAccountConfirmation(composerArg, changedArg)
            20 -> return drawValueWithAction(composerArg, changedArg)
            21 -> return drawPhotoPicker(composerArg, changedArg)
            else -> {
                // Any caseIndex outside 0–21, negative values included, lands here and expects a
                // w1.s_2, a k1.c1 and an s1.b_2 in the slots.
                val composer = composerArg as k1.n_2
                val flags = (changedArg as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forced = flags and 1
                val composerImpl = composer as k1.s_2
                if (composerImpl.T(forced, shouldRun)) {
                    val baseModifier = capturedFirst as w1.s_2
                    val sizeState = capturedSecond as k1.c1<Any?>
                    // l7.x0_2(sizeState, 29) is built only on the marker, with no keys, so the
                    // positioning callback keeps the first sizeState object.
                    var remembered = composerImpl.Q()
                    if (remembered === empty) {
                        remembered = l7.x0_2(sizeState, 29)
                        composerImpl.o0(remembered)
                    }
                    // The cast to the LayoutCoordinates callback type does not check generic
                    // arguments at runtime; onGloballyPositioned is applied after capturedFirst's
                    // own modifiers.
                    val measuredModifier = baseModifier.onGloballyPositioned(remembered as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
                    val content = capturedThird as s1.b_2
                    // This box passes true to g0.o_2.d, where every other box in this file passes
                    // false.
                    val boxPolicy = g0.o_2.d(w1.d_2.h, true)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, measuredModifier)
                    val constructor = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(boxPolicy, composerImpl, v2.j_2.f)
                    k1.b_2.I(locals, composerImpl, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                    // The content goes to ContentRenderer.render with 0 and true instead of being
                    // called directly as in the other branches.
                    ContentRenderer.render(0, content, composerImpl, true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}
