/*
 * Holds a list of voice usage summary entries. Lombok supplies every getter and setter, and no
 * field is computed or checked here.
 */
package com.selvizo.repository.billing.cdr.entity.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VoiceUsageResp {

    /**
     * The list remains null until a setter assigns it.
     */
    private List<VoiceUsageSummaryListDTO> voiceUsageSummaryList;

    @Getter
    @Setter
    public static class VoiceUsageSummaryListDTO {
        /**
         * Each Integer count has a matching unit string and a format string, and all of them are
         * boxed, so unset values read as null rather than zero.
         */
        private Integer totalVolume;
        private Integer onnetVoiceUsage;
        private Integer overseasVoiceUsage;
        private String overseasVoiceUsageUnit;
        private String onnetVoiceUsageUnit;
        private String formatOnnetVoiceUsage;
        private Integer voiceUsage;
        private String currencySymbol;
        private Integer summaryDate;
        private String formatExtraVoiceUsage;
        /**
         * As in the other usage entries, the extra charge is text alongside a separate currency
         * symbol field.
         */
        private String totalExtraVoiceCharge;
        private String totalVolumeUint;
        private String offnetVoiceUsageUnit;
        private String formatOffnetVoiceUsage;
        private String extraVoiceUsageUnit;
        private String formatTotalVolume;
        private String voiceUsageUnit;
        private Integer offnetVoiceUsage;
        private Integer extraVoiceUsage;
        private String formatOverseasVoiceUsage;
        private String formatVoiceUsage;
    }
}
