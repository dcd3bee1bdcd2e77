/*
 * Shows a tappable notice strip in a lazy list when a verification, loaded asynchronously, yields
 * a message for the current time. The producer reads the shared state holder and fills a produced
 * state that starts as null. That result and the current time go to VerificarParaOfrecer.franja,
 * and a null message renders nothing. A tap runs a navigation action that is remembered for each
 * NavController.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.VerificarParaOfrecer
import java.time.OffsetDateTime
import theme.ColorTokens

internal class ProfileFranjaItem(
    private val message: String,
    private val stateHolder: State<Any?>,
    private val navController: NavController
) : Function3<LazyItemScope, Composer, Int, Unit> {
    // A @Composable LazyItemScope.() -> Unit is compiled to a LazyItemScope.(Composer, Int) -> Unit
    // (a composable function type can't be a supertype): the item's body is this lambda.
    private val content: @Composable LazyItemScope.() -> Unit = { Franja() }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Run as the ComposableLambda it is (a function-type cast checks its arity and throws).
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }

    @Composable
    private fun Franja() {
        // Remembered on stateHolder, so a new producer is made only when that holder object
        // changes.
        val producer = remember(this.stateHolder) { IdVerificationLoader(this.stateHolder, null) }
        // Starts at null and restarts the producer whenever message changes. Until the producer
        // sets a value, verification below is null.
        val loaded = produceState(null as Any?, key1 = this.message, producer = producer)
        val verification = loaded.value as VerificarParaOfrecer.Pendiente?
        val now = OffsetDateTime.now()
        // The time is read again on each recomposition, so the strip's text only changes when
        // something recomposes this item.
        val message = VerificarParaOfrecer.franja(verification, now)
        if (message != null) {
            val onClick = remember(this.navController) { ProfileNavAction(this.navController, 12) }
            // Modifier order matters here. The outer 16/6 dp padding lies outside the clipped,
            // tinted and clickable area, while the inner 12 dp padding lies inside it, so the tap
            // target includes that inner padding.
            Text(
                text = message,
                color = ColorTokens.accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(ColorTokens.accent.copy(alpha = 0.1f))
                    .clickable(onClick = onClick)
                    .padding(12.dp)
                    .testTag("perfil.gracia")
            )
        }
    }
}
