/*
 * Groups a list of nudge configurations with one NudgesFrequency; both are plain fields whose
 * accessors store and return the same references, and either may be null.
 */
package com.selvizo.nudges.repository.entity.resp;

import java.util.List;

public class NudgesContacts {
    private List<NudgesConfig> contactList;
    private NudgesFrequency frequency;

    public NudgesFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(NudgesFrequency frequency) {
        this.frequency = frequency;
    }

    public List<NudgesConfig> getContactList() {
        return contactList;
    }

    public void setContactList(List<NudgesConfig> contactList) {
        this.contactList = contactList;
    }
}
