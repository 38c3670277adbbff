/*
 * Stand-in for the uni-app x runtime's copy of Gson (io.dcloud.uts.gson): its TypeToken is Gson's own.
 */
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
