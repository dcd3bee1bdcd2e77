// The restorer's readable names in package interaction (foundation interaction; clickable's press handling).
@file:Suppress("unused")

package interaction

typealias MapItemEmitter = androidx.compose.foundation.interaction.MutableInteractionSource // foundation MutableInteractionSource
typealias Disposable = androidx.compose.foundation.interaction.MutableInteractionSource // foundation MutableInteractionSource
typealias MapItem = androidx.compose.foundation.interaction.PressInteraction.Press // foundation PressInteraction.Press
typealias MapItemActive = androidx.compose.foundation.interaction.PressInteraction.Release // foundation PressInteraction.Release
typealias MapItemDropped = androidx.compose.foundation.interaction.PressInteraction.Cancel // foundation PressInteraction.Cancel
typealias MapItemEvent = androidx.compose.foundation.interaction.PressInteraction // foundation PressInteraction
