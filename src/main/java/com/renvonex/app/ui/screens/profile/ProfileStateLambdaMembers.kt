package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.model.Profile

/**
 * The kind of ProfileStateLambda that built files construct while ProfileStateLambda.java (kinds 0-3: AI bio, zones,
 * Didit, id type; its calls of AiSuggestionLoader, ZonasScreenComponents, ... are not in the tree) is out of the
 * build. When the Java class comes in, it takes kind 9 and this file goes.
 * Kind 9 (ProfileComposables4 case 5): the content of the profile header's avatar, for the profile in [state]
 * (ProfileAvatarContent: its photo, else its initial).
 */
class ProfileStateLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            9 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ProfileAvatarCalls.content(state.value as Profile?, composer)
            }
            else -> error("ProfileStateLambda kind $kind is in ProfileStateLambda.java, out of the build")
        }
    }
}
