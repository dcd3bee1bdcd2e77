package com.renvonex.app.data

/** Las cuatro solapas de tu bandeja. */
enum class SeccionDeTrueques { RECIBIDAS, ENVIADAS, EN_CURSO, TERMINADAS }
