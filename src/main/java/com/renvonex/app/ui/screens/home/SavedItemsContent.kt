/*
 * Draws the body of a screen inside the given padding as one full-size box. It shows a centered
 * spinner while `isLoading` is true, an empty-state card when `savedItems` is empty, and otherwise
 * a padded, spaced lazy list whose content comes from a remembered `UiLambdaDispatch`. Both
 * mutable states are read during composition, so changing either recomposes this content and can
 * switch the branch. `navController`, `sessionState`, `onAction` and `screenRoute` only reach the
 * list builder, which is rebuilt when one of them changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.model.Service
import io.sentry.config.CardContainer
import kotlinx.coroutines.CoroutineScope
import app.renvonex.nav.UiLambdaDispatch
import theme.ColorTokens
import k1.*

class SavedItemsContent(
    @JvmField val navController: NavController,
    sessionState: State<Set<String>>,
    @JvmField val onAction: CoroutineScope,
    @JvmField val screenRoute: String,
    @JvmField val isLoading: MutableState<Boolean>,
    @JvmField val savedItems: MutableState<List<Service>>,
) : (PaddingValues, Composer, Int) -> Unit {

    // The constructor's State<Set<String>> is kept widened to State<Any>, the form passed on to
    // `UiLambdaDispatch` below.
    @JvmField
    val sessionState: State<Any> = sessionState

    // Content of the saved items screen: loading, empty state, list
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // `padding` is the only tracked parameter; the composer is asked about it only when the
        // caller left the bits in mask 6 unset.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        // Skipping needs the masked bits to equal 18 and the composer to be skipping. With changed
        // = 0 and unchanged padding, dirty is 2, and 2 and 0x13 is 2, so the content recomposes.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxSize = Modifier.fillMaxSize()
            // Padding is applied before `fillMaxSize`, so the box fills only the area inside the
            // padding.
            val boxModifier = Modifier.padding(padding).then(fillMaxSize)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val materializedBox = composer.materializeModifier(boxModifier)
            // The outer box node is created on first insertion and reused afterwards; its key hash
            // reaches the node only when inserted or changed.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                composer.updateRememberedValue(boxHash)
                composer.apply(boxHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedBox, ComposeUiNode.SetModifier)
            // Loading takes priority: while `isLoading` is true, this branch never reads
            // `savedItems`.
            if (isLoading.value) {
                composer.startReplaceGroup(-634855039)
                // Centered spinner while the saved items load
                val centerPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val centerHash = composer.compositeKeyHashCode.hashCode()
                val centerLocals = composer.currentCompositionLocalMap
                // The inner box reuses the same `fillMaxSize` modifier, so the spinner centers in
                // the whole padded area.
                val materializedCenter = composer.materializeModifier(fillMaxSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(centerPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(centerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != centerHash) {
                    composer.updateRememberedValue(centerHash)
                    composer.apply(centerHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedCenter, ComposeUiNode.SetModifier)
                // The only argument given a value here is the color, `ColorTokens.Accent`.
                CircularProgressIndicator(null, ColorTokens.Accent, 0.0f, 0L, 0, 0.0f, composer, 48, 61)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                val saved = savedItems
                // An empty list shows the fixed empty-state card instead of an empty list layout.
                if (saved.value.isEmpty()) {
                    composer.startReplaceGroup(-634848906)
                    EmptyStateCard("\uD83D\uDC94", "Sin guardados a\u00fan", "Toc\u00e1 el coraz\u00f3n en cualquier servicio para guardarlo aqu\u00ed", composer, 438)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-634840139)
                    // The list gets 12 dp above the first item, 24 dp below the last and 4 dp
                    // between items.
                    val contentPadding = PaddingValues(top = 12.dp, bottom = 24.dp)
                    val arrangement = Arrangement.spacedBy(4.dp)
                    composer.startReplaceGroup(-634834528)
                    // The builder is rebuilt when the nav controller or coroutine scope instance,
                    // the session state or the route changes. `savedItems` is not among the
                    // checks, because the builder receives the state object rather than its
                    // current list.
                    val invalid = composer.changedInstance(navController) or
                        composer.changed(sessionState) or
                        composer.changedInstance(onAction) or
                        composer.changed(screenRoute)
                    var content = composer.rememberedValue()
                    if (invalid || content == Composer.Empty) {
                        content = UiLambdaDispatch(saved, navController, onAction, screenRoute, sessionState, 1)
                        composer.updateRememberedValue(content)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val listContent = content as (LazyListScope) -> Unit
                    composer.endReplaceGroup()
                    // The remembered builder goes in as the list's content lambda, together with
                    // the padding and arrangement above.
                    CardContainer(null, null, contentPadding, arrangement, null, null, false, null, listContent, composer, 24960, 491)
                    composer.endReplaceGroup()
                }
            }
            // Closes the outer box on every branch, pairing with the startReusableNode above.
            composer.endNode()
        }
    }
}
