package com.renvonex.app.data

import android.content.Context
import android.net.Uri
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Lo que responde la función edge `cloudinary-sign`: la firma de la carpeta y la hora, con la
 * clave y la nube a las que se sube (SytetoRed.subirRecibo).
 */
@Serializable
data class SignResponse(
    val signature: String,
    val timestamp: Long,
    val apiKey: String,
    val cloudName: String,
    val folder: String? = null,
)

/** La firma con la que se sube una foto a Cloudinary, en [folder]. */
data class CloudinarySignature(
    val signature: String,
    val timestamp: Long,
    val apiKey: String,
    val cloudName: String,
    val folder: String,
)

private val cloudinaryJson = Json { ignoreUnknownKeys = true }

/**
 * Sube [foto] a Cloudinary con la [firma] (subida firmada: file, api_key, timestamp, folder,
 * signature en un formulario multipart) y devuelve la URL segura de la imagen, o null si no hay
 * bytes o la subida falla.
 */
fun uploadToCloudinary(ctx: Context, foto: Uri, firma: CloudinarySignature): String? = runCatching {
    val bytes = ctx.contentResolver.openInputStream(foto)?.use { it.readBytes() } ?: return null
    val borde = "----renvonex" + UUID.randomUUID().toString().replace("-", "")
    val conexion = URL("https://api.cloudinary.com/v1_1/${firma.cloudName}/image/upload")
        .openConnection() as HttpURLConnection
    try {
        conexion.requestMethod = "POST"
        conexion.doOutput = true
        conexion.setRequestProperty("Content-Type", "multipart/form-data; boundary=$borde")
        conexion.outputStream.use { out ->
            fun campo(nombre: String, valor: String) {
                out.write("--$borde\r\nContent-Disposition: form-data; name=\"$nombre\"\r\n\r\n$valor\r\n".toByteArray())
            }
            campo("api_key", firma.apiKey)
            campo("timestamp", firma.timestamp.toString())
            campo("folder", firma.folder)
            campo("signature", firma.signature)
            out.write("--$borde\r\nContent-Disposition: form-data; name=\"file\"; filename=\"foto.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n".toByteArray())
            out.write(bytes)
            out.write("\r\n--$borde--\r\n".toByteArray())
        }
        if (conexion.responseCode !in 200..299) return null
        val cuerpo = conexion.inputStream.use { it.readBytes().decodeToString() }
        (cloudinaryJson.parseToJsonElement(cuerpo) as? JsonObject)
            ?.get("secure_url")?.let { (it as? JsonPrimitive)?.content }
    } finally {
        conexion.disconnect()
    }
}.getOrNull()
