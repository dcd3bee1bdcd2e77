/*
 * Exercises two home-screen loaders against the Supabase client that SupabaseStubRule serves, each
 * test first creating a fresh confirmed account through signUp. One test runs
 * IdentidadDelHomeLoader as a coroutine block after each inserted row and checks how its flags
 * change. The other starts MatchedProvidersHomeViewModel.load and polls the main looper until the
 * state reports hasLoaded. Rows go through the same client that signUp left signed in, and carry
 * that user's id as owner.
 */
package com.renvonex.app.ui.screens.home

import android.os.Looper
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeState
import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeViewModel
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The home's identity (which fold goes first) and its "Proveedores para vos" load, against stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeIdentityAndMatchesTest {
    @get:Rule val stub = SupabaseStubRule()

    /**
     * Registers an address, confirms it with the latest signup code SupabaseStub recorded for that
     * address, and returns the id that currentUserOrNull then reports. setSupabaseAppContext runs
     * first so getSupabase has the application context.
     */
    private suspend fun signUp(): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        // System.nanoTime keeps each address distinct, so calling signUp again never reuses an
        // account.
        val mail = "home${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        // lastCode may return null when no signup code was recorded for the address; the !! then
        // fails the test here with a NullPointerException.
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    @Test fun identityFollowsServicesAndRequests() = runBlocking {
        val uid = signUp()
        val pg = getSupabase().postgrest

        // The loader is passed as the suspend block of coroutineScope, so it runs in this scope
        // and its result is returned. With no rows yet, the identity comes back loaded and marked
        // new.
        val nuevo = coroutineScope(IdentidadDelHomeLoader(uid))
        assertTrue(nuevo.cargada)
        assertTrue(nuevo.esNuevo)

        pg["solicitudes"].insert(buildJsonObject {
            put("client_id", uid); put("title", "Pintar la casa"); put("category", "pintura")
        })
        // The id is upper-cased here, yet the request is still expected to be found, so the test
        // checks that the lookup ignores letter case.
        val contrata = coroutineScope(IdentidadDelHomeLoader(uid.uppercase()))
        assertTrue(contrata.contrata)
        assertFalse(contrata.ofrece)

        // An inactive service does not make the user a provider; an active one does.
        pg["services"].insert(buildJsonObject {
            put("provider_id", uid); put("title", "Pintura"); put("is_active", false)
        })
        assertFalse(coroutineScope(IdentidadDelHomeLoader(uid)).ofrece)
        // is_active is left out of this row; the assertion that follows expects it to count as an
        // active service.
        pg["services"].insert(buildJsonObject { put("provider_id", uid); put("title", "Pintura") })
        assertTrue(coroutineScope(IdentidadDelHomeLoader(uid)).ofrece)
    }

    /**
     * Waits up to 15 000 ms. Each pass idles the Robolectric main looper so posted work runs, then
     * sleeps 20 ms. On timeout it returns the state as it stands and leaves the caller's
     * assertions to fail.
     */
    private fun awaitLoaded(vm: MatchedProvidersHomeViewModel): MatchedProvidersHomeState {
        val hasta = System.currentTimeMillis() + 15_000
        while (!vm.state.value.hasLoaded && System.currentTimeMillis() < hasta) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.state.value
    }

    @Test fun matchedProvidersSection() {
        val uid = runBlocking { signUp() }

        // No open request: the section stays hidden, with no error.
        val sinSolicitudes = MatchedProvidersHomeViewModel()
        // The user has no solicitudes row yet, so the load has nothing to match against.
        sinSolicitudes.load(uid)
        val vacio = awaitLoaded(sinSolicitudes)
        assertTrue(vacio.hasLoaded)
        assertEquals(false, vacio.hasOpenSolicitudes)
        assertNull(vacio.errorMessage)

        // An open request whose category no provider offers: the section loads with no error and
        // stays available (the stand-in serves match_providers_for_solicitud).
        runBlocking {
            // No service offers the "construccion" category, so the matching finds no provider for
            // this open request.
            getSupabase().postgrest["solicitudes"].insert(buildJsonObject {
                put("client_id", uid); put("title", "Arreglar el techo"); put("category", "construccion")
            })
        }
        // A new view model is used so that awaitLoaded does not return at once on the first
        // instance's hasLoaded.
        val conSolicitud = MatchedProvidersHomeViewModel()
        conSolicitud.load(uid)
        val sinFuncion = awaitLoaded(conSolicitud)
        // Having no match is expected to leave the section available, not mark it unavailable.
        assertEquals(false, sinFuncion.isUnavailable)
        assertNull(sinFuncion.errorMessage)
    }
}
