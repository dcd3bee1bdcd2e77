/*
 * Runs one pointer gesture each time it is invoked over an AwaitPointerEventScope. The five
 * loosely typed fields are cast differently for each kind: the drag kinds hold a start action, a
 * drag callback, and end and cancel callbacks, while the press kind holds a coroutine scope, a
 * press callback, a tap callback and a PressState. Drags wait for touch slop on one axis, record
 * the over-slop amount through FloatRefSetter, then forward each move through DragForwarder until
 * release or cancellation.
 */
package app.renvonex.nav

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.renvonex.app.ui.screens.home.HomeDragCallback
import com.renvonex.app.ui.screens.home.HomeDragEndCallback
import com.renvonex.app.ui.screens.red.RedDragEndCallback
import com.renvonex.app.ui.screens.red.barrio.BarrioDragCallback
import com.renvonex.app.ui.screens.red.barrio.BarrioDragStartAction
import dispatch.DragForwarder
import dispatch.DragStartAction
import dispatch.PressLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import tracking.VelocityRecorder
import kotlin.jvm.internal.Ref

/**
 * Pointer input handler shared by three gestures; [kind] selects the one that runs:
 * 0 a horizontal drag, 1 a vertical drag, any other value tap and press.
 */
class FlingSuspendLambda : suspend (AwaitPointerEventScope) -> Unit {

    /**
     * Only the constructors set this; the four-argument constructor always picks 2, the
     * tap-and-press branch.
     */
    val kind: Int
    val source: Any
    val moveHandler: Function<*>
    val endHandler: Function<*>
    val target: Any

    constructor(
        scope: CoroutineScope,
        onPress: Function3<*, *, *, *>,
        onTap: (Offset) -> Unit,
        pressState: PressState
    ) {
        kind = 2
        source = scope
        moveHandler = onPress
        endHandler = onTap
        target = pressState
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        when (kind) {
            0 -> {
                val onDrag = moveHandler as HomeDragCallback
                // Passing false also accepts a down that another handler has already consumed.
                val down = scope.awaitFirstDown(false)
                val overSlop = Ref.FloatRef()
                // Returns null when the pointer is cancelled or lifted before crossing the slop,
                // which ends the gesture without calling any handler; otherwise overSlop holds the
                // distance beyond the slop.
                val drag = scope.awaitHorizontalPointerSlopOrCancellation(
                    down.id, down.type, FloatRefSetter(overSlop, 0)
                ) ?: return
                val start = source as DragStartAction
                val tracker = start.tracker as VelocityRecorder
                val offset = start.offset as Ref.FloatRef
                // The tracker and the accumulated offset are cleared before the first drag
                // callback so each drag starts from zero; the vertical branch clears only the
                // offset.
                tracker.reset()
                offset.element = 0.0f
                onDrag.invoke(drag, overSlop.element)
                val finished = scope.horizontalDrag(drag.id, DragForwarder(onDrag, 3))
                // horizontalDrag returns true when the pointer went up normally and false on
                // cancellation, which selects the end or the cancel callback.
                if (finished) {
                    (endHandler as HomeDragEndCallback).invoke()
                } else {
                    (target as CancelAction).invoke()
                }
            }

            1 -> {
                val onDrag = moveHandler as BarrioDragCallback
                val down = scope.awaitFirstDown(false)
                val overSlop = Ref.FloatRef()
                val drag = scope.awaitVerticalPointerSlopOrCancellation(
                    down.id, down.type, FloatRefSetter(overSlop, 1)
                ) ?: return
                ((source as BarrioDragStartAction).offset as Ref.FloatRef).element = 0.0f
                onDrag.invoke(drag, overSlop.element)
                val finished = scope.verticalDrag(drag.id, DragForwarder(onDrag, 4))
                if (finished) {
                    (endHandler as RedDragEndCallback).invoke()
                } else {
                    (target as () -> Unit).invoke()
                }
            }

            else -> {
                val launchScope = source as CoroutineScope
                val pressState = target as PressState
                // Started undispatched, so its block begins at once, before the first down is
                // awaited; each later press or result job receives this job through
                // launchAwaitingReset.
                val resetJob = launchScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PressJobLambda(pressState, 0)
                )
                val down = scope.awaitFirstDown()
                down.consume()
                val onPress = moveHandler
                // Identity check: when moveHandler is the NoPressGesture object itself, no
                // PressLambda job is launched.
                if (onPress !== NoPressGesture) {
                    launchScope.launchAwaitingReset(
                        resetJob,
                        PressLambda(onPress as Function3<*, *, *, *>, pressState, down)
                    )
                }
                val up = scope.waitForUpOrCancellation(PointerEventPass.Main)
                // Null means the gesture was cancelled rather than released; only a release
                // reaches onTap, with the up position, and PressResultLambda gets 0 for cancel and
                // 1 for release.
                if (up == null) {
                    launchScope.launchAwaitingReset(resetJob, PressResultLambda(pressState, 0))
                } else {
                    up.consume()
                    launchScope.launchAwaitingReset(resetJob, PressResultLambda(pressState, 1))
                    val onTap = endHandler as (Offset) -> Unit
                    onTap.invoke(up.position)
                }
            }
        }
    }

    constructor(
        startHandler: Function1<*, *>,
        dragHandler: Function2<*, *, *>,
        onEnd: () -> Unit,
        onCancel: () -> Unit,
        kind: Int
    ) {
        this.kind = kind
        source = startHandler
        moveHandler = dragHandler
        endHandler = onEnd
        target = onCancel
    }
}
