package text

import androidx.compose.ui.text.font.FontWeight

/**
 * The restorer's readable name text.Weights: the font weights restored calls pass to material.Texts.text. emphasis is
 * ui-text FontWeight.SemiBold: BandejaPullToRefreshContent passes it for the inbox's error text, which RedFase5ViewsKt
 * (the written inbox) draws in SemiBold.
 */
object Weights {
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
}
