/*
 * Checks that MarketPlaceListModel.parseList reads a JSON array using the server's capitalised
 * keys (ID, Name, PointPerUnit, Qty) and fills one model for each element. A field absent from an
 * element is read back as its default, so the second market's getIsConditionPass is false.
 */
package com.pelleren.libs.models.market_place.market_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import org.junit.Test;

public class MarketPlaceListModelTest {

    @Test
    public void parseListReadsTheServerFieldNames() {
        // The first element carries points and quantity, while the second has only ID, Name and
        // PointPerUnit.
        ArrayList<MarketPlaceListModel> list = MarketPlaceListModel.parseList(
                "[{\"ID\":\"101\",\"Name\":\"Coffee\",\"PointPerUnit\":250,\"Qty\":12,\"Type\":\"0\"},"
                        + "{\"ID\":\"102\",\"Name\":\"Movie\",\"PointPerUnit\":900}]");

        assertEquals(2, list.size());
        assertEquals("101", list.get(0).getID());
        // Whole numbers in the JSON come back as doubles, compared here with a delta of 0, so they
        // must match exactly.
        assertEquals(250.0, list.get(0).getPointPerUnit(), 0);
        assertEquals(12.0, list.get(0).getQty(), 0);
        assertEquals("Movie", list.get(1).getName());
        assertFalse(list.get(1).getIsConditionPass());
    }
}
