package util

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory

/** maplibre CameraUpdateFactory.newCameraPosition (MapaListoCallback's first camera) */
fun actualizacionDeCamara(posicion: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(posicion)
