/*
 * Holds a list of SMS usage summary entries, with Lombok-generated getters and setters as the only
 * behaviour.
 */
package com.selvizo.repository.billing.cdr.entity.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SmsUsageResp {

    private List<SmsUsageSummaryListDTO> smsUsageSummaryList;

    @Getter
    @Setter
    public static class SmsUsageSummaryListDTO {
        /**
         * One unit string covers all the Integer counts in an entry.
         */
        private String unit;
        private Integer smsUsage;
        private Integer offnetSmsUsage;
        /**
         * The charge is a String paired with a separate currency symbol, not a number.
         */
        private String totalExtraSmsCharge;
        private String currencySymbol;
        private Integer onnetSmsUsage;
        private Integer summaryDate;
        private Integer extraSmsUsage;
        private Integer totalFreeSMS;
    }
}
