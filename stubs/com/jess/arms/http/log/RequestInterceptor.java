// Stand-in for MVPArms (me.jessyan:arms, not served here): the HTTP log level setting.
package com.jess.arms.http.log;

public class RequestInterceptor {
    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }
}
