// Short names of androidx.compose.foundation.interaction (foundation) used by the restored code.
@file:Suppress("unused")

package e0

typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource // foundation MutableInteractionSource
