// Short names of package b0 (R8-merged lambda classes).
package b0

/** b0.g_2: R8-merged no-argument lambdas; variants 28 and 29 (the settings' "Idioma" and "Reportar" rows) run their callback */
class g_2(@JvmField val variant: Int, @JvmField val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}

// foundation contextmenu ContextMenuScope: a = composables (private; its first field, javap), b(scope, label, leadingIcon,
// onClick, mask 6) = item$default with modifier and enabled at their defaults (the restored text context menu's items).
// A static call through the type's name (b0.e_2.b) can't be declared on a Kotlin typealias; the item call is scope.item(...).
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias e_2 = androidx.compose.foundation.contextmenu.ContextMenuScope // foundation ContextMenuScope (internal)
@Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal val e_2.a: androidx.compose.runtime.snapshots.SnapshotStateList<Function3<androidx.compose.foundation.contextmenu.ContextMenuColors, androidx.compose.runtime.Composer, Int, Unit>>
    get() = e_2::class.java.getDeclaredField("composables").apply { isAccessible = true }.get(this)
        as androidx.compose.runtime.snapshots.SnapshotStateList<Function3<androidx.compose.foundation.contextmenu.ContextMenuColors, androidx.compose.runtime.Composer, Int, Unit>>
