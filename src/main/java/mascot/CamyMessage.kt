package mascot

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.renvonex.app.ui.camy.MascotBubble
import com.renvonex.app.ui.screens.chat.CamyMood
import com.renvonex.app.ui.screens.chat.CamyProp

/**
 * Camy in [mood] saying [text], with [smallText] in small print below it: Camy's bubble
 * (MascotBubble, the composable CamyViews.CamyBubble hands on to, whose fourth and fifth slots are
 * the small text and the prop). The tree holds no picture for the props ([prop]), so none is drawn.
 */
@Composable
fun CamyMessage(
    mood: CamyMood,
    text: String,
    smallText: String? = null,
    prop: CamyProp? = null,
    testTag: String? = null,
) {
    MascotBubble(
        mood, text, Modifier, null, testTag,
        if (smallText == null) null else {
            { Text(smallText, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)) }
        },
        null,
    )
}
