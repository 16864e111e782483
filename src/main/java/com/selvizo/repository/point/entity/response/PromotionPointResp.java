/*
 * Wraps a promotion points lookup: status fields (retCode, success, retDesc, pageInfo) and a list
 * of point account beans. Each account bean is a non-static inner class holding raw and display
 * strings for total, usable, used, expired and expiring points, plus a list of upcoming expiries.
 * That list's items are a further inner class. Because the inner classes are non-static, each
 * instance keeps a reference to its enclosing object and can only be created through one. The
 * code-related accessors come in two pairs that both act on the same field.
 */
package com.selvizo.repository.point.entity.response;

import java.io.Serializable;
import java.util.List;

public class PromotionPointResp implements Serializable {
	
	/**
	 * Read and written both by getRetCode/setRetCode and by getCode/setCode, so a value set
	 * through either pair is seen by both.
	 */
	private String retCode;
	/**
	 * Kept as an unparsed string; no paging logic is applied here.
	 */
	private String pageInfo;
	/**
	 * A primitive boolean defaults to false, so a response in which success was never set reads as
	 * unsuccessful.
	 */
	private boolean success;
	private String retDesc;
	/**
	 * The account beans; null until setData is called.
	 */
	private List<PromotionPointBean> data;

	public String getRetCode() {
		return retCode;
	}

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public String getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(String pageInfo) {
		this.pageInfo = pageInfo;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

    /**
     * An alias for retCode. For example, after setCode("0"), getRetCode() also returns "0".
     */
    public String getCode() {
        return retCode;
    }

    public void setCode(String code) {
        this.retCode = code;
    }

    public String getRetDesc() {
        return retDesc;
    }

    public void setRetDesc(String retDesc) {
        this.retDesc = retDesc;
    }

    public List<PromotionPointBean> getData() {
        return data;
    }

    public void setData(List<PromotionPointBean> data) {
        this.data = data;
    }

    /**
     * Non-static, so each instance holds a hidden reference to a PromotionPointResp and is created
     * as resp.new PromotionPointBean(). Serializing one also serializes that enclosing response.
     */
    public class PromotionPointBean implements Serializable {

		private String userType;			//	用户类型 0-商圈/渠道代表 1-零售/社群合作
		private String userId;				//	用户类型为商圈user_id，用户类型为零售为acct_nbr
		private String pointAcctType;		//	积分账户类型 0-商圈/渠道代表 1-零售/社群合作
		private String state;				//	账户状态 00A 只读  00X	失效  00J	拉入黑名单
		/**
		 * Each count comes as a pair: a raw value and a Display string. The bean never derives one
		 * from the other, so setting one leaves its partner unchanged, and the caller must keep
		 * both in step.
		 */
		private String totalPoint;			//		// 累计获得积分
		private String totalPointDisplay;	//	// 累计获得积分Str
		private String usablePoint;	        //	// 可用积分
		private String usablePointDisplay;	//	// 可用积分Str
		private String usedPoint;		    //	// 已用积分
		private String usedPointDisplay;	//	// 已用积分Str
		private String expiredPoint;	    //	// 已过期积分
        private String expiredPointDisplay;	//	// 已过期积分Str
		private String expiringPoint;		//	// 即将过期积分
		private String expiringPointDisplay;//	// 即将过期积分Str
		private String expiringDate;		//	// 即将过期时间  yyyyMMdd
		/**
		 * Holds whatever list is set; nothing here checks its length or order, and it is null
		 * until set.
		 */
		private List<LastExpireBean> lastExpiringPointList;		//	// 下三次过期积分信息

		public String getExpiringPointDisplay() {
			return expiringPointDisplay;
		}

		public void setExpiringPointDisplay(String expiringPointDisplay) {
			this.expiringPointDisplay = expiringPointDisplay;
		}

		public String getUserType() {
			return userType;
		}

		public void setUserType(String userType) {
			this.userType = userType;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getPointAcctType() {
			return pointAcctType;
		}

		public void setPointAcctType(String pointAcctType) {
			this.pointAcctType = pointAcctType;
		}

		public String getState() {
			return state;
		}

		public void setState(String state) {
			this.state = state;
		}

		public String getTotalPoint() {
			return totalPoint;
		}

		public void setTotalPoint(String totalPoint) {
			this.totalPoint = totalPoint;
		}

		public String getTotalPointDisplay() {
			return totalPointDisplay;
		}

		public void setTotalPointDisplay(String totalPointDisplay) {
			this.totalPointDisplay = totalPointDisplay;
		}

		public String getUsablePoint() {
			return usablePoint;
		}

		public void setUsablePoint(String usablePoint) {
			this.usablePoint = usablePoint;
		}

		public String getUsablePointDisplay() {
			return usablePointDisplay;
		}

		public void setUsablePointDisplay(String usablePointDisplay) {
			this.usablePointDisplay = usablePointDisplay;
		}

		public String getUsedPoint() {
			return usedPoint;
		}

		public void setUsedPoint(String usedPoint) {
			this.usedPoint = usedPoint;
		}

		public String getUsedPointDisplay() {
			return usedPointDisplay;
		}

		public void setUsedPointDisplay(String usedPointDisplay) {
			this.usedPointDisplay = usedPointDisplay;
		}

		public String getExpiredPoint() {
			return expiredPoint;
		}

		public void setExpiredPoint(String expiredPoint) {
			this.expiredPoint = expiredPoint;
		}

        public String getExpiredPointDisplay() {
            return expiredPointDisplay;
        }

        public void setExpiredPointDisplay(String expiredPointDisplay) {
            this.expiredPointDisplay = expiredPointDisplay;
        }

		public String getExpiringPoint() {
			return expiringPoint;
		}

		public void setExpiringPoint(String expiringPoint) {
			this.expiringPoint = expiringPoint;
		}

		public String getExpiringDate() {
			return expiringDate;
		}

		public void setExpiringDate(String expiringDate) {
			this.expiringDate = expiringDate;
		}

		public List<LastExpireBean> getLastExpiringPointList() {
			return lastExpiringPointList;
		}

		public void setLastExpiringPointList(List<LastExpireBean> lastExpiringPointList) {
			this.lastExpiringPointList = lastExpiringPointList;
		}

		/**
		 * An inner class of an inner class, so creating one needs a PromotionPointBean, e.g.
		 * bean.new LastExpireBean(). Serializing it carries that bean along, and through it the
		 * whole response.
		 */
		public class LastExpireBean  implements Serializable {

			private String expiringDate;// 即将过期时间  yyyyMMdd
			private String expiringPoint;// 即将过期积分
			/**
			 * Paired with expiringPoint as a display form; it is not computed from it.
			 */
			private String expiringPointDisplay;// 即将过期积分Str

			public String getExpiringPointDisplay() {
				return expiringPointDisplay;
			}

			public void setExpiringPointDisplay(String expiringPointDisplay) {
				this.expiringPointDisplay = expiringPointDisplay;
			}

			public String getExpiringDate() {
				return expiringDate;
			}

			public void setExpiringDate(String expiringDate) {
				this.expiringDate = expiringDate;
			}

			public String getExpiringPoint() {
				return expiringPoint;
			}

			public void setExpiringPoint(String expiringPoint) {
				this.expiringPoint = expiringPoint;
			}
		}
	}



}
