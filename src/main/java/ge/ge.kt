// Short names that the restored code uses for kotlin.sequences (package ge), joined to the stdlib (GUIDE rules 1-5).
@file:Suppress("unused")

package ge

typealias l_2 = kotlin.sequences.Sequence<*> // stdlib Sequence

/** stdlib SequencesKt (file class) */
object n_2 {
    /** stdlib generateSequence(seed, nextFunction) */
    @JvmStatic fun <T : Any> b0(seed: T?, nextFunction: (T) -> T?): Sequence<T> = generateSequence(seed, nextFunction)
}
