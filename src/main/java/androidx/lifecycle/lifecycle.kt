@file:JvmName("LifecycleShortNames")

package androidx.lifecycle

// Short names of the Lifecycle library (lifecycle 2.8.7).

typealias l_2 = LifecycleObserver // lifecycle LifecycleObserver (Lifecycle.removeObserver's parameter)
