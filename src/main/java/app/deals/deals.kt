// The restorer's readable names in package app.deals for foundation's press interactions (clickable's key-press lambdas).
@file:Suppress("unused")

package app.deals

typealias Disposable = androidx.compose.foundation.interaction.MutableInteractionSource // foundation MutableInteractionSource
typealias MapItem = androidx.compose.foundation.interaction.PressInteraction.Press // foundation PressInteraction.Press
typealias TimerStateActive = androidx.compose.foundation.interaction.PressInteraction.Release // foundation PressInteraction.Release (guess: as interaction.MapItemActive)
typealias TimerStateIdle = androidx.compose.foundation.interaction.PressInteraction.Cancel // foundation PressInteraction.Cancel (guess: the other Press wrapper)
