package futures

/** Guava's ListenableFuture, the future WorkManager's and concurrent-futures' `await` cancel and read. */
typealias WorkResult<V> = com.google.common.util.concurrent.ListenableFuture<V>
