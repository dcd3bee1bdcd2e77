/*
 * Holds the fields handleScrollDelta needs between suspensions, so each resume re-enters that
 * function with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import app.scroll.ScrollEvent
import app.util.handleScrollDelta
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation that keeps the suspended state of [handleScrollDelta] between resumptions.
 */
class ResumeContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var event: ScrollEvent? = null

    @JvmField
    var host: ScrollHost? = null

    @JvmField
    var ref: Ref.ObjectRef<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Stores the resumed value and sets the sign bit of label while keeping its low bits, then
     * calls handleScrollDelta again with only this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return handleScrollDelta(null, null, null, null, this)
    }
}
