package com.renvonex.app.data

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet with [text] as plain text (the native share that the WhatsApp
 * paths fall back to). Called from Kotlin as `shareText(context, text)` and from Java as
 * `ShareUtilKt.shareText(context, text)`.
 */
fun shareText(context: Context, text: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    val chooser = Intent.createChooser(send, null)
    // Starting an activity from a context that is not an Activity needs NEW_TASK.
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}

/** The same as [shareText] in the receiver form some restored callers use (`context.shareText(text)`). */
@JvmName("shareTextOf") // the JVM name of shareText(context, text) is taken
fun Context.shareText(text: String) = shareText(this, text)
