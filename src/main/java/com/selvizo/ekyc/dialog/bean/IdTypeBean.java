/*
 * Pairs one CertTypeListResp.CertTypeListDTO entry with a selected flag that starts false. Both
 * are plain mutable fields with no checks, and data may be null.
 */
package com.selvizo.ekyc.dialog.bean;

import com.selvizo.repository.cust.entity.response.CertTypeListResp;

public class IdTypeBean {

    private CertTypeListResp.CertTypeListDTO data;
    private boolean selected;

    public CertTypeListResp.CertTypeListDTO getData() {
        return data;
    }

    public void setData(CertTypeListResp.CertTypeListDTO data) {
        this.data = data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
