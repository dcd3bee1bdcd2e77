// Short names of androidx.compose.ui.input.key (package n2) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package n2

// ---- Issue 3: short names joined (s16-short) ----
typealias b_2 = androidx.compose.ui.input.key.KeyEvent // ui KeyEvent
