/*
 * Checks that MarketStyleFilter.filterSizeByColor returns the size subitems of the style whose
 * value matches the given colour, keeping their order. A style parsed from JSON with no subitems
 * key gives an empty list rather than failing.
 */
package com.pelleren.libs.models.market_place.market_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MarketStyleFilterTest {

    @Test
    public void sizesAreTheChosenColoursAndAColourWithoutSizesHasNone() {
        Gson gson = new Gson();
        // Gson builds each Style from JSON; the blue style has no "subitems" key at all.
        ArrayList<Style> styles = new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"value\":\"red\",\"subitems\":[{\"value\":\"S\"},{\"value\":\"M\"}]}", Style.class),
                gson.fromJson("{\"value\":\"blue\"}", Style.class)));

        // Red's sizes keep their JSON order, so index 1 is "M" after "S".
        assertEquals("M", MarketStyleFilter.filterSizeByColor("red", styles).get(1).getValue());
        assertTrue(MarketStyleFilter.filterSizeByColor("blue", styles).isEmpty());
    }
}
