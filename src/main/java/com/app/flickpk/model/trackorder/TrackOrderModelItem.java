/*
 * Holds the data for one order: ids, code, date, total, payment and delivery status values and a
 * Links object. Every field has a getter, but only some have setters, so the others keep their
 * defaults until assigned directly.
 */
package com.app.flickpk.model.trackorder;

public class TrackOrderModelItem {

	private String date;
	/**
	 * userId and sellerId have no setters, so they stay 0 unless the field is written directly.
	 */
	private int userId;
	private int sellerId;
	private String code;
	/**
	 * The total is kept as text, so any arithmetic on it must parse it first.
	 */
	private String grandTotal;
	/**
	 * paymentStatusString, paymentType, deliveryStatusString and links have only getters and stay
	 * null unless filled by direct field access.
	 */
	private String paymentStatusString;
	private String deliveryStatus;
	private String paymentStatus;
	private String paymentType;
	private String deliveryStatusString;
	private Links links;
	private int id;

	public String getDate(){
		return date;
	}

	public String getPaymentType(){
		return paymentType;
	}

	public String getCode(){
		return code;
	}

	public int getUserId(){
		return userId;
	}

	public String getDeliveryStatusString(){
		return deliveryStatusString;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public String getPaymentStatusString(){
		return paymentStatusString;
	}

	public Links getLinks(){
		return links;
	}

	public int getId(){
		return id;
	}

	public String getGrandTotal(){
		return grandTotal;
	}

	public String getDeliveryStatus(){
		return deliveryStatus;
	}

	public int getSellerId(){
		return sellerId;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setGrandTotal(String grandTotal) {
		this.grandTotal = grandTotal;
	}

	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}
}
