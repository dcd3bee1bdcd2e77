// Short names that the restored code uses for kotlin.time (package ie).
@file:Suppress("unused")

package ie

typealias c_2 = kotlin.time.DurationUnit // kotlin DurationUnit (NANOSECONDS ... DAYS, read by the ISO duration parser)

typealias a_2 = kotlin.time.Duration // kotlin Duration (value class; the restored static c/i/l are its compareTo/plus/unaryMinus on the raw Long)
