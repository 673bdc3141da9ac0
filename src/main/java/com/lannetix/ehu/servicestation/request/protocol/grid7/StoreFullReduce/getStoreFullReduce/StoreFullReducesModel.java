/*
 * One rule as two doubles, the same pair that AddStoreFullReduceRequest sends.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.getStoreFullReduce;

/**
 * 商户满返返现
 */
public class StoreFullReducesModel {

    public double fullAmount;     //满足金额
    public double reduceAmount;    //返现金额
}
