package app.dispatch

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource

class JobHolder : w1.ScopedNode(), v2.PointerInputNode {
    var pending: HoverInteraction.Enter? = null
    lateinit var flowSource: MutableInteractionSource

    /**
     * Detaching and stopping both release any pending sink, so none outlives the node.
     */
    override fun onDetach() {
        cancelPending()
    }

    override fun onStop() {
        cancelPending()
    }

    fun cancelPending() {
        pending?.let {
            flowSource.tryEmit(HoverInteraction.Exit(it))
            pending = null
        }
    }

    suspend fun ensurePending() {
        // Repeated calls keep the existing sink rather than emitting a second one.
        if (pending != null) return
        val sink = HoverInteraction.Enter()
        flowSource.emit(sink)
        // pending is set only after emit returns, so it stays null while emit is suspended.
        pending = sink
    }

    suspend fun releasePending() {
        // Does nothing when no sink is pending.
        val active = pending ?: return
        flowSource.emit(HoverInteraction.Exit(active))
        pending = null
    }

    override fun onPointerEvent(
        event: p2.PointerEvent,
        pass: p2.PointerEventPass,
        bounds: Long,
    ) {
        // Only the Main pass is handled, so each event launches at most one job.
        if (pass != p2.PointerEventPass.Main) return
        // Event type 4 starts, type 5 ends the pending interaction.
        when (event.type) {
            4 ->
                le.CoroutineBuilders.launch(
                    getCoroutineScope(),
                    null,
                    null,
                    LoadServiceProvidersContinuation(this, null, 0),
                    3,
                )
            5 ->
                le.CoroutineBuilders.launch(
                    getCoroutineScope(),
                    null,
                    null,
                    LoadServiceProvidersContinuation(this, null, 1),
                    3,
                )
        }
    }
}
