package util

/** Guava's Uninterruptibles (getUninterruptibly: get(), retried across interrupts, the interrupt restored after). */
typealias FutureUtils = com.google.common.util.concurrent.Uninterruptibles
