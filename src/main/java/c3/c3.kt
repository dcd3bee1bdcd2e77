// Short names of package c3 joined to the real library classes.
// c3 holds ui's androidx.compose.ui.scrollcapture (the restored visitScrollCaptureCandidates in app.util.UiHelpers) and one
// material3 lambda that R8 moved here.
@file:Suppress("unused")

package c3

// ui ScrollCaptureCandidate(node, depth, viewportBoundsInWindow, coordinates) (package-private; javap: SemanticsNode, int,
// IntRect, LayoutCoordinates): built through its constructor
fun j_2(
    node: androidx.compose.ui.semantics.SemanticsNode,
    depth: Int,
    viewportBoundsInWindow: androidx.compose.ui.unit.IntRect,
    coordinates: androidx.compose.ui.layout.LayoutCoordinates,
): Any = Class.forName("androidx.compose.ui.scrollcapture.ScrollCaptureCandidate").declaredConstructors.single()
    .apply { isAccessible = true }.newInstance(node, depth, viewportBoundsInWindow, coordinates)

// material3 ModalBottomSheetKt$ModalBottomSheet$settleToDismiss$1$1$1 (javap: SheetState, float, Continuation): the suspend
// block `sheetState.settle(velocity)` that settleToDismiss launches (RedScreenLambda3 kind 7, whose completion is g1.a6_2)
@Suppress("UNCHECKED_CAST")
fun c_2(
    sheetState: androidx.compose.material3.SheetState,
    velocity: Float,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    Class.forName("androidx.compose.material3.ModalBottomSheetKt\$ModalBottomSheet\$settleToDismiss\$1\$1\$1").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(sheetState, velocity, continuation) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
