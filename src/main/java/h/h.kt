@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h

// Short names of androidx.activity.result (activity 1.9.3) joined to the real classes.

/** activity PickVisualMediaRequest.mediaType (its internal setter, which the restored code sets after `PickVisualMediaRequest()`) */
var androidx.activity.result.PickVisualMediaRequest.a: androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType
    get() = mediaType
    set(value) { mediaType = value }
