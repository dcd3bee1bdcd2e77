@file:JvmName("KeyEventHolder")

package app.input.keys

// ui KeyEvent.box-impl as Java calls it (the restorer's `new KeyEventHolder(event)`): the boxed compose KeyEvent around the Android event
fun box(nativeKeyEvent: android.view.KeyEvent): Any = androidx.compose.ui.input.key.KeyEvent(nativeKeyEvent)
