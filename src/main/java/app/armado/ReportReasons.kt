// A piece of the report dialogs' file class ReportDialogsKt (ReportDialogsKt.kt, out of the build): the report
// reasons. One facade across files (ReportDialogsKt.kt carries the same two lines); a multifile class holds no
// @JvmField, so Java reads them through getReportReasons().
@file:JvmName("ReportDialogsKt")
@file:JvmMultifileClass

package app.armado

// Report reasons as (key, label) pairs.
val reportReasons: List<*> = listOf(
    arrayOf(
        za.m_2("spam", "Spam o contenido engañoso"),
        za.m_2("offensive", "Lenguaje ofensivo o abusivo"),
        za.m_2("harassment", "Acoso o intimidación"),
        za.m_2("scam", "Estafa o fraude"),
        za.m_2("sexual", "Contenido sexual o inapropiado"),
        za.m_2("illegal", "Actividad ilegal"),
        za.m_2("other", "Otro")
    )
)
