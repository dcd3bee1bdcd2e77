/*
 * Gives one suspending one-argument function whose caseIndex selects among five routines. Case 0
 * sends a first press to mouse or touch selection, and case 1 reacts to hover events until
 * cancelled. Case 2 stores how far a press moved once all pointers lift, and case 3 emits a job's
 * child jobs. Every other case detects a handwriting stroke past the slop, moves focus to a focus
 * target, and then consumes that pointer's presses. Each constructor sets caseIndex and fills some
 * of mouseState, context and target, and invoke casts them for its case. So the constructor used
 * must match the case, and the two-argument one fits only cases reading target alone.
 */
package app.ui.composables

import checks.illegalState
import collection.MutableVector
import drag.DragOffsetState
import focus.FocusCallbacks
import focus.FocusTarget
import focus.searchFocus
import geometry.Offset
import gestures.awaitFirstDown
import handwriting.HandwritingNode
import hover.HoverTracker
import hoverjobs.HoverEnterLambda
import input.AwaitPointerScope
import input.PointerChange
import input.PointerPass
import input.PointerScopeImpl
import input.changedToUp
import input.pointerIdEquals
import jobs.ChildHandle
import jobs.IncompleteState
import jobs.JobImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import linked.LinkedNode
import nodes.DelegatingNode
import nodes.addChildren
import nodes.pop
import selection.awaitDown
import selection.isPrecisePointer
import selection.mouseSelection
import selection.touchSelection
import sequences.YieldScope
import text.TouchDragHandler
import ui.ModifierNode

class TaskSuspendLambda : suspend (Any?) -> Any? {
    /**
     * Fixed at construction: 0 for the first constructor, 1 for the third, and the caller's value
     * for the second.
     */
    val caseIndex: Int
    /**
     * Only case 0 reads mouseState. Case 0 reads context as the mouse handler and case 1 reads it
     * as the CoroutineScope.
     */
    var mouseState: Any? = null
    var context: Any? = null
    /**
     * Holds the touch handler, hover tracker, drag state, job or handwriting node, depending on
     * the case.
     */
    val target: Any?

    constructor(
        mouseState: MouseClickState,
        mouseHandler: MouseSelectionHandler,
        touchHandler: TouchDragHandler
    ) {
        caseIndex = 0
        this.mouseState = mouseState
        context = mouseHandler
        target = touchHandler
    }

    constructor(target: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
    }

    constructor(scope: CoroutineScope, hoverTracker: HoverTracker) {
        caseIndex = 1
        context = scope
        target = hoverTracker
    }

    override suspend fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val pointerScope = p1 as AwaitPointerScope
                val down = awaitDown(pointerScope)
                // precise pointers with a matching button pressed and no consumed change go the mouse way
                if (isPrecisePointer(down) && (down.buttons and 0x21) != 0) {
                    val changes = down.changes as List<*>
                    if (changes.none { (it as PointerChange).isConsumed }) {
                        mouseSelection(
                            pointerScope,
                            mouseState as MouseClickState,
                            context as MouseSelectionHandler,
                            down
                        )
                        return Unit
                    }
                }
                // A precise press whose buttons miss 0x21, or that has a consumed change, takes
                // neither path and just returns Unit.
                if (!isPrecisePointer(down)) {
                    touchSelection(pointerScope, target as TouchDragHandler, down)
                }
            }

            1 -> {
                val hoverTracker = target as HoverTracker
                val pointerScope = p1 as AwaitPointerScope
                val pass = PointerPass.Main

                // The loop has no exit, so it runs until its coroutine is cancelled, and it looks
                // only at the first change's type.
                while (true) {
                    val event = (pointerScope as PointerScopeImpl).awaitPointerEvent(pass)
                    if (((event.changes as List<*>)[0] as PointerChange).type == 2) {
                        val type = event.type
                        // Type 4 launches HoverEnterLambda in the stored scope so this loop keeps
                        // receiving events, while type 5 calls onExit inline.
                        if (type == 4) {
                            (context as CoroutineScope).launch(block = HoverEnterLambda(hoverTracker, null, 1))
                        } else if (type == 5) {
                            hoverTracker.onExit()
                        }
                    }
                }
            }

            2 -> {
                val dragState = target as DragOffsetState
                val pointerScope = p1 as AwaitPointerScope
                val down = awaitFirstDown(pointerScope, false, PointerPass.Initial)

                // Resets the offset at the press, so a press released without movement leaves
                // zero.
                dragState.offset.value = Offset(0L)
                // wait until every pointer is up, then store how far the first one moved
                while (true) {
                    val event = (pointerScope as PointerScopeImpl).awaitPointerEvent(PointerPass.Initial)
                    val changes = event.changes as List<*>
                    if (changes.all { changedToUp(it as PointerChange) }) {
                        val up = changes[0] as PointerChange
                        // If the press began at (10, 20) and the first change of the all-up event
                        // is at (13, 24), the stored offset is (3, 4).
                        dragState.offset.value = Offset(Offset.minus(up.position, down.position))
                        break
                    }
                }
            }

            3 -> {
                val yieldScope = p1 as YieldScope
                val job = target as JobImpl
                // Reads the job's current state through its atomic updater. A ChildHandle state is
                // itself the single child, so it is emitted and the routine returns.
                val state = JobImpl.stateUpdater.get(job)
                if (state is ChildHandle) {
                    yieldScope.emit(state.childJob)
                    return Unit
                }
                // A state that is not IncompleteState holds no child list, so nothing is emitted.
                if (state !is IncompleteState) {
                    return Unit
                }
                val list = state.list ?: return Unit
                // The walk starts at the node after list and stops on reaching list again, so the
                // list is treated as a ring headed by list. Only ChildHandle nodes are emitted.
                var node = LinkedNode.nextUpdater.get(list) as LinkedNode
                while (node != list) {
                    if (node is ChildHandle) {
                        yieldScope.emit(node.childJob)
                    }
                    node = node.nextNode
                }
            }

            else -> {
                val handwritingNode = target as HandwritingNode
                val pointerScope = p1 as AwaitPointerScope
                val down = awaitFirstDown(pointerScope, true, PointerPass.Initial)
                val type = down.type
                val position = down.position
                // Presses of types other than 3 and 4 return at once, without waiting or consuming
                // anything.
                if (type != 3 && type != 4) {
                    return Unit
                }
                val scopeImpl = pointerScope as PointerScopeImpl
                // Position packs x's float bits in the high 32 bits and y in the low 32, and size
                // packs the width and height as integers the same way. A press at (5.0, -1.0) on a
                // 100 by 50 node is out of bounds because y is below zero.
                val x = (position shr 32).toInt()
                val inBounds =
                    if (Float.fromBits(x) >= 0f && Float.fromBits(x) < (scopeImpl.inputNode.size shr 32).toInt()) {
                        val y = (position and 0xffffffffL).toInt()
                        Float.fromBits(y) >= 0f &&
                            Float.fromBits(y) < (0xffffffffL and scopeImpl.inputNode.size).toInt()
                    } else {
                        false
                    }
                // Only an unfocused node whose press began outside its bounds listens on the Main
                // pass. Otherwise it listens on Initial, which runs before Main.
                val pass = if (!handwritingNode.isFocused && !inBounds) PointerPass.Main else PointerPass.Initial

                // wait for the pressed pointer to move past the slop before the timeout runs out
                var moved: PointerChange? = null
                while (true) {
                    val event = scopeImpl.awaitPointerEvent(pass)
                    val change = (event.changes as List<*>).firstOrNull {
                        val candidate = it as PointerChange;
                        !candidate.isConsumed && pointerIdEquals(candidate.id, down.id) && candidate.pressed
                    } as PointerChange?
                    if (change != null &&
                        change.uptimeMillis - down.uptimeMillis < scopeImpl.viewConfiguration.longPressTimeoutMillis &&
                        event.classification != 2
                    ) {
                        // With a slop of 8 and a press at (0, 0), a change at (6, 6) is about 8.49
                        // away, so it counts as moved.
                        if (Offset.distance(Offset.minus(change.position, down.position)) >
                            scopeImpl.viewConfiguration.handwritingSlop
                        ) {
                            moved = change
                            break
                        }
                    } else {
                        break
                    }
                }
                // Without a slop crossing the routine returns, so focus, the callback and
                // consumption happen only for a real stroke.
                val slopChange = moved ?: return Unit

                if (!handwritingNode.isFocused) {
                    val callback = FocusCallbacks.onFound
                    // request focus on the first focus target of this node or, failing that, of its children
                    var node: ModifierNode? = handwritingNode.node
                    var stack: MutableVector<ModifierNode?>? = null
                    search@ while (true) {
                        if (node == null) {
                            if (!handwritingNode.node.isAttached) {
                                illegalState("visitChildren called on an unattached node")
                            }
                            // branches is used as a stack, with the last entry removed first. The
                            // walk needs the node attached, which is checked just above.
                            val branches = MutableVector(arrayOfNulls<ModifierNode>(16))
                            val child = handwritingNode.node.`getChild$ui_release`()
                            if (child == null) {
                                addChildren(branches, handwritingNode.node)
                            } else {
                                branches.add(child)
                            }
                            branches@ while (true) {
                                var index = branches.size
                                if (index == 0) {
                                    break
                                }
                                index--
                                var current: ModifierNode? = branches.removeAt(index) as ModifierNode
                                // A subtree whose aggregate child set lacks the 0x400 bit has its
                                // current node passed over, and only its children are queued.
                                if ((current.`getAggregateChildKindSet$ui_release`() and 0x400) == 0) {
                                    addChildren(branches, current)
                                    continue@branches
                                }
                                // Follows the child chain down to the first node with the 0x400
                                // bit and searches its delegates. Whatever that search finds, the
                                // walk then moves on to the next branch.
                                while (current != null) {
                                    if ((current.`getKindSet$ui_release`() and 0x400) != 0) {
                                        var delegates: MutableVector<ModifierNode?>? = null
                                        while (current != null) {
                                            if (current is FocusTarget) {
                                                // A focus target that can take focus gets the
                                                // request directly. Otherwise searchFocus runs from
                                                // it with the onFound callback, and either way the
                                                // whole search stops.
                                                if (current.fetchProperties().canFocus) {
                                                    FocusTarget.performRequestFocus(current)
                                                } else {
                                                    searchFocus(current, 7, callback)
                                                }
                                                break@branches
                                            }
                                            if ((current.`getKindSet$ui_release`() and 0x400) != 0 &&
                                                current is DelegatingNode
                                            ) {
                                                var delegate = current.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.`getKindSet$ui_release`() and 0x400) != 0) {
                                                        // The first matching delegate becomes current. Each
                                                        // later one pushes current, if still set, and itself
                                                        // onto delegates, so with a single match the loop
                                                        // continues straight into that delegate.
                                                        if (++count == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (delegates == null) {
                                                                delegates = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (current != null) {
                                                                delegates.add(current)
                                                                current = null
                                                            }
                                                            delegates.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.`getChild$ui_release`()
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            // After a node with two or more matching delegates, or
                                            // none, the next node comes from delegates.
                                            current = pop(delegates)
                                        }
                                        continue@branches
                                    }
                                    current = current.`getChild$ui_release`()
                                }
                            }
                            break@search
                        }
                        // Handles this node's own chain the same way as the children walk, with
                        // stack in place of delegates.
                        if (node is FocusTarget) {
                            if (node.fetchProperties().canFocus) {
                                FocusTarget.performRequestFocus(node)
                            } else {
                                searchFocus(node, 7, callback)
                            }
                            break
                        }
                        if ((node.`getKindSet$ui_release`() and 0x400) != 0 && node is DelegatingNode) {
                            var delegate = node.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.`getKindSet$ui_release`() and 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (node != null) {
                                            stack.add(node)
                                            node = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.`getChild$ui_release`()
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        node = pop(stack)
                    }
                }
                // The callback runs after the focus request and before the crossing change is
                // consumed.
                handwritingNode.onSlopExceeded.invoke()
                slopChange.consume()
                // consume the rest of this pointer's presses
                while (true) {
                    val event = scopeImpl.awaitPointerEvent(PointerPass.Initial)
                    val change = (event.changes as List<*>).firstOrNull {
                        val candidate = it as PointerChange;
                        !candidate.isConsumed && pointerIdEquals(candidate.id, down.id) && candidate.pressed
                    } as PointerChange? ?: break
                    change.consume()
                }
            }
        }
        // Cases that do not return earlier all end here with Unit.
        return Unit
    }
}
