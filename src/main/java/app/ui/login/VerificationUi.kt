@file:JvmName("VerificationUi")

package app.ui.login

import androidx.compose.ui.input.key.Key

// compose ui Key(nativeKeyCode) (Key_androidKt.Key), which R8 moved into this file class: the packed key value
// of an Android key code (the key constants of app.input.keys.KeyCodes).
fun toPackedLong(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
