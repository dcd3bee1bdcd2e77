package deeplink

/**
 * A zone link waiting for the home screen (DeepLinkRouter.redirectState): the zone ("canton:<slug>",
 * "provincia:<slug>", "distrito:<slug>:<slug>") and the referral code that came with it, if any.
 */
data class DeepLinkValue(val link: String, val code: String?)
