/*
 * Renders one item of a lazy list or pager, with `caseIndex` choosing the layout. 0 shows a
 * `ProfileCard`, 1 a narrow tappable column with avatar ring, availability dot and short name, 2 a
 * `PersonaCard`, and any other value an `errandCard`. The instance holds the item list and one
 * shared `onClick`, and each branch casts `items[index]` to the type its layout needs. Every
 * branch keeps its click callback in the composition's remembered slot, so a new lambda is built
 * only when `onClick` or the item changes. The first three branches can skip recomposition from
 * their change bits; the last always runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.BuscadorDePersonas
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.MandadoCercano
import com.renvonex.app.data.model.Profile
import com.renvonex.app.ui.screens.chat.ChatActionLambda4
import com.renvonex.app.ui.screens.red.PersonaCard
import com.renvonex.app.ui.screens.red.PersonaIdCallback
import syteto.errandCard
import status.StatusRing
import status.statusFor
import theme.ColorTokens
import k1.*

class HomeListContent2(
    @JvmField val caseIndex: Int,
    @JvmField val items: List<Any>,
    @JvmField val onClick: (Any) -> Unit,
) : (Any, Int, Composer, Int) -> Unit {

    // Runs once per composed item. `index` picks the element of `items`, and `scope` is cast to
    // `LazyItemScope` in the first three branches but unused in the last.
    override fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val itemScope = scope as LazyItemScope
                // `dirty` starts from the caller's change bits and asks the composer about the
                // scope only when the bits in mask 6 are unset; the index check below does the
                // same for mask 0x30.
                var dirty = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // With changed = 0 and neither scope nor index changed, dirty is 2 or 16 = 18, and
                // 18 and 0x93 is 18, not 146, so the body still runs. It skips only when the
                // caller's bits make the masked value exactly 146.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // For caseIndex 0 the list must hold a Profile at this index, or the cast
                    // throws ClassCastException.
                    val profile = items[index] as Profile
                    composer.startReplaceGroup(-1487407102)
                    composer.startReplaceGroup(-740716234)
                    // The callback is rebuilt only when `onClick` or the profile instance changes,
                    // or on first composition while the slot still holds Composer.Empty; otherwise
                    // `ProfileCard` gets the same remembered lambda.
                    val invalid = composer.changed(onClick) or composer.changedInstance(profile)
                    var onProfileClick = composer.rememberedValue()
                    if (invalid || onProfileClick == Composer.Empty) {
                        onProfileClick = ProfileSettingsGroupA(onClick, profile, 0)
                        composer.updateRememberedValue(onProfileClick)
                    }
                    composer.endReplaceGroup()
                    ProfileCard(profile, onProfileClick as () -> Unit, composer, 0)
                    // Each startReplaceGroup is closed by its own endReplaceGroup, inner group
                    // first, so the slot table stays balanced.
                    composer.endReplaceGroup()
                } else {
                    // Skipping leaves the UI this item emitted last time as it is.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val itemScope = scope as LazyItemScope
                var dirty = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val profile = items[index] as Profile
                    composer.startReplaceGroup(1756919064)
                    val itemModifier = Modifier.width(62.dp)
                    composer.startReplaceGroup(-1467344006)
                    val invalid = composer.changed(onClick) or composer.changedInstance(profile)
                    var onProfileClick = composer.rememberedValue()
                    if (invalid || onProfileClick == Composer.Empty) {
                        onProfileClick = ProfileSettingsGroupA(onClick, profile, 1)
                        composer.updateRememberedValue(onProfileClick)
                    }
                    composer.endReplaceGroup()
                    // The remembered callback from this branch makes the whole 62 dp column
                    // tappable, not just the avatar.
                    val columnModifier = itemModifier.clickable(onClick = onProfileClick as () -> Unit)
                    // Column: avatar on top, short name below
                    val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(5.dp), Alignment.CenterHorizontally, composer, 54)
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = composer.materializeModifier(columnModifier)
                    // A layout node is created on first insertion and reused afterwards; policy,
                    // locals, key hash and modifier are then set on whichever node is current,
                    // before any children are emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is stored in the slot and pushed to the node only on insert or
                    // when it differs, so ordinary recompositions skip that node update.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedColumn, ComposeUiNode.SetModifier)
                    // Avatar box with the availability dot
                    val avatarPolicy = maybeCachedBoxMeasurePolicy(Alignment.BottomEnd, false)
                    val avatarHash = composer.compositeKeyHashCode.hashCode()
                    val avatarLocals = composer.currentCompositionLocalMap
                    // The avatar box gets no modifier of its own; its BottomEnd alignment is what
                    // children without an explicit alignment use.
                    val materializedAvatar = composer.materializeModifier(Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(avatarPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(avatarLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != avatarHash) {
                        composer.updateRememberedValue(avatarHash)
                        composer.apply(avatarHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedAvatar, ComposeUiNode.SetModifier)
                    // `StatusRing` receives the avatar as a composable lambda created with a fixed
                    // key, so the avatar content is tracked as its own restartable group.
                    StatusRing(profile.id, 56, composableLambda(composer, 254884652, true, ProfileAvatarContent(profile, 0)), composer, 3120)
                    val id = profile.id
                    composer.startReplaceGroup(2068355278)
                    // `hasStatus` is true whenever `statusFor` returns any non-null value for this
                    // profile id.
                    val hasStatus = statusFor(id, composer, 0) != null
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1406731280)
                    // Only an explicit true shows the dot; null and false both hide it.
                    if (profile.isAvailable == true) {
                        // The dot moves to the top corner when a status ring is shown
                        val dotAlignment = if (hasStatus) Alignment.TopEnd else Alignment.BottomEnd
                        // The dot is 13 dp. It is clipped to a circle and filled with the theme
                        // surface color, then padded 2 dp and filled with
                        // `ColorTokens.AvailableDot`, which leaves a 2 dp surface ring around a 9
                        // dp center.
                        val dotModifier = with(BoxScopeInstance) { Modifier.align(dotAlignment) }.size(13.dp)
                        val circle = CircleShape
                        val clippedDot = dotModifier.clip(circle)
                        val ringColor = (composer.consume(LocalColorScheme) as ColorScheme).surface
                        val rectangle = RectangleShape
                        Box(
                            clippedDot.background(ringColor, rectangle).padding(2.dp).clip(circle)
                                .background(ColorTokens.AvailableDot, rectangle),
                            composer,
                            0,
                        )
                    }
                    composer.endReplaceGroup()
                    // This endNode closes the avatar box, so the `Text` below becomes the column's
                    // second child, under the avatar.
                    composer.endNode()
                    Text(
                        DisplayName.short_(profile.fullName, "provider"), null, 0L, 11.sp,
                        null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440,
                        24576, 245678,
                    )
                    // Closes the column node opened at the start of this branch; the replace group
                    // closes right after.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val itemScope = scope as LazyItemScope
                var dirty = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // caseIndex 2 expects `BuscadorDePersonas.Persona` elements.
                    val persona = items[index] as BuscadorDePersonas.Persona
                    composer.startReplaceGroup(1613280681)
                    composer.startReplaceGroup(1991704736)
                    // The persona is checked with `changed`, which compares by equals, so an equal
                    // but new persona keeps the old callback; the profile branches compare by
                    // instance instead.
                    val invalid = composer.changed(onClick) or composer.changed(persona)
                    var onPersonaClick = composer.rememberedValue()
                    if (invalid || onPersonaClick == Composer.Empty) {
                        onPersonaClick = PersonaIdCallback(onClick, persona)
                        composer.updateRememberedValue(onPersonaClick)
                    }
                    composer.endReplaceGroup()
                    PersonaCard(persona, onPersonaClick as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Pager page with a nearby errand
                val list = items
                // This branch has no skip check: it always reads the element and emits the errand
                // card.
                val mandadoCercano = list[index] as MandadoCercano
                composer.startReplaceGroup(2119661382)
                // `changedInstance` on the whole list means a different list object rebuilds the
                // callback even when its contents are equal.
                val callbacksChanged = composer.changed(onClick) or composer.changedInstance(list)
                // The index counts as changed when the caller's bits in mask 0x30 equal 32. It
                // also counts when (changed and 0x70) xor 0x30 exceeds 32 and the composer sees a
                // new index; for changed = 0 that value is 48, so the composer is asked.
                val invalid = ((((changed and 0x70) xor 0x30) > 32 && composer.changed(index)) || (changed and 0x30) == 32) or callbacksChanged
                var onErrandClick = composer.rememberedValue()
                if (invalid || onErrandClick == Composer.Empty) {
                    // The callback captures `onClick`, the index and the list, not the element
                    // itself.
                    onErrandClick = ChatActionLambda4(onClick, index, 4, list)
                    composer.updateRememberedValue(onErrandClick)
                }
                composer.endReplaceGroup()
                errandCard(mandadoCercano, onErrandClick as () -> Unit, composer, 0)
            }
        }
    }
}
