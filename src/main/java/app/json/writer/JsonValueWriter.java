/*
 * Serializes Java values to JSON text through one android.util.JsonWriter, and serves both as the
 * value context and as the object context that encoders write into. encodeValue picks a form by
 * checking, in order: null, Number, arrays, Collection, Map, a registered ObjectEncoder, a
 * registered ValueEncoder, Enum, and finally the fallback encoder. Nested elements, map entries
 * and object fields recurse back through encodeValue and encodeField, so the single writer carries
 * the whole nesting. Objects handed to an ObjectEncoder are wrapped in beginObject/endObject here,
 * and the encoder then calls add(...) to emit name/value pairs inside that object.
 */
package app.json.writer;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

// Encoder context that writes fields and values straight to a JsonWriter.
public final class JsonValueWriter implements ValueEncoderContext, ObjectEncoderContext {

  /**
   * Every method writes into this one writer, so the nesting order of beginObject/endObject and
   * name/value calls is what keeps the output well formed.
   */
  public final JsonWriter writer;
  /**
   * Looked up by the exact runtime class, so a subclass of a registered type does not match here
   * and falls through to the later checks.
   */
  public final Map<Class<?>, ObjectEncoder> objectEncoders;
  public final Map<Class<?>, ValueEncoder> typeEncoders;
  public final ObjectEncoder objectEncoder;
  /**
   * When true, null fields are left out entirely; when false, they are written as name: null (see
   * encodeField).
   */
  public final boolean shouldSerializeNull;
  /**
   * Set true in the constructor and checked by ensureOpen before writes.
   */
  public final boolean open;

  public JsonValueWriter(
      BufferedWriter bufferedWriter,
      HashMap<Class<?>, ObjectEncoder> objectEncoders,
      HashMap<Class<?>, ValueEncoder> typeEncoders,
      FallbackEncoder objectEncoder,
      boolean shouldSerializeNull) {
    this.open = true;
    this.writer = new JsonWriter(bufferedWriter);
    this.objectEncoders = objectEncoders;
    this.typeEncoders = typeEncoders;
    this.objectEncoder = objectEncoder;
    this.shouldSerializeNull = shouldSerializeNull;
  }

  /**
   * Writes the field name and then the number as one name/value pair, so it is valid only inside
   * an object already begun by encodeValue.
   */
  @Override
  public ObjectEncoderContext add(FieldDescriptor key, long value) throws IOException {
    String name = key.getName();
    ensureOpen();
    writer.name(name);
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor key, int value) throws IOException {
    String name = key.getName();
    ensureOpen();
    writer.name(name);
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor key, Object value) throws IOException {
    encodeField(value, key.getName());
    return this;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    ensureOpen();
    writer.value(value);
    return this;
  }

  /**
   * Writes exactly one JSON value for any object and recurses for array, collection and map
   * elements; for example List.of(1, 2.5) becomes [1,2.5].
   */
  public JsonValueWriter encodeValue(Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return this;
    } else if (value instanceof Number) {
      writer.value((Number) value);
      return this;
    } else if (value.getClass().isArray()) {
      // Byte arrays become a single Base64 string with no line breaks rather than a JSON array of
      // numbers, e.g. {1, 2, 3} becomes "AQID".
      if (value instanceof byte[]) {
        byte[] bArray = (byte[]) value;
        ensureOpen();
        String encodedBytes = Base64.encodeToString(bArray, Base64.NO_WRAP);
        writer.value(encodedBytes);
        return this;
      }
      writer.beginArray();
      if (value instanceof int[]) {
        for (int i : (int[]) value) {
          writer.value(i);
        }
      } else if (value instanceof long[]) {
        for (long l : (long[]) value) {
          ensureOpen();
          writer.value(l);
        }
      } else if (value instanceof double[]) {
        for (double d : (double[]) value) {
          writer.value(d);
        }
      } else if (value instanceof boolean[]) {
        for (boolean b : (boolean[]) value) {
          writer.value(b);
        }
      } else if (value instanceof Number[]) {
        for (Number number : (Number[]) value) {
          encodeValue(number);
        }
      } else {
        // Any other array type, such as object arrays or char, short and float arrays, is read
        // through java.lang.reflect.Array, and each element re-enters encodeValue.
        for (int i = 0, n = Array.getLength(value); i < n; i++) {
          encodeValue(Array.get(value, i));
        }
      }
      writer.endArray();
      return this;
    } else if (value instanceof Collection) {
      Collection<?> collection = (Collection<?>) value;
      writer.beginArray();
      for (Object element : collection) {
        encodeValue(element);
      }
      writer.endArray();
      return this;
    } else if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      writer.beginObject();
      // Keys must be Strings; any other key type stops the encoding with EncodingException, carrying the cast
      // error as its cause.
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        Object key = entry.getKey();
        try {
          encodeField(entry.getValue(), (String) key);
        } catch (final ClassCastException ex) {
          throw new EncodingException(
              String.format(
                  "Only String keys are currently supported in maps, got %s of type %s instead.",
                  key, key.getClass()),
              ex);
        }
      }
      writer.endObject();
      return this;
    }

    // A registered ObjectEncoder takes precedence over a ValueEncoder for the same class; the
    // braces are written here, so the encoder only adds fields.
    ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
    if (objectEncoder != null) {
      writer.beginObject();
      objectEncoder.encode(value, this);
      writer.endObject();
      return this;
    }

    // A ValueEncoder writes a bare value through add(String) or add(boolean), with no enclosing
    // object.
    ValueEncoder typeEncoder = typeEncoders.get(value.getClass());
    if (typeEncoder != null) {
      typeEncoder.encode(value, this);
      return this;
    }

    // Enums without a registered encoder are written by their declared constant name, not by
    // toString.
    if (value instanceof Enum) {
      String name = ((Enum<?>) value).name();
      ensureOpen();
      writer.value(name);
      return this;
    }

    // Fallback to send the object directly.
    writer.beginObject();
    // The fallback encoder receives this same context and writes its fields inside the braces
    // opened just before.
    this.objectEncoder.encode(value, this);
    writer.endObject();
    return this;
  }

  /**
   * Writes one named field. With shouldSerializeNull true, a null value emits neither name nor
   * value; otherwise a null becomes name: null. Because the name is written first, this must be
   * called inside an open object.
   */
  public JsonValueWriter encodeField(Object value, String field) throws IOException {
    if (shouldSerializeNull) {
      if (value == null) {
        // skip null object encoding.
        return this;
      }
      ensureOpen();
      writer.name(field);
      encodeValue(value);
      return this;
    }

    ensureOpen();
    writer.name(field);
    if (value != null) {
      encodeValue(value);
    } else {
      writer.nullValue();
    }
    return this;
  }

  /**
   * Guards each write and throws IllegalStateException when open is false.
   */
  public void ensureOpen() {
    if (!open) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
