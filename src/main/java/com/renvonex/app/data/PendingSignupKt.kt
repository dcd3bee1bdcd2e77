/*
 * Opens the private preferences file PendingSignup uses, giving null when no app context exists.
 */
package com.renvonex.app.data

import android.content.Context
import android.content.SharedPreferences

internal fun prefs(): SharedPreferences? =
    getSupabaseAppContext()?.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
