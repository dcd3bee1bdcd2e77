package app.deeplink

import android.app.Application
import android.content.Context
import android.net.Uri
import com.renvonex.app.data.SolicitudDeLaInvitacion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** DeepLinkRouter.parseUri on the links MainActivity hands it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkRouterTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun paymentReturnGivesPaymentDone() {
        val d = DeepLinkRouter.parseUri(context, Uri.parse("renvonex://pago-listo?deal=4f9c2d1e-0a7b-4c3d-9e8f-123456789abc"))
        assertEquals(PaymentDone("4f9c2d1e-0a7b-4c3d-9e8f-123456789abc"), d)
    }

    @Test
    fun inviteLinkStoresCodeAndSolicitud() {
        val solicitud = "0b1c2d3e-4f50-4a6b-8c7d-9e0f1a2b3c4d"
        val d = DeepLinkRouter.parseUri(context, Uri.parse("https://invites.example/invite/ab12cd?s=$solicitud"))
        // The invitation opens nothing by itself; it leaves the code and the solicitud stored.
        assertNull(d)
        assertEquals("AB12CD", ReferralStore.getPendingReferralCode(context))
        assertEquals(solicitud, SolicitudDeLaInvitacion.leer(context))
    }

    @Test
    fun zoneLinkWaitsForHomeWithItsCode() {
        val d = DeepLinkRouter.parseUri(context, Uri.parse("https://brisa.example/zona/canton:escazu?ref=zz99"))
        assertNull(d)
        assertEquals(deeplink.DeepLinkValue("canton:escazu", "ZZ99"), DeepLinkRouter.redirectState.value)
        DeepLinkRouter.redirectState.value = null
    }

    @Test
    fun networkAndProfileLinksGiveTheirRoutes() {
        val inv = DeepLinkRouter.parseUri(context, Uri.parse("renvonex://red/invitacion/0B1C2D3E-4F50-4A6B-8C7D-9E0F1A2B3C4D"))
        assertEquals("red_invitacion/0b1c2d3e-4f50-4a6b-8c7d-9e0f1a2b3c4d", inv?.route)
        assertEquals("identity_verification", DeepLinkRouter.parseUri(context, Uri.parse("renvonex://red/verificar"))?.route)
        assertEquals(ProfileHandleRoute("ana_1"), DeepLinkRouter.parseUri(context, Uri.parse("https://brisa.example/@ana_1")))
        // The links the app writes itself: a deal's notification, a push of the barrio, a chat.
        assertEquals("deal_process/d1", DeepLinkRouter.parseUri(context, Uri.parse("renvonex://deal/d1"))?.route)
        val barrio = "11111111-2222-4333-8444-555555555555"
        val pub = "66666666-7777-4888-9999-000000000000"
        assertEquals(
            NeighborhoodPost(barrio, pub),
            DeepLinkRouter.parseUri(context, Uri.parse("renvonex://red/barrio/$barrio/publicacion/$pub")),
        )
        assertEquals(
            "chat/$pub/$barrio",
            DeepLinkRouter.parseUri(context, Uri.parse("renvonex://chat/$barrio?solicitud_id=$pub"))?.route,
        )
        // The "Para vos" widget row's link.
        assertEquals("solicitud_detail/$pub", DeepLinkRouter.parseUri(context, Uri.parse("renvonex://solicitud/$pub"))?.route)
    }

    @Test
    fun foreignOrMalformedLinksAreRejected() {
        assertNull(DeepLinkRouter.parseUri(context, Uri.parse("https://evil.example/invite/AB12CD")))
        assertNull(DeepLinkRouter.parseUri(context, Uri.parse("renvonex://pago-listo?deal=../../main")))
        assertNull(DeepLinkRouter.parseUri(context, Uri.parse("renvonex://login-callback#access_token=x")))
    }

    @Test
    fun partsWithoutQueryParseAsTheirUri() {
        // The barrio screen's links: no query, so pago-listo falls back to the path segment.
        assertEquals(
            NeighborhoodInvite("0b1c2d3e-4f50-4a6b-8c7d-9e0f1a2b3c4d"),
            DeepLinkRouter.parse("renvonex", "red", listOf("barrio", "invitacion", "0b1c2d3e-4f50-4a6b-8c7d-9e0f1a2b3c4d"), { null }),
        )
        assertEquals(PaymentDone("abc"), DeepLinkRouter.parse("renvonex", "pago-listo", listOf("abc"), { null }))
        assertEquals(PaymentDone("q1"), DeepLinkRouter.parse("renvonex", "pago-listo", listOf("abc"), { if (it == "deal") "q1" else null }))
        assertNull(DeepLinkRouter.parse("ftp", "deal", listOf("abc"), { null }))
    }

    @Test
    fun pushDestinationsOpenTheirScreens() {
        // A push's market opportunity without an id opens the matching list, with one its match.
        assertEquals("matching", OpportunityDestination(null).route)
        assertEquals("matching", OpportunityDestination(" ").route)
        assertEquals("matching/s1", OpportunityDestination("s1").route)
        // A message from a sender with no solicitud or deal opens the direct chat with them.
        assertEquals(DeepLinkRouter.chatRouteFor("u1", null, null).route, SenderDestination("u1").route)
    }
}
