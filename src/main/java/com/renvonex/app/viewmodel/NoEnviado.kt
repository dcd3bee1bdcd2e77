package com.renvonex.app.viewmodel

// ── NoEnviado ─────────────────────────────────────────────────────────────────
// Texto de un mensaje que no se pudo enviar y a qué mensaje respondía.

data class NoEnviado(val texto: String, val respondiendoA: String?)
