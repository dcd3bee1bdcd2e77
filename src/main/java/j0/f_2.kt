// Short name j0.f_2: an R8-merged facade (its other call sites: foundation's LazyVerticalGrid `f`, kotlin-reflect
// `n`, key and rounding helpers; see /work notes). Only `t`, ChatStartupTask's task 10, is named here.
package j0

object f_2 {
    /**
     * ChatStartupTask's task 10, a no-argument suspend call whose target is not identified (no file in the tree
     * holds an uncalled no-argument suspend function it could be). No caller in the tree starts task 10; it
     * returns without work.
     */
    @JvmStatic
    suspend fun t() {}
}
