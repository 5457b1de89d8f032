/*
 * Decides whether a marketplace item can be redeemed now, from its next-redeem timestamp in
 * seconds and its per-person limit and count. checkNextRedeem returns the decision. For the two
 * blocking outcomes it also stores a message in a static field that getStrMsgAlert reads. The
 * getter should therefore be read right after checkNextRedeem, and it reflects only the latest
 * blocking call.
 */
package com.pelleren.libs.utils;

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SurveyAction {
    public enum ENUM_REDEEM {
        SURVEY_DONE, NEXT_REDEEM_ALERT, CONTINUE, ALERT_USER_LEVEL
    }

    /**
     * Shared across all calls; it is not cleared when the result is CONTINUE, so it then still
     * holds the earlier message.
     */
    private static String strMsgAlert = "";

    /**
     * Formats dates with the English (US) locale.
     */
    public static ENUM_REDEEM checkNextRedeem(MarketPlaceDetailModel marketModel, String msgAlertNextRedeemDate) {
        return checkNextRedeem(marketModel, msgAlertNextRedeemDate, false);
    }

    /**
     * The limit check wins over the date: once the count reaches a non-zero limit the result is
     * SURVEY_DONE whatever the date. Examples: limit 3 with count 3 gives SURVEY_DONE; limit 3
     * with count 1 and a future date gives NEXT_REDEEM_ALERT; a limit of 0 means no limit.
     */
    public static ENUM_REDEEM checkNextRedeem(MarketPlaceDetailModel marketModel, String msgAlertNextRedeemDate, boolean isThai) {
        ENUM_REDEEM mEnum = ENUM_REDEEM.CONTINUE;

        // Non-numeric values make parseLong or parseInt throw NumberFormatException out of this
        // method.
        long marketNextRedeemDate = Long.parseLong(ValidateUtils.autoValue(marketModel.getNextRedeemDate(), "0"));
        int marketRedeemMostPerPerson = Integer.parseInt(ValidateUtils.autoValue(marketModel.getRedeemMostPerPerson(), "0"));
        int marketRedeemCount = Integer.parseInt(ValidateUtils.autoValue(marketModel.getRedeemCount(), "0"));
        String marketConditionAlert = ValidateUtils.autoValue(marketModel.getConditionAlert());

        // The locale only changes the month name in the formatted date.
        Locale loc = null;
        if (isThai)
            loc = new Locale("th", "TH");
        else
            loc = new Locale("en", "US");

        if (marketNextRedeemDate > 0) {
            // the timestamp is shifted back by 25200 seconds (7 hours)
            Date nextRedeemDate = new Date((marketNextRedeemDate - 25200) * 1000L);
            Date currentDate = new Date();

            // Once the next-redeem time has passed, the item is redeemable unless the limit is
            // reached; the result stays CONTINUE and the message is untouched.
            if (currentDate.after(nextRedeemDate)) {
                if (marketRedeemMostPerPerson != 0 && marketRedeemCount >= marketRedeemMostPerPerson) {
                    //QUEST MOST PER PERSON
                    strMsgAlert = "\n\n*" + marketConditionAlert;
                    mEnum = ENUM_REDEEM.SURVEY_DONE;
                }
            } else {
                mEnum = ENUM_REDEEM.NEXT_REDEEM_ALERT;

                if (marketRedeemMostPerPerson != 0 && marketRedeemCount >= marketRedeemMostPerPerson) {
                    //QUEST MOST PER PERSON
                    strMsgAlert = "\n\n*" + marketConditionAlert;
                    mEnum = ENUM_REDEEM.SURVEY_DONE;
                } else {
                    // Same shifted instant as nextRedeemDate, shown as day, short month, year and
                    // 24-hour time after the caller's prefix and a space.
                    String strNextRedeemDate = new SimpleDateFormat("dd MMM yyyy HH:mm", loc).format(new Date((marketNextRedeemDate - 25200) * 1000L));
                    strMsgAlert = msgAlertNextRedeemDate + " " + strNextRedeemDate;
                }
            }
        // No next redeem date: only the per-person limit is checked
        } else if (marketRedeemMostPerPerson != 0 && marketRedeemCount >= marketRedeemMostPerPerson) {
            //QUEST MOST PER PERSON
            strMsgAlert = "\n\n*" + marketConditionAlert;
            mEnum = ENUM_REDEEM.SURVEY_DONE;
        }

        return mEnum;
    }

    public static String getStrMsgAlert() {
        return strMsgAlert;
    }
}
