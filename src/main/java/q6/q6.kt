// Short names of the R8 outline class q6.c0_2 (members of several libraries merged in one class), joined to the real
// library members (GUIDE rules 1-5). Only the members called from Kotlin are declared.
package q6

import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object c0_2 {
    // material-icons-extended Icons.Outlined.Cancel (likely): a thread entry for "\u274c"/"\ud83d\udeab" (DealSections)
    @JvmStatic fun G(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Outlined.Cancel

    // material-icons-extended Icons.Filled.PersonAdd: the settings' "Invitá amigos"
    @JvmStatic fun H(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.PersonAdd
    // material-icons-extended Icons.Filled.AccountBalance: the settings' "Actividad financiera e impuestos"
    @JvmStatic fun R(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.AccountBalance
    // material-icons Filled.AccountBalanceWallet's cached ImageVector (its lazy backing field), built once by the call site
    @JvmField var j: androidx.compose.ui.graphics.vector.ImageVector? = null
    // the app's round avatar of a person (tema.AvatarDePersona: userId, size in dp, centred content), called with an
    // explicit Composer (ChatScreenLambda9's provider row, the chat header): handed on through Java
    @JvmStatic fun d(userId: String?, size: Int, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        AvatarCalls.avatar(userId, size, content, composer, changed)
    // the app's badges of a person at a place (users.UserBadges through app.work.ChatBottomBarComposable),
    // moved into q6 by R8 in its compiled order (changed, userId, place, composer, modifier), the order ChatBottomBarKt's
    // restart form takes: ProviderMatchCard's (providerId, "tarjeta"), ComposeBranchLambda's (chatId, "chat"), RedBarrioContent
    @JvmStatic fun l(changed: Int, userId: String?, donde: String, composer: androidx.compose.runtime.Composer, modifier: Modifier?) =
        app.work.ChatBottomBarKt.ChatBottomBar(changed, userId, donde, composer, modifier)
    // material-icons-extended Icons.Filled.NotificationsOff: the crossed bell of notifications turned off (the settings
    // row's "Apagadas" mark, beside h1_2.D's bell for "Prendidas"; the in-context notice asking to turn them on)
    @JvmStatic fun Q(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.NotificationsOff
    // material-icons Icons.Filled.KeyboardArrowDown: the folded section's "Desplegar" (a_2.a, readable in Plegado.kt), the "Bajar" arrow
    @JvmStatic fun N(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown

    // ui draw Modifier.blur(radius, BlurredEdgeTreatment(shape)), the radius as Dp
    @JvmStatic fun q(modifier: Modifier, radius: Float, shape: Shape): Modifier = modifier.blur(radius.dp, BlurredEdgeTreatment(shape))

    // the app's botones.BotonPrincipal (text, test tag, optional icon, click), as Botones.kt says
    // every caller passes the Composer, changed and default mask by hand (Kotlin ChatComposableLambda,
    // ComposeBranchLambda too): handed on through Java (BotonCalls), the same JVM signature as the composable had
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

    // material-icons Icons.AutoMirrored.Filled.Send: the "Enviar" icon of the group chat's send
    // button (RedBarrioLambda kinds 1 and 11; the in-build GroupChatScreen draws the same button with it)
    @JvmStatic fun U(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.Send
}
