// Short names of the package j4: c_2 is ui-text FontWeight.Companion as the restored calls name it (GUIDE rules 1-5).
// Only the members called from Kotlin are declared.
package j4

import androidx.compose.ui.text.font.FontWeight

object c_2 {
    @JvmStatic fun j(): FontWeight = FontWeight.Medium // ui-text FontWeight.Medium
    @JvmStatic fun q(): FontWeight = FontWeight.Normal // ui-text FontWeight.Normal
    @JvmStatic fun i(): FontWeight = FontWeight.Bold // ui-text FontWeight.Bold (the filters sheet's "Aplicar filtros")
}
