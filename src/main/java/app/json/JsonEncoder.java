/*
 * Combines kotlinx Encoder and CompositeEncoder, adding one method that accepts a kotlinx
 * JsonObject.
 */
package app.json;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Encoder;

public interface JsonEncoder extends Encoder, CompositeEncoder {
    void encodeJsonElement(kotlinx.serialization.json.JsonObject element);
}
