package app.typing

/** The TypeCheck that TypeCheck.requireKClass expects (it only casts to it). */
class TypeKey : TypeCheck()
