package share

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.DisplayName
import theme.AppShapes
import theme.BrandPrimary

/**
 * The profile's share card, written from its call in ProfileContentItem2 (no body in the tree): [whose] "yo" is the
 * own profile ("Compartí tu perfil"), else the card names [fullName]. A tap runs [onOpen] (the share screen), then
 * [onOpened].
 */
@Composable
fun ProfileShareCard(profileId: String, fullName: String?, whose: String, onOpen: () -> Unit, onOpened: () -> Unit) {
    Surface(
        onClick = { onOpen(); onOpened() },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        shape = AppShapes.card,
        color = BrandPrimary.copy(alpha = 0.08f),
    ) {
        Column(Modifier.padding(14.dp)) {
            Text(
                if (whose == "yo") "🔗 Compartí tu perfil" else "🔗 Compartí el perfil de ${DisplayName.first(fullName)}",
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                color = BrandPrimary,
            )
            Text(
                "Tu link y tu código QR para que te encuentren",
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            )
        }
    }
}
