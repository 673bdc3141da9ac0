/*
 * Wraps the reply's data object, an OrderPayResponseVO whose qrCode string is set only through its
 * constructor and read through getQrCode.
 */
package com.lannetix.ehu.servicestation.request.collection;

import com.lannetix.ehu.library.request.Result;

public class QCCodeResult extends Result {
    public OrderPayResponseVO data;

    public class OrderPayResponseVO {

        private String qrCode;

        public OrderPayResponseVO(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getQrCode() {
            return qrCode;
        }
    }
}
