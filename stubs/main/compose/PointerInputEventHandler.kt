// Stand-in for Compose ui 1.8's androidx.compose.ui.input.pointer.PointerInputEventHandler, which the restored
// code names but the Compose 1.7.6 built here lacks: the same shape (the block a pointerInput modifier runs).
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
