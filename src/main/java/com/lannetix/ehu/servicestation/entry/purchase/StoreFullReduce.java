/*
 * Serializable threshold-and-reduction record whose natural order follows the full field, so
 * sorting puts smaller thresholds first.
 */
package com.lannetix.ehu.servicestation.entry.purchase;

import java.io.Serializable;

public class StoreFullReduce implements Serializable, Comparable<StoreFullReduce>{
	/**
	 * The amount fields and the full and reduce fields are stored separately, and ordering reads
	 * only full.
	 */
	private double fullAmount;
	private double reduceAmount;
	private double full;
	private double reduce;
	
	@Override
	public int compareTo(StoreFullReduce another) {
		// e.g. full 100 against 50 gives a positive result.
		return Double.compare(this.full, another.full);
	}
	public double getFullAmount() {
		return fullAmount;
	}
	public double getReduceAmount() {
		return reduceAmount;
	}
	public double getFull() {
		return full;
	}
	public double getReduce() {
		return reduce;
	}
}
