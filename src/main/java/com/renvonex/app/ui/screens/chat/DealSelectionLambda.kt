/*
 * Wraps assignDeal as a one-argument function: the flags, user id, coroutine scope, context,
 * session and the k1.c1 holders captured at construction are passed through unchanged, with the
 * invoked argument as the Deal.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import com.renvonex.app.data.model.Deal
import kotlinx.coroutines.CoroutineScope

class AssignDealSelectionLambda(
    val loading: Boolean,
    val saving: Boolean,
    val visible: Boolean,
    val userId: String,
    val scope: CoroutineScope,
    val first: k1.c1<Any?>,
    val second: k1.c1<Any?>,
    val third: k1.c1<Any?>,
    val fourth: k1.c1<Any?>,
    val fifth: k1.c1<Any?>,
    val sixth: k1.c1<Any?>,
    val seventh: k1.c1<Any?>,
    val eighth: k1.c1<Any?>,
    val context: Context,
    val ninth: k1.c1<Any?>,
    val session: EmbajadorChatSession,
    val tenth: k1.c1<Any?>,
    val eleventh: k1.c1<Any?>,
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        // A non-Deal argument, null included, throws ClassCastException before assignDeal runs;
        // the result is always Unit.
        assignDeal(this.loading, this.saving, this.visible, this.userId, this.scope, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.context, this.ninth, this.session, this.tenth, this.eleventh, p1 as Deal)
        return Unit
    }
}
