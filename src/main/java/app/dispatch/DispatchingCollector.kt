/*
 * Receives flow values and handles each one according to kind: kind 0 keeps running counts of
 * dispatch events and mirrors whether each count is positive into a MutableStateHolder, kind 1
 * turns a pager's current month into a millis date for a callback, kind 2 starts or ends an input
 * session as visibility changes, and any other kind relaunches a child coroutine for each value so
 * that only the latest value's work runs. The four constructor slots hold different objects for
 * each kind and are cast when used, so a collector must be built with the types its kind expects.
 */
package app.dispatch

import app.events.DispatchEvent
import app.events.DisposeRegistered
import app.events.DisposeUnregistered
import app.events.FlowRegistered
import app.events.FlowUnregistered
import app.events.PendingFlowAdded
import app.events.PendingFlowRemoved
import app.events.TimerCancelled
import app.flowops.LatestFlow
import app.flowops.LatestValueBlock
import app.flowops.ScopedFlowCancellation
import app.ranges.YearRange
import app.ui.calendar.CalendarImpl
import app.ui.calendar.CalendarSource
import app.ui.input.InputOptions
import app.ui.input.Lookup
import app.ui.nodes.ModifierLookup
import app.ui.picker.PagerOwner
import app.ui.selection.HostState
import app.util.SettingsState
import app.util.StringUtils
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The meaning of target, holder, extra and sink depends on kind; for kind 0 the first three are
 * Ref.IntRef counters kept in fields, so their counts add up across emits.
 */
class DispatchingCollector(
    @JvmField val target: Any?,
    @JvmField val holder: Any?,
    @JvmField val extra: Any?,
    @JvmField val sink: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event: DispatchEvent = value as DispatchEvent
                val extraRef: Ref.IntRef = extra as Ref.IntRef
                val holderRef: Ref.IntRef = holder as Ref.IntRef
                val targetRef: Ref.IntRef = target as Ref.IntRef
                // Records whether any of the three flags flipped, so the holder is invalidated at
                // most once per event.
                var changed: Boolean = false
                // Added and registered events raise the matching counter by one and removal events
                // lower it; TimerCancelled lowers the pending-flow count like a removal. An
                // unknown event leaves every count unchanged but still reaches the flag comparison
                // below.
                when (event) {
                    is PendingFlowAdded -> targetRef.element += 1
                    is PendingFlowRemoved -> targetRef.element -= 1
                    is TimerCancelled -> targetRef.element -= 1
                    is FlowRegistered -> holderRef.element += 1
                    is FlowUnregistered -> holderRef.element -= 1
                    is DisposeRegistered -> extraRef.element += 1
                    is DisposeUnregistered -> extraRef.element -= 1
                    else -> {}
                }
                // Each flag is true only while its counter is above zero: after two
                // PendingFlowAdded and one PendingFlowRemoved the count is 1 and hasPendingFlows
                // stays true.
                val hasPendingFlows: Boolean = targetRef.element > 0
                val active: Boolean = holderRef.element > 0
                val hasPendingDispose: Boolean = extraRef.element > 0
                val stateHolder: MutableStateHolder = sink as MutableStateHolder
                if (stateHolder.hasPendingFlows != hasPendingFlows) {
                    stateHolder.hasPendingFlows = hasPendingFlows
                    changed = true
                }
                if (stateHolder.active != active) {
                    stateHolder.active = active
                    changed = true
                }
                if (stateHolder.hasPendingDispose != hasPendingDispose) {
                    stateHolder.hasPendingDispose = hasPendingDispose
                    changed = true
                }
                // No flag changed means no invalidation, so an event that only moves a count
                // within the positive range, such as from 2 to 3, has no visible effect.
                if (changed) {
                    ModifierLookup.invalidate(stateHolder)
                }
            }
            1 -> {
                (value as Number).toInt()
                val pagerOwner: PagerOwner = target as PagerOwner
                val model = pagerOwner.model
                // Dividing monthIndex by 12 gives whole years from the range start and the
                // remainder gives a zero-based month: an index of 25 gives baseYear 2 and month 2.
                val baseYear: Int = model.range.monthIndex() / 12
                val month: Int = model.range.monthIndex() % 12 + 1
                val onDateChange: Function1<Long, Unit> = holder as Function1<Long, Unit>
                val calendar: CalendarSource = extra as CalendarSource
                val yearOffset: YearRange = sink as YearRange
                // The date is day 1 of that month, offset from the range's start year, so a start
                // year S with index 25 gives year S + 2, month 2, day 1.
                val dateState: LocalDate = LocalDate.of(yearOffset.start + baseYear, month, 1)
                // The calendar's millis for that date is the only value passed to the callback;
                // the emitted value does not feed into it.
                onDateChange.invoke(
                    (calendar as CalendarImpl)
                        .dateOf(dateState)
                        .millis
                )
            }
            2 -> {
                val visible: Boolean = value as Boolean
                val hostState: HostState = extra as HostState
                val settingsState: SettingsState = target as SettingsState
                // A session starts only when the value is true and the settings state is active; a
                // false value or an inactive state ends the session instead.
                if (visible && settingsState.isActive()) {
                    StringUtils.startSession(
                        holder as Lookup,
                        settingsState,
                        hostState.value(),
                        sink as InputOptions,
                        hostState.mapping
                    )
                } else {
                    StringUtils.endSession(settingsState)
                }
            }
            else -> {
                // Cancel the child started for the previous value before launching one for this value
                val jobRef: Ref.ObjectRef<Job?> = target as Ref.ObjectRef<Job?>
                // Joining after the cancel waits until the previous child has fully finished, so
                // children for two consecutive values never run at the same time.
                jobRef.element?.let { job: Job ->
                    job.cancel(ScopedFlowCancellation("Child of the scoped flow was cancelled", 0))
                    job.join()
                }
                // UNDISPATCHED runs the new block on the current thread up to its first suspension
                // before emit returns; the job is stored so the next value can cancel it.
                jobRef.element = (holder as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueBlock(extra as LatestFlow, sink as FlowCollector<Any?>, value, null)
                )
            }
        }
    }
}
