package app.armado

// The Armado composable's step (ArmadoKt: its `when (paso)` lists exactly Step's seven values; ListClearTask
// puts Step.CONTAR into the same state) and the form fillers' step (PasoDelFormulario: ARMANDO, CONTAR, REVISAR).
typealias ArmadoPaso = Step
typealias PasoDelFormulario = Step
