/*
 * Bundles more than twenty unrelated Compose and app callbacks behind one Function1. invoke
 * switches on kind and casts the three captured slots back to the types that branch expects. The
 * branches cover routing of AccionDeLaMano destinations, lazy list and context menu builders,
 * lifecycle observer setup for screens and the map, text field drawing, editing and key commands
 * with undo and redo, and several small state updates. The constructors differ in which argument
 * lands in which slot, so each kind must be created with the argument order its branch reads, or
 * the casts fail when invoke runs. Most branches return Unit; kinds 0, 3, 9, 12, 13, 15, 19 and 22
 * return a value built from the slots or from arg.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlinx.serialization.json.JsonObjectBuilder
import g3.a
import g3.c
import g3.e
import g3.f
import v2.b
import d3.g
import d2.b
import d2.c
import d2.e
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.textclassifier.TextClassification
import android.widget.Toast

import com.renvonex.app.data.AccionDeLaMano
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.IntStates
import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import com.renvonex.app.data.ModeloDeLaMano
import com.renvonex.app.data.RangoDePrecio
import com.renvonex.app.ui.screens.chat.ItemKeyLambda
import com.renvonex.app.ui.screens.chat.LifecycleObserverLambda
import com.renvonex.app.ui.screens.chat.MenuLabelLambda
import com.renvonex.app.ui.screens.chat.RowContentLambda
import com.renvonex.app.ui.screens.home.ItemContentLambda
import com.renvonex.app.ui.screens.profile.ProfileLaunchLambda
import com.renvonex.app.ui.screens.red.barrio.LifecycleDisposable
import com.renvonex.app.ui.screens.red.barrio.PidLaunchLambda
import com.renvonex.app.ui.screens.red.barrio.SemanticsActionLambda
import com.renvonex.app.viewmodel.PhoneVerificationState
import com.renvonex.app.viewmodel.PhoneVerificationViewModel

import io.github.jan.supabase.auth.AuthenticatedSupabaseApi
import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent

import org.maplibre.android.maps.renderer.MapRenderer
import k1.*
import androidx.navigation.o
import y.c
import y.e
import z6.n0
import androidx.compose.ui.text.style.TextDecoration

// Holds several small callbacks; [kind] selects which one invoke() runs.
class RedScreenLambda3 : Function1<Any?, Any?> {
    /**
     * Set once by a constructor and never changed. Values 0 to 23 have their own branch in invoke;
     * any other value, negative or above 23, falls through to the else branch that updates a
     * selection.
     */
    @JvmField
    val kind: Int
    /**
     * The three slots keep the captured values untyped. Their meaning depends entirely on kind,
     * and a wrong type only shows up as a failed cast when invoke runs, not at construction.
     */
    @JvmField
    val slotI: Any?
    @JvmField
    val slotJ: Any?
    @JvmField
    val slotK: Any?

    constructor(navController: androidx.navigation.t_2, context: Context, scope: CoroutineScope) {
        // This constructor always yields kind 1 and stores navController, context and scope
        // exactly where branch 1 reads them.
        kind = 1
        slotI = navController
        slotJ = context
        slotK = scope
    }

    /**
     * The names run crosswise: first goes to slotJ and second to slotI. For kind 5, for example,
     * the call must pass (scope, context, state, 5), because branch 5 reads the scope from slotJ
     * and the context from slotI.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        slotJ = first
        slotI = second
        slotK = third
    }

    /**
     * Overload resolution picks this constructor when the second and third arguments are k1.c1
     * values. The parameter named third is the second argument and ends up in slotK. For kind 17,
     * the call (onTextChange, valueState, textState, 17) puts valueState in slotK and textState in
     * slotI, which is what branch 17 expects.
     */
    constructor(first: Any?, third: k1.c1<Any?>, second: k1.c1<Any?>, kind: Int) {
        this.kind = kind
        slotJ = first
        slotK = third
        slotI = second
    }

    // Adds one menu entry per item of the source list to the given scope.
    private fun processItems(arg: Any?): Any? {
        // Used only for kind 23. slotJ holds the menu source, slotI an optional Context and slotK
        // the state passed to each s0.d_2 click handler.
        val menuSource = slotJ as s0.c_2
        val context = slotI as Context?
        val menuState = slotK as s0.g_2
        // arg is the scope that collects entries. Each labelled entry is added through b0.e_2.b
        // with a label, an optional icon and a click handler.
        val scope = arg as b0.e_2
        val items = menuSource.a
        val size = (items as Collection<*>).size
        // Items are read by index in source order, so the menu keeps the list's order. An empty
        // list adds nothing.
        for (index in 0 until size) {
            val item = (items as List<*>)[index] as s0.b_2
            // Reset for every item, so an icon built for one entry never carries over to the next.
            var icon: s1.b_2? = null
            // Three item types are handled. Any other s0.b_2 subtype is skipped without adding
            // anything.
            if (item is s0.d_2) {
                val label = MenuLabelLambda(item, 25)
                // An s0.d_2 item always gets a label, but it gets an icon only when its c field is
                // nonzero.
                if (item.c != 0) {
                    val iconContent = MenuIconLambda(item, 17)
                    icon = s1.b_2(iconContent, true, -1930700965)
                }
                b0.e_2.b(scope, label, icon, k0.s0_2(29, item, menuState), 6)
            } else if (item is s0.h_2) {
                // Classification items need API 28 or higher and a non-null context. Otherwise
                // they are skipped silently, so older devices show fewer entries.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (context != null) {
                        val actionIndex = item.c
                        val classification: TextClassification = item.b
                        // A negative index stands for the classification itself, which supplies
                        // its own label and icon and is clicked through u0.p_2 with the context. A
                        // non-negative index picks one of its RemoteActions instead.
                        if (actionIndex < 0) {
                            val label = MenuLabelLambda(classification, 26)
                            val drawable: Drawable? = classification.icon
                            if (drawable != null) {
                                val iconContent = MenuIconLambda(drawable, 18)
                                icon = s1.b_2(iconContent, true, -1123224187)
                            }
                            b0.e_2.b(scope, label, icon, u0.p_2(0, context, classification), 6)
                        } else {
                            // An index at or past the end of actions throws here. Nothing earlier
                            // in this method checks the bound.
                            val action: RemoteAction = classification.actions[actionIndex]
                            val isFirst = actionIndex == 0
                            val label = MenuLabelLambda(action, 27)
                            // The first action always gets an icon. Later actions get one only if
                            // shouldShowIcon() returns true, so action 2 with shouldShowIcon false
                            // shows text only.
                            if (isFirst || action.shouldShowIcon()) {
                                val iconContent = MenuIconLambda(action, 19)
                                icon = s1.b_2(iconContent, true, -1261173016)
                            }
                            b0.e_2.b(scope, label, icon, m0.a_2(action, 11), 6)
                        }
                    }
                }
            } else if (item is s0.f_2) {
                // s0.f_2 items append the fixed value b0.b_2.a straight to the scope's list, with
                // no label, icon or click handler.
                scope.a.add(b0.b_2.a)
            }
        }
        return Unit
    }

    override fun invoke(arg: Any?): Any? {
        // Shared Unit result returned by every branch that has nothing to hand back.
        val a = Unit
        when (kind) {
            0 -> {
                // Kind 0 ignores arg. It packages the hand model, the navController and the state
                // into a6.j_2 and returns that object.
                val mano = slotJ as ModeloDeLaMano
                val navController = slotI as androidx.navigation.t_2
                val state = slotK as k1.c1<Any?>
                return a6.j_2(mano, navController, state, 5)
            }
            1 -> {
                val navController = slotI as androidx.navigation.t_2
                val context = slotJ as Context
                val scope = slotK as CoroutineScope
                // arg must be an AccionDeLaMano. Its destino string alone decides which route or
                // notification step runs.
                val mano = arg as AccionDeLaMano
                val destino = mano.destino
                // The switch runs on the string's hash and then confirms with equals, so a
                // colliding hash with a different string does nothing. An unknown destino also
                // does nothing and returns Unit.
                when (destino.hashCode()) {
                    -1989761830 -> if (destino == "editar_servicio") {
                        // Routes that need an id navigate only when destinoId is non-null. The id
                        // is appended to the path, so destinoId "42" gives "edit_service/42"; a
                        // null id is ignored silently.
                        val destinoId = mano.destinoId
                        if (destinoId != null) {
                            androidx.navigation.t_2.o(navController, "edit_service/$destinoId", null, 6)
                        }
                    }
                    -1696353589 -> if (destino == "verificar") {
                        androidx.navigation.t_2.o(navController, "identity_verification", null, 6)
                    }
                    -1645833976 -> if (destino == "ver_solicitud") {
                        val destinoId = mano.destinoId
                        if (destinoId != null) {
                            androidx.navigation.t_2.o(navController, "solicitud_detail/$destinoId", null, 6)
                        }
                    }
                    -1212827726 -> if (destino == "activar_avisos") {
                        val avisos = Avisos
                        // The step depends on the current Avisos offer for this context.
                        // PRE_PERMISO asks for the permission, APAGADAS opens settings, and
                        // NINGUNA hands a ProfileLaunchLambda to le.d0_2.A with the captured
                        // scope.
                        when (avisos.ofertaActual(context)) {
                            Avisos.Oferta.PRE_PERMISO -> {
                                avisos.pedirPermiso(context)
                                return a
                            }
                            Avisos.Oferta.APAGADAS -> {
                                avisos.activarEnAjustes(context)
                                return a
                            }
                            Avisos.Oferta.NINGUNA -> {
                                le.d0_2.A(scope, null, null, ProfileLaunchLambda(context, null, 2), 3)
                                return a
                            }
                        }
                    }
                    994610798 -> if (destino == "completar_perfil") {
                        androidx.navigation.t_2.o(navController, "edit_profile", null, 6)
                    }
                    1777483547 -> if (destino == "publicar_servicio") {
                        androidx.navigation.t_2.o(navController, "add_service", null, 6)
                    }
                }
                return a
            }
            2 -> {
                val list = slotJ as List<*>
                val onItem = slotI as Function1<Any?, Any?>
                val onFooter = slotK as Function0<*>
                // arg is the lazy list scope. It registers list.size items and then one footer, so
                // the footer always comes after the items. An empty list gets only the footer.
                val listScope = arg as i0.g_2
                val size = list.size
                // Each item's key comes from ItemKeyLambda over the same list, and its content
                // calls onItem through ItemContentLambda.
                val itemKey = ItemKeyLambda(22, list)
                val itemContent = ItemContentLambda(2, list, onItem)
                listScope.o(size, null, itemKey, s1.b_2(itemContent, true, 802480018))
                val footerContent = a0.f0_2(1, onFooter)
                i0.g_2.n(listScope, null, s1.b_2(footerContent, true, -2136615278), 3)
                return a
            }
            3 -> {
                val owner = slotJ as androidx.lifecycle.LifecycleOwner
                val scope = slotI as CoroutineScope
                val trueques = slotK as ModeloDeLaBandejaDeTrueques
                // The flag object starts with h set to true and is handed to the observer, so the
                // observer and this setup share that one mutable flag.
                val firstEvent = kotlin.jvm.internal.v_2(0)
                firstEvent.h = true
                val observer = LifecycleObserverLambda(firstEvent, scope, trueques, 4)
                owner.lifecycle.addObserver(observer)
                // Returns an object built from the owner and the observer it registered, so the
                // registration can be tied to that pair.
                return a6.q_2(13, owner, observer)
            }
            4 -> {
                val context = slotJ as Context
                val pendingState = slotK as k1.c1<Any?>
                val counter = slotI as k1.b1
                val aviso = arg as String
                // The pending state is cleared before the toast is shown and the counter is
                // updated. A Toast duration of 1 is Toast.LENGTH_LONG.
                pendingState.value = null
                Toast.makeText(context, aviso, 1).show()
                // slotI is typed k1.b1 but cast to k1.h1_2 here, so this kind must be built with a
                // counter of that type.
                IntStates.update(counter as k1.h1_2, 1)
                return a
            }
            5 -> {
                val scope = slotJ as CoroutineScope
                val context = slotI as Context
                val state = slotK as k1.b1
                // arg is the pid string. It is passed together with the context and state into
                // PidLaunchLambda, which goes to le.d0_2.A with the scope.
                val pid = arg as String
                le.d0_2.A(scope, null, null, PidLaunchLambda(pid, context, state, null), 3)
                return a
            }
            6 -> {
                val model = slotJ as PhoneVerificationViewModel
                val token = slotI as String
                val userId = slotK as String
                // arg is the JSON body being built. Three string fields are added in the order
                // phone, token, user_id.
                val body = arg as JsonObjectBuilder
                // The phone number is read from the view model's uiState when the body is built,
                // not when this callback was created.
                io.sentry.util.i_2.a0("phone", (model.uiState.value as PhoneVerificationState).phone, body)
                // Only the token is trimmed, so "  123456 " is sent as "123456". userId is sent
                // exactly as captured.
                io.sentry.util.i_2.a0("token", token.trim().toString(), body)
                io.sentry.util.i_2.a0("user_id", userId, body)
                return a
            }
            7 -> {
                val scope = slotJ as CoroutineScope
                val sheetState = slotI as g1.n8_2
                val function = slotK as Function0<*>
                // arg is the target float for the sheet. The object returned by le.d0_2.A then
                // gets g1.a6_2 attached through C, built from the same sheet state and the
                // captured function.
                val floatValue = arg as Float
                le.d0_2.A(scope, null, null, c3.c_2(sheetState, floatValue, null), 3).C(g1.a6_2(sheetState, function, 1))
                return a
            }
            8 -> {
                val sizeHolder = slotJ as cf.l_2
                val padding = slotI as g0.j1_2
                val alignment = slotK as w1.e_2
                // Draws the content with a rectangle cut around a measured element of size
                // sizeHolder, aligned within the padded width. Nothing is cut while the stored
                // width is 0 or less.
                val drawScope = arg as ContentDrawScope
                // Packed size: width in the high 32 bits, height in the low 32 bits.
                val packedSize = (sizeHolder.get() as androidx.compose.ui.geometry.Size).a
                val width = java.lang.Float.intBitsToFloat((packedSize shr 32).toInt())
                if (width > 0.0f) {
                    val gap = g1.b7_2.a
                    val node = drawScope as v2.k0_2
                    val gapPx = node.T(gap)
                    val canvasScope = node.h
                    val startPx = node.T(padding.b(node.layoutDirection))
                    val endPx = node.T(padding.c(node.layoutDirection))
                    // The element's start is the alignment's offset within the space left after
                    // both paddings, plus the start padding, so layout direction affects both the
                    // padding and the alignment.
                    val start = alignment.a(
                        rb.a_2.K(width),
                        rb.a_2.K(java.lang.Float.intBitsToFloat((canvasScope.c() shr 32).toInt()) - startPx - endPx),
                        node.layoutDirection
                    ) + startPx
                    val halfWidth = width / 2f
                    val center = start + halfWidth
                    // center minus halfWidth equals start, so the rectangle runs from start minus
                    // gap to start plus width plus gap. With start 16, width 40 and gap 4 that is
                    // 12 to 60, and on a 50 px wide canvas the right edge is clamped to 50.
                    val rawLeft = center - halfWidth - gapPx
                    val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = center + halfWidth + gapPx
                    val canvasWidth = java.lang.Float.intBitsToFloat((canvasScope.c() shr 32).toInt())
                    val right = if (rawRight > canvasWidth) canvasWidth else rawRight
                    val height = java.lang.Float.intBitsToFloat((packedSize and 0xffffffffL).toInt())
                    // The rectangle is centered vertically on y = 0, so a height of 20 gives -10
                    // to 10.
                    val top = -height / 2f
                    val bottom = height / 2f
                    val drawContext = canvasScope.i
                    // The draw context's size is saved before the context is changed, and the
                    // finally block puts it back even if drawing the content throws.
                    val previousSize = drawContext.Y()
                    drawContext.Q().f()
                    try {
                        ((drawContext.i as androidx.compose.ui.graphics.drawscope.DrawTransform).i as ac.d0_2).Q().m(left, top, right, bottom, 0)
                        node.b()
                    } finally {
                        a0.b0_2.w(drawContext, previousSize)
                    }
                } else {
                    (drawScope as v2.k0_2).b()
                }
                return a
            }
            9 -> {
                val owner = slotJ as androidx.lifecycle.LifecycleOwner
                val onEvent = slotI as Function1<Any?, Any?>
                val function = slotK as Function0<*>
                // Kind 9 wraps onEvent in an observer and registers it. It returns a6.j_2 built
                // from the captured function, the owner and that observer.
                val observer = androidx.lifecycle.l_2(onEvent, 2)
                owner.lifecycle.addObserver(observer)
                return a6.j_2(function, owner, observer, 6)
            }
            10 -> {
                val label = slotJ as String
                val scope = slotI as CoroutineScope
                val tooltipState = slotK as g1.rb_2
                val semantics = arg as SemanticsPropertyReceiver
                // The action's handler is bound to the coroutine scope and the tooltip state. The
                // label supplied by slotJ is what accessibility services see for it.
                val action = SemanticsActionLambda(24, scope, tooltipState)
                val key = d3.k.c
                val accessibilityAction = d3.a_2(label, action)
                (semantics as SemanticsConfiguration).g(key, accessibilityAction)
                return a
            }
            11 -> {
                val placementScope = slotJ as MeasureScope
                val scrollNode = slotI as h1.e0_2
                val placeable = slotK as Placeable
                val layoutScope = arg as Placeable.PlacementScope
                // The offset comes from one of two sources on the scroll node, depending on what
                // placementScope.R() returns.
                val offset = if (placementScope.R()) scrollNode.h.d().d(scrollNode.h.h.value) else scrollNode.h.f()
                val scrollAxisRange: Float
                val orientation = scrollNode.j
                val scrollAxisRange2: Float
                // The offset is applied on the node's axis only. A Horizontal node places at
                // (offset, 0) and a Vertical node at (0, offset); any other orientation value
                // leaves both at 0.
                if (orientation == c0.m1_2.Horizontal) {
                    scrollAxisRange2 = offset
                } else {
                    scrollAxisRange2 = 0.0f
                }
                scrollAxisRange = if (orientation != c0.m1_2.Vertical) 0.0f else offset
                // The flag on the placement scope is set only for the duration of this one
                // placement call and cleared right after it.
                layoutScope.h = true
                layoutScope.i(placeable, rb.a_2.K(scrollAxisRange2), rb.a_2.K(scrollAxisRange), 0.0f)
                layoutScope.h = false
                return a
            }
            // Kind 12 passes the slots and the request builder straight to the static helper and
            // returns whatever that helper returns.
            12 -> return AuthenticatedSupabaseApi.b(slotJ as String, slotI as Function1<Any?, Any?>, slotK as AuthenticatedSupabaseApi, arg as HttpRequestBuilder)
            // Kind 13 does the same with the cache helper, using the content, the two functions
            // and arg as the string argument.
            13 -> return HttpCacheKt.a(slotJ as OutgoingContent, slotI as Function1<Any?, Any?>, slotK as Function1<Any?, Any?>, arg as String)
            14 -> {
                val onChange = slotJ as Function1<Any?, Any?>
                val rango = slotI as RangoDePrecio.Rango
                val textState = slotK as k1.c1<Any?>
                // The raw slider value is divided into steps of paso, converted by rb.a_2.K,
                // multiplied back and clamped to [minimo, maximo]. With paso 500, an arg of 1500
                // gives 3 steps and 1500, which becomes 1000 if maximo is 1000. coerceIn throws if
                // minimo is greater than maximo.
                val snapValue = (arg as Float) / rango.paso
                val steps = rb.a_2.K(snapValue)
                onChange.invoke((rango.paso * steps).coerceIn(rango.minimo, rango.maximo))
                // The text state is cleared after every slider change, so typed input does not
                // survive a drag.
                textState.value = ""
                return a
            }
            15 -> {
                val lifecycle = slotJ as androidx.lifecycle.Lifecycle
                val mapView = slotI as org.maplibre.android.maps.d0_2
                val state = slotK as k1.c1<Any?>
                // Kind 15 ties the map view to the lifecycle: it registers an observer and then
                // makes explicit catch-up calls based on the state at that moment.
                val observer = mapa.Observador(mapView, 0)
                lifecycle.addObserver(observer)
                // RESUMED is above STARTED, so a lifecycle that is already resumed gets both
                // mapView.b() and the renderer's onResume. The renderer call is skipped when p is
                // null.
                if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                    mapView.b()
                }
                if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                    val renderer: MapRenderer? = mapView.p
                    renderer?.onResume()
                }
                // The returned object keeps the lifecycle, the observer, the state and the map
                // view together.
                return LifecycleDisposable(lifecycle, observer, state, mapView, 1)
            }
            16 -> {
                val items = slotJ as List<*>
                val selected = slotI as List<*>
                val onClick = slotK as Function1<Any?, Any?>
                val listScope = arg as i0.g_2
                val size = items.size
                // Keys come from o7.v_2 over items, and each row gets RowContentLambda with the
                // selected list and the click callback. An empty list registers nothing.
                val itemKey = o7.v_2(0, items)
                val rowContent = RowContentLambda(items, selected, onClick, 8)
                listScope.o(size, null, itemKey, s1.b_2(rowContent, true, 802480018))
                return a
            }
            17 -> {
                val onTextChange = slotJ as Function1<Any?, Any?>
                val valueState = slotK as k1.c1<Any?>
                val textState = slotI as k1.c1<Any?>
                val newValue = arg as l3.x_2
                // The full new value, including selection, is always stored, even when only the
                // selection moved.
                valueState.value = newValue
                // The comparison must run before textState is overwritten below; done afterwards,
                // it would always find the strings equal and never notify.
                val unchanged = (textState.value as String?) == newValue.a.i
                val annotatedText = newValue.a
                textState.value = annotatedText.i
                if (!unchanged) {
                    // onTextChange fires only when the text itself differs from the previous
                    // string, so moving the cursor or selection alone does not call it.
                    onTextChange.invoke(annotatedText.i)
                }
                return a
            }
            18 -> {
                val selectionState = slotJ as p0.r0_2
                val value = slotI as l3.x_2
                val offsetMapping = slotK as l3.q_2
                val drawScope = arg as DrawScope
                // Kind 18 draws the text field. With no layout result yet it draws nothing and
                // still returns Unit.
                val layoutResult = selectionState.d()
                if (layoutResult != null) {
                    val canvas = drawScope.Y().Q()
                    val selection = (selectionState.A.value as g3.p0_2).a
                    val composition = (selectionState.B.value as g3.p0_2).a
                    val textLayout = layoutResult.a
                    val multiParagraph = textLayout.b
                    val layoutInput = textLayout.a
                    val highlightPaint = selectionState.y
                    val highlightColor = selectionState.z
                    // Only one highlight is drawn, chosen in priority order: the selection first,
                    // then the composition, then the range from value.b. Each range's ends go
                    // through offsetMapping.q, and an empty mapped range draws nothing.
                    if (!g3.p0_2.c(selection)) {
                        highlightPaint.j(highlightColor)
                        val start = offsetMapping.q(g3.p0_2.f(selection))
                        val end = offsetMapping.q(g3.p0_2.e(selection))
                        if (start != end) {
                            canvas.k(textLayout.i(start, end), highlightPaint)
                        }
                    } else if (!g3.p0_2.c(composition)) {
                        val rawColor = layoutInput.b.b()
                        var color: d2.w_2? = d2.w_2(rawColor)
                        // A raw color value of 16 is treated as absent, so the text color falls
                        // back to d2.w_2.b.
                        if (rawColor == 16L) {
                            color = null
                        }
                        val textColor: Long
                        if (color != null) {
                            textColor = color.a
                        } else {
                            textColor = d2.w_2.b
                        }
                        // The composition highlight uses the text color at one fifth of its alpha,
                        // so an opaque color with alpha 1.0 is painted at 0.2.
                        highlightPaint.j(d2.w_2.c(textColor, d2.w_2.e(textColor) * 0.2f))
                        val start = offsetMapping.q(g3.p0_2.f(composition))
                        val end = offsetMapping.q(g3.p0_2.e(composition))
                        if (start != end) {
                            canvas.k(textLayout.i(start, end), highlightPaint)
                        }
                    } else if (!g3.p0_2.c(value.b)) {
                        highlightPaint.j(highlightColor)
                        val range = value.b
                        val start = offsetMapping.q(g3.p0_2.f(range))
                        val end = offsetMapping.q(g3.p0_2.e(range))
                        if (start != end) {
                            canvas.k(textLayout.i(start, end), highlightPaint)
                        }
                    }
                    // Text is clipped to its layout size only when textLayout.d() is true and f is
                    // not 3. Otherwise it may draw outside its bounds.
                    val clip = textLayout.d() && layoutInput.f != 3
                    if (clip) {
                        val layoutSize = textLayout.c
                        // The clip rectangle starts at offset 0 and uses the layout's integer
                        // width and height, converted to floats and packed with the width in the
                        // high 32 bits and the height in the low 32 bits.
                        val bounds = yf.d_2.i(
                            0L,
                            (java.lang.Float.floatToRawIntBits((layoutSize shr 32).toInt().toFloat()).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits((layoutSize and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL)
                        )
                        // f() is paired with q() in the finally block below, so the clip is
                        // dropped even if painting the text throws.
                        canvas.f()
                        canvas.clipRect(bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val decorationStyle = spanStyle.m
                    val foreground = spanStyle.a
                    // Missing style parts fall back to defaults: no decoration, the default Shadow
                    // and the Fill draw style.
                    val decoration = decorationStyle ?: TextDecoration.None
                    val shadowStyle = spanStyle.n
                    val shadow = shadowStyle ?: androidx.compose.ui.graphics.Shadow.d
                    val drawStyleValue = spanStyle.p
                    val drawStyle: DrawStyle = drawStyleValue ?: Fill
                    try {
                        val brush = foreground.b()
                        val unspecified = r3.n_2.a
                        // A foreground that yields a brush paints with that brush and its alpha,
                        // using 1.0 when the foreground equals r3.n_2.a. Otherwise a plain color
                        // is used, which falls back to d2.w_2.b when the foreground is
                        // unspecified.
                        if (brush != null) {
                            multiParagraph.j(canvas, brush, if (foreground != unspecified) foreground.alpha else 1.0f, shadow, decoration, drawStyle)
                        } else {
                            val color: Long = if (foreground != unspecified) foreground.a() else d2.w_2.b
                            multiParagraph.i(canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.q()
                        }
                    }
                    return a
                }
                return a
            }
            19 -> {
                val previousMatched = slotJ as kotlin.jvm.internal.v_2
                val target = slotI as g3.f_2
                val style = slotK as androidx.compose.ui.text.SpanStyle?
                val range = arg as g3.f_2
                // This is a one-range lookbehind. A range is replaced only if the previous range
                // equalled target and this one is a SpanStyle with target's start and end.
                val result = if (previousMatched.h) {
                    val item = range.a
                    val end = range.c
                    val start = range.b
                    if (item is androidx.compose.ui.text.SpanStyle && start == target.b && end == target.c) {
                        // A null style is replaced by a SpanStyle built with default arguments. The
                        // range keeps its start and end either way.
                        val replacement = style ?: g3.h0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        g3.f_2(replacement, start, end)
                    } else {
                        range
                    }
                } else {
                    range
                }
                // The flag is updated only after the current range has been judged, so each
                // decision looks at the previous range. For [target, X, Y], where X is a SpanStyle
                // with target's bounds, X is replaced and Y is left alone.
                previousMatched.h = target == range
                return result
            }
            20 -> {
                val editProcessor = slotJ as androidx.compose.ui.text.input.EditProcessor
                val onValueChange = slotI as Function1<Any?, Any?>
                val sessionRef = slotK as kotlin.jvm.internal.z_2
                val operations = arg as List<*>
                // When no session is present, only the callback runs.
                val session = sessionRef.h as l3.d0_2?
                val newValue = editProcessor.n0(operations)
                if (session != null) {
                    // The session receives the new value before onValueChange is called.
                    session.a(null, newValue)
                }
                onValueChange.invoke(newValue)
                return a
            }
            21 -> {
                // The command is fixed when this callback is created, and arg is the selection
                // helper it acts on. Of all the commands, only NEW_LINE and TAB write the handled
                // flag, and only when keyState.e is true.
                val command = slotJ as p0.j0_2
                val keyState = slotI as p0.d1
                val handled = slotK as kotlin.jvm.internal.v_2
                val selection = arg as a1.d1
                var restored: l3.x_2? = null
                when (command) {
                    // Clipboard commands go through keyState.b and do not touch the selection
                    // helper.
                    p0.j0_2.COPY -> keyState.b.d(false)
                    p0.j0_2.PASTE -> keyState.b.o()
                    p0.j0_2.CUT -> keyState.b.f()
                    // Every plain movement first clears selection.e.a and does nothing on empty
                    // text. A collapsed cursor steps one character with i(); an existing selection
                    // instead collapses to its start or end, depending on what selection.f()
                    // returns.
                    p0.j0_2.LEFT_CHAR -> {
                        selection.e.a = null
                        if (selection.g.i.length > 0) {
                            if (g3.p0_2.c(selection.f)) {
                                selection.i()
                            } else if (selection.f()) {
                                val start = g3.p0_2.f(selection.f)
                                selection.q(start, start)
                            } else {
                                val end = g3.p0_2.e(selection.f)
                                selection.q(end, end)
                            }
                        }
                    }
                    // This mirrors LEFT_CHAR: m() steps one character, and a selection collapses
                    // to the opposite end from the one LEFT_CHAR chooses.
                    p0.j0_2.RIGHT_CHAR -> {
                        selection.e.a = null
                        if (selection.g.i.length > 0) {
                            if (g3.p0_2.c(selection.f)) {
                                selection.m()
                            } else if (selection.f()) {
                                val end = g3.p0_2.e(selection.f)
                                selection.q(end, end)
                            } else {
                                val start = g3.p0_2.f(selection.f)
                                selection.q(start, start)
                            }
                        }
                    }
                    // The word offset comes from e() or d(), depending on selection.f(). When that
                    // call returns null, for example with no word boundary in that direction, the
                    // cursor stays where it is.
                    p0.j0_2.LEFT_WORD -> {
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g
                        if (text.i.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.i.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.i.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }
                    // This is the same as LEFT_WORD with d() and e() swapped.
                    p0.j0_2.RIGHT_WORD -> {
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g
                        if (text.i.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.i.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.i.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }
                    p0.j0_2.PREV_PARAGRAPH -> selection.l()
                    p0.j0_2.NEXT_PARAGRAPH -> selection.j()
                    // Vertical movement needs the layout in selection.c and moves by one line with
                    // g. When there is no layout yet, the cursor does not move.
                    p0.j0_2.UP -> if (selection.g.i.length > 0) {
                        val layout = selection.c
                        if (layout != null) {
                            val target = selection.g(layout, -1)
                            selection.q(target, target)
                        }
                    }
                    p0.j0_2.DOWN -> if (selection.g.i.length > 0) {
                        val layout = selection.c
                        if (layout != null) {
                            val target = selection.g(layout, 1)
                            selection.q(target, target)
                        }
                    }
                    // Page movement uses the layout state in selection.i with h, and also stays
                    // put when that state is null.
                    p0.j0_2.PAGE_UP -> if (selection.g.i.length > 0) {
                        val layoutState = selection.i
                        if (layoutState != null) {
                            val target = selection.h(layoutState, -1)
                            selection.q(target, target)
                        }
                    }
                    p0.j0_2.PAGE_DOWN -> if (selection.g.i.length > 0) {
                        val layoutState = selection.i
                        if (layoutState != null) {
                            val target = selection.h(layoutState, 1)
                            selection.q(target, target)
                        }
                    }
                    p0.j0_2.LINE_START -> selection.o()
                    p0.j0_2.LINE_END -> selection.n()
                    // selection.f() decides whether the visual left end of the line is o() or n().
                    // LINE_RIGHT swaps the two.
                    p0.j0_2.LINE_LEFT -> {
                        selection.e.a = null
                        if (selection.g.i.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                    }
                    p0.j0_2.LINE_RIGHT -> {
                        selection.e.a = null
                        if (selection.g.i.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                    }
                    // HOME collapses to 0 and END to the text length, so on "hello" END puts the
                    // cursor at 5.
                    p0.j0_2.HOME -> {
                        selection.e.a = null
                        if (selection.g.i.length > 0) {
                            selection.q(0, 0)
                        }
                    }
                    p0.j0_2.END -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.i.length > 0) {
                            val length = text.i.length
                            selection.q(length, length)
                        }
                    }
                    // Every delete command asks selection.a for a list of edit operations. A null
                    // list means nothing to delete, and no edit is sent to keyState.
                    p0.j0_2.DELETE_PREV_CHAR -> {
                        val list = selection.a(l7.j_2(27))
                        if (list != null) {
                            keyState.a(list)
                        }
                    }
                    p0.j0_2.DELETE_NEXT_CHAR -> {
                        val list = selection.a(l7.j_2(28))
                        if (list != null) {
                            keyState.a(list)
                        }
                    }
                    p0.j0_2.DELETE_PREV_WORD -> {
                        val list = selection.a(l7.j_2(29))
                        if (list != null) {
                            keyState.a(list)
                        }
                    }
                    p0.j0_2.DELETE_NEXT_WORD -> {
                        val list = selection.a(p0.b1(0))
                        if (list != null) {
                            keyState.a(list)
                        }
                    }
                    p0.j0_2.DELETE_FROM_LINE_START -> {
                        val list = selection.a(p0.b1(1))
                        if (list != null) {
                            keyState.a(list)
                        }
                    }
                    p0.j0_2.DELETE_TO_LINE_END -> {
                        val list = selection.a(p0.b1(2))
                        if (list != null) {
                            keyState.a(list)
                        }
                    }
                    // When keyState.e is false, a newline is inserted as a single l3.a_2
                    // operation. Otherwise nothing is inserted, and the key counts as handled only
                    // if the ime action call returns true.
                    p0.j0_2.NEW_LINE -> if (!keyState.e) {
                        keyState.a(listOf(l3.a_2("\n", 1)))
                    } else {
                        val fieldState = keyState.a.x
                        val imeAction = keyState.l
                        handled.h = fieldState.i.r.b(imeAction)
                    }
                    // When keyState.e is true, no tab is inserted and the key is reported as not
                    // handled.
                    p0.j0_2.TAB -> if (!keyState.e) {
                        keyState.a(listOf(l3.a_2("\t", 1)))
                    } else {
                        handled.h = false
                    }
                    // Selects from 0 to the text length; on empty text nothing changes.
                    p0.j0_2.SELECT_ALL -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.i.length > 0) {
                            selection.q(0, text.i.length)
                        }
                    }
                    // Extending selections make the same moves as their plain counterparts and
                    // then call p(). The character variants call i() and m() directly, so they
                    // always step one character instead of collapsing an existing selection.
                    p0.j0_2.SELECT_LEFT_CHAR -> {
                        selection.i()
                        selection.p()
                    }
                    p0.j0_2.SELECT_RIGHT_CHAR -> {
                        selection.m()
                        selection.p()
                    }
                    p0.j0_2.SELECT_LEFT_WORD -> {
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g
                        if (text.i.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.i.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.i.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    p0.j0_2.SELECT_RIGHT_WORD -> {
                        val cache = selection.e
                        cache.a = null
                        val text = selection.g
                        if (text.i.length > 0) {
                            if (selection.f()) {
                                cache.a = null
                                if (text.i.length > 0) {
                                    val offset = selection.d()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (text.i.length > 0) {
                                    val offset = selection.e()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        selection.q(intValue, intValue)
                                    }
                                }
                            }
                        }
                        selection.p()
                    }
                    p0.j0_2.SELECT_PREV_PARAGRAPH -> {
                        selection.l()
                        selection.p()
                    }
                    p0.j0_2.SELECT_NEXT_PARAGRAPH -> {
                        selection.j()
                        selection.p()
                    }
                    p0.j0_2.SELECT_LINE_START -> {
                        selection.o()
                        selection.p()
                    }
                    p0.j0_2.SELECT_LINE_END -> {
                        selection.n()
                        selection.p()
                    }
                    p0.j0_2.SELECT_LINE_LEFT -> {
                        selection.e.a = null
                        if (selection.g.i.length > 0) {
                            if (selection.f()) {
                                selection.o()
                            } else {
                                selection.n()
                            }
                        }
                        selection.p()
                    }
                    p0.j0_2.SELECT_LINE_RIGHT -> {
                        selection.e.a = null
                        if (selection.g.i.length > 0) {
                            if (selection.f()) {
                                selection.n()
                            } else {
                                selection.o()
                            }
                        }
                        selection.p()
                    }
                    p0.j0_2.SELECT_UP -> {
                        if (selection.g.i.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val target = selection.g(layout, -1)
                                selection.q(target, target)
                            }
                        }
                        selection.p()
                    }
                    p0.j0_2.SELECT_DOWN -> {
                        if (selection.g.i.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val target = selection.g(layout, 1)
                                selection.q(target, target)
                            }
                        }
                        selection.p()
                    }
                    p0.j0_2.SELECT_PAGE_UP -> {
                        if (selection.g.i.length > 0) {
                            val layoutState = selection.i
                            if (layoutState != null) {
                                val target = selection.h(layoutState, -1)
                                selection.q(target, target)
                            }
                        }
                        selection.p()
                    }
                    p0.j0_2.SELECT_PAGE_DOWN -> {
                        if (selection.g.i.length > 0) {
                            val layoutState = selection.i
                            if (layoutState != null) {
                                val target = selection.h(layoutState, 1)
                                selection.q(target, target)
                            }
                        }
                        selection.p()
                    }
                    p0.j0_2.SELECT_HOME -> {
                        selection.e.a = null
                        if (selection.g.i.length > 0) {
                            selection.q(0, 0)
                        }
                        selection.p()
                    }
                    p0.j0_2.SELECT_END -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.i.length > 0) {
                            val length = text.i.length
                            selection.q(length, length)
                        }
                        selection.p()
                    }
                    // The cursor collapses to the value in the low 32 bits of selection.f, so if
                    // that half holds 8, the cursor ends at 8.
                    p0.j0_2.DESELECT -> {
                        selection.e.a = null
                        if (selection.g.i.length > 0) {
                            val end = (selection.f and 0xffffffffL).toInt()
                            selection.q(end, end)
                        }
                    }
                    // The current text, selection and composition are first recorded through the
                    // undo manager's a. Then the top entry is popped if something lies below it;
                    // with only one entry, nothing is restored.
                    p0.j0_2.UNDO -> {
                        val undoManager = selection.let { keyState.h }
                        if (undoManager != null) {
                            undoManager.a(l3.x_2.a(selection.h, selection.g, selection.f, 4))
                        }
                        val manager = keyState.h
                        if (manager != null) {
                            val current = manager.a
                            if (current != null) {
                                val previous = current.h as io.sentry.internal.debugmeta.c_2?
                                if (previous != null) {
                                    // The popped entry's text length is subtracted from the
                                    // running total c, and its value is pushed onto the redo list
                                    // b. The field is then reset to the entry now on top.
                                    manager.a = previous
                                    manager.c -= (current.i as l3.x_2).a.i.length
                                    val undone = current.i as l3.x_2
                                    val redoStack = manager.b
                                    manager.b = io.sentry.internal.debugmeta.c_2(redoStack, undone)
                                    restored = previous.i as l3.x_2
                                }
                            }
                            if (restored != null) {
                                keyState.k.invoke(restored)
                            }
                        }
                    }
                    // Redo is the mirror of undo: the head of b moves back onto a, its text length
                    // is added back to c, and the field takes its value. An empty redo list
                    // changes nothing.
                    p0.j0_2.REDO -> {
                        val manager = keyState.h
                        if (manager != null) {
                            val next = manager.b
                            if (next != null) {
                                manager.b = next.h as io.sentry.internal.debugmeta.c_2?
                                val redone = next.i as l3.x_2
                                val undoStack = manager.a
                                manager.a = io.sentry.internal.debugmeta.c_2(undoStack, redone)
                                val count = manager.c
                                manager.c = redone.a.i.length + count
                                restored = next.i as l3.x_2
                            }
                            if (restored != null) {
                                keyState.k.invoke(restored)
                            }
                        }
                    }
                    // These two commands are accepted but do nothing.
                    p0.j0_2.CHARACTER_PALETTE, p0.j0_2.CENTER -> {
                    }
                }
                return a
            }
            22 -> {
                val holder = slotJ as t1.c_2
                val key = slotI
                val entry = slotK as t1.h_2
                val keys = holder.i
                // Each key may be registered only once. A second registration of the same key
                // throws before either map is touched.
                if (keys.b(key)) {
                    val message = "Key $key was used multiple times "
                    throw IllegalArgumentException(message.toString())
                }
                // The key is removed from holder.h before it is recorded in keys with its entry,
                // so it is never present in both at once.
                holder.h.remove(key)
                keys.m(key, entry)
                // Returns an object built from the holder, key and entry.
                return a6.j_2(holder, key, entry, 8)
            }
            // Kind 23 builds a context menu; see processItems.
            23 -> return processItems(arg)
            else -> {
                val selector = slotJ as y.b_2
                val listState = slotI as y.j_2
                val changed = slotK as kotlin.jvm.internal.v_2
                val itemState = arg as y.h_2
                // The item state is first synced with the selector's state, and the new selection
                // is then computed from the item's current value.
                y.c_2.r(itemState, selector.c)
                val valueState = itemState.e
                val newSelection = y.b_2.a(selector, valueState.value)
                // Both states and the item are updated, and the changed flag is raised, only when
                // the selection really differs. The flag is never reset to false here, so it stays
                // true across later calls.
                if (newSelection != valueState.value) {
                    selector.c.i.value = newSelection
                    listState.i.value = newSelection
                    itemState.a()
                    changed.h = true
                }
                return a
            }
        }
    }
}
