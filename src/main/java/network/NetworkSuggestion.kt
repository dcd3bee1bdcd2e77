package network

/**
 * A message the network suggests for the chat's draft (ChatScreenContent shows it with
 * NetworkSuggestionCard; picking it puts [text] into the composer without sending it).
 */
data class NetworkSuggestion(val text: String)
