@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h

// Short names of androidx.activity.result (activity 1.9.3) joined to the real classes (GUIDE rules 1-5).

typealias k = androidx.activity.result.PickVisualMediaRequest // activity PickVisualMediaRequest (the photo picker's request)

/** activity PickVisualMediaRequest.mediaType (its internal setter, which the restored code sets after `h.k()`) */
var androidx.activity.result.PickVisualMediaRequest.a: androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType
    get() = mediaType
    set(value) { mediaType = value }

typealias g_2 = androidx.activity.result.ActivityResultLauncher<Any?> // activity ActivityResultLauncher
