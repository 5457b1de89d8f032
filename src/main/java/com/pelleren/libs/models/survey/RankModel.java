package com.pelleren.libs.models.survey;

import java.util.ArrayList;

/**
 * A rank-order page's answer: the input indexes in the order the user tapped them.
 */
public class RankModel {
    private ArrayList<Integer> rank;

    public RankModel(ArrayList<Integer> rank) {
        this.rank = rank;
    }
}
