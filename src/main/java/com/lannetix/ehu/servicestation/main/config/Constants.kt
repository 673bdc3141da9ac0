/*
 * Gathers compile-time constants used across the app: a page size, a request code, an alias type
 * string, and a set of string keys with an SP_ prefix, each mapped to its own fixed name.
 */
package com.lannetix.ehu.servicestation.main.config

object Constants {
    const val PAGE_SIZE = 10
    const val REQUEST_CODE = 100

    const val UMENG_PUSH_ALIAS_TYPE = "MCT_UID"

    //sp tale
    const val SP_HOME_NOTICE = "home_notice"

    const val SP_ENDPOINT = "end_point"

    const val SP_SUPPLY = "supply_point"

    const val SP_WEB_STATIC = "web_point"

    const val SP_PAYDPOINT = "pay_point"

    const val SP_ALIPAY_ACCOUNT = "alipay_account"

    const val SP_UNION_ACCOUNT = "union_account"

    const val SP_BASE_URL = "base_url"

    const val SP_XING_IMAGE_GOODS = "xingxiangshangping"

    const val SP_HUAWEI_PUSH_TOKEN = "huawei_push_token"
}
