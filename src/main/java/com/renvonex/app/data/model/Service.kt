package com.renvonex.app.data.model

import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Uses the UTC offset, so the ISO text ends in "Z" instead of a local offset.
 */
internal fun nowIso(): String = OffsetDateTime.now(ZoneOffset.UTC).toString()
