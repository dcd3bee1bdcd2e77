package io.sentry.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import categories.CategoryState
import com.renvonex.app.data.CategoryInference
import kotlinx.coroutines.delay

/**
 * The members of m_2 that built files call while m_2.kt (R8's merged holder) is out of the build.
 * When m_2.kt comes in, its own members stand for these and this file goes.
 */
object m_2 {
    /**
     * The category suggestion (m_2.kt's z, its effects' bodies are not in the tree): while the user
     * has not picked a category of their own, infers one from [text] with CategoryInference (after
     * its debounce, at most MAX_INTENTOS tries) and hands it to [onCategory]. A [category] other
     * than the inferred one is the user's choice and stops the inference.
     */
    @Composable
    @JvmStatic
    fun z(text: String?, category: String, onCategory: (String) -> Unit, kind: String?): CategoryState {
        val inferring = remember { mutableStateOf(false) }
        val assigned = remember { mutableStateOf<String?>(null) }
        val overridden = remember { mutableStateOf(false) }
        val tries = remember { mutableIntStateOf(0) }
        val latestOnCategory by rememberUpdatedState(onCategory)
        LaunchedEffect(category) {
            if (category.isNotBlank() && category != assigned.value) overridden.value = true
        }
        LaunchedEffect(text, category) {
            val texto = text.orEmpty()
            if (overridden.value || tries.intValue >= CategoryInference.MAX_INTENTOS) return@LaunchedEffect
            if (texto.trim().length < CategoryInference.MIN_CHARS) return@LaunchedEffect
            delay(CategoryInference.DEBOUNCE_MS)
            inferring.value = true
            try {
                tries.intValue++
                val sugerida = CategoryInference.infer(texto, kind ?: "solicitud")
                if (sugerida != null && sugerida != category && !overridden.value) {
                    assigned.value = sugerida
                    latestOnCategory(sugerida)
                }
            } finally {
                inferring.value = false
            }
        }
        return CategoryState(
            inferring.value,
            !overridden.value && assigned.value != null && assigned.value == category,
        )
    }

    /**
     * The category hint (m_2.kt's b, restarted by app.armado.StepResultHandler): one line in the primary color while a
     * category is being inferred, or once the inference set it; otherwise nothing.
     */
    @Composable
    @JvmStatic
    fun b(state: CategoryState) {
        if (!state.inferring && !state.suggested) return
        Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                if (state.inferring) "\u2728 Deduciendo la categor\u00eda\u2026" else "\u2728 La puso la IA \u00b7 toc\u00e1 para cambiarla",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
