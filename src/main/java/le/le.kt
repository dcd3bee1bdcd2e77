// Short names that the restored code uses for kotlinx.coroutines (package le).
@file:Suppress("unused")

package le

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch


/** coroutines CoroutineScope.launch in its launch$default form (bit 0 of mask: default context, bit 1: default start) */
@Suppress("UNCHECKED_CAST")
private fun launchWithMask(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): kotlinx.coroutines.Job =
    scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit,
    )

/** coroutines BuildersKt, readable name used by the restored code (launch$default without its trailing marker argument) */
object BuildersKt {
    /** coroutines BuildersKt.launch$default */
    @JvmStatic @JvmName("launch\$default")
    fun launchDefault(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): kotlinx.coroutines.Job =
        launchWithMask(scope, context, start, block, mask)
}

/** coroutines BuildersKt, readable name used by the restored code */
object CoroutineBuilders {
    /** coroutines BuildersKt.launch$default (short name A) */
    @JvmStatic
    fun A(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): kotlinx.coroutines.Job =
        launchWithMask(scope, context, start, block, mask)

    /** coroutines BuildersKt.launch$default */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): kotlinx.coroutines.Job =
        launchWithMask(scope, context, start, block, mask)
}

/** coroutines BuildersKt (builders facade) */
object d0_2 {
    /**
     * coroutines CoroutineScope.launch(context, start, block) in its launch$default form: bit 0 of mask takes the
     * default context (EmptyCoroutineContext), bit 1 the default start (CoroutineStart.DEFAULT)
     */
    @JvmStatic
    fun A(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): kotlinx.coroutines.Job =
        launchWithMask(scope, context, start, block, mask)

    /** coroutines JobKt CoroutineContext.cancel(cause) */
    @JvmStatic
    fun i(context: CoroutineContext, cause: kotlinx.coroutines.CancellationException?) = context.cancel(cause)
}

