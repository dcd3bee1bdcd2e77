@file:JvmName("CacheShortNames")

package io.sentry.cache

// Short names of the Sentry SDK cache classes (sentry 8.12.0).

typealias f_2 = PersistingScopeObserver // sentry PersistingScopeObserver (writes .scope-cache/*.json)
