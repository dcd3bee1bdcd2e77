// Readable short names that the restored code imports from a package "core" for the package kotlin.
@file:Suppress("unused")

package core

typealias Unit = kotlin.Unit // kotlin Unit
