package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The featured-service sheet's button (written from CreditPricingSheet's call; in no file): [label] on the
 * button, a spinner in its place while [loading] (the sheet passes a null label then), off unless [enabled].
 * [onClick] is taken as `() -> Any?`: the sheet passes profile's Java ActivateCreditHandler, a raw Function0.
 */
@Composable
fun ActivationButton(label: String?, loading: Boolean, enabled: Boolean, onClick: () -> Any?) {
    Button(onClick = { onClick() }, enabled = enabled && !loading, modifier = Modifier.fillMaxWidth()) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        } else if (label != null) {
            Text(label)
        }
    }
}
