/*
 * Acts as a String handler: each call launches a snackbar with the message in the given scope and
 * increments a shared counter.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileViewCountAction(
    private val scope: CoroutineScope,
    private val host: SnackbarHostState,
    private val counter: MutableIntState,
    private val kind: Int
) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        // Both branches do the same work, so kind does not change the result.
        when (kind) {
            0 -> {
                scope.launch { 
                    host.showSnackbar(msg) 
                }
                // Runs as soon as launch returns, before the snackbar has been shown or dismissed.
                counter.intValue++
            }
            else -> {
                scope.launch { 
                    host.showSnackbar(msg) 
                }
                counter.intValue++
            }
        }
    }
}
