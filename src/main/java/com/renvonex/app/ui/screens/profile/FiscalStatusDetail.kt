package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.PerfilFiscalSinFormulario.Tarjeta

// The restored FiscalCardContent2 reads the loaded tax profile (Lista.kt) as `FiscalStatusDetail`, under English names.
typealias FiscalStatusDetail = ProfileFiscalListState
val FiscalStatusDetail.receipts: Boolean? get() = recibos
val FiscalStatusDetail.showing: Boolean? get() = mostrar
val FiscalStatusDetail.regime: String? get() = regimen
val FiscalStatusDetail.card: Tarjeta get() = tarjeta
val FiscalStatusDetail.interruptorError: Boolean get() = errorInterruptor

// The content scope of `tarjeta` (a Column), as FiscalCardContent2 names its receiver.
typealias CardScope = androidx.compose.foundation.layout.ColumnScope
