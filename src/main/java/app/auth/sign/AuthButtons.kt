/*
 * Maps an integer kind to one styled Text label, and gives one shared instance per kind together
 * with a composable lambda that wraps each instance and takes a RowScope. Callers either invoke an
 * instance with a RowScope or use one of the lambda fields. Those fields are typed Any, so they
 * must be cast to a composable function type before being called. Each instance holds only its
 * kind, so calls share no state and the output depends on kind alone.
 */
package app.auth.sign

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.login.localizedText
import app.ui.theme.ColorTokens
import androidx.compose.ui.text.style.TextDecoration

// Button labels for the auth screens; kind selects which label is rendered.
class AuthButtons(val kind: Int) {
    /**
     * Emits exactly one Text per composition. The kind alone picks which Text that is.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Kinds 0 through 14 have their own branches. Kind 15 and any other value, negatives
        // included, fall to the else branch and render the login label, so loginButton (kind 15)
        // is drawn there.
        when (kind) {
            // Labels coloured with ColorTokens.Primary use that token directly. They do not change
            // with the base colour that the muted labels (kinds 1, 2 and 4) derive from.
            0 -> Text(
                "Reenviar código",
                color = ColorTokens.Primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // copy(alpha = 0.6f) keeps the base colour's RGB and sets its opacity to 60%. This is
            // the only underlined and centre-aligned label, so if the long sentence wraps, each
            // line stays centred.
            1 -> Text(
                "¿Te equivocaste de email? Volver y corregirlo",
                color = g1.g1_2.a.current.onBackground.copy(alpha = 0.6f),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
            )

            2 -> Text(
                "Cerrar sesión",
                color = g1.g1_2.a.current.onBackground.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )

            // No fontSize is given, so the size comes from the surrounding text style, unlike most
            // branches.
            3 -> Text("Cerrar", color = ColorTokens.Primary, fontWeight = FontWeight.Bold)

            4 -> Text(
                "Ya lo confirmé",
                color = g1.g1_2.a.current.onBackground.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

            5 -> Text(
                "Ingresar código de confirmación",
                color = ColorTokens.Primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Black,
            )

            // Only the label after the escaped prefix goes through localizedText. The prefix is
            // concatenated afterwards and is never localized. No colour is set, so Text falls back
            // to its default colour.
            6 -> Text(
                "\ud83c\udf10  " + localizedText("Continuar con Google"),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // The fixed ARGB literal is a constant, so this label keeps the same colour whatever
            // the theme tokens are.
            7 -> Text(
                localizedText("Continuar con Facebook"),
                color = Color(0xFF1877F2),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            8 -> Text(
                "¿Olvidaste tu contraseña?",
                color = ColorTokens.Secondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )

            9 -> Text(
                "Registrate gratis",
                color = ColorTokens.Primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Black
            )

            // Kinds 10 and 13 render the same unstyled label. They are separate branches, so
            // editing one leaves the other unchanged.
            10 -> Text("Cancelar")

            11 -> Text("Listo", color = ColorTokens.Primary, fontWeight = FontWeight.Black)

            12 -> Text(
                "Enviar link",
                color = ColorTokens.Primary,
                fontWeight = FontWeight.Black
            )

            13 -> Text("Cancelar")

            14 -> Text("Volver", fontWeight = FontWeight.Black)

            else -> Text("Ingresar", fontWeight = FontWeight.Black)
        }
    }

    /**
     * One shared instance per kind from 0 to 15, in order. The number passed here, not the
     * property name, decides which branch renders, so the two must be kept in step by hand.
     */
    companion object {
        val resendCodeButton = AuthButtons(0)
        val mismatchEmailButton = AuthButtons(1)
        val logoutButton = AuthButtons(2)
        val closeButton = AuthButtons(3)
        val alreadyConfirmedButton = AuthButtons(4)
        val enterCodeButton = AuthButtons(5)
        val continueGoogleButton = AuthButtons(6)
        val continueFacebookButton = AuthButtons(7)
        val forgotPasswordButton = AuthButtons(8)
        val registerFreeButton = AuthButtons(9)
        val cancelButton = AuthButtons(10)
        val doneButton = AuthButtons(11)
        val sendLinkButton = AuthButtons(12)
        val cancelDialogButton = AuthButtons(13)
        val backButton = AuthButtons(14)
        val loginButton = AuthButtons(15)

        // The compiled holder's static fields as KeyGroupB-G.java read them: one composable lambda per
        // instance above, in declaration order (i = kind 0 ... x = kind 15; LoadingStateContent's
        // KeyGroupD.keyB = l is the "Cerrar" text button).
        @JvmField val i: Any = @Composable { scope: RowScope -> resendCodeButton(scope) }
        /**
         * Each lambda captures nothing and reads its companion instance every time it runs, then
         * forwards the scope it was given.
         */
        @JvmField val j: Any = @Composable { scope: RowScope -> mismatchEmailButton(scope) }
        @JvmField val k: Any = @Composable { scope: RowScope -> logoutButton(scope) }
        @JvmField val l: Any = @Composable { scope: RowScope -> closeButton(scope) }
        @JvmField val m: Any = @Composable { scope: RowScope -> alreadyConfirmedButton(scope) }
        @JvmField val n: Any = @Composable { scope: RowScope -> enterCodeButton(scope) }
        @JvmField val o: Any = @Composable { scope: RowScope -> continueGoogleButton(scope) }
        @JvmField val p: Any = @Composable { scope: RowScope -> continueFacebookButton(scope) }
        @JvmField val q: Any = @Composable { scope: RowScope -> forgotPasswordButton(scope) }
        @JvmField val r: Any = @Composable { scope: RowScope -> registerFreeButton(scope) }
        @JvmField val s: Any = @Composable { scope: RowScope -> cancelButton(scope) }
        @JvmField val t: Any = @Composable { scope: RowScope -> doneButton(scope) }
        @JvmField val u: Any = @Composable { scope: RowScope -> sendLinkButton(scope) }
        @JvmField val v: Any = @Composable { scope: RowScope -> cancelDialogButton(scope) }
        @JvmField val w: Any = @Composable { scope: RowScope -> backButton(scope) }
        /**
         * x wraps kind 15, which renders through the else branch.
         */
        @JvmField val x: Any = @Composable { scope: RowScope -> loginButton(scope) }
    }
}
