/*
 * Reads and writes StoredProto messages for a DataSerializer, with the default instance as the
 * fallback value. readFrom parses the file stream. writeTo sizes a buffer, wraps the sink in an
 * output stream, looks up a schema by the message's class and has it write the message.
 */
package proto.serialization

import androidx.glance.appwidget.protobuf.c0_2
import androidx.glance.appwidget.protobuf.i0_2
import androidx.glance.appwidget.protobuf.u0_2
import datastore.DataSerializer
import datastore.OutputSink
import datastore.ProtoReadException
import java.io.FileInputStream
import java.util.logging.Logger

/**
 * Serializador del mensaje protobuf [StoredProto] guardado en disco.
 */
object ProtoSerializer : DataSerializer<StoredProto> {

    override fun getDefaultValue(): StoredProto = defaultInstance
    val defaultInstance: StoredProto = StoredProto.getDefaultInstance()

    override fun writeTo(t: StoredProto, output: OutputSink) {
        val size = t.a(null)
        val logger: Logger = androidx.glance.appwidget.protobuf.k.p
        // El búfer se ajusta al tamaño del mensaje, con un máximo de 4096 bytes
        val bufferSize = if (size > 4096) 4096 else size
        val outputStream = androidx.glance.appwidget.protobuf.k(output, bufferSize)
        val schema = u0_2.c.a(t.javaClass)
        val writer = outputStream.k
        // Uses outputStream.k when it is set, otherwise wraps the stream in a new i0_2.
        val target = writer ?: i0_2(outputStream)
        schema.g(t, target)
        if (outputStream.n > 0) {
            outputStream.h0()
        }
    }

    /**
     * Only c0_2 is rethrown as ProtoReadException; any other exception from parsing propagates
     * unchanged.
     */
    override fun readFrom(fileInputStream: FileInputStream): StoredProto =
        try {
            StoredProto.parseFrom(fileInputStream)
        } catch (e: c0_2) {
            throw ProtoReadException("Cannot read proto.", e)
        }
}
