/*
 * Holds one purchase or redeemed-item record as plain mutable state. Each private field is read
 * and written only through its own getter and setter, with no validation, derived values or
 * cross-field logic. Numeric and boolean fields start at 0 or false, and reference fields start at
 * null until a setter runs, so a reader cannot tell an unset value from a real zero or false.
 * Nothing is synchronized, so an instance shared across threads needs outside coordination.
 */
package com.pelleren.libs.models.purchase;

/**
 * Field names begin with a capital letter. A reflection-based mapper that uses field names
 * unchanged, such as Gson with its default settings, therefore reads and writes keys spelled
 * exactly as ID, Name, RedeemDate and so on.
 */
public class InstallAppModel {
    private int ID;
    private int ItemNumber;
    private String RedeemKey;
    private String Name;
    private int AgencyID;
    private String AgencyName;
    private int Type;
    /**
     * The date-like fields use three numeric types: int here and in VoucherExpireDate, CurrentDate
     * and ModifyDate, long in UsedDate and InstalledAppDate, and float in ShippingDate and
     * WinningDate. An int holds at most 2,147,483,647, so larger values fit only in the long
     * fields.
     */
    private int RedeemDate;
    private boolean IsUsed;
    private long UsedDate;
    private int VoucherExpireDate;
    private int CurrentDate;
    /**
     * Nothing in this class computes ExpireIn from VoucherExpireDate and CurrentDate. Each of the
     * three changes only through its own setter, so callers must keep them consistent with one
     * another.
     */
    private long ExpireIn;
    private boolean Delivered;
    private boolean IsShipped;
    /**
     * A float keeps about seven significant digits, so large whole numbers are rounded on storage.
     * For example, 1,234,567,890 is held as 1,234,567,936, because floats in that range are spaced
     * 128 apart; WinningDate behaves the same way.
     */
    private float ShippingDate;
    private boolean IsWinner;
    private float WinningDate;
    private boolean HasWinner;
    private String PrivilegeMessage;
    private boolean IsSpecificPrintVoucher;
    private boolean IsConditionPass;
    private int ModifyDate;
    private String Serial;
    private String Condition;
    private String FullImageUrl;
    private String Barcode;
    private String ParcelNo;
    private int PointPerUnit;
    private boolean IsInstalledApp;
    private long InstalledAppDate;
    private String InstallAppUrl;
    private String AdsMessage;
    /**
     * StyleType, StyleSize, InterfaceDisplay, PointType, OriginalPrice and ParentCategoryID are
     * typed Object, so they accept any value, including null. Readers must check the runtime type
     * before casting, or a ClassCastException follows.
     */
    private Object StyleType;
    private Object StyleSize;
    private String InstallPackageName;
    /**
     * Nothing here combines MinutesValidAfterUsed with UsedDate or IsUsed. Any validity window has
     * to be worked out by the caller.
     */
    private int MinutesValidAfterUsed;
    private int Discount;
    private String InstallAppIosSchema;
    private String VerifyTypeIos;
    private String VerifyTypeAndroid;
    private String InstallingMessage;
    private String VerifyingMessage;
    private Object InterfaceDisplay;
    private Object PointType;
    private int PricePerUnit;
    private Object OriginalPrice;
    private String ShippedStatus;
    private boolean IsCampaignTopup;
    private boolean IsNotAutoUse;
    private int OtherPointPerUnit;
    private int CategoryID;
    private Object ParentCategoryID;

    /**
     * Like every setter in this class, setID stores any int, including zero and negative values,
     * without a range check.
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getItemNumber() {
        return ItemNumber;
    }

    public void setItemNumber(int itemNumber) {
        ItemNumber = itemNumber;
    }

    public String getRedeemKey() {
        return RedeemKey;
    }

    public void setRedeemKey(String redeemKey) {
        RedeemKey = redeemKey;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getAgencyID() {
        return AgencyID;
    }

    public void setAgencyID(int agencyID) {
        AgencyID = agencyID;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getRedeemDate() {
        return RedeemDate;
    }

    public void setRedeemDate(int redeemDate) {
        RedeemDate = redeemDate;
    }

    /**
     * Under JavaBeans naming, isUsed() reads a property called used, while setIsUsed writes one
     * called isUsed. Tools that pair accessors by name treat these as two separate properties;
     * isShipped, isWinner, isSpecificPrintVoucher, isConditionPass, isInstalledApp,
     * isCampaignTopup and isNotAutoUse follow the same pattern.
     */
    public boolean isUsed() {
        return IsUsed;
    }

    public void setIsUsed(boolean isUsed) {
        IsUsed = isUsed;
    }

    public long getUsedDate() {
        return UsedDate;
    }

    public void setUsedDate(long usedDate) {
        UsedDate = usedDate;
    }

    public int getVoucherExpireDate() {
        return VoucherExpireDate;
    }

    public void setVoucherExpireDate(int voucherExpireDate) {
        VoucherExpireDate = voucherExpireDate;
    }

    public int getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(int currentDate) {
        CurrentDate = currentDate;
    }

    public long getExpireIn() {
        return ExpireIn;
    }

    public void setExpireIn(long expireIn) {
        ExpireIn = expireIn;
    }

    /**
     * Unlike the Is-prefixed flags, isDelivered and setDelivered pair up as a single bean property
     * named delivered.
     */
    public boolean isDelivered() {
        return Delivered;
    }

    public void setDelivered(boolean delivered) {
        Delivered = delivered;
    }

    public boolean isShipped() {
        return IsShipped;
    }

    public void setIsShipped(boolean isShipped) {
        IsShipped = isShipped;
    }

    public float getShippingDate() {
        return ShippingDate;
    }

    public void setShippingDate(float shippingDate) {
        ShippingDate = shippingDate;
    }

    public boolean isWinner() {
        return IsWinner;
    }

    public void setIsWinner(boolean isWinner) {
        IsWinner = isWinner;
    }

    public float getWinningDate() {
        return WinningDate;
    }

    public void setWinningDate(float winningDate) {
        WinningDate = winningDate;
    }

    /**
     * isHasWinner and setHasWinner pair up as one bean property named hasWinner, matching the
     * setter rather than the field name.
     */
    public boolean isHasWinner() {
        return HasWinner;
    }

    public void setHasWinner(boolean hasWinner) {
        HasWinner = hasWinner;
    }

    public String getPrivilegeMessage() {
        return PrivilegeMessage;
    }

    public void setPrivilegeMessage(String privilegeMessage) {
        PrivilegeMessage = privilegeMessage;
    }

    public boolean isSpecificPrintVoucher() {
        return IsSpecificPrintVoucher;
    }

    public void setIsSpecificPrintVoucher(boolean isSpecificPrintVoucher) {
        IsSpecificPrintVoucher = isSpecificPrintVoucher;
    }

    public boolean isConditionPass() {
        return IsConditionPass;
    }

    public void setIsConditionPass(boolean isConditionPass) {
        IsConditionPass = isConditionPass;
    }

    public int getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(int modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public String getCondition() {
        return Condition;
    }

    public void setCondition(String condition) {
        Condition = condition;
    }

    public String getFullImageUrl() {
        return FullImageUrl;
    }

    public void setFullImageUrl(String fullImageUrl) {
        FullImageUrl = fullImageUrl;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getParcelNo() {
        return ParcelNo;
    }

    public void setParcelNo(String parcelNo) {
        ParcelNo = parcelNo;
    }

    public int getPointPerUnit() {
        return PointPerUnit;
    }

    public void setPointPerUnit(int pointPerUnit) {
        PointPerUnit = pointPerUnit;
    }

    public boolean isInstalledApp() {
        return IsInstalledApp;
    }

    public void setIsInstalledApp(boolean isInstalledApp) {
        IsInstalledApp = isInstalledApp;
    }

    public long getInstalledAppDate() {
        return InstalledAppDate;
    }

    public void setInstalledAppDate(long installedAppDate) {
        InstalledAppDate = installedAppDate;
    }

    public String getInstallAppUrl() {
        return InstallAppUrl;
    }

    public void setInstallAppUrl(String installAppUrl) {
        InstallAppUrl = installAppUrl;
    }

    public String getAdsMessage() {
        return AdsMessage;
    }

    public void setAdsMessage(String adsMessage) {
        AdsMessage = adsMessage;
    }

    /**
     * Object getters return the stored reference itself. If the value is a mutable object, changes
     * made through the returned reference are seen by this model too.
     */
    public Object getStyleType() {
        return StyleType;
    }

    public void setStyleType(Object styleType) {
        StyleType = styleType;
    }

    public Object getStyleSize() {
        return StyleSize;
    }

    public void setStyleSize(Object styleSize) {
        StyleSize = styleSize;
    }

    public String getInstallPackageName() {
        return InstallPackageName;
    }

    public void setInstallPackageName(String installPackageName) {
        InstallPackageName = installPackageName;
    }

    public int getMinutesValidAfterUsed() {
        return MinutesValidAfterUsed;
    }

    public void setMinutesValidAfterUsed(int minutesValidAfterUsed) {
        MinutesValidAfterUsed = minutesValidAfterUsed;
    }

    public int getDiscount() {
        return Discount;
    }

    /**
     * Discount is stored exactly as given. No range is enforced, so negative values or values
     * above 100 are kept unchanged.
     */
    public void setDiscount(int discount) {
        Discount = discount;
    }

    public String getInstallAppIosSchema() {
        return InstallAppIosSchema;
    }

    public void setInstallAppIosSchema(String installAppIosSchema) {
        InstallAppIosSchema = installAppIosSchema;
    }

    public String getVerifyTypeIos() {
        return VerifyTypeIos;
    }

    public void setVerifyTypeIos(String verifyTypeIos) {
        VerifyTypeIos = verifyTypeIos;
    }

    public String getVerifyTypeAndroid() {
        return VerifyTypeAndroid;
    }

    public void setVerifyTypeAndroid(String verifyTypeAndroid) {
        VerifyTypeAndroid = verifyTypeAndroid;
    }

    public String getInstallingMessage() {
        return InstallingMessage;
    }

    public void setInstallingMessage(String installingMessage) {
        InstallingMessage = installingMessage;
    }

    public String getVerifyingMessage() {
        return VerifyingMessage;
    }

    public void setVerifyingMessage(String verifyingMessage) {
        VerifyingMessage = verifyingMessage;
    }

    public Object getInterfaceDisplay() {
        return InterfaceDisplay;
    }

    public void setInterfaceDisplay(Object interfaceDisplay) {
        InterfaceDisplay = interfaceDisplay;
    }

    public Object getPointType() {
        return PointType;
    }

    public void setPointType(Object pointType) {
        PointType = pointType;
    }

    /**
     * PricePerUnit is an int while OriginalPrice is an Object, so the two cannot be compared
     * directly without first inspecting OriginalPrice's runtime type.
     */
    public int getPricePerUnit() {
        return PricePerUnit;
    }

    public void setPricePerUnit(int pricePerUnit) {
        PricePerUnit = pricePerUnit;
    }

    public Object getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(Object originalPrice) {
        OriginalPrice = originalPrice;
    }

    public String getShippedStatus() {
        return ShippedStatus;
    }

    public void setShippedStatus(String shippedStatus) {
        ShippedStatus = shippedStatus;
    }

    public boolean isCampaignTopup() {
        return IsCampaignTopup;
    }

    public void setIsCampaignTopup(boolean isCampaignTopup) {
        IsCampaignTopup = isCampaignTopup;
    }

    public boolean isNotAutoUse() {
        return IsNotAutoUse;
    }

    public void setIsNotAutoUse(boolean isNotAutoUse) {
        IsNotAutoUse = isNotAutoUse;
    }

    public int getOtherPointPerUnit() {
        return OtherPointPerUnit;
    }

    public void setOtherPointPerUnit(int otherPointPerUnit) {
        OtherPointPerUnit = otherPointPerUnit;
    }

    /**
     * CategoryID is a primitive int that defaults to 0, while ParentCategoryID is an Object that
     * defaults to null. An absent parent is therefore null rather than 0 unless a setter stores
     * something else.
     */
    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    public Object getParentCategoryID() {
        return ParentCategoryID;
    }

    public void setParentCategoryID(Object parentCategoryID) {
        ParentCategoryID = parentCategoryID;
    }
}
