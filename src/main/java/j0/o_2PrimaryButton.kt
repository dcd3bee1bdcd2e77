// Short member j0.o_2.d: the app's shared.PrimaryButton (LoginSupportKt), moved by R8 into j0.o_2. Kept apart from
// j0/o_2.kt because shared/LoginSupport.kt is still out of the build; callers import j0.d.
package j0

/** app shared.PrimaryButton(text, loading, enabled, onClick, modifier, composer, changed, defaults) */
fun o_2.d(
    text: String?,
    loading: Boolean,
    enabled: Boolean,
    onClick: Function0<*>,
    modifier: w1.s_2?,
    composer: k1.n_2,
    changed: Int,
    defaults: Int,
) = shared.PrimaryButton(text, loading, enabled, onClick, modifier, composer, changed, defaults)
