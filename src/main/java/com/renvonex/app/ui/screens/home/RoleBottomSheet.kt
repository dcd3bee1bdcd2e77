/*
 * Lays out a sheet body with a heading, two equal cards for needing or offering something, an
 * optional errand card and an optional free-text entry with a send button. Each card tap goes
 * through SaveAction, which receives that card's callback plus animateChoice, the sheet state, the
 * coroutine scope and the shared choiceAnimation state. Both cards read choiceAnimation, and each
 * forwards it to SlideSection only when it matches that card's own style. The text field edits the
 * caller's freeText state, while the caller's canSend flag decides whether the send button is
 * active. The nullable onHelp and onFreeText callbacks decide whether their sections appear.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.R
import com.renvonex.app.ui.screens.deals.DealInputCallback
import com.renvonex.app.ui.screens.deals.DealProcessLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Opt-in is required because the signature takes Material3's experimental SheetState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.RoleBottomSheet(
    onHelp: (() -> Unit)?,
    onFreeText: ((String) -> Unit)?,
    sheetState: SheetState,
    scope: CoroutineScope,
    onNeed: () -> Unit,
    onOffer: () -> Unit,
    animateChoice: Boolean,
    choiceAnimation: MutableState<SlideStyle?>,
    canSend: Boolean,
    freeText: MutableState<String>,
) {
    // Outer padding keeps the cards and the field 20 dp from the sheet's sides and 32 dp above its
    // bottom, with 10 dp between each child.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = j0.o_2.I("¿Qué hacemos hoy?"),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 8.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        // Both cards take weight 1f in this row, so they split the width equally after the 10 dp
        // gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            val needTitle = j0.o_2.I("Necesito algo")
            val needSubtitle = j0.o_2.I("Te mandan propuestas")
            val needColors = listOf(Color(p7.c_2.d.toULong()), Color(p7.c_2.c.toULong()))
            // Remembered on sheetState, scope and onNeed, so the wrapped handler is rebuilt only
            // when one of those changes.
            val onNeedClick = remember(sheetState, scope, onNeed) {
                SaveAction(onNeed, animateChoice, sheetState, scope, choiceAnimation, 0) as () -> Unit
            }
            // Reading choiceAnimation.value during composition subscribes to it, so any change to
            // it recomposes both cards.
            val needAnimation = choiceAnimation.value
            // Cada tarjeta solo recibe la animación que le corresponde.
            SlideSection(
                R.drawable.ob_role_busco,
                needTitle,
                needSubtitle,
                needColors,
                onNeedClick,
                if (needAnimation == SlideStyle.SALE_POR_LA_DERECHA) needAnimation else null,
                Modifier.weight(1f).testTag("mas.necesito"),
            )

            val offerTitle = j0.o_2.I("Sé hacer algo")
            val offerSubtitle = j0.o_2.I("Lo publicás en un minuto")
            val offerColors = listOf(Color(p7.c_2.a.toULong()), Color(p7.c_2.b.toULong()))
            val onOfferClick = remember(sheetState, scope, onOffer) {
                SaveAction(onOffer, animateChoice, sheetState, scope, choiceAnimation, 1) as () -> Unit
            }
            // The offer card uses the same state but forwards it only when it equals SALTITO, so
            // for any one value at most one card gets a non-null animation.
            val offerAnimation = choiceAnimation.value
            SlideSection(
                R.drawable.ob_role_ofrezco,
                offerTitle,
                offerSubtitle,
                offerColors,
                onOfferClick,
                if (offerAnimation != SlideStyle.SALTITO) null else offerAnimation,
                Modifier.weight(1f).testTag("mas.se_hacer"),
            )
        }
        // A null onHelp leaves the errand card out entirely.
        if (onHelp != null) {
            app.syteto.ui.newErrandCard(onHelp)
        }
        // A null onFreeText hides the label, the field and the send button together, since the
        // send callback is built from it.
        if (onFreeText != null) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = j0.o_2.I("O CONTÁMELO Y YO VEO DÓNDE VA"),
                color = Color(p7.c_2.c.toULong()),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.6.sp,
            )
            // Modifier order matters: clipping before background keeps the gradient inside the
            // rounded corners, and padding after it insets the field without shrinking the tint.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(Color(p7.c_2.c.toULong()).copy(alpha = 0.08f), Color(p7.c_2.b.toULong()).copy(alpha = 0.08f)),
                        ),
                    )
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val text = freeText.value
                val fieldModifier = Modifier.weight(1f)
                val fieldColors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                )
                // Remembered with no keys, this change handler is created once and keeps writing
                // into the freeText state it captured first.
                val onTextChange = remember { DealProcessLambda(freeText as MutableState<Any?>, 22) as (String) -> Unit }
                // Not single-line but capped at three visible lines, so longer text scrolls inside
                // the field.
                TextField(
                    value = text,
                    onValueChange = onTextChange,
                    modifier = fieldModifier,
                    singleLine = false,
                    placeholder = RoleSheetSingletons.placeholder,
                    maxLines = 3,
                    colors = fieldColors,
                )
                val sendModifier = Modifier.size(34.dp).clip(CircleShape)
                // Sin texto enviable, el botón queda apagado.
                val sendBackground = if (canSend) p7.b_2.a else SolidColor(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f))
                // Rebuilt only when onFreeText changes; it is given the freeText state alongside
                // the callback.
                val onSend = remember(onFreeText) { DealInputCallback(onFreeText, freeText, 3) as () -> Unit }
                // clickable is disabled together with canSend, so the dimmed button also ignores
                // taps.
                Box(
                    modifier = sendModifier.background(sendBackground).clickable(enabled = canSend, onClick = onSend),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "\u2192",
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
