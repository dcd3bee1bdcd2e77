/*
 * Packs many unrelated one-argument callbacks into one function object, whose integer kind is
 * fixed at construction and picks the branch that every invoke runs. Some branches pull an id or
 * key out of a row, some configure a builder they are handed and return Unit, and one maps a
 * payment status string to a label. Each branch casts the argument to the type it expects, so
 * pairing a kind with the wrong value type throws ClassCastException.
 */
package com.renvonex.app.ui.screens.profile

import android.os.Build
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import com.renvonex.app.data.DistritoDeLaLista
import com.renvonex.app.data.TaxCalculator
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.remoteString
import com.renvonex.app.viewmodel.PortfolioPhoto
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.ktor.http.ContentType
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put

/**
 * Shared one-argument callback; [kind] selects which one it is (list keys,
 * upload options, JSON settings, semantics and payment status labels).
 */
class ProfileActionLambda2(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Kinds run from 0 to 27; any other value, negative ones included, falls through to the
        // JPEG upload branch at the end.
        return when (kind) {
            0 -> (value as BlockedProfileRow).id
            1 -> (value as OwnPortfolioRow).id
            // Kinds 2, 4 and 8 all turn upsert off, so an upload to a path that already holds an
            // object is not overwritten.
            2 -> {
                (value as UploadOptionBuilder).upsert = false
                Unit
            }
            3 -> {
                (value as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            4 -> {
                (value as UploadOptionBuilder).upsert = false
                Unit
            }
            5 -> {
                // Unknown keys are ignored when decoding, and with explicitNulls off, null
                // properties are left out of the encoded JSON.
                val builder = value as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }
            6 -> (value as DistritoDeLaLista).id
            7 -> {
                (value as SemanticsPropertyReceiver).heading()
                Unit
            }
            8 -> {
                (value as UploadOptionBuilder).upsert = false
                Unit
            }
            // Fills a device-info object from the Build fields plus fixed app version and build
            // strings.
            9 -> {
                val builder = value as JsonObjectBuilder
                builder.put("model", Build.MANUFACTURER + " " + Build.MODEL)
                builder.put("android_version", Build.VERSION.RELEASE)
                builder.put("app_version", "5.76")
                builder.put("app_build", "106")
                Unit
            }
            10 -> (value as TaxCalculator.MonthSummary).id
            11 -> (value as ProfileListEntry).key
            // Kinds 12, 17 and 25 do nothing and return Unit.
            12 -> Unit
            // Superseded being null counts as not superseded, so both false and null give true;
            // only true gives false.
            13 -> (value as DRow).superseded != true
            14 -> (value as DRow).solicitudId
            15 -> (value as Solicitud).id
            16 -> {
                (value as JsonObjectBuilder).put("solo_estado", JsonPrimitive(true))
                Unit
            }
            17 -> Unit
            // Payment intent status to the label shown to the user
            18 -> when (value as String) {
                "requires_capture" -> "reservado"
                "canceled" -> "soltado"
                "succeeded" -> "cobrado"
                "requires_action" -> remoteString("esperando al banco", "esperando al banco")
                else -> "en proceso"
            }
            19 -> (value as PortfolioPhoto).id
            // Kinds 20 and 21 return the negated Int, so 5 becomes -5; as a sort key this puts
            // larger values first.
            20 -> -(value as Int)
            21 -> -(value as Int)
            22 -> (value as Service).id
            23 -> (value as Service).id
            // Overwrites any existing object and tags the upload as MP4 video.
            24 -> {
                val builder = value as UploadOptionBuilder
                builder.upsert = true
                builder.contentType = ContentType.Video.MP4
                Unit
            }
            25 -> Unit
            26 -> (value as TaxCalculator.MonthSummary).id
            // Passes the key as both arguments, the same pattern the requires_action label uses.
            27 -> {
                val key = value as String
                remoteString(key, key)
            }
            else -> {
                // This default case turns upsert on and tags the upload as JPEG.
                val builder = value as UploadOptionBuilder
                builder.upsert = true
                builder.contentType = ContentType.Image.JPEG
                Unit
            }
        }
    }
}
