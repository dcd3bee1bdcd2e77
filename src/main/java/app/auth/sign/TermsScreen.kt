/*
 * Maps an integer kind to one piece of composable content for the terms, email, confirmation-code
 * and password screens. It gives one shared instance per kind together with a no-argument
 * composable lambda that wraps each. Most kinds emit a single Text. Kind 1 builds a scrolling
 * column of numbered term sections, kind 3 emits nothing and kind 4 emits an icon. The lambda
 * fields are typed Any, read their instance each time they run, and must be cast to a composable
 * function type before being called.
 */
package app.auth.sign

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.login.TitleSubtitleRow
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons

// Texts and content of the terms and password screens; kind selects what is rendered.
class TermsScreen(val kind: Int) {
    /**
     * Emits at most one top-level element per call, chosen only by kind. Kind 3 emits none.
     */
    @Composable
    operator fun invoke() {
        // Kinds 0 through 7 have their own branches. Kind 8 and any other value fall to the else
        // branch, which is how confirmPasswordHint (kind 8) gets its text.
        when (kind) {
            0 -> {
                Text("Términos de Uso", fontWeight = FontWeight.Black)
            }

            // verticalScroll with rememberScrollState lets the column scroll by itself and keeps
            // its position across recompositions. spacedBy puts 14 dp between consecutive
            // children, so no spacers are needed between sections.
            1 -> Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = w1.d_2.t
            ) {
                // Sections render in call order, and each number is part of its title string.
                // Inserting or reordering a section therefore means renumbering the later titles
                // by hand.
                TitleSubtitleRow(
                    "1. Aceptación de los términos",
                    "Al crear una cuenta en Coral aceptás cumplir con estos Términos de Uso. Si no estás de acuerdo, no podés usar la aplicación."
                )
                TitleSubtitleRow(
                    "2. Normas de la comunidad (tolerancia cero)",
                    "No se tolera el contenido ofensivo ni los usuarios abusivos. El incumplimiento resultará en la eliminación del contenido y la expulsión de la cuenta. Esto incluye, sin limitación: acoso, discurso de odio, contenido sexualmente explícito, fraude, estafas, suplantación de identidad y cualquier actividad ilegal."
                )
                TitleSubtitleRow(
                    "3. Contenido generado por el usuario",
                    "Sos responsable del contenido que publicás (servicios, solicitudes, mensajes, fotos, reseñas). Coral se reserva el derecho de eliminar cualquier contenido que viole estos términos sin aviso previo."
                )
                TitleSubtitleRow(
                    "4. Reportes y bloqueos",
                    "Cualquier usuario puede reportar contenido que rompa las reglas usando el menú (···) sobre cada publicación. También podés bloquear a otros usuarios — al hacerlo, su contenido desaparece instantáneamente de tu feed y nuestro equipo de moderación es notificado."
                )
                TitleSubtitleRow(
                    "5. Moderación y sanciones",
                    "Todos los reportes y bloqueos se registran en una cola de revisión administrativa. Las sanciones pueden incluir: remoción del contenido, suspensión temporal, o eliminación permanente de la cuenta (ban). Las decisiones de moderación son definitivas."
                )
                TitleSubtitleRow(
                    "6. Pagos entre usuarios",
                    "Coral conecta a quienes saben hacer algo con quienes lo necesitan pero no es parte de la transacción. Los pagos se coordinan directamente entre usuarios (p. ej. SINPE Móvil). Coral no se responsabiliza por disputas de pago."
                )
                TitleSubtitleRow(
                    "7. Privacidad",
                    "Tus datos personales se procesan según nuestra Política de Privacidad. No vendemos tu información a terceros."
                )
                TitleSubtitleRow(
                    "8. Modificaciones",
                    "Podemos actualizar estos términos en cualquier momento. El uso continuado de la app después de una modificación implica aceptación."
                )
                TitleSubtitleRow(
                    "9. Contacto",
                    "Para dudas o denuncias de seguridad: soporte@coral.example"
                )
                // The footer is the last child, so it sits below every section. It is drawn at 11
                // sp and 50% opacity of the base colour, fainter than the section text.
                Text(
                    "Última actualización: 2026",
                    color = g1.g1_2.a.current.onBackground.copy(alpha = 0.5f),
                    fontSize = 11.sp
                )
            }

            2 -> {
                // A fixed literal, not bound to any entered value.
                Text("tu@email.com")
            }

            // Composes nothing, so any slot given this content stays blank while still receiving a
            // valid composable.
            3 -> { }
            4 -> {
                // The second argument is the content description that accessibility services
                // announce. The AutoMirrored variant flips the arrow in right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, "Volver")
            }

            5 -> {
                // The sample code text is drawn at 30% opacity of the base colour, the faintest
                // text in this class.
                Text("Ej: K7M2QX", color = g1.g1_2.a.current.onBackground.copy(alpha = 0.3f))
            }

            6 -> {
                // Black weight matches the terms title in kind 0.
                Text("Nueva contraseña", fontWeight = FontWeight.Black)
            }

            7 -> {
                // Kinds 7 and 8 are unstyled Texts that differ only in wording, and kind 8 is
                // reached only through else.
                Text("Contraseña nueva")
            }

            else -> {
                Text("Confirmar contraseña")
            }
        }

    }
    /**
     * Instances cover kinds 0 to 8 in order. Each property's number, not its name, decides what
     * renders.
     */
    companion object {
        val termsTitle = TermsScreen(0)
        val termsContent = TermsScreen(1)
        val emailPlaceholder = TermsScreen(2)
        val emptyContent = TermsScreen(3)
        val backIcon = TermsScreen(4)
        val codeHint = TermsScreen(5)
        val newPasswordButton = TermsScreen(6)
        val newPasswordHint = TermsScreen(7)
        val confirmPasswordHint = TermsScreen(8)

        // The compiled holder's static fields as KeyGroupD-G.java read them: one composable lambda per
        // instance above, in declaration order (i = kind 0 ... q = kind 8; KeyGroupF's TopAppBar has
        // title l = the empty kind 3 and back icon m = kind 4).
        @JvmField val i: Any = @Composable { termsTitle() }
        /**
         * Each lambda takes no parameters and reads its companion instance when it runs, so it
         * always shows that instance's kind.
         */
        @JvmField val j: Any = @Composable { termsContent() }
        @JvmField val k_2: Any = @Composable { emailPlaceholder() }
        @JvmField val l: Any = @Composable { emptyContent() }
        @JvmField val m: Any = @Composable { backIcon() }
        @JvmField val n: Any = @Composable { codeHint() }
        @JvmField val o: Any = @Composable { newPasswordButton() }
        @JvmField val p: Any = @Composable { newPasswordHint() }
        /**
         * q wraps kind 8, which renders through the else branch.
         */
        @JvmField val q: Any = @Composable { confirmPasswordHint() }
    }
}
