package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState

/**
 * A top-bar button of the own profile (ProfileLazyItem) that opens what its Boolean state shows: the first commit's
 * other name for the restored [ProfileResetAction] (state, kind), whose kinds 24 (the profile guide) and 25 (the
 * overflow menu) set the state to true. Hands on (typed as the () -> Unit its Kotlin caller passes to onClick).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun MutableStateAction(state: MutableState<Boolean>, kind: Int): () -> Unit =
    ProfileResetAction(state, kind) as () -> Unit
