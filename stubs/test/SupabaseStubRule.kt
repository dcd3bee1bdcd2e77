// Stands for the Supabase project in a JUnit test: starts the stand-in (SupabaseStub) once per JVM before
// the test and points the app's SUPABASE_URL setting (renvonex.supabase.url) at it.
package renvonex.stubs

import org.junit.rules.ExternalResource

class SupabaseStubRule : ExternalResource() {
    lateinit var url: String; private set
    override fun before() { url = SupabaseStub.start() }
}
