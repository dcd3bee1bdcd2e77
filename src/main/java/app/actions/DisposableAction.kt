package app.actions

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.animation.AnimatedContentTransitionScope
import android.content.Context

import com.renvonex.app.data.ModeloDeLaMano
import com.renvonex.app.data.PagoListo
import com.renvonex.app.ui.screens.chat.ChatLifecycleObserver
import com.renvonex.app.ui.screens.chat.DealUiState
import com.renvonex.app.ui.screens.chat.LifecycleObserverAdapter
import com.renvonex.app.ui.screens.home.HomeLifecycleObserver
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.HomeViewModel

import java.util.Locale
import k1.*
import org.maplibre.android.maps.p
import org.maplibre.android.maps.c
import org.maplibre.android.maps.a

/**
 * Dispose action chosen by kind; the runtime types of owner, target and state depend on kind, and
 * a mismatched combination fails with ClassCastException on dispose.
 */
class DisposableAction(
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int
) : k1.h0_2 {
    /**
     * Arguments are reordered here (key to owner, holder to target, list to state), and kind 9
     * selects the else branch.
     */
    constructor(list: SnapshotStateList<Any?>, key: Any?, holder: AnimatedContentTransitionScope<*>) : this(key, holder, list, 9)

    override fun dispose() {
        when (kind) {
            // Kind 0 is navigation-compose DialogHost's dispose (it marks the entry's transition complete through the
            // DialogNavigator's protected state; its builder, SwitchingLambda kind 0, is a comment): a comment answering
            // Unit. Restored:
            // 0 -> { val navigator = owner as ChatScreenBuilder; val entry = target as androidx.navigation.NavBackStackEntry; navigator.b().b(entry); (state as u1.q_2<Any?>).remove(entry) }
            0 -> Unit
            // Kind 1 removes the chat's lifecycle observer. Its restored form ends with ChatViewModel.onScreenDisposed,
            // which is in no file, so that call stands as a comment: (state as ChatViewModel).onScreenDisposed()
            1 -> (owner as androidx.lifecycle.Lifecycle).removeObserver(target as ChatLifecycleObserver)
            // When isBlank holds for the draft, its key is removed instead of stored. apply()
            // writes asynchronously.
            2 -> { val key = target as String; val context = owner as Context; val prefs = context.getSharedPreferences("renvonex.borradores", Context.MODE_PRIVATE); val editor = prefs.edit(); val draft = state as k1.c1<*>; if ((draft.value as String).isBlank()) editor.remove(key) else editor.putString(key, draft.value as String); editor.apply() }
            // Cleared only while papelVisible still equals this deal's id, so a newer value is
            // kept. Locale.ROOT keeps the lowercasing independent of the device locale.
            3 -> { (owner as androidx.lifecycle.Lifecycle).removeObserver(target as LifecycleObserverAdapter); val listo = PagoListo; val visible = (listo.papelVisible as MutableStateFlow).value; if (visible == (state as DealUiState).deal.id.lowercase(Locale.ROOT)) (listo.papelVisible as MutableStateFlow).value = null }
            4 -> { (owner as HomeViewModel).loaded = false; (target as androidx.lifecycle.LifecycleOwner).lifecycle.removeObserver(state as HomeLifecycleObserver) }
            // Setting flag before writing "kit_vuelta" means later disposals skip this branch
            // while flag stays true.
            5 -> { val flag = state as k1.c1<Any?>; if ((owner as ModeloDeLaMano).bloqueada.value as Boolean && !(flag.value as Boolean)) { flag.value = true; val entry = (target as androidx.navigation.t_2).previousBackStackEntry; entry?.savedStateHandle?.set("kit_vuelta", "") } }
            6 -> { (owner as () -> Any?).invoke(); (target as androidx.lifecycle.LifecycleOwner).lifecycle.removeObserver(state as androidx.lifecycle.LifecycleObserver) }
            7 -> { (owner as androidx.lifecycle.Lifecycle).removeObserver(target as mapa.Observador); val view = state as org.maplibre.android.maps.d0_2; view.p?.onPause(); view.c(); view.a() }
            // Kind 8 is runtime-saveable SaveableStateHolder's dispose, in a form (a registry map) that runtime-saveable
            // 1.7.6 does not have: a comment answering Unit. Restored:
            // // Saves only if target still maps to this entry. An empty map removes the key rather
            // // than storing an empty entry.
            // 8 -> { val holder = owner as t1.c_2; val entry = state as t1.h_2; if (holder.i.k(target) === entry) { val saved = holder.h as MutableMap<Any?, Any?>; val map = entry.b(); if (map.isEmpty()) saved.remove(target) else saved.put(target, map) } }
            8 -> Unit
            // The else branch (kind 9) is animation AnimatedContent's dispose (its builder, SwitchingLambda kind 6, is a
            // comment): a comment answering Unit. Restored:
            // else -> { val list = state as u1.q_2<Any?>; list.remove(owner); (target as AnimatedContentTransitionScope<*>).e.k(owner) }
            else -> Unit
        }
    }
}
