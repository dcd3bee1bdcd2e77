// Short names of package l7 used by the restored code (GUIDE rules 1-5): app code R8 moved into l7.
@file:Suppress("unused")

package l7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** The app's CategoryIcons file class (app.armado), under its R8 name */
object j1_2 {
    /**
     * app.armado.categoryIcon(category, size, modifier) in its compiled form with R8's argument order
     * (size, changed, defaults, category, composer, modifier); a null modifier is the default one
     */
    @JvmStatic
    fun a(size: Number, changed: Int, defaults: Int, category: String, composer: Composer, modifier: Modifier?) {
        // As the ComposableLambda it is: a cast to a Kotlin function type checks the arity and fails.
        (categoryIconForm as ComposableLambda).invoke(
            category, size.toFloat(), modifier ?: Modifier, composer, changed,
        )
    }

    private val categoryIconForm: @Composable (String, Float, Modifier) -> Unit = { category, size, modifier ->
        app.armado.categoryIcon(category, size, modifier)
    }
}
