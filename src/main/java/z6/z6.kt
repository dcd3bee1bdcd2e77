// Short names of WorkManager's model classes (package z6) joined to the real classes (GUIDE rules 1-5).
package z6

typealias q_2 = androidx.work.impl.model.WorkSpec // work-runtime WorkSpec
typealias j_2 = androidx.work.impl.model.WorkGenerationalId // work-runtime WorkGenerationalId

val androidx.work.impl.model.WorkSpec.a: String get() = id // work-runtime WorkSpec.id
val androidx.work.impl.model.WorkSpec.t: Int get() = generation // work-runtime WorkSpec.generation
