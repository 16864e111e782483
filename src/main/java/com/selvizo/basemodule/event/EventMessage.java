package com.selvizo.basemodule.event;

/**
 * Message posted on the default EventBus. eventType names the event (see BaseEventConstants);
 * msgCode and msg carry a code and text, object any payload.
 */
public class EventMessage {

    private String eventType;
    private String msgCode;
    private String msg;
    private Object object;

    public EventMessage() {
    }

    public EventMessage(String eventType) {
        this.eventType = eventType;
    }

    public EventMessage(String eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
