package app.deeplink

/**
 * A link that asks the home feed to scroll to its "oportunidades" item; [target] is what the feed
 * opens there (home's scrollToOpportunities copies it to its target state, then clears
 * [DeepLinkRouter.pendingLink]).
 */
data class DeepLinkRequest(val target: Any?)
