package com.renvonex.app.data

/** The remote text for this key outside composition (`"de tu barrio".remoteString()`): [RemoteStrings.get], the key itself as default. */
fun String.remoteString(): String = RemoteStrings.get(this, this)

/** The remote text for this key, or [default] when there is none: [RemoteStrings.get]. */
fun String.remoteString(default: String): String = RemoteStrings.get(this, default)
