// A piece of the report dialogs' file class ReportDialogsKt (ReportDialogsKt.kt, out of the build): the report
// reasons. One facade across files (ReportDialogsKt.kt carries the same two lines); a multifile class holds no
// @JvmField, so Java reads them through getReportReasons().
@file:JvmName("ReportDialogsKt")
@file:JvmMultifileClass

package app.armado

// Report reasons as (key, label) pairs.
val reportReasons: List<*> = listOf(
    arrayOf(
        Pair("spam", "Spam o contenido engañoso"),
        Pair("offensive", "Lenguaje ofensivo o abusivo"),
        Pair("harassment", "Acoso o intimidación"),
        Pair("scam", "Estafa o fraude"),
        Pair("sexual", "Contenido sexual o inapropiado"),
        Pair("illegal", "Actividad ilegal"),
        Pair("other", "Otro")
    )
)
