@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.renvonex.app.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Holds loadInternal's locals between suspensions. Every resume passes this object back into loadDeals
 * (its static form) with a null second argument.
 */
class MyDealsLoadContinuation(
    val viewModel: MyDealsViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var dealsModel: MyDealsViewModel? = null
    var cursor: String? = null
    var dealIds: List<String>? = null
    var seenIds: Set<String>? = null
    var dealsRef: Ref.ObjectRef<*>? = null
    var countRef: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORing in Int.MIN_VALUE sets only the sign bit, so the step number in the lower bits
        // survives.
        this.label = this.label or Int.MIN_VALUE
        return MyDealsViewModel.loadDeals(viewModel, null, this)
    }
}
