/*
 * Runs a person search screen. The typed text and the incoming filter build a request through
 * BuscadorDePersonas.pedido. A LaunchedEffect keyed on that request runs the search and stores the
 * result in local state, and that state picks between a centered label and a lazy list of
 * PersonaCard rows. Tapping a card navigates to perfil/ followed by the person's id, and the back
 * arrow pops the back stack.
 */
@file:JvmName("PersonaScreensKt") // the Java callers name the class PersonaScreensKt

package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.renvonex.app.data.BuscadorDePersonas
import flechas.iconoFlecha
import iconos.iconoVerificado
import kotlinx.coroutines.delay
import textos.traducir
import theme.ColorAcento
import theme.ColorPrincipal
import java.util.Locale

/**
 * Tarjeta de persona en la lista de búsqueda.
 */
@Composable
fun PersonaCard(persona: BuscadorDePersonas.Persona, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The photo is used only when the URL is non-null and not blank. Otherwise a tinted circle
        // shows the first letter of the name.
        val avatar = persona.avatar_url
        if (avatar != null && !avatar.isBlank()) {
            AsyncImage(
                model = persona.avatar_url,
                contentDescription = persona.full_name,
                modifier = Modifier
                    .size(52.dp).clip(CircleShape)
                    .background(ColorPrincipal.copy(alpha = 0.12f)),
            )
        } else {
            Box(
                modifier = Modifier
                    .size(52.dp).clip(CircleShape)
                    .background(ColorPrincipal.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center,
            ) {
                val inicial = persona.full_name.trim().firstOrNull()
                // For example, full_name "  ana" trims to "ana" and gives "A", while a blank name
                // has no first character and falls back to "?". Locale.ROOT keeps the uppercasing
                // independent of the device locale.
                val letra = inicial?.let { it.toString().uppercase(Locale.ROOT) } ?: "?"
                Text(letra, color = ColorPrincipal, fontWeight = FontWeight.Bold)
            }
        }
        // weight(1f) gives the text column the width left over after the avatar and the trailing
        // arrow.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(persona.full_name, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, maxLines = 1)
                if (persona.is_id_verified) {
                    Icon(iconoVerificado(), null, modifier = Modifier.size(14.dp), tint = ColorAcento)
                }
            }
            // A blank canton is treated like a missing one, so no empty line is drawn.
            val canton = persona.canton?.let { c -> if (!c.isBlank()) c else null }
            if (canton != null) {
                Text(
                    canton,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                    maxLines = 1,
                )
            }
            if (persona.ofrece_servicios) {
                // The clip comes before background and padding, so the tint is a rounded pill and
                // the padding sits inside it.
                Text(
                    traducir("Ofrece servicios"),
                    color = ColorAcento, fontSize = 11.sp, fontWeight = FontWeight.Bold,
                    modifier = Modifier.clip(CircleShape)
                        .background(ColorAcento.copy(alpha = 0.12f))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                )
            }
        }
        Icon(iconoFlecha(), null, tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f))
    }
}

/** Texto centrado con margen amplio. */
@Composable
fun CenteredLabel(text: String) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 60.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        Text(text, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 15.sp)
    }
}

/** Pantalla de búsqueda de personas. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuscarPersonasScreen(filtro: String?, navController: NavController) {
    val texto = remember { mutableStateOf("") }
    val estado = remember {
        mutableStateOf<BuscadorDePersonas.Estado>(BuscadorDePersonas.Estado.Cargando)
    }
    // Lets the first search run at once, while every later one waits 300 ms.
    val primeraCarga = remember { mutableStateOf(true) }
    // Rebuilt on every recomposition, but as the effect key only a changed request restarts the
    // search.
    val pedido = BuscadorDePersonas.pedido(texto.value, filtro)
    // Only chooses between the no-results wording and the type-a-name hint.
    val hayTexto = pedido.texto != null
    // Repite la búsqueda cada vez que cambia el pedido.
    LaunchedEffect(pedido) {
        // A new key cancels the running effect. Text changed within 300 ms therefore drops the
        // pending search, and only the latest request is sent. estado is not reset to Cargando, so
        // earlier results stay visible until the new answer arrives.
        if (!primeraCarga.value) delay(300)
        primeraCarga.value = false
        estado.value = BuscadorDePersonas.buscar(pedido)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(traducir("Buscar personas")) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            OutlinedTextField(
                value = texto.value,
                onValueChange = { texto.value = it },
                placeholder = { Text(traducir("Buscar por nombre")) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
            // Any state other than Cargando, Vacio or Lista shows the error label.
            when (val actual = estado.value) {
                BuscadorDePersonas.Estado.Cargando -> CenteredLabel(traducir("Buscando…"))
                // An answer without people is Vacio, not an empty Lista: same texts as an empty list.
                BuscadorDePersonas.Estado.Vacio -> CenteredLabel(
                    if (hayTexto) traducir("Sin resultados") else traducir("Escribe un nombre para buscar"))
                is BuscadorDePersonas.Estado.Lista ->
                    if (actual.personas.isEmpty()) {
                        CenteredLabel(
                            if (hayTexto) traducir("Sin resultados")
                            else traducir("Escribe un nombre para buscar")
                        )
                    } else {
                        LazyColumn {
                            items(actual.personas) { persona ->
                                PersonaCard(persona) { navController.navigate("perfil/${persona.id}") }
                            }
                        }
                    }
                else -> CenteredLabel(traducir("No se pudo buscar"))
            }
        }
    }
}
