/*
 * Packs many two-argument callbacks into one class. The branch is chosen by kind, the single
 * target is captured at construction, and both arguments are cast per branch. Most branches render
 * one composable for the target, passing the composer and a fixed changed-flags value. Others
 * compute layout values (alignment offsets, sheet anchors, three grid columns), launch coroutines,
 * test how two rectangles sit, forward to library functions, or keep runtime bookkeeping. Kinds 25
 * and 26 take a set of changed objects with a snapshot: one records invalidations for the
 * recomposer under its lock, the other signals a channel. Every branch returns a value, often
 * Unit.
 */
package app.renvonex.nav

import android.graphics.RectF
import androidx.lifecycle.viewModelScope
import animation.SizeAnimationSpec
import arrangement.HorizontalArrangement
import channels.BufferedPort
import channels.SendPort
import collection.ScatterSet
import collection.ScatterSets
import com.renvonex.app.data.AvisosEnContexto
import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.CamyEnElInicio
import com.renvonex.app.data.EstadoDeLasZonas
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.SytetoPantalla
import com.renvonex.app.data.PersonaDelMandado
import com.renvonex.app.data.TaxCalculator
import com.renvonex.app.data.model.Deal
import com.renvonex.app.ui.components.AvisosEnContextoComposables
import com.renvonex.app.ui.screens.chat.ChatDealBlocks
import com.renvonex.app.ui.screens.chat.ChatEmbajadorKt
import com.renvonex.app.ui.screens.chat.DealSections
import com.renvonex.app.ui.screens.chat.EmbajadorChatSession
import com.renvonex.app.ui.screens.chat.TurnoPathState
import com.renvonex.app.ui.screens.deals.DealScreenKt
import com.renvonex.app.ui.screens.deals.ReceiptData
import com.renvonex.app.ui.screens.deals.ReceiptKt
import com.renvonex.app.ui.screens.home.FeedAdSectionKt
import com.renvonex.app.ui.screens.home.HomeCards
import com.renvonex.app.ui.screens.home.Sector
import com.renvonex.app.ui.screens.profile.ProfileActionHolder
import com.renvonex.app.ui.screens.profile.ProfileComposables
import com.renvonex.app.ui.screens.profile.ProfileSummarySection
import com.renvonex.app.ui.screens.profile.TransactionRow
import com.renvonex.app.viewmodel.AIExtractedNeed
import com.renvonex.app.viewmodel.AnalyzeNeedContinuation
import com.renvonex.app.viewmodel.FeedAd
import com.renvonex.app.viewmodel.HomeState
import com.renvonex.app.viewmodel.HomeViewModel
import com.renvonex.app.viewmodel.WalletTransaction
import coroutines.CancellableContinuation
import coroutines.CoroutineBuilders
import entendido.EntendidoViews
import gestures.AnchorMap
import graphics.RectConversions
import grid.FixedColumns
import http.RequestBuilder
import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.URLBuilder
import io.ktor.http.URLParserKt
import lazylayout.LazyChecks
import syteto.SytetoViews
import material.SheetContent
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import runtime.ComposeFlags
import runtime.Composer
import runtime.NodeCallback
import runtime.ObserverHolder
import runtime.RecomposeScope
import runtime.RecomposerCore
import runtime.RecomposerState
import runtime.StateHolder
import selection.RectMatcher
import snapshot.Snapshot
import snapshot.TrackedState
import support.CellLayout
import support.RememberDispatcher
import ui.BoxAlignment
import ui.HorizontalAlignment
import ui.ModifierCompanion
import ui.ModifierNode
import ui.VerticalAlignment
import unit.DensityScope
import unit.LayoutDirection
import unit.PackedConstraints
import unit.PackedOffset
import unit.PackedSize
import wrappers.CallbackVector
import wrappers.ScatterSetWrapper
import kotlin.math.max

/**
 * target's expected type depends on kind, and a mismatch fails with ClassCastException when
 * invoked.
 */
class DispatchLambda2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The columns argument is dropped, only the arrangement is kept, and kind is fixed at 23, the
     * three-column branch.
     */
    constructor(columns: FixedColumns, arrangement: HorizontalArrangement) : this(arrangement, 23)

    /**
     * The middle integer is ignored.
     */
    constructor(target: Any?, unused: Int, kind: Int) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val node: ModifierNode = target as ChatHostState
                val p1 = p1 as Float
                val p2 = p2 as Float
                // The drag handler runs on the node's own scope, and the branch reports true at
                // once without waiting for it.
                CoroutineBuilders.launch(node.coroutineScope, null, null, DragHandler(node, p1, p2, null, 0), 3)
                true
            }
            1 -> {
                val contexto = target as AvisosEnContexto.Contexto
                val composer = p1 as Composer
                // The incoming changed flags are cast but not used; each rendering branch passes a
                // fixed value from updateChangedFlags instead.
                p2 as Int
                AvisosEnContextoComposables.MostrarAvisoEnContexto(
                    contexto,
                    ModifierCompanion.INSTANCE,
                    composer,
                    ComposeFlags.updateChangedFlags(7)
                )
                Unit
            }
            2 -> {
                val session = target as EmbajadorChatSession
                val composer = p1 as Composer
                p2 as Int
                ChatEmbajadorKt.embajadorHeader(session, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            3 -> {
                val capitulo = target as Bitacora.Capitulo
                val composer = p1 as Composer
                p2 as Int
                DealSections.showChapterHeader(capitulo, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            4 -> {
                val turno = target as TurnoPathState
                val composer = p1 as Composer
                p2 as Int
                ChatDealBlocks.PlaceCard(turno, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            5 -> {
                val deal = target as Deal
                val composer = p1 as Composer
                p2 as Int
                DealScreenKt.escrowSummary(deal, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            6 -> {
                val receipt = target as ReceiptData
                val composer = p1 as Composer
                p2 as Int
                ReceiptKt.ReceiptScreen(receipt, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            7 -> {
                val ad = target as FeedAd
                val composer = p1 as Composer
                p2 as Int
                FeedAdSectionKt.FeedAdItem(ad, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            8 -> {
                val zoneStates = target as StateHolder
                val p1 = p1 as String
                val c = p2 as String
                val zonas = EstadoDeLasZonas
                // canton stays null when the canton text has no zone id, when p1 has no entry, or
                // when that entry lacks the zone id, and actividad then receives null.
                var canton: EstadoDeLasZonas.Canton? = null
                val zonaId = CamyEnElInicio.zonaIdDeCanton(c)
                if (zonaId != null) {
                    // zoneStates.value is read as a map from p1 to an inner map keyed by zone id.
                    val map = (zoneStates.value as Map<*, *>)[p1] as Map<*, *>?
                    if (map != null) {
                        canton = map[zonaId] as EstadoDeLasZonas.Canton?
                    }
                }
                // The result of actividad is what this branch returns.
                zonas.actividad(canton)
            }
            9 -> {
                val sector = target as Sector
                val composer = p1 as Composer
                p2 as Int
                HomeCards.SectorCard(sector, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            10 -> {
                val viewModel = target as HomeViewModel
                val c = p1 as AIExtractedNeed
                val freeText = p2 as Boolean
                // Only input of at least four characters after trimming starts an analysis, so "
                // ab " trims to "ab" and does nothing.
                val text = (viewModel.state.value as HomeState).inputText.trim().toString()
                if (text.length >= 4) {
                    // The analysis runs in the view model's scope, so it is cancelled along with
                    // that scope.
                    CoroutineBuilders.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        AnalyzeNeedContinuation(viewModel, text, c, freeText, null),
                        3
                    )
                }
                Unit
            }
            11 -> {
                val holder = target as ProfileActionHolder
                val composer = p1 as Composer
                p2 as Int
                ProfileComposables.ActionRow(holder, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            12 -> {
                val summary = target as TaxCalculator.MonthSummary
                val composer = p1 as Composer
                p2 as Int
                ProfileSummarySection.MonthSummaryCard(summary, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            13 -> {
                val transaction = target as WalletTransaction
                val composer = p1 as Composer
                p2 as Int
                TransactionRow.TransactionItem(transaction, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            14 -> {
                val alignment = target as HorizontalAlignment
                val p1 = p1 as PackedSize
                val lm = p2 as LayoutDirection
                // A zero-width item is aligned within the width from the high 32 bits of the size.
                // The result is packed as x in the high half, with y 0.
                PackedOffset(
                    (alignment.align(0, (p1.packedValue shr 32).toInt(), lm).toLong() shl 32) or (0L and 0xffffffffL)
                )
            }
            15 -> {
                val alignment = target as VerticalAlignment
                val p1 = p1 as PackedSize
                p2 as LayoutDirection
                // The height comes from the low 32 bits, and the aligned value goes into the low
                // half as y, with x 0. The layout direction is not used.
                PackedOffset(
                    (0L shl 32) or (alignment.align(0, (p1.packedValue and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                )
            }
            16 -> {
                val alignment = target as BoxAlignment
                val p1 = p1 as PackedSize
                val lm = p2 as LayoutDirection
                // A zero size is aligned inside the whole packed size in one call, honouring the
                // layout direction.
                PackedOffset(alignment.align(0L, p1.packedValue, lm))
            }
            17 -> {
                val spec = target as SizeAnimationSpec
                p1 as PackedSize
                p2 as PackedSize
                // The same spec is returned whatever the two sizes are.
                spec
            }
            18 -> {
                val content = target as SheetContent
                val composer = p1 as Composer
                p2 as Int
                content.Content(composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            19 -> {
                val sheetState = target as SheetState
                val p1 = p1 as PackedSize
                // Hidden is anchored at the maximum height taken from the constraints.
                val p2 = PackedConstraints.maxHeight((p2 as PackedConstraints).value).toFloat()
                val map = LinkedHashMap<SheetValue, Float>()
                var double = SheetValue.Hidden
                map[double] = p2
                // PartiallyExpanded is added, at half the height, only when the content height
                // from the low 32 bits exceeds that half and partial expansion is not skipped.
                if ((p1.packedValue and 0xffffffffL).toInt() > p2 / 2 && !sheetState.skipPartiallyExpanded) {
                    map[SheetValue.PartiallyExpanded] = p2 / 2f
                }
                val firstItemIndex = (p1.packedValue and 0xffffffffL).toInt()
                // Expanded sits at max height minus content height, floored at 0, and is left out
                // for zero-height content. With max 1000 and content 700 the anchors are Hidden
                // 1000, PartiallyExpanded 500 and Expanded 300. With content 400 there is no
                // partial anchor and Expanded is 600.
                if (firstItemIndex != 0) {
                    map[SheetValue.Expanded] = max(0f, p2 - firstItemIndex)
                }
                val useWeightSum = AnchorMap(map)
                val initialValue = sheetState.draggableState.currentValue.value as SheetValue
                // The current value is kept when its anchor exists, and PartiallyExpanded falls
                // back to Expanded. Anything else ends as Hidden, so content 400 with current
                // PartiallyExpanded picks Expanded.
                when (initialValue) {
                    SheetValue.Hidden -> {}
                    SheetValue.PartiallyExpanded -> {
                        if (map.containsKey(SheetValue.PartiallyExpanded)) {
                            double = SheetValue.PartiallyExpanded
                        } else if (map.containsKey(SheetValue.Expanded)) {
                            double = SheetValue.Expanded
                        }
                    }
                    SheetValue.Expanded -> {
                        if (map.containsKey(SheetValue.Expanded)) {
                            double = SheetValue.Expanded
                        }
                    }
                }
                // The anchor map is returned paired with the chosen value.
                Pair(useWeightSum, double)
            }
            20 -> {
                val matcher = target as RectMatcher
                val p1 = p1 as RectF
                val useWeightSum = p2 as RectF
                val rect = RectConversions.toBoundsRect(p1)
                val rect2 = RectConversions.toBoundsRect(useWeightSum)
                // Mode 22 tests for any overlap. Every other mode counts the left and top edges of
                // the second rect as inside but not the right and bottom.
                when (matcher.mode) {
                    22 -> rect.overlaps(rect2)
                    else -> {
                        // Checks whether the center of the first rect lies inside the second one.
                        val center = rect.center()
                        // The center arrives as float bits packed in one Long, with x in the high
                        // 32 bits and y in the low 32.
                        val x = Float.fromBits((center shr 32).toInt())
                        val y = Float.fromBits((center and 0xffffffffL).toInt())
                        (x >= rect2.left) and (x < rect2.right) and (y >= rect2.top) and (y < rect2.bottom)
                    }
                }
            }
            // Kinds 21 and 22 pass the target and both arguments to a library function unchanged
            // and return its result.
            21 -> OkHttpEngineKt.b(target as RequestBuilder, p1 as String, p2 as String)
            22 -> URLParserKt.a(target as URLBuilder, p1 as String, p2 as List<String>)
            23 -> {
                val arrangement = target as HorizontalArrangement
                val density = p1 as DensityScope
                val constraints = p2 as PackedConstraints
                // An unbounded width cannot be split into columns, so it is reported through
                // LazyChecks.fail before any sizing.
                if (PackedConstraints.maxWidth(constraints.value) == Int.MAX_VALUE) {
                    LazyChecks.fail("LazyVerticalGrid's width should be bound by parent.")
                }
                val totalWidth = PackedConstraints.maxWidth(constraints.value)
                // Splits the width left after two spacings into three columns, spreading the remainder.
                val available = totalWidth - density.roundToPx(arrangement.spacing()) * 2
                // For example, width 101 with 5 px spacing leaves 91, giving 30 with remainder 1,
                // so the sizes are 31, 30 and 30; the leading columns take the extra pixels.
                val columnWidth = available / 3
                val remainder = available % 3
                val list = ArrayList<Int>(3)
                for (column in 0 until 3) {
                    list.add((if (column < remainder) 1 else 0) + columnWidth)
                }
                val sizes = list.toIntArray()
                val positions = IntArray(sizes.size)
                // The arrangement writes each column's start into positions within the full width,
                // always left to right here.
                arrangement.arrange(density, totalWidth, sizes, LayoutDirection.Ltr, positions)
                CellLayout(sizes, positions)
            }
            24 -> {
                val dispatcher = target as RememberDispatcher
                p1 as Int
                if (p2 is NodeCallback) {
                    // The pending set is created on first use and stored back, so later calls add
                    // to the same set.
                    var inStack = dispatcher.pendingCallbacks as ScatterSet?
                    if (inStack == null) {
                        val empty = ScatterSets.EMPTY
                        inStack = ScatterSet()
                        dispatcher.pendingCallbacks = inStack
                    }
                    // A NodeCallback is recorded both in the pending set and in the callbacks
                    // vector.
                    inStack.insert(p2)
                    (dispatcher.callbacks as CallbackVector).add(p2)
                }
                // These type checks are independent, so a value matching several types goes
                // through each matching step.
                if (p2 is ObserverHolder) {
                    dispatcher.forget(p2)
                }
                if (p2 is RecomposeScope) {
                    p2.release()
                }
                Unit
            }
            25 -> {
                val recomposer = target as RecomposerCore
                val p1 = p1 as Set<*>
                p2 as Snapshot
                var u: Any? = null
                // Changes are collected only while holding stateLock and only when the recomposer
                // state is at least Idle; otherwise the set is ignored.
                synchronized(recomposer.stateLock) {
                    if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.Idle) >= 0) {
                        val fs = recomposer.snapshotInvalidations
                        if (p1 is ScatterSetWrapper) {
                            // Walks the packed metadata groups and visits every occupied slot.
                            val scatter = p1.set
                            val elements = scatter.elements
                            val metadata = scatter.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var first = 0
                                while (true) {
                                    var slot = metadata[first]
                                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // l is 8 for every group before the last and 7 for the
                                        // last. With first below lastIndex the difference is
                                        // negative, its inverse is non-negative, and the shift
                                        // gives 0. At first == lastIndex the inverse is -1 and the
                                        // shift gives 1.
                                        val l = 8 - (first - lastIndex).inv().ushr(31)
                                        for (index in 0 until l) {
                                            // Each pass tests the low byte of slot, then shifts
                                            // the next byte down.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(first shl 3) + index]
                                                // A TrackedState is added only if isReadIn(1) is
                                                // true, and any other element is always added.
                                                if (element !is TrackedState || element.isReadIn(1)) {
                                                    fs.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (l != 8) break
                                    }
                                    if (first == lastIndex) break
                                    first++
                                }
                            }
                        } else {
                            // Plain sets get the same filter as the packed path.
                            for (element in p1) {
                                if (element is TrackedState && !element.isReadIn(1)) {
                                    continue
                                }
                                fs.add(element)
                            }
                        }
                        // The continuation is taken inside the lock but resumed only after the
                        // lock is released, so resuming happens outside stateLock.
                        u = recomposer.nextContinuation()
                    }
                }
                if (u != null) {
                    (u as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            26 -> {
                val channel: SendPort = target as BufferedPort
                val p1 = p1 as Set<*>
                p2 as Snapshot
                if (p1 is ScatterSetWrapper) {
                    // Walks the packed metadata groups and stops at the first relevant element.
                    val scatter = p1.set
                    val elements = scatter.elements
                    val metadata = scatter.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var first = 0
                        while (true) {
                            var slot = metadata[first]
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val l = 8 - (first - lastIndex).inv().ushr(31)
                                for (index in 0 until l) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(first shl 3) + index]
                                        // The first element that is not a TrackedState, or is one
                                        // read in 4, offers the whole set once and ends the call,
                                        // so later elements are not examined.
                                        if (element !is TrackedState || element.isReadIn(4)) {
                                            channel.offer(p1)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (l != 8) break
                            }
                            if (first == lastIndex) break
                            first++
                        }
                    }
                    return Unit
                }
                val iterable: Iterable<*> = p1
                // Nothing is offered for an empty collection, nor below for one holding only
                // tracked states not read in 4.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                for (element in iterable) {
                    if (element is TrackedState && !element.isReadIn(4)) {
                        continue
                    }
                    channel.offer(p1)
                    return Unit
                }
                Unit
            }
            27 -> {
                val entendido = target as LoQueSeEntiende.Entendido
                val composer = p1 as Composer
                p2 as Int
                EntendidoViews.EntendidoCard(entendido, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            28 -> {
                val cierre = target as SytetoPantalla.CierreDelMandado
                val composer = p1 as Composer
                p2 as Int
                SytetoViews.CierreCard(cierre, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            else -> {
                val persona = target as PersonaDelMandado
                val composer = p1 as Composer
                p2 as Int
                SytetoViews.PersonaCard(persona, composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
        }
    }
}
