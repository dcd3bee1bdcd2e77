package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedChatDelBarrio

@Composable
private fun AhoraNoLabel() = Text(RedChatDelBarrio.T.ahoraNo)
