/*
 * An Entry constructed with 0, identified only by a string id.
 */
package com.renvonex.app.viewmodel

import support.Entry

data class Service(val id: String) : Entry(0)
