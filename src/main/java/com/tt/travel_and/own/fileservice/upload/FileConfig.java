/*
 * Defines string tags for upload categories, covering driver and passenger avatars, ID card sides,
 * permits, licences, vehicle photos, certificates and insurance.
 */
package com.tt.travel_and.own.fileservice.upload;

public class FileConfig {

    /**
     * Each value equals its constant's name, so a tag received as a string matches its constant
     * exactly, and changing a value changes what callers send.
     */
    public static final String DRIVER_AVATAR = "DRIVER_AVATAR";
    public static final String DRIVER_RECORD = "DRIVER_RECORD";
    public static final String PASSENGER_AVATAR = "PASSENGER_AVATAR";
    public static final String DRIVER_FACE = "DRIVER_FACE";
    public static final String ID_CARD_FRONT = "ID_CARD_FRONT";
    public static final String ID_CARD_BACK = "ID_CARD_BACK";
    public static final String DRIVING_PERMIT_HP = "DRIVING_PERMIT_HP";
    public static final String DRIVING_PERMIT_SP = "DRIVING_PERMIT_SP";
    public static final String VEHICLE_LICENSE_HP = "VEHICLE_LICENSE_HP";
    public static final String VEHICLE_LICENSE_SP = "VEHICLE_LICENSE_SP";
    public static final String VEHICLE_PHOTO = "VEHICLE_PHOTO";
    public static final String VEHICLE_VIN_PHOTO = "VEHICLE_VIN_PHOTO";
    public static final String ONLINE_CAR_PERSONAL_CERTIFICATE = "ONLINE_CAR_PERSONAL_CERTIFICATE";
    public static final String ONLINE_CAR_VEHICLE_CERTIFICATE = "ONLINE_CAR_VEHICLE_CERTIFICATE";
    public static final String VEHICLE_COMMERCIAL_INSURANCE_POLICY = "VEHICLE_COMMERCIAL_INSURANCE_POLICY";
}
