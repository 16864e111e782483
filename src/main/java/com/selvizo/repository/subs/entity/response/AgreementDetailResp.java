/*
 * Carries installment and rebate summaries: a count and a total for each kind, plus a list of
 * nested beans per kind. Each money value comes as a numeric field and a matching Display string,
 * set independently, so nothing here keeps them in step or checks that a count equals its list
 * size; for example installmentCount may be 3 while installmentList holds 2 entries. Lists are
 * stored and returned by reference, not copied.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

public class AgreementDetailResp {
    /**
     * The counts are primitive ints, so an unset count reads 0 rather than null, unlike the boxed
     * installmentTotalAmountWithTax.
     */
    private int installmentCount;
    private Long installmentTotalAmountWithTax;
    private String installmentTotalAmountWithTaxDisplay;
    private int rebateCount;
    /**
     * rebateTotalAmount is an int while installmentTotalAmountWithTax is a Long, so a rebate total
     * above 2147483647 can't be held here, and an unset one reads 0.
     */
    private int rebateTotalAmount;
    private String rebateTotalAmountDisplay;
    /**
     * Both lists stay null until set, so readers should handle null as well as an empty list.
     */
    private List<InstallmentListBean> installmentList;
    private List<RebateListBean> rebateList;

    public int getInstallmentCount() {
        return installmentCount;
    }

    public void setInstallmentCount(int installmentCount) {
        this.installmentCount = installmentCount;
    }

    public Long getInstallmentTotalAmountWithTax() {
        return installmentTotalAmountWithTax;
    }

    public void setInstallmentTotalAmountWithTax(Long installmentTotalAmountWithTax) {
        this.installmentTotalAmountWithTax = installmentTotalAmountWithTax;
    }

    public String getInstallmentTotalAmountWithTaxDisplay() {
        return installmentTotalAmountWithTaxDisplay;
    }

    public void setInstallmentTotalAmountWithTaxDisplay(String installmentTotalAmountWithTaxDisplay) {
        this.installmentTotalAmountWithTaxDisplay = installmentTotalAmountWithTaxDisplay;
    }

    public int getRebateCount() {
        return rebateCount;
    }

    public void setRebateCount(int rebateCount) {
        this.rebateCount = rebateCount;
    }

    public int getRebateTotalAmount() {
        return rebateTotalAmount;
    }

    public void setRebateTotalAmount(int rebateTotalAmount) {
        this.rebateTotalAmount = rebateTotalAmount;
    }

    public String getRebateTotalAmountDisplay() {
        return rebateTotalAmountDisplay;
    }

    public void setRebateTotalAmountDisplay(String rebateTotalAmountDisplay) {
        this.rebateTotalAmountDisplay = rebateTotalAmountDisplay;
    }

    public List<InstallmentListBean> getInstallmentList() {
        return installmentList;
    }

    public void setInstallmentList(List<InstallmentListBean> installmentList) {
        this.installmentList = installmentList;
    }

    public List<RebateListBean> getRebateList() {
        return rebateList;
    }

    public void setRebateList(List<RebateListBean> rebateList) {
        this.rebateList = rebateList;
    }

    /**
     * One installment entry: seq, then the amount as net, tax and with-tax values, each as a Long
     * plus a Display string, with rateFlag and installmentDate; nothing checks that amount plus
     * tax equals amountWithTax, so amount 100 with tax 10 and amountWithTax 120 is accepted as
     * set.
     */
    public static class InstallmentListBean {
        /**
         * seq is a primitive int, so an entry built without setSeq reads 0.
         */
        private int seq;
        private Long amount;
        private String amountDisplay;
        private Long tax;
        private String taxDisplay;
        /**
         * amountWithTax and the other Long amounts are boxed, so unset ones read null, unlike seq.
         */
        private Long amountWithTax;
        private String amountWithTaxDisplay;
        private String rateFlag;
        /**
         * installmentDate is a plain String, with no date parsing or format check here.
         */
        private String installmentDate;

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public Long getAmount() {
            return amount;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public String getAmountDisplay() {
            return amountDisplay;
        }

        public void setAmountDisplay(String amountDisplay) {
            this.amountDisplay = amountDisplay;
        }

        public Long getTax() {
            return tax;
        }

        public void setTax(Long tax) {
            this.tax = tax;
        }

        public String getTaxDisplay() {
            return taxDisplay;
        }

        public void setTaxDisplay(String taxDisplay) {
            this.taxDisplay = taxDisplay;
        }

        public Long getAmountWithTax() {
            return amountWithTax;
        }

        public void setAmountWithTax(Long amountWithTax) {
            this.amountWithTax = amountWithTax;
        }

        public String getAmountWithTaxDisplay() {
            return amountWithTaxDisplay;
        }

        public void setAmountWithTaxDisplay(String amountWithTaxDisplay) {
            this.amountWithTaxDisplay = amountWithTaxDisplay;
        }

        public String getRateFlag() {
            return rateFlag;
        }

        public void setRateFlag(String rateFlag) {
            this.rateFlag = rateFlag;
        }

        public String getInstallmentDate() {
            return installmentDate;
        }

        public void setInstallmentDate(String installmentDate) {
            this.installmentDate = installmentDate;
        }
    }

    /**
     * One rebate entry with seq, an amount in Long and Display form, rateFlag and rebateDate;
     * unlike InstallmentListBean it has no tax fields.
     */
    public static class RebateListBean {
        private int seq;
        private Long amount;
        private String amountDisplay;
        private String rateFlag;
        /**
         * rebateDate, like installmentDate, is an unparsed String.
         */
        private String rebateDate;

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public Long getAmount() {
            return amount;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public String getAmountDisplay() {
            return amountDisplay;
        }

        public void setAmountDisplay(String amountDisplay) {
            this.amountDisplay = amountDisplay;
        }

        public String getRateFlag() {
            return rateFlag;
        }

        public void setRateFlag(String rateFlag) {
            this.rateFlag = rateFlag;
        }

        public String getRebateDate() {
            return rebateDate;
        }

        public void setRebateDate(String rebateDate) {
            this.rebateDate = rebateDate;
        }
    }
}
