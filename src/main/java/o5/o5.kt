// Short names of androidx.glance.session (package o5) joined to the real library classes (GUIDE rules 1-5).
// These classes are internal to glance, so the visibility check is suppressed (as b2.kt does).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o5

// glance TimeoutCancellationException (withTimerOrNull swallows the one whose block is its own block's hashCode)
internal typealias v_2 = androidx.glance.session.TimeoutCancellationException
/** glance TimeoutCancellationException.block (short field i) */
internal val androidx.glance.session.TimeoutCancellationException.i: Int get() = block

// glance TimeoutOptions (the session worker's timeouts: initialTimeout, additionalTime, idleTimeout, timeSource)
internal typealias w_2 = androidx.glance.session.TimeoutOptions
/** glance TimeoutOptions.additionalTime (short field b, the time a session event adds when less is left) */
internal val androidx.glance.session.TimeoutOptions.b: kotlin.time.Duration get() = additionalTime

internal typealias z_2 = androidx.glance.session.TimerScope // glance TimerScope (withTimer's blockScope, anonymous: a = timeLeft; the session's addTime when less than additionalTime is left)

// glance SessionManagerImpl's scope (anonymous SessionManagerImpl$scope$1; a = its private sessions map, read by getSession(key);
// SessionWorker's runWithLock { getSession(key) }): its type SessionManagerScope
internal typealias l_2 = androidx.glance.session.SessionManagerScope // glance SessionManagerImpl.scope (anonymous; its type SessionManagerScope)
