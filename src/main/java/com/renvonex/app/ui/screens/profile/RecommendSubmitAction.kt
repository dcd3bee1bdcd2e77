package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.HojaRecomendarSalida
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * The recommendation sheet's submit (ChatSheetContent2 variant 3): the first commit's other name for the restored
 * [ProfileActionTask] variant 1 (context, salida, the person [userId], the results, the chosen trade, how, the
 * sheet's quotas, sending, the reason, then the two callbacks and the scope: the same twelve values in the same
 * order), which recommends through RecomendacionJob. Hands on (typed as the Function0 its caller keeps).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun RecommendSubmitAction(
    context: Context,
    salida: HojaRecomendarSalida,
    userId: String?,
    results: List<*>,
    oficio: MutableState<Any?>,
    como: MutableState<Any?>,
    error: MutableState<Any?>,
    sending: MutableState<Any?>,
    reason: MutableState<Any?>,
    onClose: Function0<*>,
    onDone: Function0<*>,
    scope: CoroutineScope,
): () -> Unit = ProfileActionTask(
    context, salida, userId as String, results as List<JsonObject>, oficio as MutableState<String?>,
    como as MutableState<String?>, error as MutableState<JsonObject?>, sending as MutableState<Boolean>, reason,
    onClose as () -> Unit, onDone as () -> Unit, scope
)
