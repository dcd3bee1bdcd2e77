@file:JvmName("g1_m3")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

// Short package g1 = androidx.compose.material3 (R8-shortened names). The Java classes beside this
// file (ib_2, r4_2, w_2, ...) are the static holders that restored call sites call with an explicit
// Composer; the @Composable functions below give them plain JVM names for material3 composables
// whose real JVM names are mangled (Color/Dp/TextUnit parameters), per GUIDE rule 3.
package g1

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// ---- types ----
typealias e1 = androidx.compose.material3.ColorScheme // material3 ColorScheme
typealias q4_2 = androidx.compose.material3.IconButtonColors // material3 IconButtonColors
typealias wb_2 = androidx.compose.material3.Typography // material3 Typography
typealias o9_2 = androidx.compose.material3.SnackbarHostState // material3 SnackbarHostState
typealias o8_2 = androidx.compose.material3.SheetValue // material3 SheetValue
typealias n8_2 = androidx.compose.material3.SheetState // material3 SheetState
typealias b0_2 = androidx.compose.material3.ButtonColors // material3 ButtonColors
typealias rb_2 = androidx.compose.material3.TooltipState // material3 TooltipState
typealias d3_2 = androidx.compose.material3.DatePickerState // material3 DatePickerState
typealias c8_2 = androidx.compose.material3.SelectableDates // material3 SelectableDates

// ---- ColorScheme fields (R8 names follow the constructor's order; read as the packed Color long) ----
val e1.n: Long get() = background.value.toLong() // material3 ColorScheme.background
val e1.o: Long get() = onBackground.value.toLong() // material3 ColorScheme.onBackground
val e1.q: Long get() = onSurface.value.toLong() // material3 ColorScheme.onSurface
val e1.r: Long get() = surfaceVariant.value.toLong() // material3 ColorScheme.surfaceVariant
val e1.s: Long get() = onSurfaceVariant.value.toLong() // material3 ColorScheme.onSurfaceVariant
val e1.w: Long get() = error.value.toLong() // material3 ColorScheme.error

// ---- Typography fields (R8 names follow the constructor's order) ----
val wb_2.e: TextStyle get() = headlineMedium // material3 Typography.headlineMedium
val wb_2.h: TextStyle get() = titleMedium // material3 Typography.titleMedium
val wb_2.j: TextStyle get() = bodyLarge // material3 Typography.bodyLarge
val wb_2.k: TextStyle get() = bodyMedium // material3 Typography.bodyMedium
val wb_2.o: TextStyle get() = labelSmall // material3 Typography.labelSmall

// ---- DatePickerState members ----
fun d3_2.b(): Long? = selectedDateMillis // material3 DatePickerState.getSelectedDateMillis

// ---- TooltipState members ----
fun rb_2.b(): Boolean = isVisible // material3 TooltipState.isVisible
fun rb_2.a() = dismiss() // material3 TooltipState.dismiss

// ---- composables with mangled JVM names, called from the Java holders ----

// material3 Text(String, ...): parameter list of the restored call (material3 1.4 order, with
// autoSize at index 3, always null there); hands on to material3 1.3.1 Text, which has no autoSize.
@Composable
@JvmName("ib_2_b")
fun ib2Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: Any? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )
}

// material3 Icon(ImageVector, contentDescription, modifier, tint)
@Composable
@JvmName("r4_2_b")
fun r42Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(imageVector, contentDescription, modifier, tint)
}

// material3 Icon(Painter, contentDescription, modifier, tint)
@Composable
@JvmName("r4_2_bPainter")
fun r42IconPainter(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(painter, contentDescription, modifier, tint)
}

// material3 HorizontalDivider(modifier, thickness, color)
@Composable
@JvmName("w_2_i")
fun w2HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) {
    HorizontalDivider(modifier, thickness, color)
}

// material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize):
// material3 1.4 order; 1.3.1's indeterminate indicator has no gapSize (always default at the calls).
@Composable
@JvmName("n7_2_a")
fun n72CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = 0.dp,
) {
    CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
}

// material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
@Composable
@JvmName("ba_2_a")
fun ba2Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
}

// material3 ButtonDefaults.buttonColors(containerColor, contentColor) (the disabled colors are
// always default at the calls)
@Composable
@JvmName("c0_2_a")
fun c02ButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)

// material3 TextFieldDefaults.colors(...) with the five parameters the restored calls keep, in the library's
// order: focusedContainerColor (bit 4), unfocusedContainerColor (bit 5), one parameter between them and the
// indicators that every call leaves default (here ignored), focusedIndicatorColor (bit 11),
// unfocusedIndicatorColor (bit 12). All the others stay at the library's defaults.
@Composable
@JvmName("r6_2_d")
fun r62TextFieldColors(
    focusedContainerColor: Color = Color.Unspecified,
    unfocusedContainerColor: Color = Color.Unspecified,
    alwaysDefault: Color = Color.Unspecified,
    focusedIndicatorColor: Color = Color.Unspecified,
    unfocusedIndicatorColor: Color = Color.Unspecified,
): androidx.compose.material3.TextFieldColors = androidx.compose.material3.TextFieldDefaults.colors(
    focusedContainerColor = focusedContainerColor,
    unfocusedContainerColor = unfocusedContainerColor,
    focusedIndicatorColor = focusedIndicatorColor,
    unfocusedIndicatorColor = unfocusedIndicatorColor,
)

// material3 TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)
@Composable
@JvmName("t_2_b")
fun t2TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
    expandedHeight: Dp = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.TopAppBarDefaults.windowInsets,
    colors: androidx.compose.material3.TopAppBarColors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior? = null,
) {
    androidx.compose.material3.TopAppBar(
        title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior
    )
}

// material3 Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
// floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content)
@Composable
@JvmName("x7_2_a")
fun x72Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: androidx.compose.material3.FabPosition = androidx.compose.material3.FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.ScaffoldDefaults.contentWindowInsets,
    content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit,
) {
    androidx.compose.material3.Scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        containerColor, contentColor, contentWindowInsets, content
    )
}

// material3 ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
// containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content):
// the restored calls use material3 1.4's parameter list; sheetGesturesEnabled and contentWindowInsets, which
// 1.3.1 lacks or takes as a plain value, are default at every call and are not handed on.
@Composable
@JvmName("h6_2_a")
fun h62ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: androidx.compose.material3.SheetState = androidx.compose.material3.rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = androidx.compose.material3.BottomSheetDefaults.SheetMaxWidth,
    sheetGesturesEnabled: Boolean = true,
    shape: Shape = androidx.compose.material3.BottomSheetDefaults.ExpandedShape,
    containerColor: Color = androidx.compose.material3.BottomSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = androidx.compose.material3.BottomSheetDefaults.ScrimColor,
    dragHandle: (@Composable () -> Unit)? = { androidx.compose.material3.BottomSheetDefaults.DragHandle() },
    contentWindowInsets: Any? = null,
    properties: androidx.compose.material3.ModalBottomSheetProperties = androidx.compose.material3.ModalBottomSheetDefaults.properties,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest, modifier = modifier, sheetState = sheetState,
        sheetMaxWidth = sheetMaxWidth, shape = shape, containerColor = containerColor, contentColor = contentColor,
        tonalElevation = tonalElevation, scrimColor = scrimColor, dragHandle = dragHandle,
        properties = properties, content = content,
    )
}

// material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
// containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)
@Composable
@JvmName("w_2_a")
fun w2AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = androidx.compose.material3.AlertDialogDefaults.shape,
    containerColor: Color = androidx.compose.material3.AlertDialogDefaults.containerColor,
    iconContentColor: Color = androidx.compose.material3.AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = androidx.compose.material3.AlertDialogDefaults.titleContentColor,
    textContentColor: Color = androidx.compose.material3.AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = androidx.compose.material3.AlertDialogDefaults.TonalElevation,
    properties: androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties(),
) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
        iconContentColor, titleContentColor, textContentColor, tonalElevation, properties
    )
}

// material3 Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor,
// interactionSource)
@Composable
@JvmName("ha_2_b")
fun ha2Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
) {
    androidx.compose.material3.Tab(
        selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor,
        interactionSource
    )
}

// material3 TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs); a null
// indicator or divider stands for the library's own default (the calls leave both default).
@Composable
@JvmName("w_2_t")
fun w2TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = androidx.compose.material3.TabRowDefaults.primaryContainerColor,
    contentColor: Color = androidx.compose.material3.TabRowDefaults.primaryContentColor,
    indicator: (@Composable (List<androidx.compose.material3.TabPosition>) -> Unit)? = null,
    divider: (@Composable () -> Unit)? = null,
    tabs: @Composable () -> Unit,
) {
    when {
        indicator == null && divider == null ->
            androidx.compose.material3.TabRow(selectedTabIndex, modifier, containerColor, contentColor, tabs = tabs)
        indicator == null ->
            androidx.compose.material3.TabRow(
                selectedTabIndex, modifier, containerColor, contentColor, divider = divider!!, tabs = tabs
            )
        divider == null ->
            androidx.compose.material3.TabRow(
                selectedTabIndex, modifier, containerColor, contentColor, indicator = indicator, tabs = tabs
            )
        else ->
            androidx.compose.material3.TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs)
    }
}
typealias l9_2 = androidx.compose.material3.SnackbarData // material3 SnackbarData

// material3 DropdownMenu(expanded, onDismissRequest, content); the restored call (g1.p_2.a) leaves modifier, offset,
// scrollState, properties, shape, colours and elevations at their defaults
@Composable
@JvmName("p_2_a")
fun p2DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    androidx.compose.material3.DropdownMenu(expanded, onDismissRequest, modifier, content = content)
}

// material3 Slider(value, onValueChange, modifier, enabled, valueRange, colors, interactionSource), as the restored
// calls pass it (steps and onValueChangeFinished left at their defaults)
@Composable
@JvmName("f9_b")
fun f9Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    colors: androidx.compose.material3.SliderColors = androidx.compose.material3.SliderDefaults.colors(),
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
) {
    androidx.compose.material3.Slider(
        value = value, onValueChange = onValueChange, modifier = modifier, enabled = enabled, valueRange = valueRange,
        colors = colors,
        interactionSource = interactionSource
            ?: androidx.compose.runtime.remember { androidx.compose.foundation.interaction.MutableInteractionSource() },
    )
}

// material3 SliderDefaults.colors(thumbColor, activeTrackColor)
@Composable
@JvmName("x8_2_d")
fun x82SliderColors(thumbColor: Color, activeTrackColor: Color): androidx.compose.material3.SliderColors =
    androidx.compose.material3.SliderDefaults.colors(thumbColor = thumbColor, activeTrackColor = activeTrackColor)

typealias w1_2 = androidx.compose.material3.DatePickerColors // material3 DatePickerColors
typealias d2_2 = androidx.compose.material3.DatePickerFormatter // material3 DatePickerFormatter
typealias y1_2 = androidx.compose.material3.DatePickerDefaults // material3 DatePickerDefaults
typealias l5_2 = androidx.compose.material3.MenuItemColors // material3 MenuItemColors
typealias h9_2 = androidx.compose.material3.SliderState // material3 SliderState
typealias q8_2 = androidx.compose.material3.SliderColors // material3 SliderColors
typealias ca_2 = androidx.compose.material3.SwitchColors // material3 SwitchColors
typealias m0_2 = androidx.compose.material3.ChipColors // material3 ChipColors
typealias o0_2 = androidx.compose.material3.ChipElevation // material3 ChipElevation
typealias j0_2 = androidx.compose.material3.CardColors // material3 CardColors
typealias k0_2 = androidx.compose.material3.CardElevation // material3 CardElevation
typealias n3_2 = androidx.compose.material3.DisplayMode // material3 DisplayMode

/** material3 DisplayMode(value), boxed, for Java's `new n3_2(value)` (its constructor is internal): 0 Picker, 1 Input. */
@JvmName("n3_2_new")
fun n32DisplayMode(value: Int): Any =
    if (value == 1) androidx.compose.material3.DisplayMode.Input else androidx.compose.material3.DisplayMode.Picker
typealias o7_2 = androidx.compose.material3.RadioButtonColors // material3 RadioButtonColors
typealias qb_2 = androidx.compose.material3.TooltipScope // material3 TooltipScope

/** material3 ContentColorKt (file class) */
object r1_2 {
    /** material3 LocalContentColor */
    @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor
}

typealias g0_2 = androidx.compose.material3.ButtonElevation // material3 ButtonElevation (the elevation argument of the Button family)
typealias i6_2 = androidx.compose.material3.ModalBottomSheetProperties // material3 ModalBottomSheetProperties (ModalBottomSheetDialog's properties)
typealias w3_2 = androidx.compose.material3.ExposedDropdownMenuDefaults // material3 ExposedDropdownMenuDefaults (a(expanded, modifier) = TrailingIcon)
typealias ia_2 = androidx.compose.material3.TabPosition // material3 TabPosition (a = left, b = width; TabRowDefaults.tabIndicatorOffset animates both)

typealias y4_2 = androidx.compose.material3.ListItemColors // material3 ListItemColors (ListItem's decoratedHeadlineContent lambda captures it)
/** material3 ListItemColors.headlineColor (short field b; headlineColor(enabled = true) as ListItem's headline reads it) */
val androidx.compose.material3.ListItemColors.b: Long get() = headlineColor.value.toLong()

// material3 TooltipScope.PlainTooltip with the library's defaults but the content (g1.ob.a)
@Composable
@JvmName("ob_a")
fun obPlainTooltip(scope: androidx.compose.material3.TooltipScope, content: @Composable () -> Unit) {
    scope.PlainTooltip(content = content)
}

// material3 IconButtonDefaults.filledIconButtonColors(containerColor), the other colours at the library's defaults
// (g1.j3_2.a, the colours of chat's group send button, a FilledIconButton g1.w_2.g)
@Composable
@JvmName("j3_2_a")
fun j32FilledIconButtonColors(containerColor: Color): androidx.compose.material3.IconButtonColors =
    androidx.compose.material3.IconButtonDefaults.filledIconButtonColors(containerColor = containerColor)
// material3 Text(AnnotatedString, ...): parameter list of the restored call (material3 1.4 order, with autoSize at
// index 3, always null there); hands on to material3 1.3.1 Text(AnnotatedString), which has no autoSize.
@Composable
@JvmName("ib_2_c")
fun ib2TextAnnotated(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: Any? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style
    )
}

// material3 MenuKt's DropdownMenuVerticalPadding (internal), as the Dp's Float value: DropdownMenuContent's
// Column(modifier.padding(vertical = DropdownMenuVerticalPadding).width(IntrinsicSize.Max).verticalScroll(...))
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal object n5_2 { val d: Float get() = androidx.compose.material3.DropdownMenuVerticalPadding.value }
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias v1_2 = androidx.compose.material3.DateInputValidator // material3 DateInputValidator (DateInputTextField's validator, beside CalendarModel and DateInputFormat)

// material3's own lambda classes (package-private; javap, material3 1.3.1), built through their constructors. Where the
// short name is an R8-merged class, its kind number picks the lambda; only the kinds named here are identified.
private fun newMaterial3Lambda(className: String, vararg args: Any?): Any =
    Class.forName("androidx.compose.material3.$className").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(*args)

// material3 DatePicker's SwitchableDateEntryContent callbacks: kind 1 = DatePickerKt$DatePicker$5$1$1
// (state.selectedDateMillis = it), kind 2 = DatePickerKt$DatePicker$5$2$1 (state.displayedMonthMillis = it)
@Suppress("UNCHECKED_CAST")
fun r2_2(state: androidx.compose.material3.DatePickerState, kind: Int): (Any?) -> Unit = when (kind) {
    1 -> newMaterial3Lambda("DatePickerKt\$DatePicker\$5\$1\$1", state)
    2 -> newMaterial3Lambda("DatePickerKt\$DatePicker\$5\$2\$1", state)
    else -> throw IllegalArgumentException("g1.r2_2 kind $kind")
} as (Any?) -> Unit

// material3 ModalBottomSheetContent's accessibility actions' suspend blocks: kind 6 = ...$7$2$1$1$1$2$1 (sheetState.expand()),
// kind 7 = ...$7$2$1$1$1$3$1 (sheetState.partialExpand()) (javap: SheetState, Continuation)
@Suppress("UNCHECKED_CAST")
fun b6_2(sheetState: androidx.compose.material3.SheetState, continuation: kotlin.coroutines.Continuation<*>?, kind: Int):
    suspend kotlinx.coroutines.CoroutineScope.() -> Unit = when (kind) {
    6 -> newMaterial3Lambda("ModalBottomSheetKt\$ModalBottomSheetContent\$7\$2\$1\$1\$1\$2\$1", sheetState, continuation)
    7 -> newMaterial3Lambda("ModalBottomSheetKt\$ModalBottomSheetContent\$7\$2\$1\$1\$1\$3\$1", sheetState, continuation)
    else -> throw IllegalArgumentException("g1.b6_2 kind $kind")
} as suspend kotlinx.coroutines.CoroutineScope.() -> Unit

// material3 ModalBottomSheetKt$ModalBottomSheet$settleToDismiss$1$1$2 (kind 1; javap: SheetState, onDismissRequest): the
// completion of settleToDismiss's launch (if (!sheetState.isVisible) onDismissRequest())
@Suppress("UNCHECKED_CAST")
fun a6_2(sheetState: androidx.compose.material3.SheetState, onDismissRequest: Function0<*>, kind: Int): (Throwable?) -> Unit = when (kind) {
    1 -> newMaterial3Lambda("ModalBottomSheetKt\$ModalBottomSheet\$settleToDismiss\$1\$1\$2", sheetState, onDismissRequest)
    else -> throw IllegalArgumentException("g1.a6_2 kind $kind")
} as (Throwable?) -> Unit

// material3 DatePickerDialog_androidKt$DatePickerDialog$1$1$1$2$1 (kind 1; javap: dismissButton, confirmButton): the content
// of the buttons' ProvideContentColorTextStyle (AlertDialogFlowRow { dismissButton?.invoke(); confirmButton() })
@Suppress("UNCHECKED_CAST")
fun a2_2(dismissButton: Function2<*, *, *>?, confirmButton: Function2<*, *, *>, kind: Int): (androidx.compose.runtime.Composer, Int) -> Unit =
    when (kind) {
        1 -> newMaterial3Lambda("DatePickerDialog_androidKt\$DatePickerDialog\$1\$1\$1\$2\$1", dismissButton, confirmButton)
        else -> throw IllegalArgumentException("g1.a2_2 kind $kind")
    } as (androidx.compose.runtime.Composer, Int) -> Unit

// material3 pulltorefresh PullToRefreshDefaults$Indicator$1$1$1$1 (kind 1; javap: PullToRefreshState): the indicator's
// progress lambda { state.distanceFraction } handed to CircularArrowProgressIndicator
@Suppress("UNCHECKED_CAST")
fun g3_2(state: androidx.compose.material3.pulltorefresh.PullToRefreshState, kind: Int): () -> Float = when (kind) {
    1 -> Class.forName("androidx.compose.material3.pulltorefresh.PullToRefreshDefaults\$Indicator\$1\$1\$1\$1").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(state)
    else -> throw IllegalArgumentException("g1.g3_2 kind $kind")
} as () -> Float

// material3 DatePickerDialog_androidKt (file facade): a = DialogButtonsPadding (private; the buttons box's padding)
object c2_2 {
    @JvmStatic val a: androidx.compose.foundation.layout.PaddingValues
        get() = Class.forName("androidx.compose.material3.DatePickerDialog_androidKt").getDeclaredField("DialogButtonsPadding")
            .apply { isAccessible = true }.get(null) as androidx.compose.foundation.layout.PaddingValues
}
