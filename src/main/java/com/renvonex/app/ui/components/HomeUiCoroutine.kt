/*
 * Suspend helpers that each move one home-screen component to a given post index: the cart Rive
 * cache, the cart scroller, a receipt scroller, a stepper and two pagers. Each works only on the
 * object passed in, and no state is kept between calls. The first two methods only forward to
 * holdPulse and releaseSearchHold.
 */
package com.renvonex.app.ui.components

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import carrito.CarritoController
import checks.Preconditions
import com.renvonex.app.data.PaquetesRive
import com.renvonex.app.ui.screens.home.RiveInstanceCache
import com.renvonex.app.ui.screens.home.ScreenStateHolder
import app.renvonex.nav.FlingUtils
import pager.ItemStore
import pager.Pager
import receipt.ReceiptConfig
import steps.StepController

public class HomeUiCoroutine {

    // Body moved unchanged to HoldPulse.kt (in the build for the hold-to-confirm button).
    public suspend fun pulse(
        view: View,
        intensity: Int
    ) = holdPulse(view, intensity)

    // Body moved unchanged to SearchHoldRelease.kt (the home search host's SearchAnimationEffect block).
    public suspend fun releaseDrag(
        screenStateHolder: ScreenStateHolder
    ) = releaseSearchHold(screenStateHolder)

    public suspend fun loadCarrito(
        carritoRive: MutableState<RiveInstanceCache?>,
        postId: Int
    ) {
        // Reload only when there is no cache yet or the current one does not hold postId, so
        // repeat calls for the same post do nothing.
        if (carritoRive.value == null || carritoRive.value?.containsId(postId) == false) {
            val file = PaquetesRive.cargado(postId)
            var cache = if (file != null) {
                RiveInstanceCache.getCachedCarrito(file)
            } else null

            // A cache from the loaded file counts only if it holds postId; otherwise the index
            // search below runs.
            if (cache == null || !cache.containsId(postId)) {
                cache = null
            }

            if (cache == null) {
                // This can still give null, which is stored and clears the state.
                cache = RiveInstanceCache.findCarritoForIndex(postId)
            }
            carritoRive.value = cache
        }
    }

    public suspend fun syncCarrito(
        controlador: CarritoController,
        postId: Int
    ) {
        // Skip while a scroll is running so a programmatic jump does not fight the user's gesture.
        if (controlador.scrollable.isScrollInProgress) return

        val currentId = controlador.position.index.intValue
        if (currentId != postId) {
            controlador.scrollToIndex(postId)
        }
    }

    public suspend fun animateReceipt(
        receipt: ReceiptConfig,
        postId: Int
    ) {
        val scroller = receipt.scroller
        // Scrolls by the distance to the target, e.g. offset 3 and postId 7 scroll by 4.
        FlingUtils.animateScroll(scroller, postId - scroller.offset.intValue, receipt.animationSpec)
    }

    public suspend fun runStep(
        controller: StepController,
        postId: Int
    ) {
        controller.stepper.moveTo(postId)
    }

    public suspend fun settlePage(
        state: Pager,
        postId: Int
    ) {
        // Waits for layout before snapping.
        state.layoutReady.await()
        val pageOffsetFraction = 0.0
        if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
            Preconditions.throwIllegalArgument("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
        }
        state.snapTo(state.coercePage(postId), 0.0f, true)
    }

    public suspend fun advanceItem(
        state: ItemStore,
        postId: Int
    ) {
        // Targets the page after postId, e.g. postId 2 animates to page 3.
        state.animateToPage(postId + 1)
    }
}
