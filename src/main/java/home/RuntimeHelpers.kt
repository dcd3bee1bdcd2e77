package home

/** Readings of server errors that the view-model code shares. */
object RuntimeHelpers {
    /**
     * Whether [e] is the server's answer that the deal is no longer pending (reject_deal and
     * accept_deal raise deal_not_pending); read from the message the same way the accept path does.
     */
    fun isDealNotPending(e: Throwable): Boolean = "not_pending" in e.message.orEmpty().lowercase()
}
