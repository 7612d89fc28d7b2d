/*
 * A mutable pair of a display name and a second string. The activities fill it from JSON name and
 * code fields, and the adapters read it; CountryAdapter shows the second value as a village count.
 */
package fenvodex.villagemap.adapter;

public class PlaceBean {
    private String p_Name;
    private String count;

    public PlaceBean(String p_Name, String count) {
        this.p_Name = p_Name;
        this.count = count;
    }

    public String getP_Name() {
        return p_Name;
    }

    public void setP_Name(String p_Name) {
        this.p_Name = p_Name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
