/*
 * Runs one of thirty composable bodies, picked by the dispatchIndex fixed at construction, each
 * reading its data by casting receiver to one type. Through the Function3 shape, p1 is the layout
 * or list scope, p2 the composer every body draws into and p3 an integer of change flags. Cases 0
 * to 22 and the else case are written inline, and cases 23 to 28 hand off to private helpers that
 * emit button text. Most bodies first test p3 together with E() on the composer and call only W()
 * when that test holds. Case 0 alone returns a modifier; every other case returns Unit.
 */
package app.ui.composables

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material.icons.Icons
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.ui.components.SingletonAsyncImageKt // coil-compose AsyncImage facade (the tree's Java hand-on)
import com.renvonex.app.data.BotonDelLink
import com.renvonex.app.data.BotonExtraDeInvitacion
import com.renvonex.app.data.BotonVerificar
import com.renvonex.app.data.FilaDeElegir
import com.renvonex.app.data.FilaDeProvincia
import com.renvonex.app.data.Formats
import com.renvonex.app.data.HojaDelEmbajador
import com.renvonex.app.data.InvitacionSalida
import com.renvonex.app.data.PanelBienvenida
import com.renvonex.app.data.PanelSinRespuesta
import com.renvonex.app.data.PantallaDeElegir
import com.renvonex.app.data.PantallaDeInvitarAca
import com.renvonex.app.data.Secundario
import com.renvonex.app.data.SecundarioQr
import com.renvonex.app.data.TarjetaDelInicio
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.TuCanton
import com.renvonex.app.data.VerificarBloque
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.camy.CamyViews
import com.renvonex.app.ui.components.Encargo
import com.renvonex.app.ui.components.EncargoViews
import com.renvonex.app.ui.placeholder.CategoryArt
import com.renvonex.app.ui.screens.chat.CamyGesture
import com.renvonex.app.ui.screens.chat.ChatComposableLambda2
import com.renvonex.app.ui.screens.chat.ChatNavLambdas
import com.renvonex.app.ui.screens.chat.ChatStyles
import com.renvonex.app.ui.screens.home.HomeCards
import com.renvonex.app.ui.screens.home.HomeFilterLambda
import com.renvonex.app.ui.screens.home.HomeSectionContent
import com.renvonex.app.ui.screens.home.HomeSectionState
import com.renvonex.app.ui.screens.home.SearchStatus
import com.renvonex.app.ui.screens.home.Sector
import com.renvonex.app.ui.screens.red.RedColors
import com.renvonex.app.ui.screens.red.RedLambdas
import com.renvonex.app.ui.theme.Palette
import com.renvonex.app.viewmodel.AIServiceMatch
import com.renvonex.app.viewmodel.AiRefineState
import com.renvonex.app.viewmodel.AmbassadorProfile
import com.renvonex.app.viewmodel.CreateGroupState
import g1.c3_2
import androidx.compose.material3.DatePickerState
import app.tasks.ib_2
import app.tasks.n7_2
import app.tasks.r4_2
import k1.u2_2
import k1.v2_2
import g1.q
import g1.s
import k1.*

/**
 * Composable content lambdas that share one class; [dispatchIndex] selects the body
 * and [receiver] is the value the body reads from.
 */
class ContentLambdas(@JvmField val receiver: Any?, @JvmField val dispatchIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Emits the invitation's extra-button text. It shares the skip check and text call used by the
     * other text-only bodies below, and uses weight FontWeight.Bold where most of them use FontWeight.Black.
     */
    private fun botonExtraContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.t1_2
        val composer = p2 as k1.n_2
        val changed = (p3 as Number).toInt()
        // The body runs unless bit 0x10 of changed is set, bit 0x01 is clear and E() returns true.
        // For example, changed = 0x12 gives 0x12 and 0x11 = 16, so E() decides and a true result
        // takes the W() branch with nothing else emitted. changed = 0x13 gives 17, so the text is
        // always emitted. Every inline case from 1 to 22 except 6 and 18 uses this same test.
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            // The text is the receiver's texto, and the other style arguments stay at their zero
            // or null defaults. The trailing integers are passed unchanged to ib_2.b.
            ib_2.b((receiver as BotonExtraDeInvitacion).texto, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1572864, 0, 262078)
        }
        return Unit
    }

    // Emits the invitation screen's button text in FontWeight.Black, after the same change test
    // used by botonExtraContent.
    private fun invitarAcaContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.t1_2
        val composer = p2 as k1.n_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            // The string comes from what ab.q_2.C0 returns for the botones value. When that result
            // is null, the elvis below emits an empty string instead, so the text call always gets
            // a non-null value.
            val first = ab.q_2.C0((receiver as PantallaDeInvitarAca).botones) as String?
            ib_2.b(first ?: "", null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 1572864, 0, 262078)
        }
        return Unit
    }

    // Emits the home card's button label, or an empty string when the card has no boton or that
    // boton has no texto.
    private fun tarjetaInicioContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.t1_2
        val composer = p2 as k1.n_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            // Either null link in boton?.texto falls through to the empty string on the next call.
            // For example, a TarjetaDelInicio whose boton is null still produces a text with ""
            // rather than failing.
            val boton: BotonVerificar? = (receiver as TarjetaDelInicio).boton
            val texto: String? = boton?.texto
            ib_2.b(texto ?: "", null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 1572864, 0, 262078)
        }
        return Unit
    }

    // Emits TuCanton's boton string directly in FontWeight.Black, with no null fallback.
    private fun tuCantonContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.t1_2
        val composer = p2 as k1.n_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            ib_2.b((receiver as TuCanton).boton, null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 1572864, 0, 262078)
        }
        return Unit
    }

    // Unlike the other helpers, this one passes no font weight, and the flag arguments are 0 and
    // 262142. That is the same pattern the default-style text cases 17, 21, 22 and the else branch
    // use.
    private fun verificarBloqueContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.t1_2
        val composer = p2 as k1.n_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            // The boton's texto is first passed with the composer through j0.o_2.I, and that
            // call's result becomes the text argument.
            ib_2.b(j0.o_2.I((receiver as VerificarBloque).boton.texto, null, composer, 2), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        }
        return Unit
    }

    // Emits PanelBienvenida's boton after passing it through j0.o_2.I, as verificarBloqueContent
    // does, but styled with FontWeight.Black.
    private fun panelBienvenidaContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as g0.t1_2
        val composer = p2 as k1.n_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            ib_2.b(j0.o_2.I((receiver as PanelBienvenida).boton, null, composer, 2), null, 0L, 0L, null, FontWeight.Black, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
        }
        return Unit
    }

    // Values shared by the branches below: empty is the sentinel each cached slot is compared
    // against, and rectangle is passed as the last argument of every a_2.b call. noContent is the
    // null fallback for case 11, changedMarker is used only in case 18, and baseModifier starts
    // most modifier chains.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = k1.m_2.a
        val rectangle = d2.q0_2.a
        val noContent: s1.b_2? = null
        val changedMarker = 2
        val baseModifier = w1.p_2.a
        // Any dispatchIndex outside 0 to 28 runs the else branch, which treats receiver as a
        // PanelSinRespuesta.
        when (dispatchIndex) {
            // Here p1 is a modifier and p3 is not read. The work sits between d0(1980580247) and
            // q(false), and the result of w1.a_2.a is returned instead of Unit.
            0 -> {
                val modifier = p1 as w1.s_2
                val composer = p2 as k1.n_2
                val anchor = receiver as ContentAnchor
                val composerImpl = composer as k1.s_2
                composerImpl.d0(1980580247)
                // The density is read with k(w2.q1_2.h) and used below both as a value and as the
                // key for rebuilding densitySlot.
                val density = composerImpl.k(w2.q1_2.h) as androidx.compose.ui.unit.Density
                var sizeSlot = composerImpl.Q()
                // The size holder is created once, starting from IntSize(0L), and stored with o0.
                // Later passes reuse the same object, so both lambdas built below share one size
                // state.
                if (sizeSlot === empty) {
                    sizeSlot = k1.b_2.B(androidx.compose.ui.unit.IntSize(0L))
                    composerImpl.o0(sizeSlot)
                }
                val sizeState = sizeSlot as k1.c1<Any?>
                val anchorChanged = composerImpl.i(anchor)
                var anchorSlot = composerImpl.Q()
                // The anchor lambda is rebuilt only when i(anchor) reports a change or no value
                // has been stored yet. Otherwise the stored ChatActionLambda is reused with the
                // same sizeState.
                if (anchorChanged || anchorSlot === empty) {
                    anchorSlot = app.dispatch.ChatActionLambda(3, anchor, sizeState)
                    composerImpl.o0(anchorSlot)
                }
                val anchorFunction = anchorSlot as Function0<*>
                val densityChanged = composerImpl.g(density)
                var densitySlot = composerImpl.Q()
                // The density lambda is keyed on g(density) the same way. A new DensityLambdas
                // instance is built only when the density differs or the slot still holds the
                // sentinel.
                if (densityChanged || densitySlot === empty) {
                    densitySlot = DensityLambdas(density, sizeState, 0)
                    composerImpl.o0(densitySlot)
                }
                val densityFunction = densitySlot as Function1<Any?, Any?>
                val spec: y.l_2 = ContentDefaults.spec
                // Both cached functions are passed to ModifierFactoryLambdas with index 0, and
                // w1.a_2.a combines that with the incoming modifier to give this case's result.
                val result = w1.a_2.a(modifier, ModifierFactoryLambdas(0, anchorFunction as Any, densityFunction as Any))
                composerImpl.q(false)
                return result
            }
            // A list item showing a button whose click handler depends on the navigation
            // controller in receiver.
            1 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                val navController = receiver as androidx.navigation.t_2
                // This change test runs before d0, so when the W() branch is taken no group is
                // opened and no q(false) is needed.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                val composerImpl = composer as k1.s_2
                composerImpl.d0(-1349585721)
                val navChanged = composerImpl.i(navController)
                var slot = composerImpl.Q()
                // The click lambda ChatNavLambdas(navController, 2) is kept across passes and
                // rebuilt only when i(navController) reports a new controller.
                if (navChanged || slot === empty) {
                    slot = ChatNavLambdas(navController, 2)
                    composerImpl.o0(slot)
                }
                val onClick = slot as Function0<*>
                composerImpl.q(false)
                // The cached click lambda and ChatStyles.buttonContent are the only non-default
                // arguments to g1.w_2.v.
                g1.w_2.v(onClick, null, false, null, null, null, ChatStyles.buttonContent, composerImpl, 805306368, 510)
                return Unit
            }
            2 -> {
                p1 as g0.r_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                val avatarUrl = (receiver as AmbassadorProfile).avatarUrl
                // The avatar is 44 units square and clipped to the CircleShape shape. A 10% alpha
                // tint sits behind it while the image loads.
                val clipped = androidx.compose.foundation.layout.d_2.o(baseModifier, 44f).clip(CircleShape)
                val colorsLocal: v2_2 = g1.g1_2.a
                // The URL is the image model, with a null content description and
                // ContentScale.Crop. The tint colour is field q of the g1.e1 value read from
                // colorsLocal, with alpha 0.1.
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(avatarUrl, null,
                    androidx.compose.foundation.a_2.b(clipped, d2.w_2.c(((composer as k1.s_2).k(colorsLocal) as g1.e1).q, 0.1f), rectangle),
                    null, null, null, ContentScale.Crop, 0.0f, null, 0, false, null, composer, 1572912, 0, 4024)
                return Unit
            }
            // Same avatar drawing as case 2, but sized 52 instead of 44 and taking its URL from
            // the Conversation's otherUserAvatar.
            3 -> {
                p1 as g0.r_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                val otherUserAvatar = (receiver as Conversation).otherUserAvatar
                val clipped = androidx.compose.foundation.layout.d_2.o(baseModifier, 52f).clip(CircleShape)
                val colorsLocal: v2_2 = g1.g1_2.a
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(otherUserAvatar, null,
                    androidx.compose.foundation.a_2.b(clipped, d2.w_2.c(((composer as k1.s_2).k(colorsLocal) as g1.e1).q, 0.1f), rectangle),
                    null, null, null, ContentScale.Crop, 0.0f, null, 0, false, null, composer, 1572912, 0, 4024)
                return Unit
            }
            4 -> {
                p1 as g0.v_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // Only the DatePickerState from receiver is passed to c3_2.b, and every other
                // parameter keeps its default.
                c3_2.b(receiver as DatePickerState, null, null, null, null, null, false, null, composer, 0, 254)
                return Unit
            }
            5 -> {
                p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // Receiver holds a CreateGroupState in its value, and isCreating picks what the
                // button shows. Each branch passes its own constant to d0 and closes with
                // q(false).
                if (((receiver as u2_2<Any?>).value as CreateGroupState).isCreating) {
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(-1086732053)
                    // While isCreating is true, only n7_2.a is drawn, sized 20, in d2.w_2.d with
                    // the value 2f.
                    n7_2.a(androidx.compose.foundation.layout.d_2.o(baseModifier, 20f), d2.w_2.d, 2f, 0L, 0, 0.0f, composerImpl, 438, 56)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(-1086593669)
                    val icon: j2.e_2 = Icons.Filled.GroupAdd
                    val white = d2.w_2.d
                    // Otherwise the GroupAdd icon is drawn at 18, then g0.d_2.d with an 8-wide
                    // modifier, then the label "Crear grupo" at 15 sp in FontWeight.Black, all in
                    // the same white.
                    r4_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(baseModifier, 18f), white, composerImpl, 3504, 0)
                    g0.d_2.d(composerImpl, androidx.compose.foundation.layout.d_2.s(baseModifier, 8f))
                    val weight = FontWeight.Black
                    ib_2.b("Crear grupo", null, white, j0.t_2.w(15), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 1597830, 0, 262058)
                    composerImpl.q(false)
                }
                return Unit
            }
            // No change test runs here, and p3 is not read. The state's content goes straight to
            // HomeSectionContent.Render each time.
            6 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as k1.n_2
                HomeSectionContent.Render((receiver as HomeSectionState).content, composer, 0)
                return Unit
            }
            7 -> {
                p1 as g0.r_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                val match = receiver as AIServiceMatch
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // The provider's name and avatar from the AIServiceMatch are drawn at size 44.
                HomeCards.ProviderAvatar(match.providerName, match.providerAvatar, 44, composer, 384)
                return Unit
            }
            8 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                val encargo = receiver as Encargo
                val composerImpl = composer as k1.s_2
                composerImpl.d0(2100642519)
                // Both callbacks are built only when their slot still holds the sentinel, with no
                // input key. They are therefore created once and reused for this item, whichever
                // Encargo it shows.
                var firstSlot = composerImpl.Q()
                if (firstSlot === empty) {
                    firstSlot = HomeFilterLambda(14)
                    composerImpl.o0(firstSlot)
                }
                val onAction = firstSlot as Function1<Any?, Any?>
                // The second slot is read through g1.e_2.g with its own key, 2100645886, rather
                // than through another plain Q() call.
                var secondSlot = g1.e_2.g(2100645886, composerImpl, false)
                if (secondSlot === empty) {
                    secondSlot = io.ktor.client.request.forms.a_2(25)
                    composerImpl.o0(secondSlot)
                }
                val onClick = secondSlot as Function0<*>
                composerImpl.q(false)
                // The item gets the Encargo, both cached callbacks and a modifier built from
                // baseModifier with a 16f padding argument.
                EncargoViews.EncargoItem(encargo, onAction, onClick,
                    androidx.compose.foundation.layout.a_2.p(baseModifier, 16f, 0.0f, 2), composerImpl, 3504)
                return Unit
            }
            9 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                HomeCards.SectorSection(receiver as Sector, composer, 0)
                return Unit
            }
            10 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // Full-width modifier with 16 and 8 padding values for a header row of a title, a
                // weighted gap and a count.
                val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(baseModifier,
                    1.0f), 16f, 8f)
                val centerVertically: w1.j_2 = w1.d_2.r
                val measurePolicy = g0.q1_2.a(g0.j_2.a, centerVertically, composer, 48)
                val composerImpl = composer as k1.s_2
                val keyHash = composerImpl.T.hashCode()
                val localMap: k1.q1_2 = composerImpl.m()
                val materialized = w1.a_2.c(composer, rowModifier)
                val constructor: v2.i_2 = v2.j_2.b
                // Inline layout node: h0 starts it, and when S is true the node is built with
                // l(constructor), otherwise r0() is called. Then the measure policy, the local map
                // and the modifier are set through k1.b_2.I, and q(true) closes it at the end of
                // the case. The key hash is written only when S is true or the stored value
                // differs from it.
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(measurePolicy, composer, v2.j_2.f)
                k1.b_2.I(localMap, composer, v2.j_2.e)
                val setKeyHash: v2.h_2 = v2.j_2.g
                if (composerImpl.S || composerImpl.Q() != keyHash) {
                    k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                k1.b_2.I(materialized, composer, v2.j_2.d)
                ib_2.b(j0.o_2.I("Proveedores que coinciden", null, composer, 2), null, 0L, j0.t_2.w(15), null, FontWeight.Black,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062)
                // With 1.0f the guard holds, and LayoutWeightElement(1.0f, true) takes the width
                // left between the title and the count.
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                g0.d_2.d(composer, LayoutWeightElement(1.0f, true))
                val providers = receiver as List<*>
                // Lists of ten or more go through Formats.countLabel with "+", and smaller lists
                // print the plain size. For example, 3 providers give "3", while 12 providers give
                // whatever countLabel(12, "+") returns.
                val countText = if (providers.size >= 10) Formats.countLabel(providers.size, "+")
                else providers.size.toString()
                val fontSize = j0.t_2.w(12)
                val weight = FontWeight.Bold
                val colorsLocal: v2_2 = g1.g1_2.a
                // The count uses field s of the g1.e1 value from colorsLocal as its colour, at 12
                // sp in FontWeight.Bold.
                ib_2.b(countText, null, (composerImpl.k(colorsLocal) as g1.e1).s, fontSize, null, weight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 1597440, 0, 262058)
                composerImpl.q(true)
                return Unit
            }
            11 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                val gesture = CamyGesture.SENALA
                val searchingText = TextosDeCamyEnLaApp.buscando(null)
                val size = 180f
                val padded = androidx.compose.foundation.layout.a_2.o(baseModifier, 16f, 8f)
                // A status counts only when it is non-null and has a non-null detail. For example,
                // a SearchStatus with detail null is cleared here, so the bubble gets no extra
                // content.
                var status = receiver as SearchStatus?
                if (status == null || status.detail == null) {
                    status = null
                }
                val composerImpl = composer as k1.s_2
                composerImpl.d0(-2061738625)
                // The extra content is built through s1.c_2.f wrapping
                // ChatComposableLambda2(status, 3) only for a kept status. Otherwise noContent,
                // which is null, is passed.
                val statusContent: s1.b_2? = if (status != null) s1.c_2.f(727162323, composerImpl, ChatComposableLambda2(status, 3)) else noContent
                composerImpl.q(false)
                // The bubble always shows gesture SENALA, the buscando text, true, size 180 and
                // the string "busqueda.buscando", whether or not a status is shown.
                CamyViews.CamyBubble(gesture, searchingText, padded, null, null, true, size, "busqueda.buscando", statusContent, null, composerImpl, 14352774, 536)
                return Unit
            }
            12 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // Row of a 14-sized n7_2 indicator, the "Afinando con IA…" label, a weighted gap
                // and a badge. g0.j_2.h(8f) sets the same 8 value as the row's vertical padding.
                val fullWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                val spacing = 8f
                val rowModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, 16f, spacing)
                val centerVertically: w1.j_2 = w1.d_2.r
                val arrangement: g0.h_2 = g0.j_2.h(spacing)
                val refineState = receiver as AiRefineState
                val measurePolicy = g0.q1_2.a(arrangement, centerVertically, composer, 54)
                val composerImpl = composer as k1.s_2
                val keyHash = composerImpl.T.hashCode()
                val localMap: k1.q1_2 = composerImpl.m()
                val materialized = w1.a_2.c(composer, rowModifier)
                val constructor: v2.i_2 = v2.j_2.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(measurePolicy, composer, v2.j_2.f)
                k1.b_2.I(localMap, composer, v2.j_2.e)
                val setKeyHash: v2.h_2 = v2.j_2.g
                if (composerImpl.S || composerImpl.Q() != keyHash) {
                    k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                k1.b_2.I(materialized, composer, v2.j_2.d)
                val indicatorModifier = androidx.compose.foundation.layout.d_2.o(baseModifier, 14f)
                val accent = Palette.primary
                // The indicator uses Palette.primary, the same accent that later fills the count
                // badge.
                n7_2.a(indicatorModifier, accent, 2f, 0L, 0, 0.0f, composer, 438, 56)
                val refiningText = j0.o_2.I("Afinando con IA\u2026", null, composer, 2)
                val fontSize = j0.t_2.w(13)
                val weight = FontWeight.Black
                ib_2.b(refiningText, null, Palette.secondary, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 262058)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                g0.d_2.d(composer, LayoutWeightElement(1.0f, true))
                // The badge shows the number of results in refineState, in white at 11 sp on a
                // CircleShape clip filled with the accent and padded by 7 and 3.
                val countText = refineState.results.size.toString()
                val badgeFontSize = j0.t_2.w(11)
                val white = d2.w_2.d
                ib_2.b(countText,
                    androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(baseModifier.clip(
                        CircleShape), accent, rectangle), 7f, 3f), white, badgeFontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597824, 0, 262056)
                // q(true) closes the row node opened by h0 above, after the badge.
                composerImpl.q(true)
                return Unit
            }
            13 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                val service = receiver as Service
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                val imageUrl = service.imageUrl
                // The image is loaded only when imageUrl is non-null and isBlank rejects it.
                // Otherwise a placeholder box of the same 260 height is drawn, so the row keeps
                // its size either way.
                if (imageUrl != null && !imageUrl.isBlank()) {
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(-475095039)
                    // The service title is the image's description. Behind the image, a full-width
                    // box 260 high carries field q of the g1.e1 colour at alpha 0.06.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(service.imageUrl, service.title,
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(baseModifier,
                            1.0f), 260f), d2.w_2.c((composerImpl.k(g1.g1_2.a) as g1.e1).q, 0.06f), rectangle), null, null, null,
                        ContentScale.Crop, 0.0f, null, 0, false, null, composerImpl, 1572864, 0, 4024)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(-474595722)
                    val boxModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(baseModifier,
                        1.0f), 260f)
                    // Placeholder gradient running from Palette.tertiary at alpha 0.14 to
                    // Palette.secondary at alpha 0.1, built as a two-element list for
                    // LinearGradient.
                    val gradientColors = arrayOfNulls<d2.w_2>(2)
                    val startColor = d2.w_2.c(Palette.tertiary, 0.14f)
                    gradientColors[0] = d2.w_2(startColor)
                    val endColor = d2.w_2.c(Palette.secondary, 0.1f)
                    gradientColors[1] = d2.w_2(endColor)
                    val colorList = ab.r_2.W(gradientColors) as List<*>
                    val background = androidx.compose.foundation.a_2.a(boxModifier,
                        androidx.compose.ui.graphics.LinearGradient(colorList, null, 0L, 9187343241974906880L), null, 6)
                    val measurePolicy: MeasurePolicy = g0.o_2.d(w1.d_2.l, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap: k1.q1_2 = composerImpl.m()
                    val materialized = w1.a_2.c(composerImpl, background)
                    val constructor: v2.i_2 = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(measurePolicy, composerImpl, v2.j_2.f)
                    k1.b_2.I(localMap, composerImpl, v2.j_2.e)
                    val setKeyHash: v2.h_2 = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                    // CategoryArt draws the service's category with the values 120, 48 and 12.
                    CategoryArt.Render(120, 48, 12, service.category, composerImpl, null)
                    // q(true) closes the box node and q(false) closes the d0 group for this
                    // branch, in that order.
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
                return Unit
            }
            14 -> {
                p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // Emits PantallaDeElegir's vacioBoton text in FontWeight.Black.
                ib_2.b((receiver as PantallaDeElegir).vacioBoton, null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
                return Unit
            }
            15 -> {
                p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // Emits FilaDeElegir's boton at 14 sp in FontWeight.Bold.
                ib_2.b((receiver as FilaDeElegir).boton, null, 0L, j0.t_2.w(14), null, FontWeight.Bold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062)
                return Unit
            }
            16 -> {
                p1 as g0.p0_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // One 16-sized square per cuadrito, in list order. An empty list emits nothing
                // after the change test.
                for (cuadrito in (receiver as FilaDeProvincia).cuadritos) {
                    // Closed squares are drawn at reduced alpha.
                    val squareModifier = androidx.compose.foundation.a_2.b(androidx.glance.appwidget.protobuf.h1_2.t(androidx.compose.foundation.layout.d_2.o(baseModifier,
                        16f), if (cuadrito.abierto) 1.0f else 0.4f).clip(o0.e_2.b(3f)),
                        RedColors.resolveColor(cuadrito.color, composer), rectangle)
                    val composerImpl = composer as k1.s_2
                    composerImpl.d0(1672174105)
                    val cuadritoChanged = composerImpl.g(cuadrito)
                    var slot = composerImpl.Q()
                    // Each square keeps its own RedLambdas(cuadrito, 2), rebuilt only when
                    // g(cuadrito) reports a change. The lambda is passed with false to d3.n_2.c to
                    // build the square's modifier.
                    if (cuadritoChanged || slot === empty) {
                        slot = RedLambdas(cuadrito, 2)
                        composerImpl.o0(slot)
                    }
                    val semantics = slot as Function1<Any?, Any?>
                    composerImpl.q(false)
                    g0.o_2.a(d3.n_2.c(squareModifier, false, semantics), composerImpl, 0)
                }
                return Unit
            }
            17 -> {
                p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                ib_2.b((receiver as SecundarioQr).texto, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 262142)
                return Unit
            }
            18 -> {
                val padding = p1 as g0.j1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are clear, dirty gains 4 if g(padding) is true, or
                // changedMarker (2) if not. Otherwise changed is kept as it is. For example,
                // changed = 0 with g false gives dirty = 2, and 2 and 0x13 = 2, so the body runs.
                // changed = 16 with g false gives dirty = 18, and only then can E() lead to W().
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as k1.s_2).g(padding)) 4 else changedMarker) else changed
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                // The outer column fills the size and is padded by the padding value that came in
                // as p1.
                val columnModifier = androidx.compose.foundation.layout.a_2.m(fillMaxSize, padding)
                val tabState = receiver as k1.b1
                val top: g0.e_2 = g0.j_2.c
                val start: w1.i_2 = w1.d_2.t
                val measurePolicy: g0.u_2 = g0.t_2.a(top, start, composer, 0)
                val composerImpl = composer as k1.s_2
                val keyHash = composerImpl.T.hashCode()
                val localMap: k1.q1_2 = composerImpl.m()
                val materialized = w1.a_2.c(composer, columnModifier)
                val constructor: v2.i_2 = v2.j_2.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.r0()
                }
                val setMeasurePolicy: v2.h_2 = v2.j_2.f
                k1.b_2.I(measurePolicy, composer, setMeasurePolicy)
                val setLocalMap: v2.h_2 = v2.j_2.e
                k1.b_2.I(localMap, composer, setLocalMap)
                val setKeyHash: v2.h_2 = v2.j_2.g
                if (composerImpl.S || composerImpl.Q() != keyHash) {
                    k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier: v2.h_2 = v2.j_2.d
                k1.b_2.I(materialized, composer, setModifier)
                val tabIndexState = tabState as k1.h1_2
                // The selected index is h() read from the same state object. The content comes
                // from ChatComposableLambda2(tabState, 7) wrapped by s1.c_2.f.
                g1.w_2.t(tabIndexState.h(), null, 0L, 0L, null, null, s1.c_2.f(351287723, composer, ChatComposableLambda2(tabState, 7)), composer, 1572864,
                    62)
                // The inner column has 20 padding and a 16 gap between children. It reuses the
                // constructor and setters of the outer node.
                val contentModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, 20f)
                val contentPolicy: g0.u_2 = g0.t_2.a(g0.j_2.h(16f), start, composer, 6)
                val contentKeyHash = composerImpl.T.hashCode()
                val contentLocalMap: k1.q1_2 = composerImpl.m()
                val contentMaterialized = w1.a_2.c(composer, contentModifier)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(contentPolicy, composer, setMeasurePolicy)
                k1.b_2.I(contentLocalMap, composer, setLocalMap)
                if (composerImpl.S || composerImpl.Q() != contentKeyHash) {
                    k7.h_2.w(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                k1.b_2.I(contentMaterialized, composer, setModifier)
                // Index 0 calls io.sentry.config.a_2.h and any other index calls a_2.d. Each has
                // its own d0 key, and the shared q(false) below closes whichever group was opened.
                if (tabIndexState.h() == 0) {
                    composerImpl.d0(-1862832353)
                    io.sentry.config.a_2.h(composer, 0)
                } else {
                    composerImpl.d0(-1862831745)
                    io.sentry.config.a_2.d(composer, 0)
                }
                composerImpl.q(false)
                // a_2.e is called after either branch, regardless of which index is selected.
                io.sentry.config.a_2.e(composer, 0)
                // The first q(true) closes the inner column and the second closes the outer one.
                composerImpl.q(true)
                composerImpl.q(true)
                return Unit
            }
            19 -> {
                p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // Emits Secundario's texto at 13 sp with no weight argument.
                ib_2.b((receiver as Secundario).texto, null, 0L, j0.t_2.w(13), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 24576, 0, 262126)
                return Unit
            }
            20 -> {
                p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // Emits HojaDelEmbajador's boton in FontWeight.Black.
                ib_2.b((receiver as HojaDelEmbajador).boton, null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
                return Unit
            }
            21 -> {
                p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // Emits BotonDelLink's texto with every style argument at its default.
                ib_2.b((receiver as BotonDelLink).texto, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 262142)
                return Unit
            }
            22 -> {
                p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // Emits InvitacionSalida's salidaAdentro with default styling.
                ib_2.b((receiver as InvitacionSalida).salidaAdentro, null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                return Unit
            }
            // Cases 23 to 28 all return the same Unit their helpers produce and receive p1 to p3
            // unchanged.
            23 -> return botonExtraContent(p1, p2, p3)
            24 -> return invitarAcaContent(p1, p2, p3)
            25 -> return tarjetaInicioContent(p1, p2, p3)
            26 -> return tuCantonContent(p1, p2, p3)
            27 -> return verificarBloqueContent(p1, p2, p3)
            28 -> return panelBienvenidaContent(p1, p2, p3)
            else -> {
                p1 as g0.t1_2
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as k1.s_2
                    if (skipping.E()) {
                        skipping.W()
                        return Unit
                    }
                }
                // The boton goes through j0.o_2.I before the text call, as in
                // verificarBloqueContent, and is drawn with default style arguments.
                ib_2.b(j0.o_2.I((receiver as PanelSinRespuesta).boton, null, composer, 2), null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                return Unit
            }
        }
    }
}
