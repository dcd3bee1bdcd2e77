/*
 * Adapts a (Deal) -> Unit callback to handleDealAction. The constructor captures three flags, the
 * user id, a coroutine scope, a Context, a chat session and eleven mutable states. Each invocation
 * forwards all of them, followed by the chosen deal.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.model.Deal
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards a deal action together with the captured screen state.
 */
class DealActionHandler(
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val userId: String,
    private val scope: CoroutineScope,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>,
    private val fifthState: MutableState<*>,
    private val sixthState: MutableState<*>,
    private val seventhState: MutableState<*>,
    private val eighthState: MutableState<*>,
    private val context: Context,
    private val ninthState: MutableState<*>,
    private val session: EmbajadorChatSession,
    private val tenthState: MutableState<*>,
    private val eleventhState: MutableState<*>
) : (Deal) -> Unit {

    /**
     * Each call takes a fresh Deal. The captured states are the same objects the caller passed in,
     * so changes made through them reach the caller.
     */
    override fun invoke(deal: Deal) {
        // Arguments follow the constructor's declaration order, with the deal last. Several
        // neighbours share a type (three Booleans, eleven MutableState<*>), so a swap would still
        // compile.
        handleDealAction(
            firstFlag,
            secondFlag,
            thirdFlag,
            userId,
            scope,
            firstState,
            secondState,
            thirdState,
            fourthState,
            fifthState,
            sixthState,
            seventhState,
            eighthState,
            context,
            ninthState,
            session,
            tenthState,
            eleventhState,
            deal
        )
    }
}
