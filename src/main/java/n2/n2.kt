// Short names of androidx.compose.ui.input.key (package n2) joined to the real library classes.
@file:Suppress("unused")

package n2

// ui Key (value class; a = its static equals-impl0 on the packed Long values, as in `Key(keyCode) == Key.X`). Its field j (a
// Key constant) is not identified: one use, a key compared after an Enter check, several constants fit.
object a_2 {
    @JvmStatic fun a(a: Long, b: Long): Boolean = androidx.compose.ui.input.key.Key(a) == androidx.compose.ui.input.key.Key(b) // ui Key.equals-impl0
}
