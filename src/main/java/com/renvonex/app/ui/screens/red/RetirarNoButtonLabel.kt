package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedDistritos

@Composable
private fun RowScope.RetirarNoButtonLabel() {
    Text(RedDistritos.T.retirarNo)
}

/** The holder RedPantallaComposables reads: INSTANCE is this label as a composable lambda. */
class RetirarNoButtonLabel private constructor() {
    companion object { @JvmField val INSTANCE: @Composable RowScope.() -> Unit = { this.RetirarNoButtonLabel() } }
}
