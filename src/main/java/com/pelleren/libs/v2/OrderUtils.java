/*
 * Orders the answer inputs of one survey page by its order_by value: shuffle all, shuffle only
 * inputs flagged random_choice while fixed inputs keep their slots, reverse, or leave as is. Both
 * methods work on the list obtained from getInputs() and return it, so the page's own input list
 * is what gets reordered as long as getInputs() returns the same list on each call. byWithOther
 * does the same but first takes the last input out and appends it back afterwards, so that input
 * never moves.
 */
package com.pelleren.libs.v2;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * OrderUtils
 */
public class OrderUtils {
    public static final String ORDER_SHUFFLE = "shuffle";
    public static final String ORDER_SELECT = "select";
    /**
     * index_asc has no case in either switch; it falls to default and keeps the stored order.
     */
    public static final String ORDER_INDEX = "index_asc";
    public static final String ORDER_INVERSE = "index_desc";

    public static ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity> by(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
        ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity> listPageAfterOrder;
        // order_by goes through ValidateUtils.autoValue before matching; a value matching no case
        // leaves the list unchanged.
        switch (ValidateUtils.autoValue(pagesEntity.getOrder_by())) {
            case ORDER_SHUFFLE:
                Collections.shuffle(pagesEntity.getInputs());
                listPageAfterOrder = pagesEntity.getInputs();
                break;
            case ORDER_SELECT:
                // Collects only the random_choice inputs; fixed inputs stay where they are.
                ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity> listRandomChoice = new ArrayList<>();
                for (SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity j : pagesEntity.getInputs()) {
                    if (j.isRandom_choice()) {
                        listRandomChoice.add(j);
                    }
                }
                Collections.shuffle(listRandomChoice);
                // Refill the random-choice slots with the shuffled random choices, keeping fixed ones in place
                for (int position = 0; position < pagesEntity.getInputs().size(); position++) {
                    // r is always listRandomChoice.get(0), and the break right after remove(0)
                    // stops the for-each before its iterator sees the changed list. Example: [A*,
                    // B, C*, D*] with shuffled [D, A, C] becomes [D, B, A, C]; B is fixed, so the
                    // inner loop passes over it without a change.
                    for (SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity r : listRandomChoice) {
                        // Positions ahead of the outer loop still hold original inputs, so the
                        // flag is read from the input that was there before.
                        if (pagesEntity.getInputs().get(position).isRandom_choice()) {
                            pagesEntity.getInputs().set(position, r);
                            listRandomChoice.remove(0);
                            break;
                        }
                    }
                }

                listPageAfterOrder = pagesEntity.getInputs();
                break;
            case ORDER_INVERSE:
                Collections.reverse(pagesEntity.getInputs());
                listPageAfterOrder = pagesEntity.getInputs();
                break;
            default:
                listPageAfterOrder = pagesEntity.getInputs();
                break;
        }

        return listPageAfterOrder;
    }


    /**
     * Requires at least one input: on an empty list get(size() - 1) throws
     * IndexOutOfBoundsException.
     */
    public static ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity> byWithOther(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
        ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity> listPageAfterOrder;
        // The last input is the "other" choice and always stays at the end
        SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity otherChoice = pagesEntity.getInputs().get(pagesEntity.getInputs().size() - 1);
        // Removed before ordering so shuffle, select and reverse act only on the other inputs.
        // Example: [A, B, C, Other] with index_desc gives [C, B, A, Other].
        pagesEntity.getInputs().remove(pagesEntity.getInputs().size() - 1);

        switch (ValidateUtils.autoValue(pagesEntity.getOrder_by())) {
            case ORDER_SHUFFLE:
                Collections.shuffle(pagesEntity.getInputs());
                // Each branch appends the removed choice back, so it ends last whatever the order.
                pagesEntity.getInputs().add(otherChoice);
                listPageAfterOrder = pagesEntity.getInputs();
                break;
            case ORDER_SELECT:
                ArrayList<SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity> listRandomChoice = new ArrayList<>();
                for (SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity j : pagesEntity.getInputs()) {
                    if (j.isRandom_choice()) {
                        listRandomChoice.add(j);
                    }
                }
                Collections.shuffle(listRandomChoice);
                for (int position = 0; position < pagesEntity.getInputs().size(); position++) {
                    for (SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity r : listRandomChoice) {
                        if (pagesEntity.getInputs().get(position).isRandom_choice()) {
                            pagesEntity.getInputs().set(position, r);
                            listRandomChoice.remove(0);
                            break;
                        }
                    }
                }

                pagesEntity.getInputs().add(otherChoice);
                listPageAfterOrder = pagesEntity.getInputs();
                break;
            case ORDER_INVERSE:
                Collections.reverse(pagesEntity.getInputs());
                pagesEntity.getInputs().add(otherChoice);
                listPageAfterOrder = pagesEntity.getInputs();
                break;
            default:
                pagesEntity.getInputs().add(otherChoice);
                listPageAfterOrder = pagesEntity.getInputs();
                break;
        }
        return listPageAfterOrder;
    }
}
