package ab;

/**
 * Short name ab.s_2: kotlin.collections CollectionsKt (stdlib file facade), for the member
 * the restored map() loops call. Java reaches the stdlib's @PublishedApi member, which Kotlin code can't name.
 */
public final class s_2 {
    private s_2() {}

    /** kotlin.collections Iterable.collectionSizeOrDefault(default): `ArrayList(e0(items, 10))` before a map loop */
    public static int e0(Iterable<?> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
