// Short names that the restored code uses in androidx.fragment.app for library classes R8 merged there
// (GUIDE rules 1-5). Only the forms called from Kotlin here.
package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContracts

typealias e1 = ActivityResultContracts.GetContent // activity ActivityResultContracts.GetContent (R8-merged contract class)
/** activity GetContent(): the (false, 2) form, which every caller hands to rememberLauncherForActivityResult, launches with a MIME type (an image one) and reads back as the picked Uri? */
fun e1(flag: Boolean, kind: Int): ActivityResultContracts.GetContent = ActivityResultContracts.GetContent()
/** activity GetMultipleContents(): the (1) form, the review form's photo picker (a MIME type in, the picked Uris out, at most 3 kept) */
fun e1(kind: Int): ActivityResultContracts.GetMultipleContents = ActivityResultContracts.GetMultipleContents()
