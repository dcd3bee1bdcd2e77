// Short names that the restored code uses for kotlin.collections (package ab). ab.h0_2 (icons and others) is not declared here.
@file:Suppress("unused")

package ab

import androidx.compose.material.icons.filled.Close

/** kotlin.collections CollectionsKt facade (CollectionsKt___CollectionsKt part) */
object q_2 {
    /** kotlin.collections Iterable.first() */
    @JvmStatic fun <T> A0(items: Iterable<T>): T = items.first()
    /** kotlin.collections List.firstOrNull() */
    @JvmStatic fun <T> C0(items: List<T>): T? = items.firstOrNull()
    /** kotlin.collections List.getOrNull(index) (arguments reordered: index, list) */
    @JvmStatic fun <T> D0(index: Int, items: List<T>): T? = items.getOrNull(index)
    /** kotlin.collections Collection.plus(Iterable) */
    @JvmStatic fun <T> S0(items: Collection<T>, other: Iterable<T>): List<T> = items + other
    /** kotlin.collections Iterable.toSet() */
    @JvmStatic fun <T> m1(items: Iterable<T>): Set<T> = items.toSet()
    // kotlin.collections Iterable.minus(element): the selection toggle's "remove" branch
    @JvmStatic fun <T> P0(items: Iterable<T>, element: T): List<T> = items - element
    // kotlin.collections Collection.plus(element): the toggle's "add" branch, a new "" step
    @JvmStatic fun <T> T0(items: Collection<T>, element: T): List<T> = items + element
    /**
     * kotlin.collections Iterable.joinToString in its $default form without limit/truncated (always their defaults):
     * mask bit 1 prefix, bit 2 postfix, bit 5 transform take their defaults
     */
    @JvmStatic fun <T> I0(items: Iterable<T>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int): String =
        items.joinToString(
            separator,
            if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!,
            transform = if (mask and 32 != 0) null else transform,
        )
    /** kotlin.collections Iterable.withIndex() */
    @JvmStatic fun <T> n1(items: Iterable<T>): Iterable<IndexedValue<T>> = items.withIndex()
    /** kotlin.collections Iterable.contains(element) */
    @JvmStatic fun <T> v0(items: Iterable<T>, element: T): Boolean = items.contains(element)
    // kotlin.collections Iterable.distinct() (R8's names follow the facade's alphabetical order:
    // v0 contains, w0 distinct): the armado's zone chips, selected and available zones without repeats
    @JvmStatic fun <T> w0(items: Iterable<T>): List<T> = items.distinct()
    // kotlin.collections Iterable.sorted() (likely: between plus T0 and toList i1 in that order; the
    // armado's selected zones, listed before the available ones)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> b1(items: Iterable<T>): List<T> = (items as Iterable<Comparable<Any>>).sorted() as List<T>
    // kotlin.collections List.dropLast(1) (its one count, 1, folded in by R8; between distinct w0 and
    // first A0): the fiscal profile's sub-screen back, `pila.value = pila.value.dropLast(1)` in the written PerfilFiscal screen
    @JvmStatic fun <T> y0(items: List<T>): List<T> = items.dropLast(1)
}

/** kotlin.collections CollectionsKt facade (CollectionsKt__CollectionsKt part) */
object r_2 {
    /** kotlin.collections listOf(vararg elements) */
    @JvmStatic fun <T> W(vararg elements: T): List<T> = listOf(*elements)
    // kotlin.collections throwIndexOverflow() of the indexed loops (the index went negative);
    // @PublishedApi internal in the stdlib, so its one statement stands here as written there
    @JvmStatic fun d0(): Nothing = throw ArithmeticException("Index overflow has happened.")
    // kotlin.collections listOfNotNull(element): the errand map's camera targets
    @JvmStatic fun <T : Any> X(element: T?): List<T> = listOfNotNull(element)
}

/** kotlin.collections SetsKt facade (SetsKt___SetsKt part) */
object l0_2 {
    /** kotlin.collections Set.plus(element) */
    // (typed as the LinkedHashSet the stdlib builds, which the restored Java callers name)
    @JvmStatic fun <T> Y(items: Set<T>, element: T): LinkedHashSet<T> = (items + element) as LinkedHashSet<T>
    /** kotlin.collections Set.minus(element) */
    @JvmStatic fun <T> V(items: Set<T>, element: T): LinkedHashSet<T> = (items - element) as LinkedHashSet<T>
    /** kotlin.collections Set.plus(elements: Iterable): the chat's dismissed ids plus the selected message and deal */
    @JvmStatic fun <T> X(items: Set<T>, elements: Iterable<T>): Set<T> = items + elements
}

/** kotlin.collections EmptySet (internal to Kotlin; emptySet() hands out the same object) */
object a0_2 {
    /** kotlin.collections EmptySet.INSTANCE */
    @JvmField val h: Set<Any?> = emptySet()
}

/** ab.h0_2: an R8-merged holder of app helpers and library members */
object h0_2 {
    /** app helper (R8-merged here): sets a Boolean state, as chat's StateSetterAction kinds 25/26 call it */
    @JvmStatic fun b(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }
    /** material-icons Icons.Filled.Close: the "Cerrar" icon (ProfileContentLambda2, ChatScreenContent6 kind 7) */
    @JvmStatic fun A(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Close
    /** kotlin.collections mapCapacity(expectedSize), R8-merged here (the LinkedHashMap(mapCapacity(size)) of an inlined
     *  map builder); @PublishedApi internal in the stdlib, so its one expression stands here as written there */
    @JvmStatic fun O(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}

/** kotlin.collections ArraysKt facade (ArraysKt___ArraysJvmKt part) */
object m_2 {
    /** kotlin.collections Array.asList() */
    @JvmStatic fun <T> P(array: Array<out T>): List<T> = array.asList()
}

/** kotlin.collections EmptyList (internal to Kotlin; emptyList() hands out the same object) */
object y_2 {
    /** kotlin.collections EmptyList.INSTANCE */
    @JvmField val h: List<Nothing> = emptyList()
}

typealias d0_2 = Iterator<IndexedValue<Any?>> // kotlin.collections IndexingIterator (internal to Kotlin; its public interface)
typealias c0_2 = IndexedValue<Any?> // kotlin.collections IndexedValue

/** kotlin.collections IndexingIterator.iterator, the iterator it wraps (hasNext is the same answer) */
val <T> Iterator<T>.i: Iterator<T> get() = this
/** kotlin.collections IndexedValue.index */
val IndexedValue<*>.a: Int get() = index
/** kotlin.collections IndexedValue.value */
val <T> IndexedValue<T>.b: T get() = value

/** kotlin.collections MutableCollections (CollectionsKt__MutableCollectionsKt) */
object w_2 {
    /** kotlin MutableCollection.addAll(elements: Iterable) */
    @JvmStatic fun <T> k0(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)
}
