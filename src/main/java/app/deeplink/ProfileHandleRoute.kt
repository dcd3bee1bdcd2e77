/*
 * Destination whose handle lookupProfileHandle resolves through profile_by_handle before
 * navigating.
 */
package app.deeplink

data class ProfileHandleRoute(val handle: String) : DeepLinkDestination() {
    override fun toString(): String = "ProfileHandle(handle=$handle)"
}
