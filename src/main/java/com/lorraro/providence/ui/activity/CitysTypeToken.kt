/*
 * Gson type token for ArrayList<CitysBean>, so fromJson keeps the element type.
 */
package com.lorraro.providence.ui.activity

import com.google.gson.reflect.TypeToken
import com.lorraro.providence.entity.CitysBean

class CitysTypeToken : TypeToken<ArrayList<CitysBean>>()
