package modelos

/** Un modelo de pantalla que se puede volver a cargar (RedActionCallback, caso 14). */
interface ModeloDePantalla {
    suspend fun recargar()
}
