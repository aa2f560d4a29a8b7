// Stand-in: the SDK's API registry.
package com.yy.mobile.ylink.bridge

object CoreApiManager {
    fun getInstance() = this
    fun <T> getApi(clazz: Class<T>) = runCatching { clazz.getConstructor().newInstance() }.getOrNull()
}
