/*
 * A subclass whose equals reports false for every comparison, even with itself, while hashCode
 * stays inherited.
 */
package com.lorraro.providence.entity

class MasterSayBeanChild() : MasterSayBean() {
    override fun equals(other: Any?): Boolean {
        return false
    }

}
