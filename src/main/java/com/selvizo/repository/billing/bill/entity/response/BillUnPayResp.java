/*
 * Holds an account's unpaid bills: a total amount as a Long with its display string, and a list of
 * per-bill entries. The total is stored as given and is not summed from the entries' due values,
 * so the two can disagree if callers fill them separately. Each entry carries a bill number, cycle
 * dates, a due amount with its display text, a due date, and a selection flag that starts true.
 */
package com.selvizo.repository.billing.bill.entity.response;

import java.util.List;

public class BillUnPayResp {
    private Long totalUnpay;
    /**
     * Null until set; unlike BillSummary.getDetails, this getter never creates an empty list.
     */
    private List<UnpayBillListDTO> unpayBillList;
    private String totalUnpayDisplay;

    public Long getTotalUnpay() {
        return totalUnpay;
    }

    public void setTotalUnpay(Long totalUnpay) {
        this.totalUnpay = totalUnpay;
    }

    public String getTotalUnpayDisplay() {
        return totalUnpayDisplay;
    }

    public void setTotalUnpayDisplay(String totalUnpayDisplay) {
        this.totalUnpayDisplay = totalUnpayDisplay;
    }
    public List<UnpayBillListDTO> getUnpayBillList() {
        return unpayBillList;
    }

    public void setUnpayBillList(List<UnpayBillListDTO> unpayBillList) {
        this.unpayBillList = unpayBillList;
    }

    public static class UnpayBillListDTO {
        private String billNbr;
        private String cycleBeginDate;
        private String cycleEndDate;
        /**
         * A boxed Long like totalUnpay, so null is possible, unlike the String amounts in
         * BillSummary.
         */
        private Long due;
        private String dueDisplay;
        private String dueDate;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Starts true, so isChecked reports true for each entry until setChecked(false) is called
         * on it; by JavaBeans naming the property is checked.
         */
        private boolean isChecked = true;
        public String getBillNbr() {
            return billNbr;
        }

        public void setBillNbr(String billNbr) {
            this.billNbr = billNbr;
        }

        public String getCycleBeginDate() {
            return cycleBeginDate;
        }

        public void setCycleBeginDate(String cycleBeginDate) {
            this.cycleBeginDate = cycleBeginDate;
        }

        public String getCycleEndDate() {
            return cycleEndDate;
        }

        public void setCycleEndDate(String cycleEndDate) {
            this.cycleEndDate = cycleEndDate;
        }

        public Long getDue() {
            return due;
        }

        public void setDue(Long due) {
            this.due = due;
        }

        public String getDueDisplay() {
            return dueDisplay;
        }

        public void setDueDisplay(String dueDisplay) {
            this.dueDisplay = dueDisplay;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }
    }
}
