package app.armado

// The request builder's stage, named ArmadoPaso in ArmadoKt/DraftFormLoader and PasoDelFormulario in the
// form fillers: both use only values of Stage (CONTAR ... LISTO, ARMANDO, REVISAR), the fullest of the three.
typealias ArmadoPaso = Stage
typealias PasoDelFormulario = Stage
