/*
 * Plain data holder for one click record of a short address: who clicked, when, which address and
 * how many clicks, filled by JSON binding in the receiving servlet.
 */
package com.lormetra.api.bean;

public class ShorturlDetail {
	private String phone;
	/**
	 * Kept as the raw text from the JSON; no date parsing happens here.
	 */
	private String clickTime;
	private String shorturl;
	/**
	 * A primitive, so a value absent from the JSON reads as 0 rather than null.
	 */
	private long clicknum;
	
	
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getClickTime() {
		return clickTime;
	}
	public void setClickTime(String clickTime) {
		this.clickTime = clickTime;
	}
	public String getShorturl() {
		return shorturl;
	}
	public void setShorturl(String shorturl) {
		this.shorturl = shorturl;
	}
	public long getClicknum() {
		return clicknum;
	}
	public void setClicknum(long clicknum) {
		this.clicknum = clicknum;
	}
	@Override
	public String toString() {
		return "ShorturlDetail [phone=" + phone + ", clickTime=" + clickTime
				+ ", shorturl=" + shorturl + ", clicknum=" + clicknum + "]";
	}

}
