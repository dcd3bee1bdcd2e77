// Library pieces restored into AppUtils (okhttp, emoji2, Compose runtime/foundation internals, Glance session,
// kotlinx-datetime and kotlin-reflect internals, core view-tree, MapLibre camera), moved unchanged out of
// AppUtils.kt; nothing in the app calls them (see README "Files kept out of the build").
package app.ui.login

import android.content.Context
import android.view.DragEvent
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.scrollingContainer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import annotations.AnnotationSet
import applier.SessionApplier
import collectionutils.nonEmptyScopes
import com.renvonex.app.R
import com.renvonex.app.viewmodel.AuthViewModel
import com.google.common.util.concurrent.ListenableFuture
import continuations.ContinuationListener
import descriptors.ContainingDeclaration
import app.messaging.TypedHolder
import emoji.EmojiMetadata
import futures.DirectExecutor
import futures.FutureValues
import itemlayout.ItemLayout
import itemlayout.defaultPrefetchScheduler
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.ExecutionException
import jvm.FieldSignature
import jvm.JvmMemberSignature
import jvm.MethodSignature
import kotlin.math.roundToLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.CachedFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.ConstantFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure
import maps.CameraState
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.toNonNegativeInt
import org.maplibre.android.camera.CameraPosition
import pager.PagerScrollState
import qualifiers.qualifiersForAnnotations
import qualifiers.qualifiersForDeclaration
import reflect.TypeParameterOwner
import reflect.jvmDescriptor
import resolution.JavaResolverContext
import resolvers.JavaTypeParameterResolver
import scopes.ChainedScope
import scopes.EmptyScope
import scopes.IntersectionScope
import scopes.MemberScope
import session.SessionConfig
import session.SessionErrorHandler
import session.SessionFrameClock
import session.SessionRunner
import session.SessionSettings
import session.monitorSnapshots
import signatures.MemberSignature
import slots.ContextHolder
import slots.ParentContext
import slots.TreeReader
import slots.TreeWriter
import slots.referenceKey
import theme.AccentColor
import trace.TreeCollector
import types.KotlinTypeRef
import widget.Session
import widget.SessionRoot

/**
 * Parses the Cache-Control and Pragma headers of [headers] into a [CacheControl].
 */
fun parseCacheControl(headers: Headers): CacheControl {
  // Each flag starts false and each numeric field starts at -1, which marks the directive as
  // absent in the returned CacheControl.
  var noCache = false
  var noStore = false
  var maxAgeSeconds = -1
  var sMaxAgeSeconds = -1
  var isPrivate = false
  var isPublic = false
  var mustRevalidate = false
  var maxStaleSeconds = -1
  var minFreshSeconds = -1
  var onlyIfCached = false
  var noTransform = false
  var immutable = false

  var canUseHeaderValue = true
  var headerValue: String? = null

  for (i in 0 until headers.size) {
    val name = headers.name(i)
    val value = headers.value(i)

    when {
      name.equals("Cache-Control", ignoreCase = true) -> {
        if (headerValue != null) {
          // Multiple Cache-Control headers seen, so the raw value can't be kept.
          canUseHeaderValue = false
        } else {
          headerValue = value
        }
      }
      name.equals("Pragma", ignoreCase = true) -> {
        // A Pragma header also prevents keeping the raw value.
        canUseHeaderValue = false
      }
      else -> continue
    }

    // Tokenizer over one header value. For "max-age=60, private" the first pass reads directive
    // "max-age" and stops on '='. It then reads the unquoted parameter "60" and leaves pos on the
    // comma. The next pass sees an empty directive, which matches nothing, and consumes the comma.
    // The last pass trims " private" to "private".
    var pos = 0
    while (pos < value.length) {
      val tokenStart = pos
      // indexOfElement returns the string length when no delimiter follows, so a trailing
      // directive without '=' still ends the loop cleanly.
      pos = value.indexOfElement("=,;", pos)

      val directive: String = value.substring(tokenStart, pos).trim()
      val parameter: String?

      if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
        // When pos already equals the length, this moves it one past the end; the while condition
        // then stops the loop.
        pos++ // consume ',' or ';' (if necessary)
        parameter = null
      } else {
        // After '=', any spaces or tabs are skipped, so "max-age= 60" still finds the value.
        pos++ // consume '='
        pos = skipWhitespace(value, pos)

        // quoted string
        if (pos < value.length && value[pos] == '\"') {
          pos++ // consume '"' open quote
          val parameterStart = pos
          // An unterminated quote takes the rest of the value as the parameter.
          pos = value.indexOf('"', pos).let { if (it == -1) value.length else it }
          parameter = value.substring(parameterStart, pos)
          // With no closing quote, pos ends one past the length, which also ends the loop.
          pos++ // consume '"' close quote (if necessary)
        } else {
          // unquoted string
          val parameterStart = pos
          // The unquoted parameter ends at ',' or ';' but that delimiter is not consumed here; the
          // next loop pass reads it as an empty directive.
          pos = value.indexOfElement(",;", pos)
          parameter = value.substring(parameterStart, pos).trim()
        }
      }

      when {
        "no-cache".equals(directive, ignoreCase = true) -> {
          noCache = true
        }
        "no-store".equals(directive, ignoreCase = true) -> {
          noStore = true
        }
        "max-age".equals(directive, ignoreCase = true) -> {
          // The second argument is the default passed for a missing parameter, so a bare "max-age"
          // keeps -1.
          maxAgeSeconds = parameter.toNonNegativeInt(-1)
        }
        "s-maxage".equals(directive, ignoreCase = true) -> {
          sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
        }
        "private".equals(directive, ignoreCase = true) -> {
          isPrivate = true
        }
        "public".equals(directive, ignoreCase = true) -> {
          isPublic = true
        }
        "must-revalidate".equals(directive, ignoreCase = true) -> {
          mustRevalidate = true
        }
        "max-stale".equals(directive, ignoreCase = true) -> {
          // A bare "max-stale" with no seconds defaults to Integer.MAX_VALUE, which accepts a
          // stale response of any age.
          maxStaleSeconds = parameter.toNonNegativeInt(Integer.MAX_VALUE)
        }
        "min-fresh".equals(directive, ignoreCase = true) -> {
          minFreshSeconds = parameter.toNonNegativeInt(-1)
        }
        "only-if-cached".equals(directive, ignoreCase = true) -> {
          onlyIfCached = true
        }
        "no-transform".equals(directive, ignoreCase = true) -> {
          noTransform = true
        }
        "immutable".equals(directive, ignoreCase = true) -> {
          immutable = true
        }
      }
    }
  }

  return CacheControl(
    noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
    maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable,
    if (canUseHeaderValue) headerValue else null
  )
}

/** Returns the index of the first char at or after [startIndex] that is one of [characters], or the length. */
private fun String.indexOfElement(characters: String, startIndex: Int): Int {
  // Linear scan that treats each char of characters as a possible delimiter.
  for (i in startIndex until length) {
    if (characters.contains(this[i])) return i
  }
  return length
}

/** Returns the index of the first char at or after [startIndex] that is not a space or a tab, or the length. */
private fun skipWhitespace(value: String, startIndex: Int): Int {
  // Only space and tab count as whitespace here; other blank characters stop the skip.
  for (i in startIndex until value.length) {
    val c = value[i]
    if (c != ' ' && c != '\t') return i
  }
  return value.length
}

/**
 * Works on a duplicate, so the caller's buffer keeps its own position, limit and byte order. The
 * table directory is read big-endian: a 4-byte tag, a 16-bit table count, then 16-byte records of
 * tag, checksum, offset and length. The embedded metadata payload is read little-endian.
 */
@Throws(IOException::class)
fun readEmojiMetadata(byteBuffer: MappedByteBuffer): EmojiMetadata {
  val buffer = byteBuffer.duplicate()
  buffer.order(ByteOrder.BIG_ENDIAN)

  // Skip tag
  buffer.position(buffer.position() + Integer.BYTES)
  val numTables = buffer.short.toInt() and 0xffff
  // More than 100 tables is rejected before any records are read.
  if (numTables > 100) throw IOException("Cannot read metadata.")

  // Skip search range, entry selector and range shift
  buffer.position(buffer.position() + 3 * Short.SIZE_BYTES)
  // -1 means no matching table; the loop resets it to -1 after each non-matching record, so it
  // survives only for a match.
  var offset: Long = -1
  for (i in 0 until numTables) {
    val tag = buffer.int
    // Skip checksum
    buffer.position(buffer.position() + Integer.BYTES)
    offset = buffer.int.toLong() and 0xffffffffL
    // Skip length
    buffer.position(buffer.position() + Integer.BYTES)
    if (tag == 1835365473) break
    offset = (-1).toLong()
  }
  if (offset != (-1).toLong()) {
    // Adding the difference to the current position moves the buffer to the table's offset.
    val position = (offset - buffer.position()).toInt()
    buffer.position(buffer.position() + position)
    // Skip major, minor and reserved
    buffer.position(buffer.position() + 3 * Integer.BYTES)
    // Map count and offsets are read as unsigned 32-bit values through the 0xffffffff mask.
    val numMaps = buffer.int.toLong() and 0xffffffffL
    // Each map record is three ints: key, data offset relative to the table start, and size. The
    // size is read only to advance the position.
    for (i in 0 until numMaps) {
      val key = buffer.int
      val dataOffset = buffer.int.toLong() and 0xffffffffL
      // Skip size
      buffer.int
      if (key == 1164798569 || key == 1701669481) {
        // dataOffset is relative to the table, so the table's offset is added back.
        buffer.position((dataOffset + offset).toInt())
        val metadata = EmojiMetadata()
        // From here, offsets are little-endian. The root sits at the current position plus the int
        // stored there. The vtable starts at the root minus the int stored at the root, and its
        // length is the short at the vtable start. If the position is 400 and holds 12, the root
        // is 412; if 412 holds 8, the vtable starts at 404.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        val rootOffset = buffer.getInt(buffer.position())
        metadata.byteBuffer = buffer
        metadata.rootPosition = buffer.position() + rootOffset
        metadata.vtableStart = metadata.rootPosition - buffer.getInt(metadata.rootPosition)
        metadata.vtableLength = buffer.getShort(metadata.vtableStart).toInt()
        return metadata
      }
    }
  }
  // Reached when no table tag matches or no map key in the matching table matches.
  throw IOException("Cannot read metadata.")
}

/**
 * Each edge is rounded to the nearest integer, with halves rounded up, so a left of 1.5 becomes 2
 * and a left of -1.5 becomes -1.
 */
fun Rect.toIntRect(): IntRect {
  return IntRect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom))
}

/**
 * Walks from [group] up through its parents, adding each group's information together with the
 * anchor of the child it was reached from.
 */
fun collectTreeItems(reader: TreeReader, group: Int, dataOffset: Int?): ArrayList<Any?> {
  // For group 7 whose parent is 3, where 3 has no parent, the walk adds (info of 7, dataOffset)
  // and then (info of 3, anchor of 7). The group passed in comes first, and the outermost ancestor
  // comes last.
  val collector = TreeCollector(reader)
  var current = group
  var data: Any? = dataOffset
  var parent = reader.parent(current)
  var anchor = reader.anchor(current)
  while (current >= 0) {
    collector.add(reader.table.groupInfo(current), data)
    if (parent >= 0) {
      val parentAnchor = reader.anchor(parent)
      val grandParent = reader.parent(parent)
      data = anchor
      anchor = parentAnchor
      current = parent
      parent = grandParent
    } else {
      current = parent
    }
  }
  return collector.items
}

/**
 * Right and bottom are offset plus size, so offset (10, 20) with size (5, 8) gives (10, 20, 15,
 * 28).
 */
fun intRectOf(offset: IntOffset, size: IntSize): IntRect {
  return IntRect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
}

/**
 * Vertically scrolling lazy grid laid out with [slots] and the given arrangements.
 */
@Composable
fun VerticalGridLayout(
    modifier: Modifier,
    state: GridState,
    slots: GridSlotsProvider,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: GridScope.() -> Unit
) {
    // Layout direction is fixed, but both values still serve as remember keys below.
    val reverseLayout = false
    val isVertical = true
    // rememberUpdatedState lets the derived states read the latest content lambda without being
    // rebuilt on each recomposition.
    val latestContent = rememberUpdatedState(content)
    // Referential equality means a new GridIntervalContent is built only when a different content
    // lambda instance arrives. The item provider is likewise rebuilt only when that content object
    // changes. The returned function reads the provider's current value on each call.
    val itemProviderLambda = remember(state) {
        val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
            GridIntervalContent(latestContent.value)
        }
        val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
            GridItemProvider(state, intervalContentState.value)
        }
        itemProviderState::value
    }
    val semanticState = remember(state, reverseLayout) { GridSemanticState(state) }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = LocalGraphicsContext.current
    // No prefetching while the layout is inspected.
    val prefetchScheduler = if (!LocalInspectionMode.current) defaultPrefetchScheduler else null
    // The measure policy is rebuilt whenever any listed key changes.
    val measurePolicy = remember(
        state,
        slots,
        contentPadding,
        reverseLayout,
        isVertical,
        horizontalArrangement,
        verticalArrangement,
        graphicsContext
    ) {
        GridMeasurePolicy(
            state,
            contentPadding,
            itemProviderLambda,
            slots,
            verticalArrangement,
            horizontalArrangement,
            coroutineScope,
            graphicsContext,
            prefetchScheduler
        )
    }
    val orientation = Orientation.Vertical
    // The beyond-bounds modifier and its state are created only when user scrolling is enabled;
    // otherwise a plain Modifier stands in.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state) { GridBeyondBoundsState(state) }
        Modifier.lazyLayoutBeyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, orientation)
    } else {
        Modifier
    }
    // The same itemProviderLambda feeds both ItemLayout and the semantics modifier, so both see
    // the same provider.
    ItemLayout(
        itemProvider = itemProviderLambda,
        modifier = modifier
            .then(state.remeasurementModifier)
            .then(state.awaitLayoutModifier)
            .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled)
            .then(beyondBoundsModifier)
            .then(state.itemAnimator.modifier)
            .scrollingContainer(
                state = state,
                orientation = orientation,
                enabled = userScrollEnabled,
                flingBehavior = flingBehavior,
                interactionSource = state.interactionSource,
                reverseScrolling = reverseLayout,
                overscrollEffect = overscrollEffect,
                bringIntoViewSpec = null
            ),
        prefetchState = state.prefetchState,
        measurePolicy = measurePolicy
    )
}

/** JVM signature of [method]: its name followed by its parameter and return type descriptors. */
fun jvmSignature(method: Method): String {
  // The parameter descriptors are concatenated without separators inside parentheses. With
  // standard JVM descriptors, a method foo taking a String and returning void gives
  // "foo(Ljava/lang/String;)V".
  val name = method.name
  val parameters = method.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") { it.jvmDescriptor }
  return name + parameters + method.returnType.jvmDescriptor
}

fun logTask(task: Task, queue: TaskQueue, message: String) {
  // The message is left-justified and padded to 22 columns so task names line up across log lines;
  // the line is logged at FINE level.
  TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
}

/**
 * Runs one session: composes into a new recomposer, waits until the UI is ready, then handles the
 * session's events. The composition, frame clock, snapshot monitor and recomposer are always released.
 */
suspend fun SessionRunner.runSession(
  context: Context,
  session: Session,
  settings: SessionSettings,
  config: SessionConfig,
) {
  // These objects are all created before the try, and the finally block releases the composition,
  // frame clock, snapshot monitor and recomposer.
  val frameClock = SessionFrameClock(this)
  val snapshotMonitor = launch { monitorSnapshots() }
  val parentScope = sessionScope
  val root = SessionRoot(50)
  val uiReady = MutableStateFlow(false)
  val errorHandler = SessionErrorHandler(this, session, context)
  val sessionJob = Job()
  // The recomposer runs under its own Job, and that Job is cancelled when the session scope's Job
  // completes, so ending the session scope also stops recomposition.
  parentScope.coroutineContext[Job]?.invokeOnCompletion { sessionJob.cancel() }
  // errorHandler is part of the recomposer's coroutine context.
  val recomposer = Recomposer(parentScope.coroutineContext + sessionJob + errorHandler)
  val composition = Composition(SessionApplier(root), recomposer)
  try {
    // Composition runs with the session frame clock in its context, while the observer below runs
    // without it.
    launch(frameClock) { runComposition(composition, session, context, recomposer) }
    launch { observeSession(recomposer, session, uiReady, context, root, settings) }
    // Suspends until uiReady holds true; observeSession is the only shown code that receives the
    // flow.
    uiReady.first { it }
    // Events are processed only after the UI is ready; when this returns or throws, the finally
    // block runs.
    session.processEvents(context) { handleEvents(settings, frameClock) }
  } finally {
    // The composition is disposed before the recomposer that drives it is cancelled.
    composition.dispose()
    frameClock.stop()
    snapshotMonitor.cancel()
    recomposer.cancel()
  }
}

/**
 * Each alternative is built in its own fresh builder, as is the main format. The result is one
 * AlternativesParsingFormatStructure, with the main structure first and the alternatives list
 * second, added to the outer builder.
 */
fun <Target, Builder : AbstractDateTimeFormatBuilder<Target, Builder>> appendAlternatives(
  builder: Builder,
  otherFormats: Array<out Builder.() -> Unit>,
  mainFormat: Builder.() -> Unit,
) {
  val others = ArrayList<ConcatenatedFormatStructure<Target>>(otherFormats.size)
  for (format in otherFormats) {
    val alternative = builder.createEmpty()
    alternative.format()
    others.add(alternative.actualBuilder.build())
  }
  val main = builder.createEmpty()
  main.mainFormat()
  builder.actualBuilder.add(AlternativesParsingFormatStructure(main.actualBuilder.build(), others))
}

/**
 * The optional part is built in a separate empty builder and added as a single
 * OptionalFormatStructure carrying onZero.
 */
fun <Target, Builder : AbstractDateTimeFormatBuilder<Target, Builder>> appendOptional(
  builder: Builder,
  onZero: String,
  format: Builder.() -> Unit,
) {
  val target = builder.actualBuilder
  val inner = builder.createEmpty()
  inner.format()
  target.add(OptionalFormatStructure(onZero, inner.actualBuilder.build()))
}

/**
 * Fast path: an already completed future is read at once, and an ExecutionException is unwrapped
 * to its cause.
 */
suspend fun <T> awaitFuture(future: ListenableFuture<T>): T {
  try {
    if (future.isDone) {
      return FutureValues.getDone(future)
    }
  } catch (e: ExecutionException) {
    throw e.cause!!
  }
  // The listener runs on the thread that completes the future, because the executor is direct.
  // Cancelling the coroutine cancels the future without interrupting it.
  return suspendCancellableCoroutine { continuation ->
    future.addListener(ContinuationListener(future, continuation), DirectExecutor.INSTANCE)
    continuation.invokeOnCancellation { future.cancel(false) }
  }
}

/**
 * Only the formats list of the built concatenated structure is wrapped in the cached structure.
 */
fun <Target> buildFormat(builder: AbstractDateTimeFormatBuilder<Target, *>): CachedFormatStructure<Target> {
  return CachedFormatStructure(builder.actualBuilder.build().formats)
}

/**
 * Same walk as [collectTreeItems] for a writer; an empty list when the writer is closed or empty.
 */
fun collectWriterItems(writer: TreeWriter, dataOffset: Int?, group: Int, parentGroup: Int?): List<Any?> {
  // A closed writer or an empty writer yields an empty list without walking.
  if (!writer.closed && writer.size != 0) {
    val collector = TreeCollector(writer)
    var current = group
    var parent: Int
    // The parent is chosen in this order: an explicit parentGroup, then the writer's current
    // parent, then the parent computed from the group table.
    if (parentGroup != null) {
      parent = parentGroup
    } else {
      parent = writer.currentParent
      if (parent < 0) {
        parent = writer.parent(writer.groups, current)
      }
    }
    var data: Any? = dataOffset
    // Without dataOffset, the data is the current slot's distance from the group's data start plus
    // that group's extra slot count. A current slot of 14, a data index of 10 and 2 extra slots
    // give 6.
    if (dataOffset == null) {
      val slotIndex = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupAddress(current))
      val extraSlots = writer.slotSizes?.get(current)?.size ?: 0
      data = slotIndex + extraSlots
    }
    while (current >= 0) {
      collector.add(writer.groupInfo(current), data)
      // Unlike the reader walk, the anchor is read from the group just added on each step.
      data = writer.anchor(current)
      if (parent >= 0) {
        val next = writer.parent(writer.groups, parent)
        current = parent
        parent = next
      } else {
        current = parent
      }
    }
    return collector.items
  }
  return emptyList()
}

fun <Target> appendConstant(builder: AbstractDateTimeFormatBuilder<Target, *>, value: String) {
  builder.actualBuilder.add(ConstantFormatStructure(value))
}

fun JavaResolverContext.childContext(
  containingDeclaration: ContainingDeclaration,
  typeParameterOwner: TypeParameterOwner? = null,
): JavaResolverContext {
  // The default qualifiers are computed at most once and only on first use.
  // LazyThreadSafetyMode.NONE gives no locking, so the lazy value must not be touched from several
  // threads at once.
  val defaultQualifiers = lazy(LazyThreadSafetyMode.NONE) { qualifiersForDeclaration(this, containingDeclaration) }
  // A new type-parameter resolver is made only for an owner; otherwise the parent context's
  // resolver is reused.
  val resolver = if (typeParameterOwner != null) {
    JavaTypeParameterResolver(this, containingDeclaration, typeParameterOwner, 0)
  } else {
    typeParameterResolver
  }
  return JavaResolverContext(components, resolver, defaultQualifiers)
}

fun JavaResolverContext.withAdditionalAnnotations(additionalAnnotations: AnnotationSet): JavaResolverContext {
  // An empty annotation set returns the same context instance unchanged.
  if (additionalAnnotations.isEmpty()) {
    return this
  }
  return JavaResolverContext(
    components,
    typeParameterResolver,
    lazy(LazyThreadSafetyMode.NONE) { qualifiersForAnnotations(this, additionalAnnotations) }
  )
}

/**
 * Zero scopes give EmptyScope and one scope is returned as is. Two or more are chained under
 * message and then wrapped in an IntersectionScope.
 */
fun createIntersectionScope(message: String, types: Collection<KotlinTypeRef>): MemberScope {
  val scopes = nonEmptyScopes(types.map { it.memberScope })
  val chained = when (scopes.size) {
    0 -> EmptyScope
    1 -> scopes[0]
    else -> ChainedScope(message, scopes.toTypedArray())
  }
  if (scopes.size <= 1) {
    return chained
  }
  return IntersectionScope(chained)
}

fun currentScrollOffset(state: PagerScrollState): Long {
  // The multiplication is done in Long. Page 2 with a page size of 300 and a fraction of 0.25
  // gives 600 + 75 = 675.
  val pageOffset = state.currentPage.toLong() * state.pageSizeWithSpacing
  return (state.scrollPosition.pageOffsetFraction.floatValue * state.pageSizeWithSpacing).roundToLong() + pageOffset
}

/**
 * Searches the groups in [start, end) and their children for the reference group holding [context].
 */
fun findContextGroup(reader: TreeReader, context: ParentContext, start: Int, end: Int): Int? {
  val groups = reader.groups
  var index = start
  while (index < end) {
    // Each group takes five ints; the fourth is its size.
    val next = groups[index * 5 + 3] + index
    // A group matches only if it has an object key, its group key is 206, its object key is
    // referenceKey, and its first slot is a ContextHolder whose ref equals context.
    if (reader.hasObjectKey(index) && reader.groupKey(index) == 206 && reader.objectKey(groups, index) == referenceKey) {
      val holder = reader.groupGet(index, 0) as? ContextHolder
      if (holder != null && holder.ref == context) {
        return index
      }
    }
    // The search recurses into a group's children only when the group contains a mark; otherwise
    // next jumps over the whole subtree.
    if (reader.containsMark(index)) {
      val found = findContextGroup(reader, context, index + 1, next)
      if (found != null) {
        return found
      }
    }
    index = next
  }
  return null
}

/** Formats a duration in nanoseconds, rounded to s, ms or µs, right-aligned in six characters. */
fun formatDuration(ns: Long): String {
  // Values round half away from zero into the nearest unit. The 999_500 boundaries keep a value
  // from printing as "1000 µs": 999_499 ns gives "999 µs", while 999_500 ns gives "1 ms". The
  // seconds forms carry a trailing space so every unit takes two characters.
  val s = when {
    ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
    ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
    ns <= 0 -> "${(ns - 500) / 1_000} \u00b5s"
    ns < 999_500 -> "${(ns + 500) / 1_000} \u00b5s"
    ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
    else -> "${(ns + 500_000_000) / 1_000_000_000} s "
  }
  // Right-aligned to six columns, so "1 ms" becomes "  1 ms".
  return String.format("%6s", s)
}

fun toMemberSignature(signature: JvmMemberSignature): MemberSignature {
  // The when has no else branch, so these two subtypes cover JvmMemberSignature. Methods append
  // the descriptor directly, and fields insert '#' before it.
  return when (signature) {
    is MethodSignature -> MemberSignature(signature.name + signature.desc)
    is FieldSignature -> MemberSignature(signature.name + "#" + signature.desc)
  }
}

fun getParentOrDisjointParent(view: View): ViewParent? {
  val parent = view.parent
  if (parent != null) {
    return parent
  }
  // Used only when the view has no real parent: a ViewParent stored under this tag stands in for
  // it.
  val tag = view.getTag(R.id.view_tree_disjoint_parent)
  if (tag is ViewParent) {
    return tag
  }
  return null
}

fun TypedHolder.drag_position(): Long {
    val de = this.dragEvent as DragEvent
    // The raw bits of x go into the high 32 bits and those of y into the low 32. Masking y stops
    // its sign extension from overwriting x.
    return (de.x.toRawBits().toLong() shl 32) or (de.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

fun toCameraState(cameraPosition: CameraPosition): CameraState {
    // Copies each camera field across one by one, in constructor order.
    return CameraState(cameraPosition.target, cameraPosition.bearing, cameraPosition.centerAltitude, cameraPosition.tilt, cameraPosition.roll, cameraPosition.fov, cameraPosition.zoom, cameraPosition.padding)
}
