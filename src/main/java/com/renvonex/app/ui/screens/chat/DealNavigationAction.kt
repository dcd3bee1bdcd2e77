/*
 * Navigation helpers that open a deal's chat thread, its deal_process screen, or its service
 * screen.
 */
package com.renvonex.app.ui.screens.chat

import androidx.navigation.NavController
import com.renvonex.app.data.abrirHiloDelTrato
import com.renvonex.app.data.model.Deal
import routes.serviceRoute

/**
 * Only a non-terminal deal whose superseded is not true opens the thread. A null superseded counts
 * as not superseded, and every other deal goes to deal_process/{id}.
 */
fun dealNavigationAction(navController: NavController, deal: Deal, role: String) { if (!deal.isTerminal() && deal.superseded != true) navController.abrirHiloDelTrato(deal, role) else navController.navigate("deal_process/${deal.id}") }

fun openDealThread(navController: NavController, deal: Deal, role: String) { navController.abrirHiloDelTrato(deal, role) }

fun openServiceFromDeal(navController: NavController, deal: Deal, role: String) { navController.navigate(serviceRoute(deal.serviceId, deal.solicitudId, role)) }
