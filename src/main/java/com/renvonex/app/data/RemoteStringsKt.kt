@file:JvmName("RemoteStringsKt")

package com.renvonex.app.data

/** Atajo a [RemoteStrings.get]: texto remoto de [key], o [default] si no hay. */
fun remoteString(key: String, default: String): String = RemoteStrings.get(key, default)
