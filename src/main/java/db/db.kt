// Short names of package db joined to the real library classes (GUIDE rules 1-5).
package db

// kotlin-stdlib ThreadsKt$thread$thread$1 (the Thread subclass whose run() calls block; package-private constructor):
// the restored kotlin.concurrent.thread (app.helpers.UiHelpers.startNamedThread) builds it, then sets priority and name
// and starts it. thread(start = false, ...) with the other parameters at their defaults builds exactly that object.
fun a_2(block: () -> Unit): Thread = kotlin.concurrent.thread(start = false, block = block)
