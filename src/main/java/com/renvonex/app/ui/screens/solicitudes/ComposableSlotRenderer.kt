/*
 * Serves as a composable content slot whose kind picks one of five renderings of content: a
 * 42-size circular cropped avatar for an ApplicantProfile, a DatePickerState's title, a 13-size
 * text, a 44-size circular avatar for a Profile, or a 12-size text from a PublicarSalida. p2
 * carries the composer and p3 the changed flags, and p1 is never read. content is cast to the type
 * its kind expects, so a mismatched pair throws ClassCastException.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import d2.c
import com.renvonex.app.ui.components.SingletonAsyncImageKt
import com.renvonex.app.data.PublicarSalida
import com.renvonex.app.data.model.Profile
import g1.c3_2
import androidx.compose.material3.DatePickerState
import app.tasks.ib_2
import g1.q
import k1.*

class ComposableSlotRenderer(val content: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as k1.n_2
        val changed = (p3 as Number).toInt()
        // Skip when nothing changed and the composer can reuse the group
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
            return
        }
        when (kind) {
            0 -> {
                // The cast allows null, so a null applicant passes a null url to AsyncImage while
                // the clip and background still apply.
                val applicant = content as ApplicantProfile?
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(applicant?.avatarUrl, null,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 42f).clip(CircleShape), d2.w_2.c(p7.c_2.c, 0.12f), d2.q0_2.a),
                    null, null, null, ContentScale.Crop, 0.0f, null, 0, false, null, composer, 1572912, 0, 4024)
            }
            1 -> c3_2.b(content as DatePickerState, null, null, null, ActionHolder.datePickerTitle, null, false, null, composer, 24576, 238)
            2 -> ib_2.b(content as String, null, d2.q0_2.d(4294916912L), j0.t_2.w(13), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122)
            3 -> {
                val avatarUrl = (content as Profile).avatarUrl
                val clipped = androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 44f).clip(CircleShape)
                // Unlike kind 0, the background tint comes from the q value of what the composer
                // returns for g1.g1_2.a, at 0.1 alpha.
                val colorScheme = (composer as k1.s_2).k(g1.g1_2.a) as g1.e1
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(avatarUrl, null,
                    androidx.compose.foundation.a_2.b(clipped, d2.w_2.c(colorScheme.q, 0.1f), d2.q0_2.a),
                    null, null, null, ContentScale.Crop, 0.0f, null, 0, false, null, composer, 1572912, 0, 4024)
            }
            else -> {
                val asiLesLlega = (content as PublicarSalida).asiLesLlega
                // A null asiLesLlega falls back to the literal "Así les llega" before the text
                // goes through j0.o_2.I.
                ib_2.b(j0.o_2.I(asiLesLlega ?: "Así les llega", null, composer, 2), null, 0L, j0.t_2.w(12), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
            }
        }
    }
}
