package com.renvonex.app.data

/** Un lugar identificado, con su posición de inicio y de fin. */
class LugaresHallazgo(
    val pos: Int, val fin: Int, val nombre: LoQueSeEntiende.NombreDeLugar, val dicho: String,
)
