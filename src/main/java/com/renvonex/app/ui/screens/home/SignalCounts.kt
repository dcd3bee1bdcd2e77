/*
 * Holds two optional counts, `offer` and `searches`, compared by value. `equals` and `hashCode`
 * both use the two fields, with null hashing as 0: offer 2 and searches 3 hash to 2*31+3 = 65.
 * `toString` prints them as oferta and busquedas.
 */
package com.renvonex.app.ui.screens.home

class SignalCounts(
    @JvmField val offer: Int?,
    @JvmField val searches: Int?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SignalCounts) {
            return false
        }
        if (offer != other.offer) {
            return false
        }
        if (searches != other.searches) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val offer = this.offer
        val hashCode = (offer?.hashCode() ?: 0) * 31
        val searches = this.searches
        return hashCode + (searches?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SenalDeLaOferta(oferta=" + offer + ", busquedas=" + searches + ")"
    }
}
