// Short names restored into androidx.compose.ui.platform, joined to the real library members (GUIDE rules 1-5).
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

// ui TestTagKt (file facade)
object a_2 {
    @JvmStatic fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag) // ui TestTagKt.testTag
}

// ui AndroidCompositionLocals_androidKt (the file class of LocalContext, LocalView ...: Kotlin can't name a file
// class, so restored Kotlin callers import this object under that name)
object AndroidCompositionLocals {
    @JvmField val b = LocalContext // ui LocalContext
    @JvmField val f = LocalView // ui LocalView
    // ui getLocalLifecycleOwner(): the facade hands on to lifecycle-runtime-compose's LocalLifecycleOwner
    @JvmStatic fun getLocalLifecycleOwner() = androidx.lifecycle.compose.LocalLifecycleOwner
}
