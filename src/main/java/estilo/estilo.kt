package estilo

import androidx.compose.runtime.Composable

/** Notice box colours (background, border, texts), tinted with the warning colour. */
@Composable
fun coloresDeAviso(): tema.ColoresDeTarjeta =
    tema.coloresDeTarjeta(theme.ColorTokens.warning, theme.ColorTokens.warningOnDark)
