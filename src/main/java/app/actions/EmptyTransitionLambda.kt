/*
 * A three-argument callback over an entry, a composer and flags that does nothing. It is exposed
 * as one shared instance.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class EmptyTransitionLambda(arity: Int) :
    Lambda<Unit>(arity), Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        p1: NavBackStackEntry,
        p2: Composer,
        p3: Int
    ) {
        // do nothing
    }

    /**
     * The arity 3 matches the Function3 it implements.
     */
    companion object {
        // Cached instance of the lambda.
        @JvmField
        val instance = EmptyTransitionLambda(3)
    }
}
