package com.renvonex.app.viewmodel

// Each entry joins the pair's values with commas, formatting every value through the pair's second part.
private val JOIN_FIELD_SELECTORS: List<(Pair<Iterable<String>, (String) -> String>) -> String> = listOf(
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } },
    { it.first.joinToString(",") { value -> it.second(value) } }
)
