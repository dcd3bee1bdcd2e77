/*
 * Supplies 29 fixed pieces of profile-screen UI as shared function objects, each a
 * ProfileScreenComposables that holds only a caseIndex. A caller invokes an instance with a
 * Composer. invoke then picks the matching branch of a single when, which emits an icon, a text or
 * a settings row. The companion holds one instance for each index from 0 to 28, so callers reuse
 * those objects rather than building new ones. Instances keep no state beyond their index, so the
 * same object can be invoked any number of times.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import glyphs.getCloseIcon
import app.util2.getArrowBackIcon
import palette.ColorTokens
import k1.*

class ProfileScreenComposables(@JvmField val caseIndex: Int) : Function2<Composer, Int, Unit> {
    // Wraps the chosen branch in a composable lambda and runs it at once with the caller's
    // composer. The changed flags received here are not passed on, because the lambda is always
    // called with 0.
    override fun invoke(composer: Composer, changed: Int) {
        // caseIndex alone picks the content. Indexes 0 to 27 each have their own branch. Every
        // other value, including 28, negatives and anything larger, falls through to the rated
        // badge in else.
        val body: @Composable () -> Unit = { when (caseIndex) {
            // Indexes 0, 4, 7, 14 and 27 all render this same back-arrow icon with a null content
            // description, so accessibility services skip it. Indexes 6 and 23 are the labelled
            // versions.
            0 -> Icon(imageVector = getArrowBackIcon(), contentDescription = null)
            // Plain text entries like this one set no color, size or weight, so they take the
            // default text style in scope.
            1 -> Text(text = "Redactá con IA")
            2 -> Text(text = "Ej: clases de guitarra")
            3 -> Text(text = "Mis Badges")
            4 -> Icon(imageVector = getArrowBackIcon(), contentDescription = null)
            // The title entries 5, 9, 12, 22 and 26 all use Black weight. Index 8 (Editar perfil)
            // keeps the default weight.
            5 -> Text(
                text = "Usuarios bloqueados",
                fontWeight = FontWeight.Companion.Black
            )

            6 -> Icon(
                imageVector = getArrowBackIcon(),
                contentDescription = "Volver"
            )

            7 -> Icon(imageVector = getArrowBackIcon(), contentDescription = null)
            8 -> Text(text = "Editar perfil")
            9 -> Text(
                text = "Cambiar contraseña",
                fontWeight = FontWeight.Companion.Black
            )

            10 -> Text(text = "Nueva contraseña")
            11 -> Text(text = "Repetí la contraseña")
            12 -> Text(
                text = "Eliminar cuenta",
                fontWeight = FontWeight.Companion.Black
            )

            13 -> Text(text = "Buscar cantón…")
            14 -> Icon(imageVector = getArrowBackIcon(), contentDescription = null)
            // The two close icons differ only in label and size: Quitar at 14 dp here, and Limpiar
            // at 16 dp at index 16.
            15 -> Icon(
                imageVector = getCloseIcon(),
                contentDescription = "Quitar",
                modifier = Modifier.Companion.size(14.dp)
            )

            16 -> Icon(
                imageVector = getCloseIcon(),
                contentDescription = "Limpiar",
                modifier = Modifier.Companion.size(16.dp)
            )

            17 -> Text(text = "Buscar categoría…")
            // Indexes 18 to 20 share one row layout: 16 dp padding, 12 dp gaps between children,
            // vertical centering, and a leading 18 sp symbol.
            18 -> Row(
                modifier = Modifier.Companion.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                Text(text = "\uD83D\uDD14", fontSize = 18.sp)
                // weight(1f) gives the label all the width left after the symbol and chevron,
                // which pushes the chevron to the far end of the row.
                androidx.compose.material3.Text(
                    text = "Notificaciones",
                    modifier = Modifier.Companion.weight(1f),
                    fontWeight = FontWeight.Companion.Medium
                )
                // The chevron uses the theme's onSurface color at 0.4 alpha, so it follows
                // whichever color scheme is active while staying muted.
                androidx.compose.material3.Text(
                    text = "›",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                    fontSize = 18.sp
                )
            }

            19 -> Row(
                modifier = Modifier.Companion.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                Text(text = "\uD83D\uDD11", fontSize = 18.sp)
                androidx.compose.material3.Text(
                    text = "Cambiar contraseña",
                    modifier = Modifier.Companion.weight(1f),
                    fontWeight = FontWeight.Companion.Medium
                )
                androidx.compose.material3.Text(
                    text = "›",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                    fontSize = 18.sp
                )
            }

            // Unlike rows 18 and 19, this row ends without a chevron. Its label also uses a fixed
            // ARGB color instead of a theme color.
            20 -> Row(
                modifier = Modifier.Companion.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                Text(text = "\uD83D\uDDD1\uFE0F", fontSize = 18.sp)
                androidx.compose.material3.Text(
                    text = "Eliminar cuenta",
                    modifier = Modifier.Companion.weight(1f),
                    color = Color(4294916912L),
                    fontWeight = FontWeight.Companion.Medium
                )
            }

            21 -> Text(text = "Contanos qué pasó…")
            22 -> Text(
                text = "Actividad financiera",
                fontWeight = FontWeight.Companion.Black
            )

            23 -> Icon(
                imageVector = getArrowBackIcon(),
                contentDescription = "Volver"
            )

            24 -> Text(text = "tunombre")
            // Colored with the Accent token and set at 20 sp in Black weight, unlike the plain
            // text entries around it.
            25 -> Text(
                text = "#",
                color = ColorTokens.Accent,
                fontSize = 20.sp,
                fontWeight = FontWeight.Companion.Black
            )

            26 -> Text(
                text = "Historial",
                fontWeight = FontWeight.Companion.Black
            )

            27 -> Icon(imageVector = getArrowBackIcon(), contentDescription = null)
            else -> Text(
                text = "⭐ Calificado",
                modifier = Modifier.Companion.padding(horizontal = 9.dp, vertical = 5.dp),
                color = ColorTokens.BadgeText,
                fontSize = 10.sp,
                fontWeight = FontWeight.Companion.Bold
            )
        } }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    // There is one shared instance per index. The names do not always match the output:
    // NavigationBarNoTitle, NavigationBarNoTitleAlt, NavigationBarPlain, NavigationBarSpacer and
    // NavigationBarFooter all draw only the unlabelled back arrow.
    companion object {
        @JvmField
        val NavigationBarNoTitle = ProfileScreenComposables(0)

        @JvmField
        val AiRedactHint = ProfileScreenComposables(1)

        @JvmField
        val GuitarClassesHint = ProfileScreenComposables(2)

        @JvmField
        val BadgesTitle = ProfileScreenComposables(3)

        @JvmField
        val NavigationBarNoTitleAlt = ProfileScreenComposables(4)

        @JvmField
        val BlockedUsersTitle = ProfileScreenComposables(5)

        /**
         * BackButton and BackButtonSecondary render the same labelled arrow, so swapping one for
         * the other changes nothing on screen.
         */
        @JvmField
        val BackButton = ProfileScreenComposables(6)

        @JvmField
        val NavigationBarPlain = ProfileScreenComposables(7)

        @JvmField
        val EditProfileTitle = ProfileScreenComposables(8)

        @JvmField
        val ChangePasswordTitle = ProfileScreenComposables(9)

        @JvmField
        val NewPasswordHint = ProfileScreenComposables(10)

        @JvmField
        val RepeatPasswordHint = ProfileScreenComposables(11)

        @JvmField
        val DeleteAccountTitle = ProfileScreenComposables(12)

        @JvmField
        val SearchCantonHint = ProfileScreenComposables(13)

        @JvmField
        val NavigationBarSpacer = ProfileScreenComposables(14)

        @JvmField
        val RemoveButton = ProfileScreenComposables(15)

        @JvmField
        val ClearButton = ProfileScreenComposables(16)

        @JvmField
        val SearchCategoryHint = ProfileScreenComposables(17)

        /**
         * The three row entries share the Row branch layout; only the symbol, the label and the
         * trailing part differ between them.
         */
        @JvmField
        val NotificationsRow = ProfileScreenComposables(18)

        @JvmField
        val PasswordRow = ProfileScreenComposables(19)

        @JvmField
        val DeleteAccountRow = ProfileScreenComposables(20)

        @JvmField
        val WhatHappenedHint = ProfileScreenComposables(21)

        @JvmField
        val FinancialActivityTitle = ProfileScreenComposables(22)

        @JvmField
        val BackButtonSecondary = ProfileScreenComposables(23)

        @JvmField
        val UsernamePlaceholder = ProfileScreenComposables(24)

        @JvmField
        val HashSymbol = ProfileScreenComposables(25)

        @JvmField
        val HistoryTitle = ProfileScreenComposables(26)

        @JvmField
        val NavigationBarFooter = ProfileScreenComposables(27)

        /**
         * Index 28 has no branch of its own. It reaches the else case, so it draws the badge with
         * 9 by 5 dp padding, the BadgeText color and 10 sp bold type.
         */
        @JvmField
        val RatedBadge = ProfileScreenComposables(28)
    }
}
