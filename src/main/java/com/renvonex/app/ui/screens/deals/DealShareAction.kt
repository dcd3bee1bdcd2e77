package com.renvonex.app.ui.screens.deals

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LinkDePerfil
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.shareText

/** Copia sólo los dígitos del número SINPE, sin toast, y marca [copied]. */
fun copySinpeNumber(context: Context, number: String, copied: MutableState<Boolean>) {
    // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
    val clip = context.getSystemService("clipboard") as ClipboardManager
    // Spaces and dashes are dropped, for example "8888-1234" becomes "88881234".
    clip.setPrimaryClip(ClipData.newPlainText("SINPE", number.filter { it.isDigit() }))
    copied.value = true
}

/** Comparte el link al perfil público del proveedor. */
fun DealShareAction(context: Context, destination: String, profile: MutableState<Profile?>) {
    // Falls back to a generic name while the profile is null.
    val name = profile.value?.fullName ?: "este proveedor"
    // The handle may be null and is passed to LinkDePerfil.de as is.
    shareText(context, "Mirá el perfil de $name en Corvina \uD83E\uDD90\n" + LinkDePerfil.de(profile.value?.handle, destination))
}
