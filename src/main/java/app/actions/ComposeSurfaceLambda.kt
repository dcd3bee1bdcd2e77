/*
 * Combines four lambda bodies selected by [kind] over the captured [host], [provider] and
 * [content]. Kind 0 installs a back stack entry's owners around its content, and kind 1 is a
 * progress callback that launches a seek coroutine. Kinds 2 and 3 provide common composition
 * locals: 2 does its own skip check, and 3 passes fixed flags. Each constructor fixes which
 * runtime types the matching branch later casts its fields to.
 */
package app.actions

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import k1.*

// Several lambda bodies share this class; [kind] selects which one runs.
class ComposeSurfaceLambda : Function2<Any?, Any?, Any?> {
    val kind: Int
    val host: Any?
    val provider: Any?
    val content: Any?

    constructor(host: Any?, provider: Any?, content: Function2<*, *, *>, flags: Int, kind: Int) {
        // The flags argument is dropped, and kind comes from the caller, so it must match the
        // types passed in.
        this.kind = kind
        this.host = host
        this.provider = provider
        this.content = content
    }

    constructor(
        scope: CoroutineScope,
        transitionState: SeekableTransitionState<NavBackStackEntry>,
        entry: NavBackStackEntry,
    ) {
        // Stores the entry as host, the scope as provider and the transition state as content, in
        // the positions kind 1 reads them from.
        kind = 1
        provider = scope
        content = transitionState
        host = entry
    }

    constructor(view: AndroidComposeView, uriHandler: UriHandler, content: Function2<*, *, *>) {
        kind = 2
        host = view
        provider = uriHandler
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The changed value in p2 is ignored and replaced by the fixed flags 385.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (host as NavBackStackEntry).LocalOwnersProvider(
                    provider as SaveableStateHolder,
                    content as ComposableLambda,
                    composer,
                    updateChangedFlags(385),
                )
                return Unit
            }
            1 -> {
                // Only the first float is used, as the seek progress; the second is read and
                // discarded.
                val progress = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                // Each call launches a new coroutine in the stored scope, so every progress update
                // starts its own coroutine carrying that call's progress value.
                @Suppress("UNCHECKED_CAST")
                (provider as CoroutineScope).launch(
                    block = SeekBackStackAction(
                        progress,
                        content as SeekableTransitionState<NavBackStackEntry>,
                        host as NavBackStackEntry,
                        null,
                    )
                )
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val impl = composer as ComposerImpl
                // Unlike the last branch, this one honours the caller's changed flags and may skip
                // its group.
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    @Suppress("UNCHECKED_CAST")
                    ProvideCommonCompositionLocals(
                        host as AndroidComposeView,
                        provider as UriHandler,
                        content as Function2<Composer, Int, Unit>,
                        impl,
                        0,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Here host only needs to be an Owner, and the caller's flags are replaced by
                // updateChangedFlags(1).
                @Suppress("UNCHECKED_CAST")
                ProvideCommonCompositionLocals(
                    host as Owner,
                    provider as UriHandler,
                    content as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(1),
                )
                return Unit
            }
        }
    }
}
