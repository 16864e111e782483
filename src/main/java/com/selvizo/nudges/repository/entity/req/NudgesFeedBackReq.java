/*
 * Request body holding who gave the feedback (account number, identity type and id, device system
 * and token), which nudge and delivery it concerns (nudge, contact, message and batch ids, source,
 * channel and advice codes) and the answer itself. Every field has a setter, but only thumbResult
 * can be read back.
 */
package com.selvizo.nudges.repository.entity.req;

/**
 * Feedback a user gave on a nudge (score, thumb, chosen options, comments), sent by
 * NudgesFeedBackTask. The task fills the identity fields before sending.
 */
public class NudgesFeedBackReq {

    private String accNbr;

    /**
     * identityType and identityId are primitives, so they hold 0 rather than null when never set.
     */
    private int identityType;

    private long identityId;

    private String channelCode;

    private String adviceCode;

    private String appId;

    private String random;

    private String deviceSystem;

    private String deviceToken;

    private String nudgesId;

    private String contactId;

    /**
     * messageId and batchId, like source, are strings here although the nudges table keeps them as
     * INTEGER NOT NULL columns, so values taken from a stored nudge must be converted to text.
     */
    private String messageId;

    private String batchId;

    private String source;

    /**
     * Stays 0 when the feedback carries no score, which cannot be told apart from an explicit 0.
     */
    private int score;

    /** 1 for thumbs up, 0 for thumbs down. */
    private String thumbResult;

    private String options;

    private String comments;

    /** Milliseconds from showing the nudge to the feedback. */
    private long feedbackDuration;

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public void setIdentityId(long identityId) {
        this.identityId = identityId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setAdviceCode(String adviceCode) {
        this.adviceCode = adviceCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setNudgesId(String nudgesId) {
        this.nudgesId = nudgesId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getThumbResult() {
        return thumbResult;
    }

    public void setThumbResult(String thumbResult) {
        this.thumbResult = thumbResult;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setFeedbackDuration(long feedbackDuration) {
        this.feedbackDuration = feedbackDuration;
    }
}
