/*
 * Holds the bidding-result reporting mode as a static int.
 */
package com.st.advert.gdt.util;

/**
 * 竞价结果上报设置
 */
public class DemoUtil {
    public static final int REPORT_BIDDING_DISABLE = -1;
    public static final int REPORT_BIDDING_WIN = 0;
    public static final int REPORT_BIDDING_LOSS = 1;

    /**
     * Starts at REPORT_BIDDING_DISABLE (-1), which is the value isReportBiddingLoss returns at
     * start.
     */
    private static int sReportBiddingLoss = REPORT_BIDDING_DISABLE;

    /**
     * @return 不上报、上报竞胜或上报竞败
     */
    public static int isReportBiddingLoss() {
        return sReportBiddingLoss;
    }
}
