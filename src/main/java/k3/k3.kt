// Short names of androidx.compose.ui.text.font (package k3) joined to the real library classes (GUIDE rules 1-5).
package k3

import androidx.compose.ui.text.font.FontWeight as FW

typealias s_2 = androidx.compose.ui.text.font.FontWeight // ui-text FontWeight
typealias FontWeight = androidx.compose.ui.text.font.FontWeight // ui-text FontWeight

// ui-text FontWeight.Companion constants (static fields of FontWeight, in declaration order of those kept)
val FW.Companion.k: FW get() = FW.W600 // ui-text FontWeight.W600 (AndroidBold)
val FW.Companion.l: FW get() = FW.Normal // ui-text FontWeight.Normal
val FW.Companion.m: FW get() = FW.Medium // ui-text FontWeight.Medium
val FW.Companion.n: FW get() = FW.SemiBold // ui-text FontWeight.SemiBold
val FW.Companion.o: FW get() = FW.Bold // ui-text FontWeight.Bold
val FW.Companion.p: FW get() = FW.ExtraBold // ui-text FontWeight.ExtraBold
val FW.Companion.q: FW get() = FW.Black // ui-text FontWeight.Black

// ui-text FontWeight.compareTo
fun FW.a(other: FW): Int = compareTo(other)

typealias y_2 = androidx.compose.ui.text.font.ResourceFont // ui-text ResourceFont
typealias r_2 = androidx.compose.ui.text.font.FontVariation.Settings // ui-text FontVariation.Settings
typealias q_2 = androidx.compose.ui.text.font.FontVariation.Setting // ui-text FontVariation.Setting
typealias h_2 = androidx.compose.ui.text.font.FontFamily.Resolver // ui-text FontFamily.Resolver

typealias j_2 = androidx.compose.ui.text.font.FontFamily.Resolver // ui-text FontFamily.Resolver (LocalFontFamilyResolver's value)
// ui-text FontFamily.Resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis), style and synthesis as their packed Ints
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun androidx.compose.ui.text.font.FontFamily.Resolver.b(
    fontFamily: androidx.compose.ui.text.font.FontFamily?, fontWeight: FW, fontStyle: Int, fontSynthesis: Int
): androidx.compose.runtime.State<Any> =
    resolve(
        fontFamily, fontWeight, androidx.compose.ui.text.font.FontStyle(fontStyle),
        androidx.compose.ui.text.font.FontSynthesis(fontSynthesis)
    )
