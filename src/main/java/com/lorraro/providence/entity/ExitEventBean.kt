/*
 * Declares a class with no members, so instances carry no data.
 */
package com.lorraro.providence.entity

class ExitEventBean
