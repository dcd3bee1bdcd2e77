// Short names of kotlin-reflect's kotlin.reflect.jvm.internal.impl.storage (package ud) joined to the real classes
// (GUIDE rules 1-5).
@file:Suppress("unused")

package ud

// kotlin-reflect LockBasedStorageManager.LockBasedNotNullLazyValue (package-private Java; its public interface
// NotNullLazyValue): EnumEntryClassDescriptors' enumMemberNames, handed to EnumEntrySyntheticClassDescriptor.create
typealias i_2 = kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<*>

// kotlin-reflect new LockBasedNotNullLazyValue(storageManager, computable), as LockBasedStorageManager.createLazyValue builds it
fun <T : Any> i_2(storageManager: kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager, computable: () -> T): kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<T> =
    storageManager.createLazyValue(computable)
