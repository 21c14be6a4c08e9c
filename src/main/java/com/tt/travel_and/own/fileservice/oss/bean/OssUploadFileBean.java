/*
 * Carries the upload settings the sign service returns: an STS key pair, security token and
 * expiry, plus the bucket, endpoint host, object key prefix and public domain. OssUpLoadUtil reads
 * every field except the expiry to build its client, object keys and result URLs.
 */
package com.tt.travel_and.own.fileservice.oss.bean;

import androidx.annotation.Keep;

/**
 * Keeping the class prevents shrinking from renaming its fields, which a reflection-based
 * deserialiser needs to match names such as AccessKeyId.
 */
@Keep
public class OssUploadFileBean {

    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String uploadFilePath;
    private String host;
    private String bucketName;
    private String aliyunDomainDefault;
    /**
     * Stored as a raw string; nothing here parses it, and the uploader does not check it before
     * use.
     */
    private String Expiration;


    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getAliyunDomainDefault() {
        return aliyunDomainDefault;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getHost() {
        return host;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setAliyunDomainDefault(String aliyunDomainDefault) {
        this.aliyunDomainDefault = aliyunDomainDefault;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }
}
