/*
 * Builds one of two callbacks, chosen by the constructor that was used. With caseIndex 0, invoke
 * takes a Context, creates a RiveAnimationView, configures it for a passenger's cart and stores it
 * in viewState. With caseIndex 1, invoke takes a lazy-list scope and emits the item rows, a
 * placeholder when the list is empty and an optional footer. The shared fields hold different
 * types in each case, so invoke casts them back according to caseIndex.
 */
package com.renvonex.app.ui.screens.home

import android.content.Context
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import com.renvonex.app.data.CarritoDelMercado
import com.renvonex.app.ui.components.OpportunityListLambda
import com.renvonex.app.ui.screens.chat.ListIndexAction
import i0.n
import i0.o

/**
 * Caso 0: fábrica del RiveAnimationView del carrito; añade el listener de eventos después de setRiveFile.
 * Caso 1: contenido del LazyColumn de la lista.
 */
class HomeLazyColumnContent2 : (Any?) -> Any? {
    /**
     * Set only by the constructors: 0 by the Rive overload and 1 by the list overload. invoke
     * treats any value other than 0 as the list case.
     */
    @JvmField val caseIndex: Int
    /**
     * Holds a HomeRiveBinder in case 0 and the item List in case 1. The other shared fields also
     * change type per case, so each must be cast back in the matching branch.
     */
    @JvmField val host: Any?
    @JvmField val passenger: Any?
    @JvmField val startStopped: Boolean
    /**
     * Case 0 passes it to applyState, and case 1 passes it to a1.j_2 when building the footer.
     */
    @JvmField val enabled: Boolean
    /**
     * In case 0 a RiveInstanceCache whose file is loaded into the view; in case 1 a Set handed to
     * OpportunityListLambda.
     */
    @JvmField val riveFile: Any?
    @JvmField val eventSink: Any?
    @JvmField val searchText: k1.c1<*>
    /**
     * In case 0 a k1.c1 that receives the created view; in case 1 the footer's action lambda.
     */
    @JvmField val viewState: Any?

    constructor(
        host: HomeRiveBinder,
        passenger: CarritoDelMercado.Pasajero,
        startStopped: Boolean,
        enabled: Boolean,
        riveFile: RiveInstanceCache,
        eventSink: VistaDelCarrito,
        searchText: k1.c1<*>,
        viewState: k1.c1<*>
    ) {
        caseIndex = 0
        this.host = host
        this.passenger = passenger
        this.startStopped = startStopped
        this.enabled = enabled
        this.riveFile = riveFile
        this.eventSink = eventSink
        this.searchText = searchText
        this.viewState = viewState
    }

    /**
     * The parameter order differs from the first constructor. Here passenger, eventSink and
     * viewState hold lambdas, and the two booleans come last.
     */
    constructor(
        host: List<*>,
        riveFile: Set<*>,
        searchText: k1.c1<*>,
        viewState: () -> Any?,
        passenger: (Any?) -> Any?,
        eventSink: (Any?) -> Any?,
        startStopped: Boolean,
        enabled: Boolean
    ) {
        caseIndex = 1
        this.host = host
        this.startStopped = startStopped
        this.passenger = passenger
        this.riveFile = riveFile
        this.eventSink = eventSink
        this.searchText = searchText
        this.enabled = enabled
        this.viewState = viewState
    }

    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val controller = host as HomeRiveBinder
                val pasajero = passenger as CarritoDelMercado.Pasajero
                val cache = riveFile as RiveInstanceCache
                val callbacks = eventSink as VistaDelCarrito
                val viewHolder = viewState as k1.c1<Any?>
                // Each invocation builds a fresh view from the Context it is given.
                val context = arg as Context
                val view = RiveAnimationView(context)
                // The passenger's pasajero is applied to the state machine before the file is
                // loaded into the view, and playTap runs only after loading.
                controller.applyState(pasajero.pasajero, startStopped, enabled, null)
                // The string "Carrito" is passed in both name positions with no name in between.
                // Fit, alignment and loop are fixed to CONTAIN, CENTER and AUTO.
                view.setRiveFile(
                    cache.file,
                    "Carrito",
                    null,
                    "Carrito",
                    true,
                    false,
                    Fit.CONTAIN,
                    Alignment.CENTER,
                    Loop.AUTO
                )
                controller.playTap(view)
                // The handler is registered on the view's controller and is built from the view,
                // the VistaDelCarrito callbacks and searchText.
                view.controller.addEventListener(
                    RiveEventHandler(view, callbacks, searchText)
                )
                // Storing the view in viewState lets other code reach the same instance; the view
                // is also the factory's return value.
                viewHolder.value = view
                return view
            }
            else -> {
                val list = host as List<*>
                val onItem = passenger as (Any?) -> Any?
                val keySet = riveFile as Set<*>
                val onAction = eventSink as (Any?) -> Any?
                val footerAction = viewState as () -> Any?
                val listScope = arg as i0.g_2
                val itemsSize = list.size
                // Keys come from ListIndexAction(16, list). Rows are drawn by an
                // OpportunityListLambda over the list, onItem, keySet and onAction.
                val keyFactory = ListIndexAction(16, list)
                val itemContent = OpportunityListLambda(list, onItem, keySet, onAction)
                // The row content is wrapped by s1.b_2 before listScope.o receives it with the
                // item count and the key factory.
                listScope.o(itemsSize, null, keyFactory, s1.b_2(itemContent, true, 802480018))
                // When the list has no items, one extra entry holding
                // HomeComposableSingletons.emptyListContent is added.
                if (list.isEmpty()) {
                    listScope.n(null, HomeComposableSingletons.emptyListContent, 3)
                }
                // searchText.value must be a String or the cast fails. The footer appears only
                // when isBlank accepts that text and startStopped is true.
                if ((searchText.value as String).isBlank() && startStopped) {
                    // The footer is built from enabled and footerAction, wrapped the same way as
                    // the rows, and appended as one more entry after them.
                    val footer = a1.j_2(enabled, footerAction, 1)
                    listScope.n(null, s1.b_2(footer, true, 1765175328), 3)
                }
                return Unit
            }
        }
    }
}
