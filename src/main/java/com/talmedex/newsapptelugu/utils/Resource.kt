/*
 * Wraps a result as Success with optional data, or as Error carrying a message and optional data.
 */
package com.talmedex.newsapptelugu.utils

sealed class Resource<T>(val data: T?= null, val message: String? = null) {
    class Success<T>(data: T?): Resource<T>(data)
    class Error<T>(message: String,data :  T? = null) : Resource<T>(data, message)
}
