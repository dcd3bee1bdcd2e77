// Short names of androidx.compose.foundation.relocation (foundation, package m0) joined to the real library classes
// (GUIDE rules 1-5).
@file:Suppress("unused", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package m0

// foundation BringIntoViewResponderNode (g9_2 case 11 is its bringChildIntoView with the responder's ContentInViewNode queueing
// inlined: "bringIntoView call interrupted by a newer, non-overlapping call"); h = responder
internal typealias f_2 = androidx.compose.foundation.relocation.BringIntoViewResponderNode // foundation BringIntoViewResponderNode
// foundation BringIntoViewResponderNode.responder
internal val androidx.compose.foundation.relocation.BringIntoViewResponderNode.h: androidx.compose.foundation.relocation.BringIntoViewResponder get() = responder
