// Names that the restored code uses for androidx.compose.runtime.internal (package composables).
@file:Suppress("unused")

package composables

import androidx.compose.runtime.internal.ComposableLambda

/**
 * runtime internal ComposableLambdaImpl, which the restored Java builds as `new ComposableLambdaImpl(block, tracked, key)`
 * (the runtime's own constructor is internal and takes (key, tracked, block)): hands on to s1.b_2, the one that makes it.
 */
class ComposableLambdaImpl(block: Any, tracked: Boolean, key: Int) : ComposableLambda by s1.b_2(block, tracked, key)
