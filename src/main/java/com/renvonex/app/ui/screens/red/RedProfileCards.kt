package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// The network's pieces of another person's profile head (profile/ProfileContentItem), which passes
// the composer by hand. The tree holds no bodies under these names: written from the caller.

/**
 * The connect card of [nombre]'s profile: the recommend button ([RecommendButton], whose first
 * argument is the profile's name, as TextosDeRedFase3.perfilRecomendaciones reads it), which
 * opens the recommend form the profile hosts ([RedStateHost]) through [datos].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun RedComponents.ConnectCard(nombre: String?, datos: RedScreenState, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { RecommendButton(nombre ?: "", datos) }
    (content as Any as (Composer, Int) -> Unit)(composer, changed)
}

/** Static holder of the recommendations composables under the name the restored calls use. */
object RedRecommendationsScreens {
    /**
     * "Recomendado por tu red" on [perfilKey]'s profile ([RedSuggestionsPanel], not the deals
     * screen); without [datos] (bit 1 of [defaults]) the panel keeps its own state.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Recommendations(perfilKey: String, datos: RedScreenState?, composer: Composer, changed: Int, defaults: Int) {
        val given = if (defaults and 2 != 0) null else datos
        val content: @Composable () -> Unit = { RedSuggestionsPanel(perfilKey, false, given ?: rememberRedScreenState(perfilKey, false)) }
        (content as Any as (Composer, Int) -> Unit)(composer, changed)
    }

    /** [RedSuggestionsPanel] called with an explicit Composer (RedBotonDobleLambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RedSuggestionsPanel(perfilKey: String, esTratos: Boolean, datos: RedScreenState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { com.renvonex.app.ui.screens.red.RedSuggestionsPanel(perfilKey, esTratos, datos) }
        (content as Any as (Composer, Int) -> Unit)(composer, changed)
    }

    /** [RecommendFormSection] called with an explicit Composer (EmbajadorChatRepository). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RecommendFormSection(perfilKey: String, datos: RedScreenState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { com.renvonex.app.ui.screens.red.RecommendFormSection(perfilKey, datos) }
        (content as Any as (Composer, Int) -> Unit)(composer, changed)
    }

    /** [RecommendButton] called with an explicit Composer (EmbajadorChatRepository). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RecommendButton(perfilKey: String, datos: RedScreenState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { com.renvonex.app.ui.screens.red.RecommendButton(perfilKey, datos) }
        (content as Any as (Composer, Int) -> Unit)(composer, changed)
    }
}
