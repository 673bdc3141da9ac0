/*
 * Holds the base URLs that requests are built from. Three mutable statics, ENDPOINT, PAYDPOINT and
 * SUPPLY, start out copied from the first preset group and can be swapped at runtime through the
 * setters. Each numbered group bundles merchant, pay and stock bases for one server, and groups 6
 * and 7 have no stock base. The fields are public, static and non-final, so any code can repoint
 * all later requests, and readers get whatever value was assigned last.
 */
package com.lannetix.ehu.smlibrary.request;

public class SDomain {

    public static String ENDPOINT1 = "https://www.shop-host.example:8043/merchant/";
    public static String PAYDPOINT1 = "https://www.shop-host.example:8483/yihupay/eh/";
    public static String SUPPLY1 = "http://203.0.113.1:8080/stock/";

    public static String ENDPOINT2 = "http://203.0.113.2:8080/merchant/";
    public static String PAYDPOINT2 = "http://203.0.113.2:8083/yihupay/eh/";
    public static String SUPPLY2 = "http://203.0.113.2:8090/stock/";

    public static String ENDPOINT3 = "http://10.168.1.205:8081/merchant/";
    public static String PAYDPOINT3 = "http://10.168.1.205:8081/yihupay/eh/";
    public static String SUPPLY3 = "http://172.23.0.76:8084/stock/";

    public static String ENDPOINT4 = "http://203.0.113.3:8080/merchant/";
    public static String PAYDPOINT4 = "http://172.23.0.83:8080/yihupay/eh/";
    public static String SUPPLY4 = "http://172.23.0.83:8084/stock/";

    public static String ENDPOINT5 = "http://172.23.0.75:8080/merchant/";
    public static String PAYDPOINT5 = "http://172.23.0.75:8080/yihupay/eh/";
    public static String SUPPLY5 = "http://172.23.0.75:8080/stock/";

    public static String ENDPOINT6 = "http://203.0.113.4:8080/merchant/";
    public static String PAYDPOINT6 = "http://203.0.113.4:8083/yihupay/eh/";

    public static String ENDPOINT7 = "http://203.0.113.5:8080/merchant/";
    public static String PAYDPOINT7 = "http://203.0.113.5:8083/yihupay/eh/";


    /**
     * Chosen once at class initialization, so reassigning ENDPOINT1 afterwards does not move
     * ENDPOINT.
     */
    public static String ENDPOINT = ENDPOINT1;
    public static String PAYDPOINT = PAYDPOINT1;
    public static String SUPPLY = SUPPLY1;

    public static String getENDPOINT() {
        return ENDPOINT;
    }

    public static void setENDPOINT(String eNDPOINT) {
        ENDPOINT = eNDPOINT;
    }

    public static String getPAYDPOINT() {
        return PAYDPOINT;
    }

    public static void setPAYDPOINT(String pAYDPOINT) {
        PAYDPOINT = pAYDPOINT;
    }

    /**
     * SUPPLY has a setter but no getter, so reads go straight to the public field.
     */
    public static void setSUPPLY(String SUPPLY) {
        SDomain.SUPPLY = SUPPLY;
    }
}
