package catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.ChipsDelOficio

/**
 * The suggestions under the service form's category (ServiceFormContent): the chips of the chosen
 * trade (ChipsDelOficio); none while the trade has none. [userId] is the provider the form is for.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CategorySuggestions(userId: String, category: String) {
    val chips = ChipsDelOficio.chipsParaOficio(category)
    if (chips.isEmpty()) return
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (chip in chips) {
            Text(ChipsDelOficio.textoDeChip(chip))
        }
    }
}
