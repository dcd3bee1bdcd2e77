// Short names of the kotlin stdlib's platform implementations (package jb) (GUIDE rules 1-5).
package jb

// kotlin internal.jdk7 JDK7PlatformImplementations.ReflectSdkVersion (private to the stdlib): a is sdkVersion, the
// Android SDK level read from android.os.Build.VERSION.SDK_INT, null off Android; the stdlib reads it the same way
object a_2 {
    @JvmField val a: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }?.takeIf { it > 0 }
}
