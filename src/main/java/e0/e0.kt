// Short names of androidx.compose.foundation.interaction (foundation) used by the restored code.
@file:Suppress("unused")

package e0

typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource // foundation MutableInteractionSource
typealias h_2 = androidx.compose.foundation.interaction.Interaction // foundation Interaction

// The restorer's readable names in e0 (HoverableNode's code in app/dispatch/JobHolder.kt and material3 internals):
typealias Disposable = androidx.compose.foundation.interaction.MutableInteractionSource // foundation MutableInteractionSource
typealias PendingFlow = androidx.compose.foundation.interaction.HoverInteraction.Enter // foundation HoverInteraction.Enter
typealias FlowCollector = androidx.compose.foundation.interaction.HoverInteraction.Exit // foundation HoverInteraction.Exit

/** foundation MutableInteractionSource.emit(interaction), under the restorer's name collect */
suspend fun androidx.compose.foundation.interaction.MutableInteractionSource.collect(
    interaction: androidx.compose.foundation.interaction.Interaction,
) = emit(interaction)

/** foundation MutableInteractionSource.tryEmit(interaction), under the restorer's name dispose */
fun androidx.compose.foundation.interaction.MutableInteractionSource.dispose(
    interaction: androidx.compose.foundation.interaction.Interaction,
): Boolean = tryEmit(interaction)
