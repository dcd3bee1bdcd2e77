/*
 * Turns a bound function reference into a two-argument callback. Kind 0 launches a velocity-driven
 * coroutine on the receiver's host scope. Any other kind renders the receiver with the composer
 * and an int.
 */
package app.renvonex.nav

import composable.ComposableBody
import coroutines.CoroutineBuilders
import runtime.Composer
import unit.PackedVelocity
import kotlin.coroutines.Continuation

class ReferenceLambda2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val u = (p1 as PackedVelocity).packedValue
                // The continuation is only type-checked. The work runs in the launched coroutine,
                // and invoke returns Unit at once.
                p2 as Continuation<*>
                val state = this.receiver as ChatHostState
                CoroutineBuilders.launch(state.host.scope(), null, null, VelocityLambda(state, u, null, 2), 3)
            }
            else -> {
                val prefix = p1 as Composer
                val useWeightSum = (p2 as Number).toInt()
                (this.receiver as ComposableBody).render(prefix, useWeightSum)
            }
        }
        return Unit
    }
}
