package realtime

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's realtime events as one shared flow: the latest event, null before any. Screens collect
 * it to reload (the chat list reloads on any non-null event). Written from its reader.
 */
object RealtimeBus {
    val events = MutableStateFlow<Any?>(null)
}
