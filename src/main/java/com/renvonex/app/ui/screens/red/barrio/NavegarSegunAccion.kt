package com.renvonex.app.ui.screens.red.barrio

import androidx.navigation.NavController
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.ServiceDraftHolder

// Caso 0 abre el perfil de la cara; los demás abren el formulario de servicio con la categoría.
internal fun NavegarSegunAccion(
  caso: Int,
  valor: Any?,
  navController: NavController
) { when (caso) {
  0 -> {
    // For case 0, valor must be a RedSaberes.Cara or the cast throws. A null userId navigates
    // nowhere.
    val cara = valor as RedSaberes.Cara
    val userId = cara.userId
    if (userId != null) {
      navController.navigate("provider_profile/$userId")
    }
  }
  else -> {
    // Other cases need valor to be a String category. The draft is set before navigating to
    // add_service.
    val cat = valor as String
    ServiceDraftHolder.set(ServiceDraftHolder.Borrador("", "", cat))
    navController.navigate("add_service")
  }
  }
}
