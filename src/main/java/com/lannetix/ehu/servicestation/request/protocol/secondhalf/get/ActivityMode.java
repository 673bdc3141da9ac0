/*
 * One timed activity in the list reply; unlike the detail model, its status and myStatus are ints,
 * and the class implements Serializable.
 */
package com.lannetix.ehu.servicestation.request.protocol.secondhalf.get;

import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.io.Serializable;
import java.util.List;

public class ActivityMode implements Serializable{
	
	public String activityId;
	
	public String activityName;

	public String startTime;
	
	public String endTime;
	
	public int status;
	
	public List<CheckStock> goods;
	
	public String createTime;
	
	public int myStatus;
	
	public String smiid;
	
}
