package com.renvonex.app.ui.screens.profile

import com.renvonex.app.viewmodel.WalletTransaction
import io.github.jan.supabase.storage.UploadOptionBuilder

/** Opciones de subida que no reemplazan un archivo existente. */
internal val uploadWithoutUpsert: UploadOptionBuilder.() -> Unit = { upsert = false }

/** Clave de cada movimiento de la billetera. */
internal val transactionId = { transaction: WalletTransaction -> transaction.id }
