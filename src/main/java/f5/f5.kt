package f5

// Short names of glance's androidx.glance.action (glance 1.1.1).

import androidx.glance.action.Action

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias e_2 = androidx.glance.action.LambdaAction // glance LambdaAction (updateLambdaActionKeys: `action is LambdaAction`)

// glance ActionModifier: a = its action
val androidx.glance.action.ActionModifier.a: Action get() = action // ActionModifier.action
