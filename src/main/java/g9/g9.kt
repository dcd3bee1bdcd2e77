// Short names of firebase-encoders (com.google.firebase.encoders, package g9) joined to the real library classes.
// The only caller (app/json/writer/JsonValueWriter.java) is Java and implements these under their R8 member names.
@file:Suppress("unused")

package g9

typealias b_2 = com.google.firebase.encoders.EncodingException // firebase-encoders EncodingException
typealias c_2 = com.google.firebase.encoders.FieldDescriptor // firebase-encoders FieldDescriptor (a = getName)
typealias d_2 = com.google.firebase.encoders.ObjectEncoder<*> // firebase-encoders ObjectEncoder
typealias e_2 = com.google.firebase.encoders.ObjectEncoderContext // firebase-encoders ObjectEncoderContext (a/b/c = add(FieldDescriptor, long/int/Object))
typealias f_2 = com.google.firebase.encoders.ValueEncoder<*> // firebase-encoders ValueEncoder
typealias g_2 = com.google.firebase.encoders.ValueEncoderContext // firebase-encoders ValueEncoderContext (d = add(String))
