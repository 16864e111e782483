/*
 * Serializable holder that keeps an ad, one of its pictures and a layout string together as a
 * single value. Each field has a plain getter and setter with no checks, so any of them may be
 * null. It can be serialized because MktAd, its ExtData and AdPic are all Serializable too.
 */
package com.selvizo.clp.ads.entity;

import com.selvizo.clp.ads.entity.response.MktAdListResp;

import java.io.Serializable;

public class FloatDialogParam implements Serializable {
	private String extDataLayout;
	private MktAdListResp.MktAd mktAd;
	private MktAdListResp.MktAd.AdPic adPic;

	public String getExtDataLayout() {
		return extDataLayout;
	}

	public void setExtDataLayout(String extDataLayout) {
		this.extDataLayout = extDataLayout;
	}

	public MktAdListResp.MktAd getMktAd() {
		return mktAd;
	}

	public void setMktAd(MktAdListResp.MktAd mktAd) {
		this.mktAd = mktAd;
	}

	public MktAdListResp.MktAd.AdPic getAdPic() {
		return adPic;
	}

	public void setAdPic(MktAdListResp.MktAd.AdPic adPic) {
		this.adPic = adPic;
	}
}
