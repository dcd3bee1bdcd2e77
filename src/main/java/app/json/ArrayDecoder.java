/*
 * Pairs a Json codec with a target Type through JsonCodec's constructor, adding nothing.
 */
package app.json;

import app.typing.Type;

public final class ArrayDecoder extends JsonCodec {
    public ArrayDecoder(Json codec, Type type) {
        super(codec, type);
    }
}
