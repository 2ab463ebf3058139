/*
 * Declares a memberless class whose instances carry no data.
 */
package com.lorraro.providence.entity

class QaPublishEventBean
