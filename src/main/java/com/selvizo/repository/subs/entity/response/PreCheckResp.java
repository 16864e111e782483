/*
 * Holds the check outcome as an operateFlag string plus a list of ErrorMsgDTO messages. Both
 * classes are Serializable with serialVersionUID 1L, and the list set here must itself be
 * serializable for Java serialization of the response to succeed.
 */
package com.selvizo.repository.subs.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Result of /ecare/subs/subsEvent/preCheck; operateFlag "Y" lets the operation go on. Passed to the
 * result page inside the router parameters.
 */
public class PreCheckResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String operateFlag;
    /**
     * Null until set, so an absent error list reads as null rather than as an empty list.
     */
    private List<ErrorMsgDTO> errorMsgList;

    public String getOperateFlag() {
        return operateFlag;
    }

    public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

    public List<ErrorMsgDTO> getErrorMsgList() {
        return errorMsgList;
    }

    public void setErrorMsgList(List<ErrorMsgDTO> errorMsgList) {
        this.errorMsgList = errorMsgList;
    }

    public static class ErrorMsgDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private String errorMsg;

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }
}
