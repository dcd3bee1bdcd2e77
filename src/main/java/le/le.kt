// Short names that the restored code uses for kotlinx.coroutines (package le).
@file:Suppress("unused")

package le

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

typealias z_2 = kotlinx.coroutines.CoroutineScope // coroutines CoroutineScope
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope // coroutines CoroutineScope
typealias m1_2 = kotlinx.coroutines.Job // coroutines Job

/** coroutines BuildersKt (builders facade) */
object d0_2 {
    /**
     * coroutines CoroutineScope.launch(context, start, block) in its launch$default form: bit 0 of mask takes the
     * default context (EmptyCoroutineContext), bit 1 the default start (CoroutineStart.DEFAULT)
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): kotlinx.coroutines.Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit,
        )
}
