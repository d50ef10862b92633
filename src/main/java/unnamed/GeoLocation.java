/*
 * A plain holder for one Geo row: a long id plus latitude and longitude, each with a getter and
 * setter.
 */
package unnamed;

/**
 * A row of the Geo table.
 */
public class GeoLocation {
    public long id;
    /**
     * Kept as text; nothing here checks that lat or lng is a number or in range.
     */
    public String lat;
    public String lng;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
