package app.tema

// Theme names of the errand (syteto) screens; they read the tema package.

typealias Colores = tema.Colores
