/*
 * Holds the parsed reply of CountGetRequest: a system time and one nested block of three counts.
 */
package com.lannetix.ehu.servicestation.request.protocol.express.count;

import com.lannetix.ehu.library.request.Result;

public class CountGetResult extends Result {

    public String systemTime;
    public DataBean data;

    public static class DataBean {
        /**
         * All three counts arrive as strings, not numbers.
         */
        public String pickedCount;
        public String unpickedCount;
        public String problemCount;
    }
}
