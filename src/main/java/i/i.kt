package i

// Short names of androidx.activity.result.contract (activity 1.9.3) joined to the real classes (GUIDE rules 1-5).

typealias c_2 = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly // activity PickVisualMedia.ImageOnly

/** activity PickVisualMedia.ImageOnly's instance (R8's static field `a`) */
val androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.a: androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
    get() = this
