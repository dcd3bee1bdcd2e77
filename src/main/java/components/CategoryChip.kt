package components

import androidx.compose.runtime.Composable
import app.armado.categoryIcon

/** A category's chip as the deal screens call it (the category key, the size in dp): its icon ([categoryIcon]). */
@Composable
fun CategoryChip(category: String, size: Int) = categoryIcon(category, size.toFloat())
