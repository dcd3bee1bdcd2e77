// androidx.collection (collection-jvm) scatter collections under the short names the restored code uses.
package v

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

typealias f0_2 = MutableScatterMap<Any?, Any?> // collection MutableScatterMap
// collection MutableScatterSet; star-projected so that `is g0_2` checks compile, made by the function below
typealias g0_2 = MutableScatterSet<*>
fun g0_2(): MutableScatterSet<Any?> = MutableScatterSet() // MutableScatterSet()

val MutableScatterMap<Any?, Any?>.a: LongArray get() = ScatterAccess.metadata(this) // ScatterMap.metadata
val MutableScatterMap<Any?, Any?>.b: Array<Any?> get() = ScatterAccess.keys(this) // ScatterMap.keys
val MutableScatterMap<Any?, Any?>.c: Array<Any?> get() = ScatterAccess.values(this) // ScatterMap.values
fun MutableScatterMap<Any?, Any?>.f(key: Any?): Int = ScatterAccess.findInsertIndex(this, key) // MutableScatterMap.findInsertIndex
fun MutableScatterMap<Any?, Any?>.g(key: Any?): Any? = get(key) // ScatterMap.get
fun MutableScatterMap<Any?, Any?>.k(key: Any?): Any? = remove(key) // MutableScatterMap.remove
fun MutableScatterMap<Any?, Any?>.l(index: Int): Any? = ScatterAccess.removeValueAt(this, index) // MutableScatterMap.removeValueAt

val MutableScatterSet<*>.a: LongArray get() = ScatterAccess.metadata(this) // ScatterSet.metadata
val MutableScatterSet<*>.b: Array<Any?> get() = ScatterAccess.elements(this) // ScatterSet.elements
@Suppress("UNCHECKED_CAST")
fun MutableScatterSet<*>.a(element: Any?): Boolean = (this as MutableScatterSet<Any?>).add(element) // MutableScatterSet.add
fun MutableScatterSet<*>.g(): Boolean = isEmpty() // ScatterSet.isEmpty
@Suppress("UNCHECKED_CAST")
fun MutableScatterSet<*>.l(element: Any?): Boolean = (this as MutableScatterSet<Any?>).remove(element) // MutableScatterSet.remove
fun MutableScatterSet<*>.h(): Boolean = isNotEmpty() // ScatterSet.isNotEmpty
@Suppress("UNCHECKED_CAST")
fun MutableScatterSet<*>.c(element: Any?): Boolean = (this as MutableScatterSet<Any?>).contains(element) // ScatterSet.contains
@Suppress("UNCHECKED_CAST")
fun MutableScatterSet<*>.k(elements: MutableScatterSet<*>): Boolean = (this as MutableScatterSet<Any?>).addAll(elements as MutableScatterSet<Any?>) // MutableScatterSet.addAll(ScatterSet)
