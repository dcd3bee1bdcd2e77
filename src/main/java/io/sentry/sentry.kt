@file:JvmName("SentryShortNames")

package io.sentry

// Short names of the Sentry SDK (sentry 8.12.0).

typealias f4 = SentryOpenTelemetryMode // sentry SentryOpenTelemetryMode
typealias r4_2 = SentryOptions // sentry SentryOptions
