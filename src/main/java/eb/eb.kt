// Short names that the restored code uses for kotlin.coroutines (package eb).
@file:Suppress("unused")

package eb

typealias d_2<T> = kotlin.coroutines.Continuation<T> // kotlin Continuation
typealias Continuation<T> = kotlin.coroutines.Continuation<T> // kotlin Continuation

/** kotlin EmptyCoroutineContext (the restored code reads the object through its static field, short name h) */
object j_2 {
    /** kotlin EmptyCoroutineContext.INSTANCE */
    @JvmField val h: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

typealias g_2 = kotlin.coroutines.CoroutineContext.Element // kotlin CoroutineContext.Element (AbstractCoroutineContextKey's safeCast argument)
