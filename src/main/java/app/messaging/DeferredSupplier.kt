/*
 * Supplies a property's compile-time constant or annotation default on demand, with the kind field
 * choosing the path. Kinds 0 and 1 return a LazyValue on the context's storage manager that wraps
 * a new supplier of kind 2 or 3. The load itself therefore runs only when that inner supplier is
 * invoked. Kinds 2 and 3 find the container of the owning declaration and ask the annotation
 * loader for the value, typed by the property's return type.
 */
package app.messaging

import constants.ConstantValue
import descriptors.DeclarationOwner
import deserializedmembers.DeserializedProperty
import kotlin.jvm.functions.Function0
import proto.PropertyProto
import storage.LazyValue

class DeferredSupplier(
    @JvmField val source: MemberLoader,
    @JvmField val scope: PropertyProto,
    @JvmField val owner: DeserializedProperty,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val storageManager = (source.context.components as LoadComponents).storageManager
                val next = DeferredSupplier(source, scope, owner, 2)
                LazyValue(storageManager, next)
            }
            1 -> {
                val storageManager = (source.context.components as LoadComponents).storageManager
                val next = DeferredSupplier(source, scope, owner, 3)
                LazyValue(storageManager, next)
            }
            2 -> {
                val context = source.context
                // The !! makes a missing container fail with a NullPointerException instead of
                // loading. Kind 2 asks for the property constant, and kind 3 or any other
                // unmatched value asks for the annotation default.
                val container = source.containerOf(context.container as DeclarationOwner)!!
                val loader = (context.components as LoadComponents).annotationLoader
                val returnType = owner.returnType
                loader.loadPropertyConstant(container, scope, returnType) as ConstantValue
            }
            else -> {
                val context = source.context
                val container = source.containerOf(context.container as DeclarationOwner)!!
                val loader = (context.components as LoadComponents).annotationLoader
                val returnType = owner.returnType
                loader.loadAnnotationDefault(container, scope, returnType) as ConstantValue
            }
        }
    }
}
