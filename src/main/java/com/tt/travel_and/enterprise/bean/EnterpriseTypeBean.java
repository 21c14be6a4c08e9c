/*
 * Holds one enterprise rule or service-type entry as plain String fields, filled and read through
 * the setters and getters below with no logic between them. The needApproval and needRemark flags,
 * useAreaDistance, and the area coordinates and radii are all text, so callers decide what each
 * value means and parse or compare it themselves. Unlike EnterpriseDetailBean, this class is
 * Serializable but not Cloneable.
 */
package com.tt.travel_and.enterprise.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class EnterpriseTypeBean implements Serializable{

    private String areaSite;
    private String city;
    private String endSite;
    private String id;
    private String mode;
    /**
     * needApproval and needRemark are Strings, not booleans, so checking them is a text comparison
     * done by the caller. Null, an empty string and any unexpected text all pass through
     * unchanged.
     */
    private String needApproval;
    private String needRemark;
    private String person;
    private String ruleName;
    private String type;
    private String useArea;
    /**
     * useAreaDistance is not parsed here. A distance comparison against it needs a numeric parse
     * first, and a null value must be handled before that parse.
     */
    private String useAreaDistance;
    /**
     * The end-area and start-area groups each have AxisLat, AxisLng, Fencing and Radius fields
     * but, unlike EnterpriseDetailBean, no Name field. areaSite and endSite are separate fields,
     * and no link between them and these groups is enforced here.
     */
    private String useEndAreaAxisLat;
    private String useEndAreaAxisLng;
    private String useEndAreaFencing;
    private String useEndAreaRadius;
    private String useNumber;
    private String useStartAreaAxisLat;
    private String useStartAreaAxisLng;
    private String useStartAreaFencing;
    private String useStartAreaRadius;
    private String useTime;

    /**
     * The getters are listed alphabetically and return each stored reference directly, so a field
     * never set comes back as null.
     */
    public String getAreaSite() {
        return areaSite;
    }

    public String getCity() {
        return city;
    }

    public String getEndSite() {
        return endSite;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getNeedApproval() {
        return needApproval;
    }

    public String getNeedRemark() {
        return needRemark;
    }

    public String getPerson() {
        return person;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getType() {
        return type;
    }

    public String getUseArea() {
        return useArea;
    }

    public String getUseAreaDistance() {
        return useAreaDistance;
    }

    public String getUseEndAreaAxisLat() {
        return useEndAreaAxisLat;
    }

    public String getUseEndAreaAxisLng() {
        return useEndAreaAxisLng;
    }

    public String getUseEndAreaFencing() {
        return useEndAreaFencing;
    }

    public String getUseEndAreaRadius() {
        return useEndAreaRadius;
    }

    public String getUseNumber() {
        return useNumber;
    }

    public String getUseStartAreaAxisLat() {
        return useStartAreaAxisLat;
    }

    public String getUseStartAreaAxisLng() {
        return useStartAreaAxisLng;
    }

    public String getUseStartAreaFencing() {
        return useStartAreaFencing;
    }

    public String getUseStartAreaRadius() {
        return useStartAreaRadius;
    }

    public String getUseTime() {
        return useTime;
    }

    /**
     * Each setter stores its argument as given, with no validation or trimming, so null and empty
     * text are both accepted and kept distinct.
     */
    public void setAreaSite(String areaSite) {
        this.areaSite = areaSite;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEndSite(String endSite) {
        this.endSite = endSite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNeedApproval(String needApproval) {
        this.needApproval = needApproval;
    }

    public void setNeedRemark(String needRemark) {
        this.needRemark = needRemark;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseArea(String useArea) {
        this.useArea = useArea;
    }

    public void setUseAreaDistance(String useAreaDistance) {
        this.useAreaDistance = useAreaDistance;
    }

    public void setUseEndAreaAxisLat(String useEndAreaAxisLat) {
        this.useEndAreaAxisLat = useEndAreaAxisLat;
    }

    public void setUseEndAreaAxisLng(String useEndAreaAxisLng) {
        this.useEndAreaAxisLng = useEndAreaAxisLng;
    }

    public void setUseEndAreaFencing(String useEndAreaFencing) {
        this.useEndAreaFencing = useEndAreaFencing;
    }

    public void setUseEndAreaRadius(String useEndAreaRadius) {
        this.useEndAreaRadius = useEndAreaRadius;
    }

    public void setUseNumber(String useNumber) {
        this.useNumber = useNumber;
    }

    public void setUseStartAreaAxisLat(String useStartAreaAxisLat) {
        this.useStartAreaAxisLat = useStartAreaAxisLat;
    }

    public void setUseStartAreaAxisLng(String useStartAreaAxisLng) {
        this.useStartAreaAxisLng = useStartAreaAxisLng;
    }

    public void setUseStartAreaFencing(String useStartAreaFencing) {
        this.useStartAreaFencing = useStartAreaFencing;
    }

    public void setUseStartAreaRadius(String useStartAreaRadius) {
        this.useStartAreaRadius = useStartAreaRadius;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * Prints all 22 fields in declaration order as name='value' pairs inside
     * EnterpriseTypeBean{...}. A null field shows as 'null', which looks the same as the text
     * "null".
     */
    @Override
    public String toString() {
        return "EnterpriseTypeBean{" +
                "areaSite='" + areaSite + '\'' +
                ", city='" + city + '\'' +
                ", endSite='" + endSite + '\'' +
                ", id='" + id + '\'' +
                ", mode='" + mode + '\'' +
                ", needApproval='" + needApproval + '\'' +
                ", needRemark='" + needRemark + '\'' +
                ", person='" + person + '\'' +
                ", ruleName='" + ruleName + '\'' +
                ", type='" + type + '\'' +
                ", useArea='" + useArea + '\'' +
                ", useAreaDistance='" + useAreaDistance + '\'' +
                ", useEndAreaAxisLat='" + useEndAreaAxisLat + '\'' +
                ", useEndAreaAxisLng='" + useEndAreaAxisLng + '\'' +
                ", useEndAreaFencing='" + useEndAreaFencing + '\'' +
                ", useEndAreaRadius='" + useEndAreaRadius + '\'' +
                ", useNumber='" + useNumber + '\'' +
                ", useStartAreaAxisLat='" + useStartAreaAxisLat + '\'' +
                ", useStartAreaAxisLng='" + useStartAreaAxisLng + '\'' +
                ", useStartAreaFencing='" + useStartAreaFencing + '\'' +
                ", useStartAreaRadius='" + useStartAreaRadius + '\'' +
                ", useTime='" + useTime + '\'' +
                '}';
    }
}
