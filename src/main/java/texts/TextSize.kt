package texts

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The sp size the restored labels pass as `textSize(n)` (ui-unit Int.sp, as j0.t_2.w). */
fun textSize(value: Int): TextUnit = value.sp
