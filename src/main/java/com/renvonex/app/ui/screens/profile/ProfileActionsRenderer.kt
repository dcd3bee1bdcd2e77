/*
 * Draws one of six contents picked by variant, casting primary and secondary to whatever type that
 * branch needs, so each variant must get matching arguments or a ClassCastException follows. Every
 * branch first tests whether the low two bits of changed equal 2 and E() holds, and then calls
 * only W(). Branches 1, 2 and 4 build their click action between d0 and q(false): the object from
 * Q() is kept unless it is identical to k1.m_2.a or a checked input changed, in which case a new
 * action is made and passed to o0.
 */
package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.chat.NavigationAction
import com.renvonex.app.ui.screens.deals.LaunchAction
import k1.*

/** Contenidos con acciones de la pantalla de perfil; [variant] elige cuál se dibuja. */
class ProfileActionsRenderer(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?
) : (k1.n_2, Int) -> Unit {

    // Takes secondary first and primary second, the reverse of the primary constructor, and fixes
    // variant to 2; ProfileActionsRenderer(a, b) gives primary = b and secondary = a.
    constructor(secondary: k1.c1<*>, primary: k1.c1<*>) : this(2, primary, secondary)

    override fun invoke(composer: k1.n_2, changed: Int) {
        when (variant) {
            0 -> {
                // Branch 0 calls g1.w_2.v only while secondary's Boolean value is false; when it
                // is true nothing is drawn.
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else if (!((secondary as k1.c1<*>).value as Boolean)) {
                    g1.w_2.v(primary as () -> Unit, null, false, null, null, null,
                        ProfileScreenContent.textButtonContent, composer, 805306368, 510)
                }
            }
            1 -> {
                // The cast runs before the changed test, so a primary of another type throws even
                // on a pass that would only call W().
                val navController = primary as androidx.navigation.t_2
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val impl = composer as k1.s_2
                    impl.d0(-1241556519)
                    // i(navController) is called and stored before the || test, so it runs on
                    // every pass, even when Q() returned k1.m_2.a.
                    val navChanged = impl.i(navController)
                    val state = secondary as k1.c1<*>
                    var onClick = impl.Q()
                    if (navChanged || onClick === k1.m_2.a) {
                        onClick = NavigationAction(navController, state, 4)
                        impl.o0(onClick)
                    }
                    impl.q(false)
                    g1.w_2.j(onClick as () -> Unit, null, false, null, null, ProfileScreenContent.iconButtonContent,
                        impl, 1572864, 62)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val impl = composer as k1.s_2
                    impl.d0(967672106)
                    val state = secondary as k1.c1<*>
                    var onClick = impl.Q()
                    // Unlike branch 1, no input is compared here, so only the k1.m_2.a case
                    // creates a StateAction.
                    if (onClick === k1.m_2.a) {
                        onClick = StateAction(state, 13)
                        impl.o0(onClick)
                    }
                    impl.q(false)
                    // Unlike branch 0, the call is always made and primary's Boolean is negated
                    // into the third argument: true gives false.
                    g1.w_2.v(onClick as () -> Unit, null, !((primary as k1.c1<*>).value as Boolean), null, null, null,
                        ProfileFormContent.textButtonContent, impl, 805306374, 506)
                }
            }
            3 -> {
                val solicitud = primary as Solicitud
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // The first text needs both conditions: the set in secondary lacks
                    // solicitud.id and the status is not "in_progress"; an id that is in the set
                    // gives the second text whatever its status.
                    g1.ib_2.b(
                        if (!((secondary as k1.c1<*>).value as Set<*>).contains(solicitud.id)
                            && solicitud.status != "in_progress"
                        ) "La solicitud deja de estar visible para los proveedores. Pod\u00e9s reabrirla despu\u00e9s."
                        else "Hay alguien trabajando en esto: le vamos a pedir al proveedor que confirme la cancelaci\u00f3n.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 262142
                    )
                }
            }
            4 -> {
                val launcher = secondary
                val state = primary
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val impl = composer as k1.s_2
                    impl.d0(1749765614)
                    // Kotlin's or evaluates both sides, unlike ||, so g(state) and i(launcher)
                    // both run on every pass.
                    val invalid = impl.g(state) or impl.i(launcher)
                    var onClick = impl.Q()
                    if (invalid || onClick === k1.m_2.a) {
                        onClick = LaunchAction(18, launcher, state)
                        impl.o0(onClick)
                    }
                    impl.q(false)
                    g1.p4.a(onClick as () -> Unit, null, null, p7.c_2.b, 0L, null,
                        s1.c_2.f(-2077305929, impl, StateValueContent(state, 0)), impl, 12585984)
                }
            }
            else -> {
                // The else branch covers every variant other than 0 to 4, including negatives;
                // here too the cast comes before the skip test.
                val navController = primary as androidx.navigation.t_2
                if ((changed and 3) == 2 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    // primary goes to NavigationContent, and both primary and secondary go to
                    // NavigationStateContent, each wrapped by s1.c_2.f with its own integer.
                    g1.t_2.b(ProfileTopBarContent.title, null,
                        s1.c_2.f(1015310021, composer, NavigationContent(navController, 29)),
                        s1.c_2.f(-821233426, composer, NavigationStateContent(navController, secondary, 1)), 0.0f,
                        null, null, composer, 3462, 242)
                }
            }
        }
    }
}
