package app.dispatch

import app.geometry.OffsetMath
import app.renvonex.nav.SessionOwner
import app.interaction.InteractionTracker
import kotlinx.coroutines.coroutineScope

/**
 * Press handler: while the owner is active and has an interaction tracker,
 * runs the press handling in a child scope.
 */
class PollingSuspendLambda(private val owner: ZoneItemContent) : suspend (SessionOwner, OffsetMath) -> Unit {
    override suspend operator fun invoke(frame: SessionOwner, offset: OffsetMath) {
        val periodNanos: Long = offset.value
        // Does nothing when the owner is inactive or has no tracker.
        if (owner.active) {
            val disposable: InteractionTracker? = owner.disposable
            if (disposable != null) {
                // Suspends until every child launched in this scope completes.
                coroutineScope(SessionRefreshLambda(frame, periodNanos, disposable, owner, null))
            }
        }
    }
}
