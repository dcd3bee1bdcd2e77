package shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvonex.app.viewmodel.HomeState
import com.renvonex.app.viewmodel.HomeViewModel

/**
 * The services list's last row while more pages wait (HomeLazyListBuilder, its only caller; written from that
 * call): a progress circle while the next page loads, else "Cargar más", which asks [HomeViewModel] for it.
 */
class LoadMoreItem(val kind: Int, val viewModel: HomeViewModel, val uiState: MutableState<HomeState>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
            if (uiState.value.isLoadingMoreServices) {
                CircularProgressIndicator()
            } else {
                TextButton(onClick = { viewModel.loadMoreServices() }) { Text("Cargar más") }
            }
        }
    }
}
