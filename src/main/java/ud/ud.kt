// Short names of kotlin-reflect's kotlin.reflect.jvm.internal.impl.storage (package ud) joined to the real classes.
@file:Suppress("unused")

package ud

// kotlin-reflect new LockBasedNotNullLazyValue(storageManager, computable), as LockBasedStorageManager.createLazyValue builds it
fun <T : Any> i_2(storageManager: kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager, computable: () -> T): kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<T> =
    storageManager.createLazyValue(computable)
