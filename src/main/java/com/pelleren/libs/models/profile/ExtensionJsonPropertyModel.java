/*
 * Holds a wide set of profile values as private fields: TH and EN name parts, address parts,
 * business details, social handles, spending and point totals, codes and a confirmation flag. Each
 * field is reached through a matching getter and setter that do no checks, conversion or derived
 * values. No constructor is declared, so a new instance starts with every reference field null and
 * IsConfirmed false until setters fill it. Several fields differ only in case or spelling and are
 * stored separately, so each accessor pair touches exactly one of them.
 */
package com.pelleren.libs.models.profile;

public class ExtensionJsonPropertyModel {
    /**
     * Boxed Long rather than long, so each total stays null until set, and unboxing an unset value
     * into a long throws NullPointerException.
     */
    private Long TotalSpending, TotalEarnPoints, UserLevel;
    /**
     * Dates such as CreateDate and UpdateDate are kept as raw strings here; nothing in this class
     * parses or validates them.
     */
    private String UserLevelX, UserID, CustomerType, BussinessName, BussinessType, OTOPID, SSWMemberID, Addr, Moo, BuildingVille,
            District, SubProvince, Province, PostCode, PhoneNo, Email, BrandName, Website, Facebook, LineID,
            OTP, UserType, UserLogin, IDCard, TitleNameTH, FirstNameTH, LastNameTH, TitleNameEN, FirstNameEN,
            MidNameEN, LastNameEN, Password, RefCode, CreateDate, UpdateDate;

    /**
     * Lowercase fields that are separate from OTP, RefCode and ContactNumber; writing one of a
     * pair never changes the other.
     */
    private String contact_number, otp, refcode;

    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean IsConfirmed;

    /**
     * Address is separate from Addr, Building from BuildingVille, and CustTaxID from TaxID; each
     * has its own accessor pair.
     */
    private String Street, Soi, Building, visiting, cardid, cardtype, Address, CustId, CustType, CustTaxID, DisplayName, ContactNumber, PaymentCode, The1CardNumber, TaxID, BussinessTitleName;

    /**
     * LineId here is a different field from LineID above, and FacebookId is separate from
     * Facebook.
     */
    private String FacebookId, InstagramId, TwitterId, WechatId, LineId, OtherSocialsId;


    /**
     * Reads FacebookId only; getFacebook returns the separate Facebook field.
     */
    public String getFacebookId() {
        return FacebookId;
    }

    public void setFacebookId(String facebookId) {
        FacebookId = facebookId;
    }

    public String getInstagramId() {
        return InstagramId;
    }

    public void setInstagramId(String instagramId) {
        InstagramId = instagramId;
    }

    public String getTwitterId() {
        return TwitterId;
    }

    public void setTwitterId(String twitterId) {
        TwitterId = twitterId;
    }

    public String getWechatId() {
        return WechatId;
    }

    public void setWechatId(String wechatId) {
        WechatId = wechatId;
    }

    /**
     * Returns LineId, not LineID; use getLineID for the other field.
     */
    public String getLineId() {
        return LineId;
    }

    public void setLineId(String lineId) {
        LineId = lineId;
    }

    public String getOtherSocialsId() {
        return OtherSocialsId;
    }

    public void setOtherSocialsId(String otherSocialsId) {
        OtherSocialsId = otherSocialsId;
    }

    public String getBuilding() {
        return Building;
    }

    public void setBuilding(String building) {
        Building = building;
    }

    public String getSoi() {
        return Soi;
    }

    public void setSoi(String soi) {
        Soi = soi;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    /**
     * Returns Address; the Addr field is read by getAddr.
     */
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getVisiting() {
        return visiting;
    }

    public void setVisiting(String visiting) {
        this.visiting = visiting;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    /**
     * CustTaxID and TaxID are independent, so setting one leaves the other as it was.
     */
    public String getCustTaxID() {
        return CustTaxID;
    }

    public void setCustTaxID(String custTaxID) {
        CustTaxID = custTaxID;
    }

    /**
     * CustId is stored apart from UserID; nothing here keeps them in step.
     */
    public String getCustId() {
        return CustId;
    }

    public void setCustId(String custId) {
        CustId = custId;
    }

    public String getThe1CardNumber() {
        return The1CardNumber;
    }

    public void setThe1CardNumber(String the1CardNumber) {
        The1CardNumber = the1CardNumber;
    }

    public String getPaymentCode() {
        return PaymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        PaymentCode = paymentCode;
    }

    /**
     * CustType, CustomerType and UserType are three separate strings with their own accessors.
     */
    public String getCustType() {
        return CustType;
    }

    public void setCustType(String custType) {
        CustType = custType;
    }

    /**
     * May return null, since the Long field has no default value.
     */
    public Long getTotalSpending() {
        return TotalSpending;
    }

    public void setTotalSpending(Long totalSpending) {
        TotalSpending = totalSpending;
    }

    public Long getTotalEarnPoints() {
        return TotalEarnPoints;
    }

    public void setTotalEarnPoints(Long totalEarnPoints) {
        TotalEarnPoints = totalEarnPoints;
    }

    /**
     * Returns the Long UserLevel; the String UserLevelX is read by getUserLevelX.
     */
    public Long getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(Long userLevel) {
        UserLevel = userLevel;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getTitleNameTH() {
        return TitleNameTH;
    }

    public void setTitleNameTH(String titleNameTH) {
        TitleNameTH = titleNameTH;
    }

    public String getFirstNameTH() {
        return FirstNameTH;
    }

    public void setFirstNameTH(String firstNameTH) {
        FirstNameTH = firstNameTH;
    }

    public String getLastNameTH() {
        return LastNameTH;
    }

    public void setLastNameTH(String lastNameTH) {
        LastNameTH = lastNameTH;
    }

    public String getTitleNameEN() {
        return TitleNameEN;
    }

    public void setTitleNameEN(String titleNameEN) {
        TitleNameEN = titleNameEN;
    }

    public String getFirstNameEN() {
        return FirstNameEN;
    }

    public void setFirstNameEN(String firstNameEN) {
        FirstNameEN = firstNameEN;
    }

    public String getMidNameEN() {
        return MidNameEN;
    }

    public void setMidNameEN(String midNameEN) {
        MidNameEN = midNameEN;
    }

    public String getLastNameEN() {
        return LastNameEN;
    }

    public void setLastNameEN(String lastNameEN) {
        LastNameEN = lastNameEN;
    }

    public String getCustomerType() {
        return CustomerType;
    }

    public void setCustomerType(String customerType) {
        CustomerType = customerType;
    }

    public String getBussinessName() {
        return BussinessName;
    }

    public void setBussinessName(String bussinessName) {
        BussinessName = bussinessName;
    }

    public String getBussinessType() {
        return BussinessType;
    }

    public void setBussinessType(String bussinessType) {
        BussinessType = bussinessType;
    }

    public String getOTOPID() {
        return OTOPID;
    }

    public void setOTOPID(String OTOPID) {
        this.OTOPID = OTOPID;
    }

    public String getSSWMemberID() {
        return SSWMemberID;
    }

    public void setSSWMemberID(String SSWMemberID) {
        this.SSWMemberID = SSWMemberID;
    }

    public String getAddr() {
        return Addr;
    }

    public void setAddr(String addr) {
        Addr = addr;
    }

    public String getMoo() {
        return Moo;
    }

    public void setMoo(String moo) {
        Moo = moo;
    }

    public String getBuildingVille() {
        return BuildingVille;
    }

    public void setBuildingVille(String buildingVille) {
        BuildingVille = buildingVille;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getSubProvince() {
        return SubProvince;
    }

    public void setSubProvince(String subProvince) {
        SubProvince = subProvince;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public String getFacebook() {
        return Facebook;
    }

    public void setFacebook(String facebook) {
        Facebook = facebook;
    }

    public String getLineID() {
        return LineID;
    }

    public void setLineID(String lineID) {
        LineID = lineID;
    }

    /**
     * Returns the uppercase OTP field; getOtp returns the lowercase otp field.
     */
    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    /**
     * The getter name adds the is prefix to a field already named IsConfirmed, giving
     * isIsConfirmed.
     */
    public boolean isIsConfirmed() {
        return IsConfirmed;
    }

    public void setIsConfirmed(boolean isConfirmed) {
        IsConfirmed = isConfirmed;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public String getUserLevelX() {
        return UserLevelX;
    }

    public void setUserLevelX(String userLevelX) {
        UserLevelX = userLevelX;
    }

    public String getUserLogin() {
        return UserLogin;
    }

    public void setUserLogin(String userLogin) {
        UserLogin = userLogin;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    /**
     * Returns the stored string as set, with no transformation.
     */
    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * Reads the lowercase otp field, distinct from OTP.
     */
    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * Reads the lowercase refcode field; getRefCode reads RefCode.
     */
    public String getRefcode() {
        return refcode;
    }

    public void setRefcode(String refcode) {
        this.refcode = refcode;
    }

    /**
     * Reads contact_number; getContactNumber reads the separate ContactNumber field.
     */
    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    /**
     * Returns RefCode, independent of refcode.
     */
    public String getRefCode() {
        return RefCode;
    }

    public void setRefCode(String refCode) {
        RefCode = refCode;
    }

    public String getTaxID() {
        return TaxID;
    }

    public void setTaxID(String taxID) {
        TaxID = taxID;
    }

    /**
     * BussinessTitleName is held apart from BussinessName; setting either leaves the other
     * unchanged.
     */
    public String getBussinessTitleName() {
        return BussinessTitleName;
    }

    public void setBussinessTitleName(String bussinessTitleName) {
        BussinessTitleName = bussinessTitleName;
    }
}
