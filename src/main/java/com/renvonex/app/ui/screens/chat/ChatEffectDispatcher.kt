/*
 * Turns a no-argument action into a two-argument function, with kind choosing what happens when it
 * is called. Kind 6 runs the action directly. Every other kind hands the action to a
 * composable-style function, together with the first argument cast to k1.n_2 and the value of
 * k1.b_2.L(1) or k1.b_2.L(7), depending on the branch. The second argument is never read.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.ui.screens.deals.DealScreenKt
import com.renvonex.app.ui.screens.home.MarketCartSection
import com.renvonex.app.ui.screens.profile.ProfileServiceScreens
import app.ui.util.ComposeUtils
import controls.ControlComposables
import panels.PanelComposables
import prompts.PromptComposables
import sections.SectionComposables
import widgets.ActionWidgets

/** Runs a no-argument callback, or a composable that takes it, selected by [kind]. */
class ChatEffectDispatcher(
    @Suppress("UNUSED_PARAMETER") ignored: Int,
    @JvmField val kind: Int,
    @JvmField val action: () -> Unit,
) : (Any?, Any?) -> Unit {

    /**
     * An instance built with only an action is fixed to kind 6, so invoking it just runs the
     * action.
     */
    constructor(action: () -> Unit) : this(0, 6, action)

    override fun invoke(first: Any?, second: Any?) {
        // Any kind outside 0 through 10 falls to ActionPrompt. In every branch except 6, the first
        // argument must be a k1.n_2, or the cast throws.
        when (kind) {
            0 -> ComposeUtils.LoadErrorContent(action, first as k1.n_2, k1.b_2.L(1))
            1 -> DealScreenKt.sinpeSetupPrompt(action, first as k1.n_2, k1.b_2.L(7))
            2 -> MarketCartSection.CartBanner(action, first as k1.n_2, k1.b_2.L(1))
            3 -> ProfileServiceScreens.FeaturedServiceCard(action, first as k1.n_2, k1.b_2.L(7))
            4 -> ProfileServiceScreens.AiPromoCard(action, first as k1.n_2, k1.b_2.L(7))
            5 -> ActionWidgets.ActionContent(action, first as k1.n_2, k1.b_2.L(7))
            // Kind 6 does no cast, so both arguments may be anything, including null.
            6 -> action()
            7 -> ControlComposables.ActionControl(action, first as k1.n_2, k1.b_2.L(7))
            8 -> io.sentry.util.i_2.F(action, first as k1.n_2, k1.b_2.L(1))
            9 -> PanelComposables.ActionPanel(action, first as k1.n_2, k1.b_2.L(1))
            10 -> SectionComposables.ActionSection(action, first as k1.n_2, k1.b_2.L(1))
            else -> PromptComposables.ActionPrompt(action, first as k1.n_2, k1.b_2.L(1))
        }
    }
}
