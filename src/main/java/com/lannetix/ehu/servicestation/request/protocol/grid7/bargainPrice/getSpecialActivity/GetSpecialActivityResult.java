/*
 * Reply of getSpecialActivity: one StoreMerchantSpecialsActivityMode per special-price activity,
 * with no default list.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.getSpecialActivity;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

public class GetSpecialActivityResult extends Result {

    public List<StoreMerchantSpecialsActivityMode> storeMerchantSpecialsActivitys;
}
