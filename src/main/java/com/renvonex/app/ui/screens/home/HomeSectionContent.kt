/*
 * One composable body with two layouts, picked by `mode`, which each constructor fixes. Mode 0
 * builds a top bar: a shared title, a navigation icon from the navigation controller, and an
 * actions slot from the label, scope, text, context, state and enabled flag. Mode 1 builds a
 * padded row holding a weighted text field and a button. `primary`, `secondary`, `action` and
 * `extra` are untyped and hold different values per mode. Each branch casts them back, so a
 * constructor's assignments and its branch's casts must change together.
 */
package com.renvonex.app.ui.screens.home

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.renvonex.app.ui.components.ConversationContent
import com.renvonex.app.ui.screens.chat.ChatContentLambda2
import com.renvonex.app.ui.screens.chat.ChatScreenLambda8
import com.renvonex.app.ui.screens.deals.DealsButtonContent
import kotlinx.coroutines.CoroutineScope
import k1.*

class HomeSectionContent : (Composer, Int) -> Unit {
    // 0 from the first constructor, 1 from the second; any value other than 0 takes the row
    // branch.
    val mode: Int
    // Navigation controller in mode 0; the text-change callback in mode 1.
    val primary: Any
    val label: String
    // Coroutine scope in mode 0; the button tag string in mode 1.
    val secondary: Any
    val text: String
    // Context in mode 0; the click callback in mode 1.
    val action: Any
    // Mutable state in mode 0; the placeholder string in mode 1.
    val extra: Any
    val isEnabled: Boolean

    // Top bar content
    constructor(
        navController: androidx.navigation.t_2,
        label: String,
        scope: CoroutineScope,
        text: String,
        context: Context,
        state: MutableState<*>,
        isEnabled: Boolean
    ) {
        mode = 0
        primary = navController
        this.label = label
        secondary = scope
        this.text = text
        action = context
        extra = state
        this.isEnabled = isEnabled
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skips only when the low two change bits equal 2 and the composer allows
                // skipping, reusing the previous output.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title comes from a shared singleton. The navigation icon and actions
                    // lambdas are built from this instance's fields on every composition.
                    val title = HomeTopBarSingletons.titleContent
                    val navController = primary as androidx.navigation.t_2
                    val navigationIcon = s1.c_2.f(-119242174, composer, ChatScreenLambda8(navController, 16))
                    val scope = secondary as CoroutineScope
                    val context = action as Context
                    val state = extra as MutableState<*>
                    val enabled = isEnabled
                    val first = label
                    val second = text
                    g1.t_2.b(
                        title,
                        null,
                        navigationIcon,
                        s1.c_2.f(1276580267, composer, ChatContentLambda2(first, scope, second, context, state, enabled)),
                        0.0f,
                        null,
                        null,
                        composer,
                        3462,
                        242
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // 12 and 8 are passed to the row modifier, and 8 also sets the spacing between
                    // the field and the button.
                    val horizontalPadding = 12f
                    val spacing = 8f
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, spacing)
                    val verticalAlignment = w1.d_2.s
                    val arrangement = g0.j_2.h(spacing)
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = primary as (String) -> Unit
                    val buttonTag = secondary as String
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Unit
                    val placeholder = extra as String
                    val measurePolicy = g0.q1_2.a(arrangement, verticalAlignment, composer, 54)

                    // Row layout node
                    val composerImpl = composer as k1.s_2
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composer, rowModifier)
                    val factory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(measurePolicy, composer, v2.j_2.f)
                    k1.b_2.I(localMap, composer, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    // The key hash is written only when `S` is set or `Q()` returns a value other
                    // than `keyHash`, so an unchanged hash is not written again.
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        k7.h_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, composer, v2.j_2.d)

                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set makes the field take the row width left beside
                    // the button. The label is also applied to the field's modifier here.
                    val fieldModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.d_2.i(LayoutWeightElement(1.0f, true), 48f, 0.0f, 2),
                        label
                    )
                    val shape = o0.e_2.b(18)
                    val placeholderContent = s1.c_2.f(2019140057, composer, ConversationContent(placeholder, 15))
                    // The field shows `text` and reports edits through `onValueChange`; its
                    // placeholder slot renders the `placeholder` string.
                    g1.b7_2.a(
                        text, onValueChange, fieldModifier, false, false, null, null, placeholderContent,
                        null, null, null, null, null, null, null, false,
                        4, 0, shape, null, composer, 12582912, 100663296, 0, 6029176
                    )
                    // The button gets `buttonTag` on its modifier, and `isEnabled` controls both
                    // whether it is enabled and the content it draws.
                    val buttonModifier = androidx.compose.ui.platform.a_2.a(modifier, buttonTag)
                    val enabled = isEnabled
                    g1.w_2.v(
                        onClick, buttonModifier, enabled, null, null, null,
                        s1.c_2.f(1093388125, composer, DealsButtonContent(enabled, 4)), composer,
                        805306368, 504
                    )
                    composerImpl.q(true)
                }
            }
        }
    }

    // Input row content
    constructor(
        label: String,
        text: String,
        onValueChange: (String) -> Unit,
        buttonTag: String,
        onClick: () -> Unit,
        isEnabled: Boolean,
        placeholder: String
    ) {
        mode = 1
        this.label = label
        this.text = text
        primary = onValueChange
        secondary = buttonTag
        action = onClick
        this.isEnabled = isEnabled
        extra = placeholder
    }
}
