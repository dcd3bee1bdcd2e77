// Short names in package wb used by the restored code: kotlin.reflect types, and foundation's ScrollKt (j0_2.java).
// wb.j0_2 is a merged class; its members other than the scroll ones (k, m, t, v, w, k_2) are not declared.
@file:Suppress("unused")

package wb

import androidx.compose.ui.draw.rotate

typealias c0_2 = kotlin.reflect.KVariance // kotlin.reflect KVariance
typealias b0_2 = kotlin.reflect.KTypeProjection // kotlin.reflect KTypeProjection
typealias d_2 = kotlin.reflect.KClass<*> // kotlin.reflect KClass

/** ui.draw RotateKt, merged into wb under the restorer's readable name ChatScreenHelper */
object ChatScreenHelper {
    /** ui.draw Modifier.rotate(degrees) */
    @JvmStatic fun rotate(modifier: androidx.compose.ui.Modifier, degrees: Float): androidx.compose.ui.Modifier =
        modifier.rotate(degrees)
}
typealias y_2 = kotlin.reflect.KType // kotlin.reflect KType (ktor TypeInfo kotlinType, InlineHelpers.setBodyTypeInfo)
