// The fiscal screen's "Subir la foto de mi cédula" button content (RetryButtonContent.photoUploadLabel), drawn as its sibling ProfileButtonContent 29.
package com.renvonex.app.ui.screens.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.renvonex.app.data.SelloHacienda
import com.renvonex.app.data.remoteString
import androidx.compose.ui.text.font.FontWeight

class PhotoUploadLabel : (Any?, Composer, Int) -> Unit {

    // s1.b_2's lambda calls this as (receiver, composer, changed), as ProfileButtonContent's entries are called.
    private val drawn: @Composable (Any?) -> Unit = { Text(remoteString(SelloHacienda.BOTON_FOTO, SelloHacienda.BOTON_FOTO), fontWeight = FontWeight.Bold) }

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        (drawn as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2, p3)
    }
}
