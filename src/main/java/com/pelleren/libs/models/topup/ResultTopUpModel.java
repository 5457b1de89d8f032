/*
 * Plain mutable bean holding campaign and item numbers, redeem and use counts, a quantity, a price
 * per unit, a balance and four identifier strings for card, brand, branch and terminal. It has no
 * parsing or logic of its own. Every field is private and is read or written only through its
 * getter and setter pair.
 */
package com.pelleren.libs.models.topup;

public class ResultTopUpModel
{


    /**
     * Field names are capitalized while setter parameters are lower camel case, so assignments
     * such as CampaignId = campaignId need no this prefix.
     */
    private int CampaignId;
    private int ItemNumber;
    private String Serial;
    private int AgencyId;
    private int CatId;
    private String Name;
    /**
     * NextRedeemDate is a long but CurrentDate is an int, so copying NextRedeemDate into an int
     * needs a narrowing cast that can drop high bits.
     */
    private long NextRedeemDate;
    private int CurrentDate;
    private String PrivilegeMessage;
    private int RedeemCount;
    private int UseCount;
    /**
     * Qty is a double, unlike the int Qty in SubmitSurveyModel, so it can carry a fraction such as
     * 1.5.
     */
    private double Qty;
    private boolean IsConditionPass;
    private String ConditionAlert;
    private boolean IsNotAutoUse;
    private String PointType;
    private String RedeemKey;
    /**
     * PricePerUnit is a float with about seven significant digits. Multiplying it by the double
     * Qty widens it to double first, so the product keeps the float's rounding error.
     */
    private float PricePerUnit;
    private double Balance;

    /**
     * These four identifier strings start null and are filled only through their setters.
     */
    private String CardId;
    private String BrandId;
    private String BranchId;
    private String TerminalId;


    public int getCampaignId()
    {
        return CampaignId;
    }

    public void setCampaignId(int campaignId)
    {
        CampaignId = campaignId;
    }

    public int getItemNumber()
    {
        return ItemNumber;
    }

    public void setItemNumber(int itemNumber)
    {
        ItemNumber = itemNumber;
    }

    public String getSerial()
    {
        return Serial;
    }

    public void setSerial(String serial)
    {
        Serial = serial;
    }

    public int getAgencyId()
    {
        return AgencyId;
    }

    public void setAgencyId(int agencyId)
    {
        AgencyId = agencyId;
    }

    public int getCatId()
    {
        return CatId;
    }

    public void setCatId(int catId)
    {
        CatId = catId;
    }

    public String getName()
    {
        return Name;
    }

    public void setName(String name)
    {
        Name = name;
    }

    public long getNextRedeemDate()
    {
        return NextRedeemDate;
    }

    public void setNextRedeemDate(long nextRedeemDate)
    {
        NextRedeemDate = nextRedeemDate;
    }

    public int getCurrentDate()
    {
        return CurrentDate;
    }

    public void setCurrentDate(int currentDate)
    {
        CurrentDate = currentDate;
    }

    public String getPrivilegeMessage()
    {
        return PrivilegeMessage;
    }

    public void setPrivilegeMessage(String privilegeMessage)
    {
        PrivilegeMessage = privilegeMessage;
    }

    public int getRedeemCount()
    {
        return RedeemCount;
    }

    public void setRedeemCount(int redeemCount)
    {
        RedeemCount = redeemCount;
    }

    public int getUseCount()
    {
        return UseCount;
    }

    public void setUseCount(int useCount)
    {
        UseCount = useCount;
    }

    public double getQty()
    {
        return Qty;
    }

    public void setQty(double qty)
    {
        Qty = qty;
    }

    /**
     * The getter and setter drop the Is prefix of the field, so the bean property is conditionPass
     * while the stored field stays IsConditionPass; the same holds for isNotAutoUse.
     */
    public boolean isConditionPass()
    {
        return IsConditionPass;
    }

    public void setConditionPass(boolean conditionPass)
    {
        IsConditionPass = conditionPass;
    }

    public String getConditionAlert()
    {
        return ConditionAlert;
    }

    public void setConditionAlert(String conditionAlert)
    {
        ConditionAlert = conditionAlert;
    }

    public boolean isNotAutoUse()
    {
        return IsNotAutoUse;
    }

    public void setNotAutoUse(boolean notAutoUse)
    {
        IsNotAutoUse = notAutoUse;
    }

    public String getPointType()
    {
        return PointType;
    }

    public void setPointType(String pointType)
    {
        PointType = pointType;
    }

    public String getRedeemKey()
    {
        return RedeemKey;
    }

    public void setRedeemKey(String redeemKey)
    {
        RedeemKey = redeemKey;
    }

    public float getPricePerUnit()
    {
        return PricePerUnit;
    }

    public void setPricePerUnit(float pricePerUnit)
    {
        PricePerUnit = pricePerUnit;
    }

    public double getBalance()
    {
        return Balance;
    }

    public void setBalance(double balance)
    {
        Balance = balance;
    }

    public String getCardId()
    {
        return CardId;
    }

    public void setCardId(String cardId)
    {
        CardId = cardId;
    }

    public String getBrandId()
    {
        return BrandId;
    }

    public void setBrandId(String brandId)
    {
        BrandId = brandId;
    }

    public String getBranchId()
    {
        return BranchId;
    }

    public void setBranchId(String branchId)
    {
        BranchId = branchId;
    }

    public String getTerminalId()
    {
        return TerminalId;
    }

    public void setTerminalId(String terminalId)
    {
        TerminalId = terminalId;
    }

}
