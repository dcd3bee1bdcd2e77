package app.util

/**
 * kotlin-stdlib's collection functions (CollectionsKt) under the name the restored Java calls them
 * by; each member hands on to the stdlib function.
 */
object CollectionOps {
    /** stdlib List.first */
    @JvmStatic fun <T> first(list: List<T>): T = list.first()

    /** stdlib List.firstOrNull */
    @JvmStatic fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    /** stdlib List.getOrNull, index first as the restored call passes it */
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** stdlib Collection.plus(Iterable) */
    @JvmStatic fun <T> plusAll(collection: Collection<T>, elements: Iterable<T>): List<T> = collection + elements

    /** stdlib Iterable.take */
    @JvmStatic fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)
}
