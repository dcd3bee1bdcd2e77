/*
 * Combines kotlinx Decoder and CompositeDecoder, adding one method that returns a kotlinx
 * JsonElement.
 */
package app.json;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.Decoder;

public interface JsonDecoder extends Decoder, CompositeDecoder {
    kotlinx.serialization.json.JsonElement decodeJsonElement();
}
