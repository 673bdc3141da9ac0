/*
 * Detail of one timed activity as returned inside DetailGetResult. It holds the id, name, start
 * and end time, status and smiid as strings, plus its CheckStock goods and the server's
 * systemTime.
 */
package com.lannetix.ehu.servicestation.request.protocol.secondhalf.detail;

import com.lannetix.ehu.servicestation.entry.stock.CheckStock;

import java.util.List;

public class ActivityModuel {
	
	public String activityId;
	
	public String activityName;
	
	public String startTime;

	public String endTime;
	
	public String status;
	
	public List<CheckStock> goods;
	
	public String systemTime;
	
	public String smiid;
	
	
}
