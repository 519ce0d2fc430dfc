/*
 * Carries one conversation row. Setters fill all five fields, while only the shop logo, shop name
 * and title have getters, and those three are the values the chat list reads.
 */
package com.app.flickpk.model.chatmodel.createconversations;

/**
 * One conversation of the user with a shop.
 */
public class DataItem {

	private int id;
	private String shopLogo;
	private String shopName;
	private String title;
	private int product_id;

	public String getShopLogo() {
		return shopLogo;
	}

	public String getShopName() {
		return shopName;
	}

	public String getTitle() {
		return title;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setShopLogo(String shopLogo) {
		this.shopLogo = shopLogo;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setProduct_id(int product_id) {
		this.product_id = product_id;
	}
}
