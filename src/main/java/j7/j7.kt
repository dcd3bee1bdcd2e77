// Short names of package j7: app deep-link code R8 moved into j7 (GUIDE rules 1-5), joined to the tree's own classes.
package j7

import app.deeplink.DeepLinkDestination
import app.deeplink.DeepLinkRouter

typealias j0_2 = app.deeplink.DeepLinkDestination // app DeepLinkDestination (an Encargo row's `target`, handed to m0_2.l)

/** app.deeplink.DeepLinkRouter (CoroutineStep reads its redirectState as `c`); only the members called. */
object m0_2 {
    /** DeepLinkRouter.emitHome: opens the destination over home (`navigate` has the same body). */
    @JvmStatic
    fun l(destination: DeepLinkDestination) = DeepLinkRouter.emitHome(destination)

    /** DeepLinkRouter.messageFlow (guess: its MessageEvent is the router's only value stamped with a Long, which
     *  ChatStateCheckCoroutine variant 2 watches before clearing this flow) */
    @JvmField
    val o = DeepLinkRouter.messageFlow
}

// the tree's deeplink.DeepLinkValue(link, code): CoroutineStep case 20 is app.nav.routes.LinkEffects'
// ZonaDelLink.procesar (redirectState empty, then DeepLinkValue(zona, null))
typealias i0_2 = deeplink.DeepLinkValue // app DeepLinkValue
