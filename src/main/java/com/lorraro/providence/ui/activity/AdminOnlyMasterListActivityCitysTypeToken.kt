/*
 * Carries the generic type ArrayList<CitysBean?> so Gson can parse the area JSON.
 */
package com.lorraro.providence.ui.activity

import com.google.gson.reflect.TypeToken
import com.lorraro.providence.entity.CitysBean

class AdminOnlyMasterListActivityCitysTypeToken : TypeToken<ArrayList<CitysBean?>?>() {

}
