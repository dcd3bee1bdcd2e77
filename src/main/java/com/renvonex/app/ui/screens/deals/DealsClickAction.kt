package com.renvonex.app.ui.screens.deals

/**
 * Click actions the home screens build by kind (the name the first-commit callers use): the restored merged action
 * DealActionRunner(kind, captured, payload) does them with the same values in the same order. Kind 8 is the home
 * header's zone button (HomeContent: clear the focus, then CantonDelInicio.Ev.AbreHoja), kind 10 the services list's
 * canton zone link (CantonZoneLinkItem: the canton's province and canton into the zone state).
 */
typealias DealsClickAction = DealActionRunner
