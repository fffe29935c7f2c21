package com.ralrobex.scanlibrary.http

import com.google.gson.reflect.TypeToken
import com.ralrobex.scanlibrary.bean.DiscernInfoBean

/**
 * The Gson type of a recognition result list.
 */
class DiscernViewMode5Type : TypeToken<ArrayList<DiscernInfoBean>>()
