// Short names of package b0 (R8-merged lambda classes).
package b0

/** b0.g_2: R8-merged no-argument lambdas; variants 28 and 29 (the settings' "Idioma" and "Reportar" rows) run their callback */
class g_2(@JvmField val variant: Int, @JvmField val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
