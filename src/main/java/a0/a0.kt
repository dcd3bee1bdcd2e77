// Short names of package a0: R8-merged lambda classes; each case is one lambda of the app or a library.
package a0

import androidx.compose.material3.SnackbarData

// Merged no-argument lambdas (captured value a, case b). Only the cases written below are known.
// app/dispatch/ProfileLoader.kt is a fuller restoration of this class (same (target, kind) form; its case 21 is
// this snackbar dismiss, its 27 the privacy link): once it compiles, j0_2 should become a typealias to it.
class j0_2(@JvmField val a: Any?, @JvmField val b: Int) : () -> Any? {
    override fun invoke(): Any? = when (b) {
        // material3 SnackbarHost FadeInFadeOutWithScale: the dismiss accessibility action
        21 -> { (a as SnackbarData).dismiss(); true }
        else -> throw UnsupportedOperationException("a0.j0_2 case $b is not restored")
    }
}


// foundation ScrollState's private state fields as R8 named them (a = the value state, d = the maxValue state);
// read-only views through the public getters, read with k1's IntState.h()
val androidx.compose.foundation.ScrollState.a: androidx.compose.runtime.IntState get() = ScrollStateIntView(this, false)
val androidx.compose.foundation.ScrollState.d: androidx.compose.runtime.IntState get() = ScrollStateIntView(this, true)
private class ScrollStateIntView(val state: androidx.compose.foundation.ScrollState, val max: Boolean) : androidx.compose.runtime.IntState {
    override val intValue: Int get() = if (max) state.maxValue else state.value
}

// Merged no-argument lambdas with no captured value (case b), built by the restored
// chats/deals empty states (ChatMenuContent 13 "Ir al Mercado", ChatScreenLambda8 11 "Buscar con IA"); their bodies
// are not in the tree, so no case is restored: a tap on them does nothing (these buttons are on screens in the build).
class i1_2(@JvmField val b: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

// R8 string outline: first + second + third (a null middle part appends "null", as StringBuilder does)
object b0_2 {
    @JvmStatic fun l(first: String, second: String?, third: String): String = first + second + third
    // R8 string outline: first + second ("✓ " + text, "Tu saldo: " + amount, "📍 " + canton at the calls)
    @JvmStatic fun k(first: String, second: String?): String = first + second
    // R8 outline: kotlin String.toLowerCase(locale) (message: its null-check text), then kotlinx-serialization
    // JsonObjectBuilder.put(key, that string)
    @JvmStatic fun y(value: String, locale: java.util.Locale, message: String, builder: kotlinx.serialization.json.JsonObjectBuilder, key: String) {
        builder.put(key, kotlinx.serialization.json.JsonPrimitive(value.lowercase(locale)))
    }
    // R8 outline of remember { MutableInteractionSource() } on an empty slot (the readers take it only when the slot was
    // empty): the same outline as SharedHelpers.rememberNewEmitter, handed on to it
    @JvmStatic fun e(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource =
        com.renvonex.app.data.SharedHelpers.rememberNewEmitter(composer)
}

// Merged suspend lambdas (arguments a and b, the continuation slot, case d). Only the case written below is
// known: c0.i_2 kind 9 launches case 12, the pull-to-refresh of the settings list (ChatScreenLambda9 variant 0): the
// refreshing state is up while the screen's suspending refresh runs, and comes down when it ends or fails.
class c_2(@JvmField val a: Any?, @JvmField val b: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val d: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (d) {
            12 -> {
                val refreshing = b as androidx.compose.runtime.MutableState<Boolean>
                refreshing.value = true
                try { (a as suspend () -> Unit)() } finally { refreshing.value = false }
            }
            else -> throw UnsupportedOperationException("a0.c_2 case $d is not restored")
        }
    }
}

// Another merged suspend lambda group of the same shape (arguments a and b, the continuation slot, case d).
// No case's body is in any file: c0.i_2 kind 14 launches case 9 (on a MutableFloatState, while not loading) and
// RedBarriosLambda kind 18 case 17 (on a ScrollState); nothing in the tree builds either kind, so every case fails
// as the unrestored c0.i_2 kinds did.
class n0_2(@JvmField val a: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val d: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        throw UnsupportedOperationException("a0.n0_2 case $d is not restored")
    }
}
