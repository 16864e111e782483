/*
 * Holds a list of data-usage summary entries. Lombok generates a getter and setter for every field
 * of the outer and nested class, and no other logic runs.
 */
package com.selvizo.repository.billing.cdr.entity.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DataUsageResp {

    /**
     * The getter returns the stored list reference, which stays null until a setter or caller
     * assigns one.
     */
    private List<DataUsageSummaryListDTO> dataUsageSummaryList;

    @Getter
    @Setter
    public static class DataUsageSummaryListDTO {
        private Long totalVolume;
        private String extraDataUsageUnit;
        private String currencySymbol;
        private String totalVolumeUnit;
        private Integer summaryDate;
        /**
         * Each volume is a boxed Long with its own unit and format strings, so any of them may be
         * null and must be read together.
         */
        private Long daytimeDataUsage;
        private String totalExtraDataCharge;
        private String daytimeDataUsageUnit;
        private Long nightDataUsage;
        private String dataUsageUnit;
        private String formatExtraDataUsage;
        private String nightDataUsageUnit;
        private Long extraDataUsage;
        private String formatTotalVolume;
        private String formatDaytimeDataUsage;
        private String formatNightDataUsage;
        private Long dataUsage;
        private String formatDataUsage;
    }
}
