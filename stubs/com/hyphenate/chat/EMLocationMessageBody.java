// Stand-in for the Easemob IM SDK: EMLocationMessageBody.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class EMLocationMessageBody extends EMMessageBody {
    private final String address;
    private final double latitude;
    private final double longitude;
    private final String buildingName;

    public EMLocationMessageBody(String address, double latitude, double longitude) {
        this(address, latitude, longitude, null);
    }

    public EMLocationMessageBody(String address, double latitude, double longitude, String buildingName) {
        this.address = address == null ? "" : address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.buildingName = buildingName == null ? "" : buildingName;
    }

    public String getAddress() { return address; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getBuildingName() { return buildingName; }

    @Override
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("address", address).put("latitude", latitude)
                .put("longitude", longitude).put("buildingName", buildingName);
    }

    static EMLocationMessageBody fromJson(JSONObject o) {
        return new EMLocationMessageBody(o.optString("address"), o.optDouble("latitude", 0),
                o.optDouble("longitude", 0), o.optString("buildingName"));
    }

    @Override
    public String toString() { return "location:" + address; }
}
