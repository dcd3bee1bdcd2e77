// Short names that the restored code uses for androidx.compose.runtime.internal (package s1).
@file:Suppress("unused")

package s1

import androidx.compose.runtime.internal.composableLambdaInstance

typealias b_2 = androidx.compose.runtime.internal.ComposableLambda // runtime internal ComposableLambdaImpl (internal to Kotlin; its public interface ComposableLambda)
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda // runtime internal ComposableLambda

/**
 * runtime internal ComposableLambdaImpl(key, tracked, block) constructor, which the restored calls write as
 * b_2(block, tracked, key); composableLambdaInstance(key, tracked, block) is the runtime's public way to make one
 */
fun b_2(block: Any, tracked: Boolean, key: Int): androidx.compose.runtime.internal.ComposableLambda =
    // A block that is already a composable lambda (a Kotlin composable lambda written in place of a restored
    // lambda class) is handed back: the runtime can't call one composable lambda through another.
    block as? androidx.compose.runtime.internal.ComposableLambda ?: composableLambdaInstance(key, tracked, block)
