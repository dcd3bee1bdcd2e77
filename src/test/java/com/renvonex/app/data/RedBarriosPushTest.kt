/*
 * Checks which in-app link RedBarrios.destinoDelPush returns for a push's type and data map. A
 * push outside the neighbourhood network gives null. A deep link already in the app's red scheme
 * is kept, and any other link is rebuilt from the ids in the data. An id that fails validation
 * gives a fallback destination. Each case is a direct call with fixed UUID strings, so no Android
 * runtime or server is involved.
 */
package com.renvonex.app.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Where a neighbourhood push opens (RedBarrios.destinoDelPush, called by NotificationHandler). */
class RedBarriosPushTest {
    /**
     * Fixed lowercase UUIDs, so the expected links can be built with string templates.
     */
    private val barrio = "4f9c2d1e-0a7b-4c3d-9e8f-123456789abc"
    private val post = "0b1c2d3e-4f50-4a6b-8c7d-9e0f1a2b3c4d"

    @Test
    fun aPushOutsideTheNetworkOpensNothingHere() {
        assertNull(RedBarrios.destinoDelPush("chat_message", mapOf("barrio_id" to barrio)))
        assertNull(RedBarrios.destinoDelPush(null, emptyMap()))
    }

    @Test
    fun aDeepLinkIntoTheNetworkIsFollowed() {
        val link = "renvonex://red/barrio/$barrio/publicacion/$post"
        assertEquals(link, RedBarrios.destinoDelPush("barrio_aviso", mapOf("deep_link" to link)))
    }

    @Test
    fun aForeignDeepLinkIsRebuiltFromTheIds() {
        val d = RedBarrios.destinoDelPush(
            "barrio_respuesta",
            mapOf("deep_link" to "https://elsewhere.example/x", "barrio_id" to barrio, "publicacion_id" to post),
        )
        assertEquals("renvonex://red/barrio/$barrio/publicacion/$post", d)
    }

    @Test
    fun anInvitationWithoutAValidIdFallsBackToTheBarrios() {
        // The invitation id is passed upper-cased, yet the expected link holds it lowercase, so
        // the id is normalised before it goes into the link.
        assertEquals(
            "renvonex://red/barrio/invitacion/$post",
            RedBarrios.destinoDelPush("barrio_invitacion", mapOf("invitacion_id" to post.uppercase())),
        )
        assertEquals(RedBarrios.Destino.BARRIOS, RedBarrios.destinoDelPush("barrio_invitacion", mapOf("invitacion_id" to "x")))
    }

    @Test
    fun aRequestOpensItsZoneWhenTheZoneIdIsValid() {
        assertEquals(
            "renvonex://red/barrios/canton:escazu",
            RedBarrios.destinoDelPush("barrio_pedido", mapOf("zona_id" to "canton:escazu")),
        )
        // "canton:escazu" is accepted as a zone id but "Escazu" is not, so the link falls back to
        // the bare barrios list.
        assertEquals("renvonex://red/barrios", RedBarrios.destinoDelPush("barrio_pedido", mapOf("zona_id" to "Escazu")))
    }
}
