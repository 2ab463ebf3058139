/*
 * Base Epoxy model that takes its layout id from the constructor and keeps the view Epoxy binds,
 * so subclasses can declare child views as properties delegated to bind(id) and fill them in
 * bind(). Lookups only work while a view is bound.
 */
package com.lorraro.providence.epoxy

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 布局通过构造参数传入，子类可以用 [bind] 按id查找当前绑定的视图
 * */
abstract class KotlinModel(private val layoutRes: Int) : EpoxyModel<View>() {

    /**
     * Set in bind(view) just before the subclass bind() runs and cleared in unbind, so delegated
     * view properties resolve only between those two calls and throw otherwise.
     */
    private var view: View? = null

    /**保存当前绑定的view，再交给子类绑定数据*/
    @CallSuper
    override fun bind(view: View) {
        this.view = view
        bind()
    }

    /**回收时候把控制的data对应的View 置空*/
    @CallSuper
    override fun unbind(view: View) {
        this.view = null
    }

    override fun getDefaultLayout(): Int {
        return layoutRes
    }

    /**
     * 子类继承，作为数据绑定实现的入口
     */
    abstract fun bind()

    /**
     * 按id从当前绑定的view中查找子视图，找不到时抛出异常
     */
    protected fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<KotlinModel, V> {
        return object : ReadOnlyProperty<KotlinModel, V> {
            @Suppress("UNCHECKED_CAST")
            override fun getValue(thisRef: KotlinModel, property: KProperty<*>): V {
                // Each property read calls findViewById again; no result is cached.
                return view?.findViewById<V>(id) ?: throw IllegalStateException(
                    "View ID $id for '${property.name}' not found."
                )
            }
        }
    }
}
