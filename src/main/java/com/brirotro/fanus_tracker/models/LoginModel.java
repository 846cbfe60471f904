/*
 * Holds the fields of a login reply next to the user name, password, company code and tokens,
 * which have no JSON keys. Fields with @SerializedName take short JSON keys such as t, dN, coId
 * and aV. The cS key nests a CompanySettingModel and the aM key nests a list of AccessMenuModel,
 * so one parse also fills the settings and the menu entries.
 */
package com.brirotro.fanus_tracker.models;

import com.brirotro.fanus_tracker.roomDB.accessMenu.AccessMenuModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginModel {
    /**
     * A missing cS key leaves this null, so reading the thresholds needs a null check first.
     */
    @SerializedName("cS") //company setting
    @Expose
    private CompanySettingModel companySettingModel;
    @SerializedName("aM")
    @Expose
    private List<AccessMenuModel> accessMenuModels;
    private String userName;
    private String password;
    private String companyCode;
    private String apkVersion;
    /**
     * Taken from the key t. It is kept apart from accessToken, which has no annotation, and the
     * class never copies one into the other.
     */
    @SerializedName("t")
    @Expose
    private String token;
    @SerializedName("tU")
    @Expose
    private String teltonikaUsername;
    @SerializedName("tP")
    @Expose
    private String teltonikaPassword;
    /**
     * The key hA fills hubUrl. Every annotated field in this class has a JSON key that differs
     * from the field name, so matching against server output means searching by the key.
     */
    @SerializedName("hA")
    @Expose
    private String hubUrl;
    /**
     * These three fields have no JSON keys. isDemo defaults to false and the tokens default to
     * null until their setters run.
     */
    private boolean isDemo;
    private String accessToken;
    private String refreshToken;
    @SerializedName("dN")
    @Expose
    private String displayName;
    @SerializedName("coId")
    @Expose
    private String companyId;
    @SerializedName("cN")
    @Expose
    private String companyName;
    @SerializedName("sL")
    @Expose
    private String supportLink;
    @SerializedName("shL")
    @Expose
    private String shoppingLink;
    /**
     * The aV key lands in lastVersion, which is separate from apkVersion; apkVersion has no key.
     * Comparing the two is left to callers.
     */
    @SerializedName("aV")
    @Expose
    private String lastVersion;
    /**
     * The rT key fills refToken, a field separate from refreshToken, and nothing here links them.
     */
    @SerializedName("rT")
    @Expose
    private String refToken;
    @SerializedName("wU")
    @Expose
    private String webUrl; //web site
    @SerializedName("mU")
    @Expose
    private String mapUrl; // Map
    /**
     * A boolean from the key pw. A missing key leaves it false, so isPowerUser returns false by
     * default.
     */
    @SerializedName("pw")
    @Expose
    private boolean isPowerUser;

    public void setAccessMenuModels(List<AccessMenuModel> accessMenuModels) {
        this.accessMenuModels = accessMenuModels;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanySettingModel(CompanySettingModel companySettingModel) {
        this.companySettingModel = companySettingModel;
    }

    /**
     * Setter for the isDemo flag. Java bean style drops the is prefix, so the accessors are
     * setDemo and isDemo.
     */
    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setHubUrl(String hubUrl) {
        this.hubUrl = hubUrl;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPowerUser(boolean powerUser) {
        isPowerUser = powerUser;
    }

    public void setRefToken(String refToken) {
        this.refToken = refToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setShoppingLink(String shoppingLink) {
        this.shoppingLink = shoppingLink;
    }

    public void setSupportLink(String supportLink) {
        this.supportLink = supportLink;
    }

    public void setTeltonikaPassword(String teltonikaPassword) {
        this.teltonikaPassword = teltonikaPassword;
    }

    public void setTeltonikaUsername(String teltonikaUsername) {
        this.teltonikaUsername = teltonikaUsername;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSupportLink() {
        return supportLink;
    }

    public String getShoppingLink() {
        return shoppingLink;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getRefToken() {
        return refToken;
    }

    public String getToken() {
        return token;
    }

    public String getTeltonikaUsername() {
        return teltonikaUsername;
    }

    public String getTeltonikaPassword() {
        return teltonikaPassword;
    }

    public String getHubUrl() {
        return hubUrl;
    }

    public List<AccessMenuModel> getAccessMenuModels() {
        return accessMenuModels;
    }

    public CompanySettingModel getCompanySettingModel() {
        return companySettingModel;
    }

    public boolean isPowerUser() {
        return isPowerUser;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getMapUrl() {
        return mapUrl;
    }
}
