/*
 * Runs a multi-page onboarding flow over a Rive animation loaded once from a raw resource, keeping
 * the current page in saveable state. OnboardingScreen owns the page index and the Rive file and
 * view-model instance, and pushes each page change into the instance's "paso" number property. It
 * picks one of two layouts: RivePager, a swipeable pager with the animation behind tap targets, or
 * LargeTextOnboarding, a scrolling single page for large font scales. Both layouts report page
 * changes back through onPageChange and build their footer from StepContent, OnboardingPage and
 * SkipButton, which read button text or option lists from OnboardingPages.pages.
 */
package app.onboarding

import android.provider.Settings
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.i18n.localized
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.Rive
import app.rive.runtime.kotlin.core.ViewModelInstance
import app.theme.PrimaryColor
import app.theme.PrimaryGradient
import com.renvonex.app.R
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Full-screen background shared by the pager and large-text layouts.
 */
val PageBackgroundColor = Color(0xFF110B1F)
/**
 * Fill for outlined option cards and the title card.
 */
val CardBackgroundColor = Color(0xFF2C2C2E)
val AccentColor = Color(0xFF6D4AE0)

/**
 * Insets for the Rive view inside the pager's content box, so the animation sits between the title
 * area and the footer.
 */
val TopPadding = 112.dp
val BottomPadding = 150.dp

@Composable
fun OnboardingPage(
    page: ChatSectionData,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A page with button text gets a single pill button that advances; a page without one shows
    // its option list instead.
    val dia = page.buttonText
    if (dia != null) {
        // widthIn before fillMaxWidth makes the button span the available width but never more
        // than 480dp.
        Box(
            modifier = modifier
                .widthIn(max = 480.dp)
                .fillMaxWidth()
                .clip(CircleShape)
                .background(PrimaryGradient)
                .clickable(onClick = onNext)
                .padding(vertical = 18.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = localized(dia),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    } else {
        Column(
            modifier = modifier
                .widthIn(max = 480.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Every option, highlighted or not, calls onSkip, so choosing any option ends the flow
            // rather than moving to the next page.
            page.options.forEachIndexed { index, option ->
                val shape = RoundedCornerShape(20.dp)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape)
                        .then(
                            // The first option is highlighted, the rest are outlined cards
                            if (index == 0) Modifier.background(PrimaryGradient)
                            else Modifier.background(CardBackgroundColor).border(1.dp, AccentColor, shape)
                        )
                        .clickable(onClick = onSkip)
                        .padding(horizontal = 20.dp, vertical = 14.dp)
                ) {
                    Text(
                        text = localized(option.title),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = localized(option.subtitle),
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}

/**
 * Shows only the footer for the given page, bottom-aligned, or an empty box of the same modifier
 * when no Rive file was loaded; page must be a valid index into OnboardingPages.pages.
 */
@Composable
fun RiveOnboardingContent(holder: RiveFileHolder?, page: Int, reduceMotion: Boolean, modifier: Modifier, onPageChange: (Int) -> Unit, onFinish: () -> Unit) {
    if (holder == null) {
        Box(modifier = modifier)
        return
    }

    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        StepContent(
            index = page,
            page = OnboardingPages.pages[page],
            onNext = { onPageChange(page + 1) },
            onSkip = onFinish
        )
    }
}

/**
 * Renders a page title inside a rounded card with an accent outline, used at the top of the
 * large-text layout.
 */
@Composable
fun OnboardingTitle(text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(CardBackgroundColor)
                .border(BorderStroke(1.dp, AccentColor), RoundedCornerShape(18.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 23.sp
            )
        }
    }
}

/**
 * Layout for large font scales: everything for one page stacks in a scroll column, with a text
 * counter instead of dot indicators and OnboardingPage used directly instead of StepContent.
 */
@Composable
fun LargeTextOnboarding(
    index: Int,
    onPageChange: (Int) -> Unit,
    onFinish: () -> Unit,
    riveContent: @Composable (Modifier) -> Unit
) {
    val pages = OnboardingPages.pages
    val page = pages[index]
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PageBackgroundColor)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            Spacer(modifier = Modifier.height(48.dp))
            // Keying on the index gives each page a fresh scroll state, so moving to the next page
            // starts at the top instead of keeping the previous scroll position.
            key(index) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    OnboardingTitle(text = localized(page.title))
                    riveContent(
                        Modifier
                            .fillMaxWidth()
                            .height(260.dp)
                    )
                    PageText(page = page)
                    // Shows a counter such as "2 / 5" for index 1 of five pages; the state
                    // description exposes just the page number to accessibility services.
                    Text(
                        text = "${index + 1} / ${pages.size}",
                        modifier = Modifier.semantics { stateDescription = "${index + 1}" },
                        color = Color.White,
                        fontSize = 15.sp
                    )
                    OnboardingPage(
                        page = page,
                        onNext = { onPageChange(index + 1) },
                        onSkip = onFinish
                    )
                }
            }
        }
        SkipButton(
            page = page,
            onSkip = onFinish,
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}

@Composable
fun OnboardingScreen(onFinish: () -> Unit) {
    // Saveable so the current page survives configuration changes and process recreation; it is
    // the single source of truth both layouts read and update.
    val page = rememberSaveable { mutableIntStateOf(0) }
    val context = LocalContext.current
    // An animator duration scale of 0 means system animations are off; a missing setting falls
    // back to 1f and reads as motion allowed. Read once per composition.
    val reduceMotion = remember {
        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f) == 0f
    }
    // Loads the Rive file and view-model instance once; an empty resource, a missing "Onboarding"
    // artboard, or any exception in these steps leaves the holder null, and the layouts then
    // render without animation.
    val holder = remember {
        runCatching {
            val bytes = context.resources.openRawResource(R.raw.onboarding).use { it.readBytes() }
                .takeIf { it.isNotEmpty() }
                ?: return@runCatching null
            Rive.init(context)
            val file = File(bytes)
            // The file is released here because no holder will own it on this path.
            if (!file.artboardNames.contains("Onboarding")) {
                file.release()
                return@runCatching null
            }
            val viewModel = file.getViewModelByName("Onboarding")
            // Prefers the instance named "Onboarding" and falls back to the view model's default
            // instance if that lookup throws.
            val instance: ViewModelInstance =
                runCatching { viewModel.createInstanceFromName("Onboarding") }.getOrNull()
                    ?: viewModel.createDefaultInstance()
            // Resolve the properties the animation is driven by
            instance.getNumberProperty("paso")
            instance.getBooleanProperty("reducirMovimiento")
            instance.getBooleanProperty("oscuro")
            instance.getTriggerProperty("tocar")
            RiveFileHolder(file, instance)
        }.getOrNull()
    }
    // When the holder leaves composition, the instance is released before the file it came from.
    DisposableEffect(holder) {
        onDispose {
            holder?.instance?.release()
            holder?.file?.release()
        }
    }
    val riveView = remember { mutableStateOf<RiveAnimationView?>(null) }
    // Keyed on the view as well as the page, so the properties are applied again once the Rive
    // view is created, not only on page changes; for example page 2 sets "paso" to 2f.
    LaunchedEffect(page.intValue, riveView.value) {
        val instance = holder?.instance ?: return@LaunchedEffect
        instance.getNumberProperty("paso").value = page.intValue.toFloat()
        instance.getBooleanProperty("reducirMovimiento").value = reduceMotion
    }
    val riveContent: @Composable (Modifier) -> Unit = { modifier ->
        if (holder != null) {
            // The factory runs once per view: it binds the artboard, attaches the shared instance
            // to the first state machine if there is one, and publishes the view so the effect
            // above re-runs.
            AndroidView(
                factory = { viewContext ->
                    RiveAnimationView(viewContext).also {
                        it.setRiveFile(holder.file, artboardName = "Onboarding")
                        it.controller.stateMachines.firstOrNull()?.viewModelInstance = holder.instance
                        riveView.value = it
                    }
                },
                modifier = modifier
            )
        }
    }
    // Large font scales get a scrollable single-page layout instead of the pager
    if (LocalDensity.current.fontScale >= 1.5f) {
        // At a font scale of 1.5 or more this layout is used; at 1.3, for example, the pager is
        // shown.
        LargeTextOnboarding(
            index = page.intValue,
            onPageChange = { page.intValue = it },
            onFinish = onFinish,
            riveContent = riveContent
        )
    } else {
        RivePager(
            index = page.intValue,
            onPageChange = { page.intValue = it },
            onFinish = onFinish,
            onTap = { holder?.instance?.getTriggerProperty("tocar")?.trigger() },
            riveContent = riveContent
        )
    }
}

/**
 * Swipeable layout: the Rive view is drawn inset behind a HorizontalPager whose pages are
 * transparent tap targets, with the footer and skip button taken from the pager's current page.
 */
@Composable
fun RivePager(
    index: Int,
    onPageChange: (Int) -> Unit,
    onFinish: () -> Unit,
    onTap: () -> Unit,
    riveContent: @Composable (Modifier) -> Unit
) {
    // Starts at the index held by the caller, so switching between layouts keeps the page.
    val pagerState = rememberPagerState(initialPage = index) { OnboardingPages.pages.size }
    val scope = rememberCoroutineScope()
    // Reports every settled page change, whether from a swipe or from the button's animated
    // scroll, so the caller's page state and the Rive "paso" property follow the pager.
    LaunchedEffect(pagerState.currentPage) {
        onPageChange(pagerState.currentPage)
    }
    val current = pagerState.currentPage
    val page = OnboardingPages.pages[current]
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PageBackgroundColor)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            Spacer(modifier = Modifier.height(48.dp))
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // The Rive view sits in the same box as the pager, but the pager is composed after
                // it and so lies on top, taking swipes and taps.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = TopPadding, bottom = BottomPadding)
                ) {
                    riveContent(Modifier.fillMaxSize())
                }
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Each pager page is an empty clickable box; tapping fires the "tocar" trigger
                    // through onTap.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(onClick = onTap)
                    )
                }
            }
            StepContent(
                index = current,
                page = page,
                onNext = { scope.launch { pagerState.animateScrollToPage(current + 1) } },
                onSkip = onFinish
            )
        }
        SkipButton(
            page = page,
            onSkip = onFinish,
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}

/**
 * Footer for one page: a dot indicator appears only on pages with button text, since option pages
 * have no linear next step.
 */
@Composable
fun StepContent(
    index: Int,
    page: ChatSectionData,
    onNext: () -> Unit,
    onSkip: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (page.buttonText != null) {
            PageIndicator(index = index)
        }
        OnboardingPage(
            page = page,
            onNext = onNext,
            onSkip = onSkip,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
    }
}

/**
 * Draws one dot per page; the current one is a 20dp pill in the primary color, the others 6dp
 * faded dots. For index 1 of four pages: small, wide, small, small.
 */
@Composable
fun PageIndicator(index: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        for (idx in 0 until OnboardingPages.pages.size) {
            Box(
                modifier = Modifier
                    .width(if (idx == index) 20.dp else 6.dp)
                    .height(6.dp)
                    .clip(CircleShape)
                    .background(if (idx == index) PrimaryColor else Color.White.copy(alpha = 0.3f))
            )
        }
    }
}

/**
 * Fades a white message in and out with visible, placing it offset by enterOffset pixels
 * horizontally and exitOffset pixels vertically, each rounded to the nearest pixel.
 */
@Composable
fun AnimatedMessage(
    message: String,
    enterOffset: Float,
    exitOffset: Float,
    visible: Boolean
) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) {
                placeable.place(enterOffset.roundToInt(), exitOffset.roundToInt())
            }
        },
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Text(
            text = message,
            color = Color.White
        )
    }
}

/**
 * Shown only on pages with button text, matching the indicator rule in StepContent.
 */
@Composable
fun SkipButton(page: ChatSectionData, onSkip: () -> Unit, modifier: Modifier) {
    if (page.buttonText != null) {
        // Outer padding before the clip acts as a margin; inner padding after the click enlarges
        // the touch target inside the circular clip.
        Text(
            text = localized("Saltar"),
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            modifier = modifier
                .statusBarsPadding()
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .clip(CircleShape)
                .clickable { onSkip() }
                .padding(horizontal = 12.dp, vertical = 10.dp)
        )
    }
}

/**
 * Centered headline, marked as a heading for accessibility, with an optional subtitle shown only
 * when the page has one.
 */
@Composable
fun PageText(page: ChatSectionData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = localized(page.headline),
            modifier = Modifier.semantics { heading() },
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp
        )
        page.subtitle?.let {
            Text(
                text = localized(it),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * Returns false at first; when value turns true it waits key milliseconds and then returns prop,
 * and when value turns false it returns false at once. For value true, key 300 and prop true, the
 * result stays false for 300 ms and then becomes true. Only value restarts the effect, so a change
 * to prop alone is not picked up until value changes.
 */
@Composable
fun RememberRiveBoolean(value: Boolean, key: Long, prop: Boolean): Boolean {
    val state = remember { mutableStateOf(false) }
    LaunchedEffect(value) {
        if (value) delay(key)
        state.value = value && prop
    }
    return state.value
}
