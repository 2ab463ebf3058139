/*
 * Declares no fields or behaviour at all.
 */
package com.torvibex.app.entity

class EmptyBean {

}
