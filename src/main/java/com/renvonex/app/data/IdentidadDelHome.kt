package com.renvonex.app.data

/**
 * Identidad dinámica del home.
 *
 * No hay una pantalla "de proveedor" y otra "de cliente": el home muestra AMBAS
 * habilidades y lo que se despliega solo es un pliegue, decidido por cuál tiene
 * uso. La identidad sale de DATOS, no de un toggle:
 *
 *  - `ofrece`  -> tiene un servicio activo Y acepta trabajos (recibe_trabajos != false).
 *  - `contrata`-> ya contrató o publicó algo.
 */
data class IdentidadDelHome(
    val ofrece: Boolean = false,
    val contrata: Boolean = false,
    /**
     * Rol que eligió al empezar (onboarding): "client" | "provider" | "both", o
     * null si nunca pasó por ahí. Solo cuenta mientras el usuario es nuevo.
     */
    val rol: String? = null,
    /** ¿El usuario está verificado? */
    val verificada: Boolean = false,
    /** ¿Ya se resolvió la identidad real? */
    val cargada: Boolean = false,
) {
    /** Sin oferta ni demanda todavía. */
    val esNuevo: Boolean
        get() = !ofrece && !contrata

    // --- Cuál pliegue va primero --------------------------------------------

    /** Pliegue de SOLICITUDES primero: el que ofrece. */
    val solicitudesPrimero: Boolean get() = ofrece

    /**
     * Pliegue de SERVICIOS plegado por defecto: ofrece sin contratar, o es un
     * usuario nuevo que eligió "provider" al entrar.
     */
    val serviciosPlegadosSolos: Boolean
        get() = (ofrece && !contrata) || (esNuevo && rol == "provider")

    /**
     * Pliegue de SOLICITUDES plegado por defecto: no ofrece y, si es nuevo, no
     * eligió "provider" ni "both" al entrar.
     */
    val solicitudesPlegadasSolas: Boolean
        get() = !ofrece && (!esNuevo || (rol != "provider" && rol != "both"))

    // --- Qué secciones se muestran ------------------------------------------

    /** La demanda ("Solicitudes cerca"): al que ofrece y al usuario nuevo. */
    val verDemanda: Boolean get() = ofrece || esNuevo

    /** Destacados: al que no ofrece. */
    val verDestacados: Boolean get() = !ofrece

    /** Oportunidades: al que ofrece. */
    val verOportunidades: Boolean get() = ofrece

    /** Solicitudes para vos: al que ofrece. */
    val verSolicitudesParaVos: Boolean get() = ofrece

    /**
     * de counts a null recibeTrabajos as accepting work, so only an explicit false stops a user
     * with an active service from offering. plegada lets any non-empty stored choice override the
     * computed default, and only the exact value "plegado" folds. For example,
     * plegada("desplegado", true) gives false, while plegada("", true) and plegada(null, true)
     * both fall back to true.
     */
    companion object {
        /**
         * Arma la identidad desde los datos: ofrece si tiene un servicio activo y
         * no desactivó recibir trabajos.
         */
        fun de(
            tieneServicioActivo: Boolean,
            recibeTrabajos: Boolean?,
            publicoOContrato: Boolean,
            rol: String?,
            verificada: Boolean = false,
            cargada: Boolean = false,
        ): IdentidadDelHome = IdentidadDelHome(
            ofrece = tieneServicioActivo && recibeTrabajos != false,
            contrata = publicoOContrato,
            rol = rol,
            verificada = verificada,
            cargada = cargada,
        )

        /** Si el usuario eligió algo, manda su elección ("plegado"); si no, [porDefecto]. */
        fun plegada(eleccion: String?, porDefecto: Boolean): Boolean =
            if (!eleccion.isNullOrEmpty()) eleccion == "plegado" else porDefecto
    }
}
