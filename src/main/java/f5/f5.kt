package f5

// Short names of glance's androidx.glance.action (glance 1.1.1).

import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.clickable

// glance action ActionModifier(action): the element GlanceModifier.clickable(action) adds
fun b_2(action: Action): GlanceModifier = GlanceModifier.clickable(action)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias e_2 = androidx.glance.action.LambdaAction // glance LambdaAction (updateLambdaActionKeys: `action is LambdaAction`)
