// Short names the restored code uses in package z3, joined to the real library classes (GUIDE rules 1-5).
package z3

// core AppOpsManagerCompat.Api29Impl (package-private Java): a = getOpPackageName(context), which returns
// context.getOpPackageName() (checkOrNoteProxyOp's second check, after the calling uid's)
object d_2 {
    @JvmStatic fun a(context: android.content.Context): String = context.opPackageName
}
