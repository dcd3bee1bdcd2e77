// Short names of the R8 outline class q6.c0_2 (members of several libraries merged in one class), joined to the real
// library members. Only the members called from Kotlin are declared.
package q6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object c0_2 {
    // material-icons Filled.AccountBalanceWallet's cached ImageVector (its lazy backing field), built once by the call site
    @JvmField var j: androidx.compose.ui.graphics.vector.ImageVector? = null
    // the app's round avatar of a person (tema.AvatarDePersona: userId, size in dp, centred content), called with an
    // explicit Composer (ChatScreenLambda9's provider row, the chat header): handed on through Java
    @JvmStatic fun d(userId: String?, size: Int, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        AvatarCalls.avatar(userId, size, content, composer, changed)

    // ui draw Modifier.blur(radius, BlurredEdgeTreatment(shape)), the radius as Dp
    @JvmStatic fun q(modifier: Modifier, radius: Float, shape: Shape): Modifier = modifier.blur(radius.dp, BlurredEdgeTreatment(shape))

    // the app's botones.BotonPrincipal (text, test tag, optional icon, click), as Botones.kt says
    // every caller passes the Composer, changed and default mask by hand (Kotlin ChatComposableLambda,
    // ComposeBranchLambda too): handed on through Java (BotonCalls), the same JVM signature as the composable had.
    // Java callers call botones.BotonesKt directly.
    @JvmStatic
    fun b(texto: String, tag: String, icono: androidx.compose.ui.graphics.vector.ImageVector?, onClick: Function0<*>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        BotonCalls.principal(texto, tag, icono, onClick, composer, changed, defaults)

    // the app's botones.BotonSecundario (text, test tag, click): its callers pass a label, a tag
    // such as "tratos.vacio.publicar" and the click, beside c0_2.b's BotonPrincipal
    // called with the Composer by hand, as b: handed on through Java (BotonCalls)
    @JvmStatic
    fun e(texto: String, tag: String, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        BotonCalls.secundario(texto, tag, onClick, composer, changed)
}
