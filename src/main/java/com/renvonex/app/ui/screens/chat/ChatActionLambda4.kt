/*
 * One callable object that runs one of six actions, chosen by mode when it is built. The untyped
 * target and payload fields are cast to the types that mode expects inside invoke, so a
 * constructor call that pairs a mode with the wrong objects fails with a ClassCastException only
 * when invoked. Mode 1 returns an array of serial descriptors; every other mode returns Unit.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.model.DealCheckpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class ChatActionLambda4 : () -> Any {
    /**
     * Values 0 to 4 pick their own branch in invoke; any other value falls through to the
     * pager-scroll branch.
     */
    val mode: Int

    val index: Int

    val target: Any

    val payload: Any

    // Builds one object descriptor per element name of the given descriptor
    constructor(index: Int, serialName: String, descriptor: SerialDescriptor) {
        mode = 1
        this.index = index
        target = serialName
        payload = descriptor
    }

    /**
     * The general constructor takes target, index, mode and payload in that order, which differs
     * from the field order.
     */
    constructor(target: Any, index: Int, mode: Int, payload: Any) {
        this.mode = mode
        this.target = target
        this.payload = payload
        this.index = index
    }

    // Reports the index, then runs the follow-up action
    constructor(onSelect: (Int) -> Unit, index: Int, onDone: () -> Unit) {
        mode = 2
        target = onSelect
        this.index = index
        payload = onDone
    }

    override fun invoke(): Any {
        when (mode) {
            // The checkpoint callback receives index + 1, so an index of 0 arrives as 1.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ((DealCheckpoint, Int) -> Unit))(payload as DealCheckpoint, index + 1)
            }

            1 -> {
                val onChange = target as String
                val vuelta = payload as SerialDescriptor
                // Index is the array size here, and element names 0 to index - 1 are read, so
                // index must not exceed the descriptor's element count; for serial name "Foo" with
                // elements "a" and "b" and index 2 this yields "Foo.a" and "Foo.b".
                return Array<SerialDescriptor>(index) { electronicSignatureDisclaimer ->
                    buildSerialDescriptor(
                        onChange + "." + vuelta.getElementName(electronicSignatureDisclaimer),
                        StructureKind.OBJECT,
                    )
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onRecordClauseLocally = target as ((Int) -> Unit)
                @Suppress("UNCHECKED_CAST")
                val electronicSignatureDisclaimer = payload as () -> Any
                // The index callback always runs before the follow-up action, and the follow-up's
                // result is discarded.
                let {
                    onRecordClauseLocally(index)
                    electronicSignatureDisclaimer()
                }
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onChange = target as ((SytetoSuper.Vuelta) -> Unit)
                // Removing from a fresh mutable copy leaves the original vuelta's paradas
                // untouched; an index outside that list throws.
                val vuelta = payload as SytetoSuper.Vuelta
                let {
                    // copy vuelta without paradas[index] and call onChange
                    onChange(vuelta.copy(paradas = vuelta.paradas.toMutableList().apply { removeAt(index) }))
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                let {
                    // pass the item at index on
                    (target as ((Any?) -> Unit)).invoke((payload as List<*>)[index])
                }
            }

            else -> {
                let {
                    // launch the coroutine for the item at index
                    (target as CoroutineScope).launch(
                        // The merged coroutine (HomeUiCoroutine kind 7): the pager moves to the item at index.
                        block = { (payload as androidx.compose.foundation.pager.PagerState).animateScrollToPage(index) },
                    )
                }
            }
        }
        return Unit
    }
}
