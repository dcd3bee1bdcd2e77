package categoria

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.Categories

/** The picture of a category in a box of [size] dp: the category's emoji (Categories.emoji), half the box high. */
@Composable
fun CategoriaIlustracion(categoria: String?, size: Int) {
    Box(Modifier.size(size.dp), contentAlignment = Alignment.Center) {
        Text(Categories.emoji(categoria.orEmpty()), fontSize = (size / 2).sp)
    }
}
