package com.selvizo.clp.inbox.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the inbox list.
 */
public class MessageListResp {

    private List<MessageListDTO> messageList;

    public List<MessageListDTO> getMessageList() {
        return messageList;
    }

    /**
     * One message of the list. It is passed to the detail page, so it is Serializable.
     */
    public static class MessageListDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        private String messageId;

        private String title;

        private String brief;

        private String thumbUrl;

        private String pushDate;

        /** A for unread, R for read. */
        private String state;

        /** Whether the item is ticked in edit mode; local only, never sent. */
        private boolean selected;

        public String getMessageId() {
            return messageId;
        }

        public String getTitle() {
            return title;
        }

        public String getBrief() {
            return brief;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getPushDate() {
            return pushDate;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
