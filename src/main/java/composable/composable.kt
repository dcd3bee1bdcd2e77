// The restorer's readable names in package composable: compose runtime's composable lambdas.
package composable

import androidx.compose.runtime.Composer

/** runtime ComposableLambdaKt */
object ComposableLambdas {
    /** runtime rememberComposableLambda(key, tracked = true, block) (the short s1.c_2.f) */
    @JvmStatic fun lambda(key: Int, composer: Composer, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        s1.c_2.f(key, composer, block)
}
