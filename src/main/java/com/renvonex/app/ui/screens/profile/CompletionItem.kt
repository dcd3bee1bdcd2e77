/*
 * A private record for one completion checklist entry with its action.
 */
package com.renvonex.app.ui.screens.profile

private data class CompletionItem(
    val label: String,
    val emoji: String,
    val isDone: Boolean,
    val action: () -> Unit,
)
