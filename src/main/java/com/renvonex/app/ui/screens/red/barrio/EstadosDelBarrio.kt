package com.renvonex.app.ui.screens.red.barrio

/** What a barrio load leaves in its state (Falta: the answer of loQueFalta); no member is read through it. */
interface Estado

/** An entry of the barrio's globos (Necesidad: one need of the globo); no member is read through it. */
interface GloboEntry

/** An entry of the barrio's trades (Oficio: a category with its JSON); no member is read through it. */
interface BarrioEntry
