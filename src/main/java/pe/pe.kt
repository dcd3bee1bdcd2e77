// Short names of kotlinx.coroutines.flow.internal (package pe) joined to the real library classes (GUIDE rules 1-5).
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package pe

// coroutines ChannelFlow (e_2.g = produceImpl(scope): ChannelFlow.collect's coroutineScope { emitAll(produceImpl(this)) })
typealias e_2 = kotlinx.coroutines.flow.internal.ChannelFlow<Any?>
