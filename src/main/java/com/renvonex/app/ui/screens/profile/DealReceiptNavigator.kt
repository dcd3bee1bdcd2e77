/*
 * Builds lambdas that label a field with a filter and open a deal's receipt route.
 */
package com.renvonex.app.ui.screens.profile

import androidx.navigation.NavController

/**
 * For example, a field named "price" with filter "gte" gives "price.gte", and with "(min)" gives
 * "price(min)".
 */
internal fun filterLabel(campo: Pair<String, *>): (String) -> String = { filter ->
        // Un filtro entre paréntesis se agrega sin punto separador.
        val parentizado = filter.startsWith("(") && filter.endsWith(")")
        val s = if (parentizado) "" else "."
        "${campo.first}$s$filter"
    }

internal fun dealReceiptNavigator(nav: NavController): (String) -> Unit = { dealId ->
        nav.navigate("receipt/$dealId")
    }
