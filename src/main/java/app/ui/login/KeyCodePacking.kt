@file:JvmName("VerificationUi")

package app.ui.login

import androidx.compose.ui.input.key.Key

// compose ui Key(nativeKeyCode) (Key_androidKt.Key), which R8 moved into the class VerificationUi: the packed key
// value of an Android key code (the key constants of app.input.keys.KeyCodes). The file class of the email-code
// screen (VerificationUi.kt) is VerificationUiKt, so this one name stands alone here.
fun toPackedLong(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
