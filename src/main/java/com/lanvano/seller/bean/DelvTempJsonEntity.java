/*
 * Carries six string values through plain getters and setters with no parsing, checks or defaults,
 * so an unset field reads back as null and any number-like text stays text until a caller converts
 * it.
 */
package com.lanvano.seller.bean;

public class DelvTempJsonEntity {
	
	private String com_xm;
	
	private String com_xm_num;
	
	private String dj_xm;
	
	private String sl_xm;
	
	private String xj_xm;

	/**
	 * if_remove is kept as free text, not a boolean; whatever its values mean is decided by the
	 * code that reads it.
	 */
	private String if_remove;

	public String getIf_remove() {
		return if_remove;
	}

	public void setIf_remove(String if_remove) {
		this.if_remove = if_remove;
	}

	public String getCom_xm_num() {
		return com_xm_num;
	}

	public void setCom_xm_num(String com_xm_num) {
		this.com_xm_num = com_xm_num;
	}

	public String getCom_xm() {
		return com_xm;
	}

	public void setCom_xm(String com_xm) {
		this.com_xm = com_xm;
	}

	public String getDj_xm() {
		return dj_xm;
	}

	public void setDj_xm(String dj_xm) {
		this.dj_xm = dj_xm;
	}

	public String getSl_xm() {
		return sl_xm;
	}

	public void setSl_xm(String sl_xm) {
		this.sl_xm = sl_xm;
	}

	public String getXj_xm() {
		return xj_xm;
	}

	public void setXj_xm(String xj_xm) {
		this.xj_xm = xj_xm;
	}
	
}
