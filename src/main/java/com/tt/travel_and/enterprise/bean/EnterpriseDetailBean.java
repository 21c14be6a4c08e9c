/*
 * Holds one record of enterprise-service detail as plain text fields, filled and read through the
 * setters and getters below with no logic between them. Every field is a String, so times,
 * coordinates, radii, counts and amounts go in and come out unparsed, and any conversion or
 * validation falls to the caller. A null field stays null, because no getter substitutes a default
 * and no setter rejects input. The class is Serializable and Cloneable, so an instance can go
 * through Java serialization or be copied field for field.
 */
package com.tt.travel_and.enterprise.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class EnterpriseDetailBean implements Serializable, Cloneable{
    private String back;
    private String backNumber;
    private String city;
    private String createTime;
    /**
     * 有效期截止时间
     */
    private String endTime;
    /**
     * 企业id
     */
    private String enterpriseId;
    /**
     * 一级审批
     */
    private String firstContent;
    /**
     * firstContent above and firstId through firstTime form one group of six values. secondContent
     * through secondName further down repeat the same suffixes: Content, Id, Mobile, Name, Status
     * and Time. Code written for one group can be mirrored for the other by swapping the prefix.
     */
    private String firstId;
    private String firstMobile;
    private String firstName;
    private String firstStatus;
    private String firstTime;
    private String goNumber;
    /**
     * 可使用企业服务的id
     */
    private String id;
    /**
     * limitAmount is kept as text, so any numeric use needs a parse by the caller, and null or
     * non-numeric text only fails there.
     */
    private String limitAmount;
    private String mode;
    private String name;
    private String mobile;
    private String passengerId;
    private String person;
    /**
     * remaindNumber is a String, as are backNumber, goNumber and useNumber, even though the names
     * suggest counts. Comparing two such values as text puts "10" before "9", so parse them before
     * comparing.
     */
    private String remaindNumber;
    private String ruleId;
    private String ruleName;
    private String secondContent;
    private String secondId;
    private String secondStatus;
    private String secondMobile;
    private String secondTime;
    private String secondName;
    /**
     * 有效期开始时间
     */
    private String startTime;

    private String status;
    /**
     * 业务类型
     */
    private String type;
    /**
     * useStartArea and useEndArea are two parallel sets of five fields each: AxisLat, AxisLng,
     * Fencing, Name and Radius. Coordinates and radius are text, so building a point needs both
     * the latitude and the longitude parsed, and a null in either leaves that point incomplete.
     */
    private String useArea;
    private String useEndAreaAxisLat;
    private String useEndAreaAxisLng;
    private String useEndAreaFencing;
    private String useEndAreaName;
    private String useEndAreaRadius;
    private String useNumber;
    private String useStartAreaAxisLat;
    private String useStartAreaAxisLng;
    private String useStartAreaFencing;
    private String useStartAreaName;
    private String useStartAreaRadius;
    private String reason;

    /**
     * The getters are ordered alphabetically rather than in declaration order; for example,
     * getMobile comes before getMode and getReason sits between getPerson and getRemaindNumber.
     * Each getter returns the stored reference as it is, null included.
     */
    public String getBack() {
        return back;
    }

    public String getBackNumber() {
        return backNumber;
    }

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public String getFirstId() {
        return firstId;
    }

    public String getFirstMobile() {
        return firstMobile;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public String getGoNumber() {
        return goNumber;
    }

    public String getId() {
        return id;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getPerson() {
        return person;
    }

    public String getReason() {
        return reason;
    }

    public String getRemaindNumber() {
        return remaindNumber;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getSecondContent() {
        return secondContent;
    }

    public String getSecondId() {
        return secondId;
    }

    public String getSecondMobile() {
        return secondMobile;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getSecondStatus() {
        return secondStatus;
    }

    public String getSecondTime() {
        return secondTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUseArea() {
        return useArea;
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

    public String getUseEndAreaName() {
        return useEndAreaName;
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

    public String getUseStartAreaName() {
        return useStartAreaName;
    }

    public String getUseStartAreaRadius() {
        return useStartAreaRadius;
    }

    /**
     * Each setter stores its argument unchanged, with no trimming, format check or null guard. An
     * empty string and null are therefore kept as different values, and a caller testing for an
     * absent value must handle both.
     */
    public void setBack(String back) {
        this.back = back;
    }

    public void setBackNumber(String backNumber) {
        this.backNumber = backNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setFirstContent(String firstContent) {
        this.firstContent = firstContent;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public void setFirstMobile(String firstMobile) {
        this.firstMobile = firstMobile;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstStatus(String firstStatus) {
        this.firstStatus = firstStatus;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setGoNumber(String goNumber) {
        this.goNumber = goNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemaindNumber(String remaindNumber) {
        this.remaindNumber = remaindNumber;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setSecondContent(String secondContent) {
        this.secondContent = secondContent;
    }

    public void setSecondId(String secondId) {
        this.secondId = secondId;
    }

    public void setSecondMobile(String secondMobile) {
        this.secondMobile = secondMobile;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setSecondStatus(String secondStatus) {
        this.secondStatus = secondStatus;
    }

    public void setSecondTime(String secondTime) {
        this.secondTime = secondTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseArea(String useArea) {
        this.useArea = useArea;
    }

    /**
     * Nothing here keeps useEndAreaAxisLat and useEndAreaAxisLng in step, so setting only one is
     * allowed, and callers that need a complete coordinate must set both.
     */
    public void setUseEndAreaAxisLat(String useEndAreaAxisLat) {
        this.useEndAreaAxisLat = useEndAreaAxisLat;
    }

    public void setUseEndAreaAxisLng(String useEndAreaAxisLng) {
        this.useEndAreaAxisLng = useEndAreaAxisLng;
    }

    public void setUseEndAreaFencing(String useEndAreaFencing) {
        this.useEndAreaFencing = useEndAreaFencing;
    }

    public void setUseEndAreaName(String useEndAreaName) {
        this.useEndAreaName = useEndAreaName;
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

    public void setUseStartAreaName(String useStartAreaName) {
        this.useStartAreaName = useStartAreaName;
    }

    public void setUseStartAreaRadius(String useStartAreaRadius) {
        this.useStartAreaRadius = useStartAreaRadius;
    }

    /**
     * Builds one line of name='value' pairs wrapped in EnterpriseDetailBean{...}. String
     * concatenation prints a null field as the letters null inside the quotes. A city set to null
     * and a city set to the text "null" therefore both appear as city='null'.
     */
    @Override
    public String toString() {
        return "EnterpriseDetailBean{" +
                "back='" + back + '\'' +
                ", city='" + city + '\'' +
                ", createTime='" + createTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", enterpriseId='" + enterpriseId + '\'' +
                ", firstContent='" + firstContent + '\'' +
                ", firstId='" + firstId + '\'' +
                ", firstStatus='" + firstStatus + '\'' +
                ", firstTime='" + firstTime + '\'' +
                ", firstMobile='" + firstMobile + '\'' +
                ", id='" + id + '\'' +
                ", limitAmount='" + limitAmount + '\'' +
                ", mode='" + mode + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", person='" + person + '\'' +
                ", remaindNumber='" + remaindNumber + '\'' +
                ", ruleId='" + ruleId + '\'' +
                ", ruleName='" + ruleName + '\'' +
                ", secondContent='" + secondContent + '\'' +
                ", secondId='" + secondId + '\'' +
                ", secondStatus='" + secondStatus + '\'' +
                ", secondMobile='" + secondMobile + '\'' +
                ", secondTime='" + secondTime + '\'' +
                ", secondName='" + secondName + '\'' +
                ", startTime='" + startTime + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", useArea='" + useArea + '\'' +
                ", useEndAreaAxisLat='" + useEndAreaAxisLat + '\'' +
                ", useEndAreaAxisLng='" + useEndAreaAxisLng + '\'' +
                ", useEndAreaFencing='" + useEndAreaFencing + '\'' +
                ", useEndAreaName='" + useEndAreaName + '\'' +
                ", useEndAreaRadius='" + useEndAreaRadius + '\'' +
                ", useNumber='" + useNumber + '\'' +
                ", useStartAreaAxisLat='" + useStartAreaAxisLat + '\'' +
                ", useStartAreaAxisLng='" + useStartAreaAxisLng + '\'' +
                ", useStartAreaFencing='" + useStartAreaFencing + '\'' +
                ", useStartAreaName='" + useStartAreaName + '\'' +
                ", useStartAreaRadius='" + useStartAreaRadius + '\'' +
                ", reason='" + reason + '\'' +
                ", firstName='" + firstName + '\'' +
                '}';
    }
}
