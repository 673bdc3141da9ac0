/*
 * Keeps several sets of server addresses, each with base, merchant, pay and supply roots, and
 * picks the active ones from saved preferences. Each getter reads its preference key on every
 * access and falls back to set 1, so writing a new value under a key switches servers without a
 * restart. isFormalServer compares the chosen base URL with sets 1, 6 and 7, and webPoint uses
 * that result to pick one of the two static web roots. Because the fields are vars, changing
 * BASE_URL_1 also changes the default and the formal-server check.
 */
package com.lannetix.ehu.library.request

import com.github.carecluse.superutil.SPUtils

object SDomain {

    var BASE_URL_1 = "https://www.service.example:8088/"  //正式


    var ENDPOINT1 = "https://www.service.example:8043/merchant/"   //正式

    var PAYDPOINT1 = "https://www.service.example:8483/yihupay/eh/"

    var SUPPLY1 = "http://203.0.113.1:8080/stock/"

    var WEB_STATIC1 = "http://web.service.example/static/matrix/"

    var BASE_URL_2 = "http://test.service.example/"   //测试

    var ENDPOINT2 = "http://test.service.example/merchant/"

    var PAYDPOINT2 = "http://test.service.example/yihupay/"

    var SUPPLY2 = "http://test.service.example/stock/"

    var WEB_STATIC2 = "http://test.service.example/static/matrix/"


    var BASE_URL_3 = "http://172.23.0.233:8088/"  //公司测试

    var ENDPOINT3 = "http://172.23.0.233:8081/merchant/"

    var PAYDPOINT3 = "http://172.23.0.233:8084/eh"

    var SUPPLY3 = "http://172.23.0.233:8084/stock/"


    var BASE_URL_4 = "http://172.23.0.101:8088/"

    var ENDPOINT4 = "http://172.23.0.101:8080/merchant/"

    var PAYDPOINT4 = "http://172.23.0.101:8080/yihupay/eh/"

    var SUPPLY4 = "http://172.23.0.101:8080/stock/"

    var BASE_URL_5 = "http://203.0.113.2:8088/"

    var ENDPOINT5 = "http://203.0.113.2:8080/merchant/"

    var PAYDPOINT5 = "http://203.0.113.2:8080/yihupay/eh/"

    var SUPPLY5 = "http://203.0.113.2:8080/stock/"

    var BASE_URL_6 = "http://203.0.113.3:8088/"

    var ENDPOINT6 = "http://203.0.113.3:8080/merchant/"

    var PAYDPOINT6 = "http://203.0.113.3:8083/yihupay/eh/"

    var SUPPLY6 = "http://203.0.113.3:8090/stock/"

    var BASE_URL_7 = "http://203.0.113.4:8088/"

    var ENDPOINT7 = "http://203.0.113.4:8080/merchant/"

    var PAYDPOINT7 = "http://203.0.113.4:8083/yihupay/eh/"

    var SUPPLY7 = "http://203.0.113.4:8090/stock/"


    /**
     * Not cached; a later write to "end_point" is seen on the next read.
     */
    val endPoint: String
        get() = SPUtils.getString("end_point", ENDPOINT1)

    val payPoint: String
        get() = SPUtils.getString("pay_point", PAYDPOINT1)

    val supplyPoint: String
        get() = SPUtils.getString("supply_point", SUPPLY1)

    val baseUrl: String
        get() {
            return SPUtils.getString("base_url", BASE_URL_1)
        }


    val webPoint: String
        get() {
            // The static web root is derived rather than saved: base_url equal to BASE_URL_6 gives
            // WEB_STATIC1, while BASE_URL_3 gives WEB_STATIC2.
            if (isFormalServer) {
                return WEB_STATIC1
            }
            return WEB_STATIC2
        }


    val isFormalServer: Boolean
        get() = baseUrl == BASE_URL_1 || baseUrl == BASE_URL_6 || baseUrl == BASE_URL_7
}
