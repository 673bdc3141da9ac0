/*
 * Reply holder for the timed activity POST: the activityId, name, and start and end times as
 * strings.
 */
package com.lannetix.ehu.servicestation.request.protocol.secondhalf.post;

import com.lannetix.ehu.library.request.Result;

public class SecondHalfPostResult extends Result {

    public String activityId;

    public String activityName;

    public String startTime;

    public String endTime;
}
