package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.ParaCuando

/** Slots ComposableSlotRenderer hands to the date picker (written from its call; in no file). */
object ActionHolder {
    /** The date picker's title: the "Elegir fecha" choice's own words, at material3's title padding. */
    val datePickerTitle: @Composable () -> Unit = {
        Text(ParaCuando.FECHA.titulo, Modifier.padding(start = 24.dp, end = 12.dp, top = 16.dp))
    }
}
