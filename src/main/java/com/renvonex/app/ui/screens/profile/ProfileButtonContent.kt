/*
 * Draws one of thirty fixed pieces of profile-screen UI, picked by the integer index each instance
 * holds. Each instance is also a function of a receiver, a Composer and change flags. Calling it
 * in that form forwards to a composable lambda, which runs the one-argument draw method and its
 * when on variant. Instances keep no mutable state beyond the index, so the companion singletons
 * can be shared across screens and recompositions. Only the loading item reads the receiver; every
 * other branch ignores it.
 */
package com.renvonex.app.ui.screens.profile

import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.remoteString
import app.syteto.ui.NotificationsQuestion
import d2.w_2
import icons.settingsIcon
import j0.o_2
import theme.ColorTokens
import w1.d_2

/**
 * Content of the profile screen's buttons and list items; [variant] selects which one is drawn.
 */
class ProfileButtonContent(
    @JvmField val variant: Int,
) : (Any?, Composer, Int) -> Unit {

    // The Java key tables (ProfileToggles, ProfileSettingKeys, ...) hand these instances to s1.b_2, whose
    // lambda calls them as (receiver, composer, changed): that call draws the variant below.
    private val drawn: @Composable (Any?) -> Unit = { invoke(it) }

    /**
     * Passes all three arguments through unchanged, so the caller's Composer and changed flags
     * reach the composable lambda. That lambda then runs the one-argument draw below with p1 as
     * its receiver.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        (drawn as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2, p3)
    }

    /**
     * Exposed to Java as draw. Each branch emits its content straight into the caller's
     * composition and returns Unit, so the when is used only for its side effects. Any variant
     * outside 0 to 28, such as 29 or a negative value, falls through to the else branch.
     */
    @Composable
    @JvmName("draw")
    operator fun invoke(receiver: Any?) = when (variant) {
        0 -> Text("Borrar", color = Color(0xFFFF3B30))
        1 -> Text("Cancelar")
        2 -> Text("Más tarde", color = MaterialTheme.colorScheme.onSurfaceVariant)
        3 -> Text("Ver mis solicitudes →", color = ColorTokens.Primary, fontWeight = FontWeight.Bold)
        4 -> Text("Ver historial →", color = ColorTokens.Primary, fontWeight = FontWeight.Bold)
        5 -> Spacer(Modifier.height(40.dp))
        6 -> Text("Cerrar sesión", color = MaterialTheme.colorScheme.error)
        7 -> Text("Cancelar")
        8 -> Text("Cambiar", color = ColorTokens.Primary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        9 -> Text("Quitar", color = MaterialTheme.colorScheme.error, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        10 -> Text("+ Agregar foto", color = ColorTokens.Primary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        11 -> Text(o_2.I("Elegir zonas"), fontWeight = FontWeight.Bold)
        12 -> NotificationsQuestion()
        // Precondition: for variant 13 the receiver must be a LazyItemScope, because
        // fillParentMaxWidth exists only on that scope. Any other receiver, null included, makes
        // this cast throw ClassCastException.
        13 -> with(receiver as LazyItemScope) {
            Box(Modifier.fillParentMaxWidth().padding(32.dp), contentAlignment = d_2.l) {
                CircularProgressIndicator(color = ColorTokens.Primary)
            }
        }
        // The color here and in variant 15 comes from w_2(w_2.d), while most other highlighted
        // labels use ColorTokens.Primary.
        14 -> Text("+ Agregar servicio", color = w_2(w_2.d), fontWeight = FontWeight.Black)
        15 -> Text("+ Nuevo servicio", color = w_2(w_2.d), fontSize = 13.sp, fontWeight = FontWeight.Bold)
        // The section title is dimmed by taking onSurface at half alpha rather than by using a
        // separate theme color.
        16 -> Text(
            "COMPLETADOS / PAUSADOS",
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 2.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 10.sp,
            fontWeight = FontWeight.Black,
            letterSpacing = 1.sp,
        )
        17 -> Text(
            "Servicios",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 15.sp,
            fontWeight = FontWeight.Black,
        )
        18 -> Text(
            "Presentación",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 15.sp,
            fontWeight = FontWeight.Black,
        )
        19 -> Text(
            "Portafolio",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 15.sp,
            fontWeight = FontWeight.Black,
        )
        // Draws the same 40 dp spacer as variant 5, so the two indices give identical output under
        // separate companion names.
        20 -> Spacer(Modifier.height(40.dp))
        21 -> Text("Reintentar")
        22 -> Text("Editar", color = ColorTokens.Primary, fontWeight = FontWeight.SemiBold)
        23 -> Text(
            "Por mes",
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Black,
        )
        // Variants 21, 24 and 26 all read Reintentar and differ only in style: plain for 21,
        // primary bold for 24, and bold in the default color for 26.
        24 -> Text("Reintentar", color = ColorTokens.Primary, fontWeight = FontWeight.Bold)
        // Unlike the loading item, this Box uses fillMaxWidth, so it needs no LazyItemScope
        // receiver and works in any parent.
        25 -> Box(Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = d_2.l) {
            Text(
                "Todavía no tenés ingresos registrados como proveedor.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
        }
        26 -> Text("Reintentar", fontWeight = FontWeight.Bold)
        // Emits three siblings with no wrapping layout, so the layout the caller draws this
        // content in arranges them. The order is an 18 dp icon with no content description, then
        // an 8 dp gap, then the label.
        27 -> {
            Icon(settingsIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text("Configurar régimen", fontWeight = FontWeight.Bold)
        }
        28 -> Text("Atrás")
        else -> Text(remoteString("Verificar mi identidad", "Verificar mi identidad"), fontWeight = FontWeight.Bold)
    }

    /**
     * Each name is bound once to a fixed index. For example, VerifyIdentityLabel holds 29 and so
     * reaches the else branch, while DeleteCancelLabel and LogoutCancelLabel hold 1 and 7 and draw
     * the same Cancelar text.
     */
    companion object {
        @JvmField val DeleteLabel = ProfileButtonContent(0)
        @JvmField val DeleteCancelLabel = ProfileButtonContent(1)
        @JvmField val LaterLabel = ProfileButtonContent(2)
        @JvmField val ViewRequestsLabel = ProfileButtonContent(3)
        @JvmField val ViewHistoryLabel = ProfileButtonContent(4)
        @JvmField val BottomSpacer = ProfileButtonContent(5)
        @JvmField val LogoutLabel = ProfileButtonContent(6)
        @JvmField val LogoutCancelLabel = ProfileButtonContent(7)
        @JvmField val ChangeLabel = ProfileButtonContent(8)
        @JvmField val RemoveLabel = ProfileButtonContent(9)
        @JvmField val AddPhotoLabel = ProfileButtonContent(10)
        @JvmField val ChooseZonesLabel = ProfileButtonContent(11)
        @JvmField val NotificationsQuestionItem = ProfileButtonContent(12)
        @JvmField val LoadingItem = ProfileButtonContent(13)
        @JvmField val AddServiceLabel = ProfileButtonContent(14)
        @JvmField val NewServiceLabel = ProfileButtonContent(15)
        @JvmField val CompletedPausedHeader = ProfileButtonContent(16)
        @JvmField val ServicesHeader = ProfileButtonContent(17)
        @JvmField val PresentationHeader = ProfileButtonContent(18)
        @JvmField val PortfolioHeader = ProfileButtonContent(19)
        @JvmField val EndSpacer = ProfileButtonContent(20)
        @JvmField val RetryLabel = ProfileButtonContent(21)
        @JvmField val EditLabel = ProfileButtonContent(22)
        @JvmField val MonthlyHeader = ProfileButtonContent(23)
        @JvmField val RetryTextLabel = ProfileButtonContent(24)
        @JvmField val NoIncomeItem = ProfileButtonContent(25)
        @JvmField val RetryBoldLabel = ProfileButtonContent(26)
        @JvmField val ConfigureRegimeContent = ProfileButtonContent(27)
        @JvmField val BackLabel = ProfileButtonContent(28)
        @JvmField val VerifyIdentityLabel = ProfileButtonContent(29)
    }

}
