package com.renvonex.app.ui.screens.profile

/** Lo que devuelve [saveLugar]: [GuardoElLugar] (el resultado y el json de la respuesta solo si quedó guardado). */
typealias LugarGuardado = GuardoElLugar

/** El json de la respuesta, bajo el nombre que lee PlaceProfileKt. */
val GuardoElLugar.urls get() = json
