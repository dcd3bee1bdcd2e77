package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState
import com.renvonex.app.viewmodel.AIExtractedNeed

/**
 * Implements (Any?) -> Unit handlers for editing extracted need fields.
 *
 * kind 0: category edit → clear error state; if the category changed, report the need
 *         with the new category and the subcategory reset
 * kind 1: quantity edit → clear error state, report the need with the new quantity
 */
internal class NeedUpdateHandler private constructor(
    private val kind: Int,
    private val need: AIExtractedNeed,
    private val onNeedUpdated: (AIExtractedNeed, Boolean) -> Unit,
    private val errorState: MutableState<String?>,
) : (Any?) -> Unit {

    /** kind 0: category edit handler */
    constructor(
        need: AIExtractedNeed,
        onNeedUpdated: (AIExtractedNeed, Boolean) -> Unit,
        errorState: MutableState<String?>,
    ) : this(
        kind = 0,
        need = need,
        onNeedUpdated = onNeedUpdated,
        errorState = errorState,
    )

    /** kind 1: quantity edit handler */
    constructor(
        onNeedUpdated: (AIExtractedNeed, Boolean) -> Unit,
        need: AIExtractedNeed,
        errorState: MutableState<String?>,
    ) : this(
        kind = 1,
        need = need,
        onNeedUpdated = onNeedUpdated,
        errorState = errorState,
    )

    /**
     * newValue is cast without a check. Kind 0 needs a non-null String and kind 1 an Int or null;
     * anything else throws here.
     */
    override fun invoke(newValue: Any?) {
        // kind is fixed by which public constructor was used. The two differ only in the order of
        // need and onNeedUpdated.
        when (kind) {
            0 -> {
                val newCategory = newValue as String
                errorState.value = null
                // Picking the current category again still clears the error but keeps the
                // subcategory; only a real change resets it to null.
                if (newCategory != need.category) {
                    onNeedUpdated(need.copy(category = newCategory, subcategory = null), false)
                }
            }
            else -> {
                val newQty = newValue as Int?
                errorState.value = null
                // A null quantity is passed on as is, clearing the quantity on the copied need.
                onNeedUpdated(need.copy(quantity = newQty), false)
            }
        }
    }
}
