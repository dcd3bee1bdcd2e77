package events

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Requests other screens send to the own profile, written from its reader ProfileContentItem2 (no body in the tree):
 * each new positive value of [handlePickerRequests] opens the profile's handle picker.
 */
object ProfileEvents {
    val handlePickerRequests = MutableStateFlow(0L)
}
