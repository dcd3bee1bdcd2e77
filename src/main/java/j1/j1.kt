// Short names of material3's tokens (package j1) joined to the library's values (GUIDE rules 1-5).
package j1

// material3 OutlinedButtonTokens (internal to Kotlin); d: OutlineWidth, 1.dp, as the Dp's Float value
object i_2 {
    const val d: Float = 1.0f
}
