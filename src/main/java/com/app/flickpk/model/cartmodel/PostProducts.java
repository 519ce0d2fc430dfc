package com.app.flickpk.model.cartmodel;

/**
 * One line of an order, as Gson writes it into the order's "products".
 */
public class PostProducts {

	private int id;
	private int quantity;
	private String variant;

	public void setId(int id) {
		this.id = id;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setVariant(String variant) {
		this.variant = variant;
	}
}
