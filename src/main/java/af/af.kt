// Short names of package af joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package af

// ---- Issue 3: short names joined (s16-sa) ----
// transport-runtime dagger.internal InstanceFactory (DaggerTransportRuntimeComponent's application-context provider)
typealias e_2 = com.google.android.datatransport.runtime.dagger.internal.InstanceFactory<*>
// transport-runtime InstanceFactory.create(instance) (its constructor is private; R8 inlined create)
fun e_2(instance: Any): e_2 = com.google.android.datatransport.runtime.dagger.internal.InstanceFactory.create(instance) as e_2
