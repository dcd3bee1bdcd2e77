package com.renvonex.app.ui.screens.profile

/**
 * State of a chosen @handle: the local rules (CORTO, INVALIDO), the lookup in progress
 * (CHEQUEANDO) and the server's answers of `handle_disponible` (LIBRE, OCUPADO, RESERVADO).
 */
enum class UsernameStatus { CHEQUEANDO, CORTO, INVALIDO, LIBRE, OCUPADO, RESERVADO }
