// Stand-in for drake Net (com.drake.net), which no registry here serves: captures the full generic
// type T of a subclass such as `class X : TypeToken<BaseBean<List<Y>>>()`.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> protected constructor() {

    val type: Type = run {
        var cls: Class<*> = javaClass
        while (cls.superclass != TypeToken::class.java) cls = cls.superclass
        val parent = cls.genericSuperclass
        require(parent is ParameterizedType) { "${javaClass.name} must give TypeToken a type argument" }
        parent.actualTypeArguments[0]
    }
}
