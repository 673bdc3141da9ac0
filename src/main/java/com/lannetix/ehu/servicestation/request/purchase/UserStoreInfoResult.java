/*
 * Reply model for the user's store details. The outer object holds a systemTime and a DataEntity
 * with the store address, store name, phone, a real name and the merchant id.
 * GetUserStoreInfo.onSuccess reads the DataEntity to update the cached User.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import com.lannetix.ehu.library.request.Result;

public class UserStoreInfoResult extends Result {

    private DataEntity data;
    /**
     * systemTime is a primitive long, so it reads 0 when it was never set.
     */
    private long systemTime;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * DataEntity is a static nested class, so it can be created without an enclosing
     * UserStoreInfoResult, unlike the inner SupplyGoodsResult.Data.
     */
    public static class DataEntity {
        private String smiAddress;
        private String realName;
        private String smiName;
        private String smiPhone;
        /**
         * merchantId is a primitive int, so an unset merchant id is 0. GetUserStoreInfo would then
         * copy that 0 into the cached user's smiid.
         */
        private int merchantId;

        public String getSmiAddress() {
            return smiAddress;
        }

        public void setSmiAddress(String smiAddress) {
            this.smiAddress = smiAddress;
        }

        public String getSmiName() {
            return smiName;
        }

        public void setSmiName(String smiName) {
            this.smiName = smiName;
        }

        public String getSmiPhone() {
            return smiPhone;
        }

        public void setSmiPhone(String smiPhone) {
            this.smiPhone = smiPhone;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }
    }
}
