package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RedSaberesApi
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * Reads the page of the barrio's street that starts at [desde] (RedSaberesApi.calle) and adds its faces to [caras]
 * without repeats (RedSaberes.unirCaras; page 0 starts over); [total] and [siguiente] as the server tells them.
 * [sinInternet] when it can't be read; a street the server doesn't give leaves [caras] as they were.
 */
internal suspend fun cargarLaCalle(
    barrioId: String, desde: Int, caras: MutableState<List<JsonObject>>, total: MutableState<Int?>,
    siguiente: MutableState<Int?>, cargando: MutableState<Boolean>, sinInternet: MutableState<Boolean>,
) {
    cargando.value = true
    sinInternet.value = false
    when (val r = RedSaberes.resultado(RedSaberesApi.calle(barrioId, desde), siempre = true)) {
        is RedSaberes.Resultado.Ok -> {
            caras.value = RedSaberes.unirCaras(if (desde == 0) emptyList() else caras.value, LeerRed.lista(r.json, "caras"))
            total.value = LeerRed.entero(r.json, "total")
            siguiente.value = RedSaberes.siguientePaginaDeLaCalle(r.json)
        }
        is RedSaberes.Resultado.SinInternet -> sinInternet.value = true
        else -> Unit
    }
    cargando.value = false
}

/**
 * The barrio's street on its own screen: the street's hint (RedSaberes.pistaDeLaCalle) and "Ver los N", which opens the
 * whole street in a sheet ([CalleBarrioSheet]: each neighbour, "Ver todos" for the next page; a row opens the
 * neighbour's profile). The drawn street (BarrioCalleKt.dibujarCalle) needs a Rive file, which can't load here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun calleDelBarrio(barrioId: String, barrio: String, navController: NavController, recarga: Int) {
    val scope = rememberCoroutineScope()
    val caras = remember { mutableStateOf<List<JsonObject>>(emptyList()) }
    val total = remember { mutableStateOf<Int?>(null) }
    val siguiente = remember { mutableStateOf<Int?>(null) }
    val cargando = remember { mutableStateOf(false) }
    val sinInternet = remember { mutableStateOf(false) }
    val abierta = remember { mutableStateOf(false) }
    LaunchedEffect(barrioId, recarga) { cargarLaCalle(barrioId, 0, caras, total, siguiente, cargando, sinInternet) }
    val n = total.value ?: caras.value.size
    if (n < 1) return
    RedSaberes.pistaDeLaCalle(n)?.let { Text(text = it, fontSize = 13.sp) }
    OutlinedButton(onClick = { abierta.value = true }, modifier = Modifier.testTag("barrio.calle.verTodos")) {
        Text(text = RedSaberes.T.calleVerTodos(n))
    }
    if (!abierta.value) return
    val hoja = CalleBarrioSheet(
        barrio, total.value, ArrayList(caras.value.map { RedSaberes.filaDeLaCalleCompleta(it) }), sinInternet.value,
        { scope.launch { cargarLaCalle(barrioId, 0, caras, total, siguiente, cargando, sinInternet) } },
        cargando.value, siguiente.value != null,
        { siguiente.value?.let { desde -> scope.launch { cargarLaCalle(barrioId, desde, caras, total, siguiente, cargando, sinInternet) } } },
        { fila -> fila.userId?.let { abierta.value = false; navController.navigate("perfil/$it") } },
    )
    ModalBottomSheet(onDismissRequest = { abierta.value = false }) { hoja(this) }
}
