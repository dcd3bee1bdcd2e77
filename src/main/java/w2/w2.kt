// Short names of androidx.compose.ui.platform (package w2) joined to the real library classes.
package w2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo

typealias r2_2 = androidx.compose.ui.platform.ViewConfiguration // ui ViewConfiguration

// ui CompositionLocalsKt: static fields in declaration order (h = LocalDensity ... t = LocalWindowInfo)
object q1_2 {
    @JvmField val h: ProvidableCompositionLocal<*> = LocalDensity // ui LocalDensity
    @JvmField val k: ProvidableCompositionLocal<*> = LocalFontFamilyResolver // ui LocalFontFamilyResolver
    @JvmField val n: ProvidableCompositionLocal<*> = LocalLayoutDirection // ui LocalLayoutDirection
    @JvmField val s: ProvidableCompositionLocal<*> = LocalViewConfiguration // ui LocalViewConfiguration
    @JvmField val t: ProvidableCompositionLocal<*> = LocalWindowInfo // ui LocalWindowInfo
    @JvmField val w: ProvidableCompositionLocal<*> = LocalCursorBlinkEnabled // ui LocalCursorBlinkEnabled (newer ui)
}

/** ui LocalCursorBlinkEnabled (ui 1.8; 1.7.6 has none): whether text cursors blink; smallest equivalent, on. */
val LocalCursorBlinkEnabled: ProvidableCompositionLocal<Boolean> = androidx.compose.runtime.staticCompositionLocalOf { true }

/** ui WindowInfoImpl's focus state (_isWindowFocused), read through WindowInfo.isWindowFocused */
val androidx.compose.ui.platform.WindowInfo.a: androidx.compose.runtime.State<Boolean>
    get() = androidx.compose.runtime.derivedStateOf { isWindowFocused }

// ui CompositionLocalsKt under a readable name
object CompositionLocals {
    @JvmField val localDensity: ProvidableCompositionLocal<*> = LocalDensity // ui LocalDensity
}
typealias l2_2 = androidx.compose.ui.platform.SoftwareKeyboardController // ui SoftwareKeyboardController (LocalSoftwareKeyboardController's type)
typealias r1_2 = androidx.compose.ui.platform.SoftwareKeyboardController // ui DelegatingSoftwareKeyboardController (internal; its public interface SoftwareKeyboardController)
/** ui SoftwareKeyboardController.hide */
fun androidx.compose.ui.platform.SoftwareKeyboardController.b() = hide()

typealias k1_2 = androidx.compose.ui.platform.ClipEntry // ui ClipEntry
typealias a2_2 = androidx.compose.ui.platform.InspectorInfo // ui InspectorInfo
/** ui InspectorInfo.name (its first field) */
var androidx.compose.ui.platform.InspectorInfo.a: String?
    get() = name
    set(value) { name = value }
/** ui InspectorInfo.properties (its third field) */
val androidx.compose.ui.platform.InspectorInfo.c: androidx.compose.ui.platform.ValueElementSequence get() = properties
/** ui ValueElementSequence.set */
fun androidx.compose.ui.platform.ValueElementSequence.c(name: String, value: Any?) = set(name, value)

// ---- c0.i_2 kind 6 (the clipboard's span encoder) ----
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias j_2 = androidx.compose.ui.platform.AndroidClipboardManager // ui AndroidClipboardManager (internal)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias w_2 = androidx.compose.ui.platform.AndroidComposeView // ui AndroidComposeView (internal; LayoutNode.owner cast, dragAndDropManager)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias n_2 = androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners // ui AndroidComposeView.ViewTreeOwners (a = lifecycleOwner; WrappedComposition.setContent's callback)
typealias v0_2 = androidx.compose.ui.platform.AndroidUiDispatcher // ui AndroidUiDispatcher (k = lock, m = toRunOnFrame; removeFrameCallback)
typealias w0_2 = android.view.Choreographer.FrameCallback // ui AndroidUiFrameClock.withFrameNanos's frame callback (the FrameCallback it is)
typealias o0_2 = android.content.ComponentCallbacks2 // ui AndroidCompositionLocals' obtainImageVectorCache/obtainResourceIdCache callbacks (anonymous ComponentCallbacks2)
typealias p0_2 = android.content.ComponentCallbacks2 // ui AndroidCompositionLocals' obtainImageVectorCache/obtainResourceIdCache callbacks (anonymous ComponentCallbacks2)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias w1_2 = androidx.compose.ui.platform.GlobalSnapshotManager // ui GlobalSnapshotManager (internal object; b = its private `sent` flag, reset in ensureStarted's consumeEach)
