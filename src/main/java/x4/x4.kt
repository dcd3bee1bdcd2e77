package x4

// Short names of datastore-preferences-core (datastore 1.1.1). R8 merged Preferences into its one
// subclass MutablePreferences, so b_2 stands for both (every Preferences instance is one).

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias b_2 = MutablePreferences // datastore-preferences MutablePreferences (with Preferences merged in)

// datastore-preferences Preferences.get(key)
fun <T> MutablePreferences.a(key: Preferences.Key<T>): T? = get(key)

// datastore-preferences MutablePreferences.set(key, value)
fun <T> MutablePreferences.b(key: Preferences.Key<T>, value: T) = set(key, value)

// datastore-preferences MutablePreferences.setUnchecked(key, value), which set(key, value) hands on to
fun <T> MutablePreferences.c(key: Preferences.Key<T>, value: T) = set(key, value)

// datastore-preferences Preferences.toMutablePreferences()
fun MutablePreferences.d(): MutablePreferences = toMutablePreferences()

// datastore-preferences Preferences.toPreferences()
fun MutablePreferences.e(): Preferences = toPreferences()

typealias d_2 = Preferences.Key<Any?> // datastore-preferences Preferences.Key
