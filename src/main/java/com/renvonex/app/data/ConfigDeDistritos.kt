package com.renvonex.app.data

// Los límites de los distritos de Costa Rica, guardados como un asset GeoJSON.
object ConfigDeDistritos {
    /**
     * Asset file name. The three property keys below must match the field names of each feature in
     * this file.
     */
    const val ASSET = "distritos-cr.geojson"

    // Para el letrero del mapa.
    const val ATRIBUCION =
        "Límites de distritos: INEC Costa Rica, vía OCHA/HDX, CC BY-IGO 3.0. " +
            "Simplificados por Camarón."

    // Propiedades del GeoJSON.
    const val PROPIEDAD_DEL_ID = "id"
    const val PROPIEDAD_DEL_NOMBRE = "nombre"
    const val PROPIEDAD_DEL_CANTON = "canton"
}
