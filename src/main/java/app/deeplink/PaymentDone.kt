/*
 * Deep-link destination carrying one deal id, printed by toString as PagoListo.
 */
package app.deeplink

data class PaymentDone(val dealId: String) : DeepLinkDestination() {
    override fun toString(): String = "PagoListo(dealId=$dealId)"
}
