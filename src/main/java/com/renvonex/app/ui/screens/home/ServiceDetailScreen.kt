package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.FichaDelServicio
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.supabase
import com.renvonex.app.viewmodel.fetchProfile
import io.github.jan.supabase.postgrest.postgrest
import theme.BrandPrimary
import widgets.PrimaryButton

/**
 * A service's detail, route `service_detail/{serviceId}` (DestinationContent case 6, `h1_2.j`):
 * the service with its provider's name. Written from its restored Scaffold body (HomeContentSlot
 * variant 0: a spinner while loading, "Servicio no encontrado" without a row, else a list of the
 * service's header and details) and the actions around it (ServiceNavigationAction: hire it in the
 * service chat, the provider's profile; the own service's edit route, as the profile's
 * ServiceNavigationAction opens it). The list items' restored bodies (DealActionLambda 13,
 * ServiceDetailsLambda) are not in the tree.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceDetailScreen(serviceId: String, userId: String, navController: NavController) {
    val isLoading = remember { mutableStateOf(true) }
    val service = remember { mutableStateOf<Service?>(null) }

    // As the restored ServiceViewedCoroutine (kind 0) does: the view is logged, then the service loads (its loader is
    // chat/ChatStateLoader.kt's loadService; loadServiceDetail reads the same row).
    LaunchedEffect(serviceId) {
        Analytics.serviceViewed(serviceId)
        isLoading.value = true
        service.value = loadServiceDetail(serviceId)
        isLoading.value = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Servicio") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPadding ->
        val shown = service.value
        when {
            isLoading.value -> Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            shown == null -> Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
                Text("Servicio no encontrado")
            }
            else -> LazyColumn(Modifier.padding(innerPadding)) {
                item { ServiceDetailHeader(shown) }
                item { ServiceDetailDetails(shown, userId, navController) }
            }
        }
    }
}

/** The service row (not deleted) with its provider's name and rating; null when there is none or it can't be read. */
private suspend fun loadServiceDetail(serviceId: String): Service? = try {
    val row = supabase.postgrest["services"].select {
        filter {
            eq("id", serviceId)
            exact("deleted_at", null)
        }
    }.decodeList<Service>().firstOrNull()
    row?.let { s ->
        val provider = fetchProfile(s.providerId)
        s.copy(
            providerName = s.providerName ?: provider?.fullName,
            providerAvatar = s.providerAvatar ?: provider?.avatarUrl,
            providerRating = s.providerRating ?: provider?.rating,
        )
    }
} catch (e: Exception) {
    null
}

/** The photo, category, title and price. */
@Composable
private fun ServiceDetailHeader(service: Service) {
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!service.imageUrl.isNullOrBlank()) {
            AsyncImage(
                model = service.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentScale = ContentScale.Crop,
            )
        }
        service.category?.takeIf { it.isNotBlank() }?.let {
            Text(CategoryStore.label(it), color = BrandPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
        Text(service.title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text(FichaDelServicio.precio(service.priceFrom), fontWeight = FontWeight.SemiBold)
        service.canton?.takeIf { it.isNotBlank() }?.let {
            Text(it, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f), fontSize = 13.sp)
        }
    }
}

/** The description, the provider (opens the profile) and the action: hire it, or edit one's own. */
@Composable
private fun ServiceDetailDetails(service: Service, userId: String, navController: NavController) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        service.description?.takeIf { it.isNotBlank() }?.let { Text(it) }
        Text(
            text = service.providerName ?: "",
            modifier = Modifier.clickable { ServiceNavigationAction(navController, service, 1).invoke() },
            fontWeight = FontWeight.SemiBold,
        )
        if (service.providerId.equals(userId, ignoreCase = true)) {
            PrimaryButton(text = "Editar servicio", onClick = { navController.navigate("edit_service/${service.id}") })
        } else {
            PrimaryButton(text = FichaDelServicio.CONTRATAR, onClick = { ServiceNavigationAction(service, navController).invoke() })
        }
    }
}
