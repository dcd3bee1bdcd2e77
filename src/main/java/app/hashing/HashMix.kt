package app.hashing

/** The hashCode step a restored data-class hash inlines for a Long field: (acc + Long.hashCode(value)) * multiplier. */
object HashMix {
    @JvmStatic fun mixLong(value: Long, acc: Int, multiplier: Int): Int = (acc + java.lang.Long.hashCode(value)) * multiplier
}
