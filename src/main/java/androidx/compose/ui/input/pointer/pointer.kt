// Members of androidx.compose.ui.input.pointer that the restored code names but Compose 1.7.6 lacks (GUIDE rules 1-5).
package androidx.compose.ui.input.pointer

// ui 1.8 PointerInputEventHandler (the block a pointerInput modifier runs), the same shape; not in ui 1.7.6
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
