// Short names of kotlinx.coroutines.channels (package ne) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package ne

typealias e_2 = kotlinx.coroutines.channels.Channel<Any?> // coroutines Channel
typealias m_2 = kotlinx.coroutines.channels.ChannelResult<Any?> // coroutines ChannelResult

// coroutines SendChannel (w_2.c = send(element); the lambda is trySendBlocking's runCatching { send(element) })
typealias w_2 = kotlinx.coroutines.channels.SendChannel<Any?>

// coroutines BufferedChannel.BufferedChannelIterator (private inner; its interface ChannelIterator): GlobalSnapshotManager's
// `for (x in channel)` loop, b = hasNext, c = next; d_2(channel) is the iterator the channel hands out
typealias d_2 = kotlinx.coroutines.channels.ChannelIterator<Any?> // coroutines BufferedChannelIterator (its interface ChannelIterator)
fun d_2(channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>): kotlinx.coroutines.channels.ChannelIterator<Any?> = channel.iterator() // coroutines BufferedChannel.iterator()
suspend fun kotlinx.coroutines.channels.ChannelIterator<Any?>.b(): Boolean = hasNext() // coroutines ChannelIterator.hasNext
fun kotlinx.coroutines.channels.ChannelIterator<Any?>.c(): Any? = next() // coroutines ChannelIterator.next
