// Short names of kotlinx.coroutines.channels (package ne) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package ne

// ---- Issue 3: short names joined (s16-short) ----
typealias e_2 = kotlinx.coroutines.channels.Channel<Any?> // coroutines Channel
typealias m_2 = kotlinx.coroutines.channels.ChannelResult<Any?> // coroutines ChannelResult

// ---- Issue 3: short names joined (s16-sc) ----
// coroutines SendChannel (w_2.c = send(element); the lambda is trySendBlocking's runCatching { send(element) })
typealias w_2 = kotlinx.coroutines.channels.SendChannel<Any?>
