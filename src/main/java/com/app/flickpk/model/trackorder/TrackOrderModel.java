/*
 * Wraps a list of order items that is exposed through a getter and never assigned here.
 */
package com.app.flickpk.model.trackorder;

import java.util.List;

public class TrackOrderModel {

	private List<TrackOrderModelItem> trackOrderModel;

	public List<TrackOrderModelItem> getTrackOrderModel(){
		return trackOrderModel;
	}
}
