package com.zjch.common.util

import com.google.gson.Gson

private val gson = Gson()

/** The object as JSON text. */
fun Any.toJson(): String = gson.toJson(this)
