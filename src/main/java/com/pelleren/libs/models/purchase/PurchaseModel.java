/*
 * Holds one purchased-item record as a plain data object that Gson fills from JSON, and parseItems
 * turns a JSON array into a list of these records. Gson binds each JSON key to the field with
 * exactly the same name, including the capital first letter. Gson reads and writes the fields
 * directly, so the getters and setters play no part in parsing. Keys missing from the JSON leave
 * numeric fields at 0, booleans at false and reference fields at null. Apart from getPointType,
 * which substitutes a default, each accessor only reads or writes its own field.
 */
package com.pelleren.libs.models.purchase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PurchaseModel {

    private int ID;
    private String Name;
    private int ItemNumber;
    private int PointPerUnit;
    /**
     * A float keeps about seven significant digits, so a JSON price of 123456.78 is stored as
     * 123456.78125 after parsing.
     */
    private float OriginalPrice;
    private float PricePerUnit;
    private String RedeemKey;
    /**
     * This is a boxed Long, so a missing or JSON-null date stays null, and unboxing it into a long
     * throws NullPointerException. VoucherExpireDate, by contrast, defaults to 0.
     */
    private Long RedeemDate;
    private String Serial;
    /**
     * Because the type is Object, Gson builds whatever the JSON holds: a String, a Double for any
     * number, a Boolean, a LinkedTreeMap for an object, an ArrayList for an array, or null.
     * Callers must check the runtime type before casting.
     */
    private Object RefPaymentTranId;
    private String Condition;
    private boolean Delivered;
    private boolean IsWinner;
    private boolean IsConditionPass;
    private String WinningDate;
    private String AgencyName;
    private int AgencyID;
    private int OtherPointPerUnit;
    private String PointType;
    private boolean HasWinner;
    private String PrivilegeMessage;
    /**
     * This is Object-typed like RefPaymentTranId, so its runtime type follows the JSON value
     * instead of matching the String type of PrivilegeMessage.
     */
    private Object PrivilegeMessageEN;
    private String VerifyTypeIos;
    private String VerifyTypeAndroid;
    private double Discount;
    private String InterfaceDisplay;
    private String FullImageUrl;
    private int CategoryID;
    private int Type;
    /**
     * These four conversion values are Object-typed, so a numeric JSON value arrives as a Double,
     * for example 2 becomes 2.0, and the caller must cast and unbox it.
     */
    private Object ConvertPrice;
    private Object ConvertPoint;
    private Object PointsToBahtRate;
    private Object BahtToPointsRate;
    /**
     * For an int field, Gson accepts only whole numbers within int range. A fractional value such
     * as 1.5, or one above 2147483647, makes the whole parseItems call throw JsonSyntaxException.
     */
    private int ModifyDate;
    private String ShippingDate;
    private String ParcelNo;
    private String StyleType;
    private boolean IsCampaignTopup;
    private String PrivilegeMessageFormat;
    /**
     * This is a primitive long, so a missing key reads back as 0 rather than null, unlike
     * RedeemDate and ExpireIn.
     */
    private long VoucherExpireDate;
    private String VerifyingMessage;
    private String InstallingMessage;
    private String InstalledAppDate;
    private boolean IsInstalledApp;
    private boolean IsUsed;
    private String UsedDate;
    private String InstallAppUrl;
    private String InstallAppIosSchema;
    private String InstallPackageName;
    private boolean IsNotAutoUse;
    private boolean IsShipped;
    private String ShippedStatus;
    /**
     * This field is a String while CategoryID is an int, so a JSON number here is read as its
     * text, for example 12 becomes "12" and 12.0 becomes "12.0".
     */
    private String ParentCategoryID;
    private int MinutesValidAfterUsed;
    private boolean IsSpecificPrintVoucher;
    private int CurrentDate;
    private String Barcode;
    /**
     * This is Object-typed, so the date keeps whatever JSON form it arrives in: a String for text,
     * a Double for a number, or null.
     */
    private Object ArrangedDate;
    private int WalletAmount;
    private String StyleSize;
    private boolean InstallIsOpenApp;
    /**
     * This is a boxed Long like RedeemDate, so it is null when the key is absent, and callers must
     * check for null before doing arithmetic with it.
     */
    private Long ExpireIn;
    private int ApproveSurvey;
    private String AdsMessage;

    public void setUsedDate(String UsedDate) {
        this.UsedDate = UsedDate;
    }

    public void setOriginalPrice(float OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public void setInstallingMessage(String InstallingMessage) {
        this.InstallingMessage = InstallingMessage;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setParcelNo(String ParcelNo) {
        this.ParcelNo = ParcelNo;
    }

    public void setVoucherExpireDate(long VoucherExpireDate) {
        this.VoucherExpireDate = VoucherExpireDate;
    }

    public void setIsCampaignTopup(boolean IsCampaignTopup) {
        this.IsCampaignTopup = IsCampaignTopup;
    }

    public void setShippingDate(String ShippingDate) {
        this.ShippingDate = ShippingDate;
    }

    public void setMinutesValidAfterUsed(int MinutesValidAfterUsed) {
        this.MinutesValidAfterUsed = MinutesValidAfterUsed;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setCurrentDate(int CurrentDate) {
        this.CurrentDate = CurrentDate;
    }

    public void setCategoryID(int CategoryID) {
        this.CategoryID = CategoryID;
    }

    public void setVerifyTypeAndroid(String VerifyTypeAndroid) {
        this.VerifyTypeAndroid = VerifyTypeAndroid;
    }

    public void setInterfaceDisplay(String InterfaceDisplay) {
        this.InterfaceDisplay = InterfaceDisplay;
    }

    public void setIsUsed(boolean IsUsed) {
        this.IsUsed = IsUsed;
    }

    public void setInstallPackageName(String InstallPackageName) {
        this.InstallPackageName = InstallPackageName;
    }

    public void setVerifyingMessage(String VerifyingMessage) {
        this.VerifyingMessage = VerifyingMessage;
    }

    public void setIsInstalledApp(boolean IsInstalledApp) {
        this.IsInstalledApp = IsInstalledApp;
    }

    public void setBarcode(String Barcode) {
        this.Barcode = Barcode;
    }

    public void setHasWinner(boolean HasWinner) {
        this.HasWinner = HasWinner;
    }

    public void setIsSpecificPrintVoucher(boolean IsSpecificPrintVoucher) {
        this.IsSpecificPrintVoucher = IsSpecificPrintVoucher;
    }

    public void setVerifyTypeIos(String VerifyTypeIos) {
        this.VerifyTypeIos = VerifyTypeIos;
    }

    public void setIsWinner(boolean IsWinner) {
        this.IsWinner = IsWinner;
    }

    public void setIsConditionPass(boolean IsConditionPass) {
        this.IsConditionPass = IsConditionPass;
    }

    public void setStyleSize(String StyleSize) {
        this.StyleSize = StyleSize;
    }

    public void setParentCategoryID(String ParentCategoryID) {
        this.ParentCategoryID = ParentCategoryID;
    }

    public void setRedeemDate(Long RedeemDate) {
        this.RedeemDate = RedeemDate;
    }

    public void setInstallAppIosSchema(String InstallAppIosSchema) {
        this.InstallAppIosSchema = InstallAppIosSchema;
    }

    public void setDiscount(double Discount) {
        this.Discount = Discount;
    }

    public void setIsNotAutoUse(boolean IsNotAutoUse) {
        this.IsNotAutoUse = IsNotAutoUse;
    }

    public void setPointPerUnit(int PointPerUnit) {
        this.PointPerUnit = PointPerUnit;
    }

    public void setPrivilegeMessage(String PrivilegeMessage) {
        this.PrivilegeMessage = PrivilegeMessage;
    }

    public void setWinningDate(String WinningDate) {
        this.WinningDate = WinningDate;
    }

    public void setInstalledAppDate(String InstalledAppDate) {
        this.InstalledAppDate = InstalledAppDate;
    }

    public void setRedeemKey(String RedeemKey) {
        this.RedeemKey = RedeemKey;
    }

    public void setItemNumber(int ItemNumber) {
        this.ItemNumber = ItemNumber;
    }

    public void setModifyDate(int ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public void setOtherPointPerUnit(int OtherPointPerUnit) {
        this.OtherPointPerUnit = OtherPointPerUnit;
    }

    public void setPricePerUnit(float PricePerUnit) {
        this.PricePerUnit = PricePerUnit;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public void setCondition(String Condition) {
        this.Condition = Condition;
    }

    public void setAgencyID(int AgencyID) {
        this.AgencyID = AgencyID;
    }

    public void setDelivered(boolean Delivered) {
        this.Delivered = Delivered;
    }

    public void setInstallAppUrl(String InstallAppUrl) {
        this.InstallAppUrl = InstallAppUrl;
    }

    public void setStyleType(String StyleType) {
        this.StyleType = StyleType;
    }

    public void setIsShipped(boolean IsShipped) {
        this.IsShipped = IsShipped;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public void setFullImageUrl(String FullImageUrl) {
        this.FullImageUrl = FullImageUrl;
    }

    public void setPointType(String PointType) {
        this.PointType = PointType;
    }

    public void setShippedStatus(String ShippedStatus) {
        this.ShippedStatus = ShippedStatus;
    }

    public void setExpireIn(Long ExpireIn) {
        this.ExpireIn = ExpireIn;
    }

    public void setAdsMessage(String AdsMessage) {
        this.AdsMessage = AdsMessage;
    }

    public String getUsedDate() {
        return UsedDate;
    }

    public float getOriginalPrice() {
        return OriginalPrice;
    }

    public String getInstallingMessage() {
        return InstallingMessage;
    }

    public String getName() {
        return Name;
    }

    public String getParcelNo() {
        return ParcelNo;
    }

    public long getVoucherExpireDate() {
        return VoucherExpireDate;
    }

    public boolean isIsCampaignTopup() {
        return IsCampaignTopup;
    }

    public String getShippingDate() {
        return ShippingDate;
    }

    public int getMinutesValidAfterUsed() {
        return MinutesValidAfterUsed;
    }

    public int getID() {
        return ID;
    }

    public int getCurrentDate() {
        return CurrentDate;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public String getVerifyTypeAndroid() {
        return VerifyTypeAndroid;
    }

    public String getInterfaceDisplay() {
        return InterfaceDisplay;
    }

    public boolean isUsed() {
        return IsUsed;
    }

    public String getInstallPackageName() {
        return InstallPackageName;
    }

    public String getVerifyingMessage() {
        return VerifyingMessage;
    }

    public boolean isInstalledApp() {
        return IsInstalledApp;
    }

    public String getBarcode() {
        return Barcode;
    }

    public boolean isHasWinner() {
        return HasWinner;
    }

    public boolean isIsSpecificPrintVoucher() {
        return IsSpecificPrintVoucher;
    }

    public String getVerifyTypeIos() {
        return VerifyTypeIos;
    }

    public boolean isWinner() {
        return IsWinner;
    }

    public boolean isIsConditionPass() {
        return IsConditionPass;
    }

    public String getStyleSize() {
        return StyleSize;
    }

    public String getParentCategoryID() {
        return ParentCategoryID;
    }

    public Long getRedeemDate() {
        return RedeemDate;
    }

    public String getInstallAppIosSchema() {
        return InstallAppIosSchema;
    }

    public double getDiscount() {
        return Discount;
    }

    public boolean isIsNotAutoUse() {
        return IsNotAutoUse;
    }

    public int getPointPerUnit() {
        return PointPerUnit;
    }

    public String getPrivilegeMessage() {
        return PrivilegeMessage;
    }

    public String getWinningDate() {
        return WinningDate;
    }

    public String getInstalledAppDate() {
        return InstalledAppDate;
    }

    public String getRedeemKey() {
        return RedeemKey;
    }

    public int getItemNumber() {
        return ItemNumber;
    }

    public int getModifyDate() {
        return ModifyDate;
    }

    public int getOtherPointPerUnit() {
        return OtherPointPerUnit;
    }

    public float getPricePerUnit() {
        return PricePerUnit;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public String getCondition() {
        return Condition;
    }

    public int getAgencyID() {
        return AgencyID;
    }

    public boolean isDelivered() {
        return Delivered;
    }

    public String getInstallAppUrl() {
        return InstallAppUrl;
    }

    public String getStyleType() {
        return StyleType;
    }

    public boolean isShipped() {
        return IsShipped;
    }

    public int getType() {
        return Type;
    }

    public String getSerial() {
        return Serial;
    }

    public String getFullImageUrl() {
        return FullImageUrl;
    }

    // Falls back to "use" when no point type was set
    public String getPointType() {
        // Only null is replaced. An empty or blank string is returned unchanged. The field itself
        // keeps its null, so after setPointType(null) this getter also yields "use".
        return PointType == null ? "use" : PointType;
    }

    public String getShippedStatus() {
        return ShippedStatus;
    }

    public Long getExpireIn() {
        return ExpireIn;
    }

    public String getAdsMessage() {
        return AdsMessage;
    }

    public void setConvertPrice(Object ConvertPrice) {
        this.ConvertPrice = ConvertPrice;
    }

    public void setConvertPoint(Object ConvertPoint) {
        this.ConvertPoint = ConvertPoint;
    }

    public void setPointsToBahtRate(Object PointsToBahtRate) {
        this.PointsToBahtRate = PointsToBahtRate;
    }

    public void setBahtToPointsRate(Object BahtToPointsRate) {
        this.BahtToPointsRate = BahtToPointsRate;
    }

    public void setArrangedDate(Object ArrangedDate) {
        this.ArrangedDate = ArrangedDate;
    }

    public void setPrivilegeMessageFormat(String PrivilegeMessageFormat) {
        this.PrivilegeMessageFormat = PrivilegeMessageFormat;
    }

    public Object getConvertPrice() {
        return ConvertPrice;
    }

    public Object getConvertPoint() {
        return ConvertPoint;
    }

    public Object getPointsToBahtRate() {
        return PointsToBahtRate;
    }

    public Object getBahtToPointsRate() {
        return BahtToPointsRate;
    }

    public Object getArrangedDate() {
        return ArrangedDate;
    }

    public String getPrivilegeMessageFormat() {
        return PrivilegeMessageFormat;
    }

    public int getWalletAmount() {
        return WalletAmount;
    }

    public void setWalletAmount(int walletAmount) {
        WalletAmount = walletAmount;
    }

    /**
     * Builds a new ArrayList in array order from a JSON array of purchase objects. Gson returns
     * null for null or empty input. It throws JsonSyntaxException for malformed text or when the
     * top level is an object instead of an array.
     */
    public static ArrayList<PurchaseModel> parseItems(String json){
        // The anonymous TypeToken subclass keeps the generic element type at runtime. With a raw
        // ArrayList.class, Gson would fill the list with LinkedTreeMap maps instead of
        // PurchaseModel objects.
        Type listType = new TypeToken<ArrayList<PurchaseModel>>(){}.getType();
        // Each call creates a new Gson with default settings, so keys map to field names
        // unchanged, and a JSON null leaves a primitive field at its default instead of failing.
        return new Gson().fromJson(json,listType);
    }

    /**
     * Returns the raw object Gson built, so callers expecting text should check for a String,
     * since a JSON object here comes back as a map.
     */
    public Object getPrivilegeMessageEN() {
        return PrivilegeMessageEN;
    }

    public void setPrivilegeMessageEN(Object PrivilegeMessageEN) {
        this.PrivilegeMessageEN = PrivilegeMessageEN;
    }

    /**
     * A numeric transaction id in the JSON comes back as a Double, for example 1001 as 1001.0, so
     * converting it straight to text adds a trailing ".0".
     */
    public Object getRefPaymentTranId() {
        return RefPaymentTranId;
    }

    public void setRefPaymentTranId(Object RefPaymentTranId) {
        this.RefPaymentTranId = RefPaymentTranId;
    }

    /**
     * Returns false both when the key is absent and when the JSON sets it to false.
     */
    public boolean isInstallIsOpenApp() {
        return InstallIsOpenApp;
    }

    public void setInstallIsOpenApp(boolean InstallIsOpenApp) {
        this.InstallIsOpenApp = InstallIsOpenApp;
    }

    /**
     * Returns 0 both when the key is missing and when the JSON explicitly sends 0; the two cases
     * cannot be told apart.
     */
    public int getApproveSurvey() {
        return ApproveSurvey;
    }

    public void setApproveSurvey(int ApproveSurvey) {
        this.ApproveSurvey = ApproveSurvey;
    }
}
