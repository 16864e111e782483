/*
 * Request body for the security-question comparison: a user id plus a list of question-id and
 * answer pairs, each built with the QasDTO constructor and sent through
 * SecurityRepository.comparisonQas.
 */
package com.selvizo.repository.uc.sec.entity.req;

import java.util.List;

public class ComparisonQasReq {

    /**
     * userId : xxxxxxx
     * qas : [{"securityQaId":"xxxxxxx","answer":"xxxxxxxx"}]
     */

    private String userId;
    /**
     * The list reference is stored and returned as given, so later changes to the caller's list
     * show up in this request.
     */
    private List<QasDTO> qas;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<QasDTO> getQas() {
        return qas;
    }

    public void setQas(List<QasDTO> qas) {
        this.qas = qas;
    }

    public static class QasDTO {
        /**
         * securityQaId : xxxxxxx
         * answer : xxxxxxxx
         */

        private String securityQaId;
        private String answer;

        /**
         * This is the only constructor, so each pair is created with both values given; the
         * setters can change them afterwards.
         */
        public QasDTO(String securityQaId, String answer) {
            this.securityQaId = securityQaId;
            this.answer = answer;
        }

        public String getSecurityQaId() {
            return securityQaId;
        }

        public void setSecurityQaId(String securityQaId) {
            this.securityQaId = securityQaId;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
