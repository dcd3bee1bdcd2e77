package f5

// Short names of glance's androidx.glance.action (glance 1.1.1).

import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.clickable

// glance action ActionModifier(action): the element GlanceModifier.clickable(action) adds
fun b_2(action: Action): GlanceModifier = GlanceModifier.clickable(action)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias e_2 = androidx.glance.action.LambdaAction // glance LambdaAction (updateLambdaActionKeys: `action is LambdaAction`)

// glance ActionModifier as a type (the restored applyModifiers casts its fold's action element to it;
// b_2(action) above builds it through GlanceModifier.clickable); a = its action
typealias b_2 = androidx.glance.action.ActionModifier // glance ActionModifier
val androidx.glance.action.ActionModifier.a: Action get() = action // ActionModifier.action
