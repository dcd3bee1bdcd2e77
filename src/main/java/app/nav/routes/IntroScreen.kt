package app.nav.routes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvonex.app.R
import com.renvonex.app.data.remoteString

/**
 * The "intro" route, shown on a first launch (IntroRouteAction case 0). The tree holds no intro
 * screen: this is its plainest form, the app's name and one button whose tap is IntroRouteAction's
 * other case (marks intro_seen, then goes to login).
 */
@Composable
fun IntroScreen(onDone: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        Button(onClick = onDone, modifier = Modifier.padding(top = 24.dp)) { Text(remoteString("Empezar")) }
    }
}
