/*
 * Runs one of many one-argument callbacks, chosen by `variant`, that all close over the same
 * `text`. Most variants cast the argument to a `SemanticsScope` and write `text` into it as a
 * content description, state description or semantics text, some also setting a role, live region
 * or traversal index. The rest use `text` as a chat peer id, a lowercased shared value, a
 * provider-id filter, a key part, an auth token or password, a JSON field or a video URI. The
 * result depends on the branch: `Unit` for the setters, a `Boolean` for 12, a `String` for 13 and
 * 14, and a `VideoView` for 15.
 */
package app.dispatch

import annotated.AnnotatedText
import com.renvonex.app.data.ForegroundChatTracker
import com.renvonex.app.data.PagoListo
import com.renvonex.app.data.SharedHelpers
import flow.SharedValue
import flow.update
import io.github.jan.supabase.auth.providers.builtin.IDToken
import json.ObjectBuilder
import semantics.SemanticsProps
import semantics.SemanticsScope
import java.util.Locale

/** Merged one-argument callbacks; [variant] selects the one that runs. */
public class SemanticsLabelAction(
    val text: String,
    val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * `p1` is cast to the type the chosen branch expects, so a wrong argument throws
     * `ClassCastException`. Any variant not listed, including negative ones, takes the last
     * branch.
     */
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setContentDescription(text, scope)
            SemanticsProps.setRole(scope, 5)
            Unit
        }
        1 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setContentDescription(text, scope)
            Unit
        }
        2 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setContentDescription(text, scope)
            Unit
        }
        3 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setContentDescription(text, scope)
            Unit
        }
        4 -> {
            val scope = p1 as SemanticsScope
            // A fixed sentence is put before `text`, so a screen reader announces it ahead of the
            // place name.
            SemanticsProps.setContentDescription(
                "Abrir en el mapa el lugar del trabajo, " + text,
                scope,
            )
            Unit
        }
        5 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setContentDescription(text, scope)
            Unit
        }
        6 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setContentDescription(text, scope)
            Unit
        }
        7 -> {
            // `p1` is ignored; the peer id is stored globally before `ChatDisposableEffect` runs,
            // and that call's result is returned.
            ForegroundChatTracker.currentPeerId = text
            com.renvonex.app.ui.screens.chat.ChatDisposableEffect(text, 0)
        }
        8 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setContentDescription(text, scope)
            Unit
        }
        9 -> {
            val hojaAbierta = PagoListo.hojaAbierta
            // `Locale.ROOT` keeps the lowercasing independent of the device language.
            val lowered = text.lowercase(Locale.ROOT)
            (hojaAbierta as SharedValue).update(null, lowered)
            com.renvonex.app.ui.screens.chat.ChatDisposableEffect(text, 1)
        }
        10 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setContentDescription(text, scope)
            Unit
        }
        11 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setContentDescription(text, scope)
            Unit
        }
        12 -> {
            val provider = p1 as com.renvonex.app.data.model.Service
            // Returns true when `text` is blank, or when the service's `providerId` differs from
            // it. For example, with `text` "a1", provider "a1" gives false and "b2" gives true.
            text.isBlank() || provider.providerId != text
        }
        // Builds a key of the form `c-<text>-<p1>`; for example, `text` "42" and `p1` "7" give
        // "c-42-7". Variant 13 builds the same string.
        14 -> {
            "c-" + text + "-" + (p1 as String)
        }
        13 -> {
            "c-" + text + "-" + (p1 as String)
        }
        17 -> {
            // Fills an ID-token sign-in config with `text` as the token and a fixed provider.
            val builder = p1 as IDToken.Config
            builder.idToken = text
            builder.provider = io.github.jan.supabase.auth.providers.Google
            Unit
        }
        15 -> {
            val ctx = p1 as android.content.Context
            // Each call makes a new `VideoView` that plays the URI parsed from `text`. It gets a
            // prepared listener and a click listener that toggles playback on that same view, and
            // the view itself is returned.
            val videoView = android.widget.VideoView(ctx)
            val map = videoView
            val videoUri = text
            map.setVideoURI(android.net.Uri.parse(videoUri))
            videoView.setOnPreparedListener(
                com.renvonex.app.ui.screens.profile.ProfileAudioPreparedListener()
            )
            videoView.setOnClickListener(
                com.renvonex.app.ui.screens.profile.VideoToggleListener(videoView)
            )
            videoView
        }
        16 -> {
            val builder = p1 as io.github.jan.supabase.auth.user.UserUpdateBuilder
            // Sets `text` as the new password on a user update builder; variant 18 does the same.
            builder.password = text
            Unit
        }
        18 -> {
            val builder = p1 as io.github.jan.supabase.auth.user.UserUpdateBuilder
            builder.password = text
            Unit
        }
        19 -> {
            val builder = p1 as ObjectBuilder
            // Stores `text`, lowercased with the root locale, under the `deal_id` key.
            SharedHelpers.putLowercase(text, Locale.ROOT, "toLowerCase(...)", builder, "deal_id")
            Unit
        }
        20 -> {
            val builder = p1 as ObjectBuilder
            io.sentry.util.i_2.a0(
                "phone",
                text.trim(),
                builder,
            )
            Unit
        }
        21 -> {
            SemanticsProps.setContentDescription(
                text,
                p1 as SemanticsScope,
            )
            Unit
        }
        22 -> {
            val scope = p1 as SemanticsScope
            // Marks the node as a live region before setting the description, so changes to `text`
            // can be announced; variant 26 does the same.
            SemanticsProps.setLiveRegion(scope, 0)
            SemanticsProps.setContentDescription(text, scope)
            Unit
        }
        23 -> {
            val scope = p1 as SemanticsScope
            // Exposes `text` as the node's text rather than a description; variant 24 is the same.
            SemanticsProps.setText(scope, AnnotatedText(text))
            SemanticsProps.setRole(scope, 0)
            Unit
        }
        24 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setText(scope, AnnotatedText(text))
            SemanticsProps.setRole(scope, 0)
            Unit
        }
        25 -> {
            // Writes `text` as a state description only; variant 27 is the same.
            SemanticsProps.setStateDescription(
                text,
                p1 as SemanticsScope,
            )
            Unit
        }
        26 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setLiveRegion(scope, 0)
            SemanticsProps.setContentDescription(text, scope)
            Unit
        }
        27 -> {
            SemanticsProps.setStateDescription(
                text,
                p1 as SemanticsScope,
            )
            Unit
        }
        28 -> {
            val scope = p1 as SemanticsScope
            SemanticsProps.setContentDescription(text, scope)
            SemanticsProps.setRole(scope, 5)
            Unit
        }
        else -> {
            // The default branch sets a state description and a traversal index of 0.
            val scope = p1 as SemanticsScope
            SemanticsProps.setStateDescription(text, scope)
            SemanticsProps.setTraversalIndex(scope, 0.0f)
            Unit
        }
    }
}
