/*
 * Reply holder for the timed activity list: the activities, a list of integer multipleIds and the
 * server's systemTime.
 */
package com.lannetix.ehu.servicestation.request.protocol.secondhalf.get;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

public class SecondHalfGetResult extends Result {

    public List<ActivityMode> activityList;

    public List<Integer> multipleIds;

    public String systemTime;

}
