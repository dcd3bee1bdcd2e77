package app.typing

import app.typing.TypeKey
import kotlin.reflect.KClass

/**
 * requireKClass throws ClassCastException when the check is not a TypeKey.
 */
abstract class TypeCheck {
    companion object {
        // Only casts the check to TypeKey; kClass has to be non-null.
        @JvmStatic
        fun requireKClass(check: TypeCheck, kClass: KClass<*>) {
            (check as TypeKey)::class.java
        }
    }
}
