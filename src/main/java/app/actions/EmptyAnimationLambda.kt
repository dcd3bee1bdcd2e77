/*
 * A four-argument callback that ignores its scope, entry, composer and flags and draws nothing. It
 * is shared through one cached instance.
 */
package app.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class EmptyAnimationLambda(arity: Int) :
    Lambda<Unit>(arity), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int
    ) {
        // do nothing
    }

    /**
     * The arity 4 matches the Function4 it implements, so this single instance can stand in
     * wherever that shape is expected.
     */
    companion object {
        // Cached instance of the lambda.
        @JvmField
        val instance = EmptyAnimationLambda(4)
    }
}
