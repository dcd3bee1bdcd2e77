@file:JvmName("SaveableHandOn")

package t1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

// runtime-saveable rememberSaveable(inputs, init) with the default saver and key; t1.j_2.c hands on here (Java can't
// pick between the library's two overloads of the same erasure).
@Composable
fun rememberSaveableOf(inputs: Array<Any?>, init: () -> Any?): Any? = rememberSaveable(*inputs) { init()!! }
