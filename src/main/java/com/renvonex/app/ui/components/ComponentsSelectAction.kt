package com.renvonex.app.ui.components

/**
 * The restored callers' `ComponentsLambda(kind, onSelect)`: a click action on a choice list. Kind 1 is the "any zone"
 * choice (chat's ChatComposableLambda3 kind 2): it selects no canton, onSelect(null, false).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ComponentsLambda(kind: Int, onSelect: Function2<*, *, *>): () -> Unit = {
    (onSelect as (Any?, Any?) -> Any?).invoke(null, false)
    Unit
}
