// Short names that the restored code uses for kotlin.time (package ie).
@file:Suppress("unused")

package ie

typealias c_2 = kotlin.time.DurationUnit // kotlin DurationUnit (NANOSECONDS ... DAYS, read by the ISO duration parser)
