package com.pelleren.libs.utils;

import java.util.ArrayList;
import java.util.List;

public class ArrayListUtils {

    /**
     * The first list followed by the items of the second that it lacks, in order and without
     * repeats.
     */
    public List<Integer> union(List<Integer> list1, List<Integer> list2) {
        ArrayList<Integer> result = new ArrayList<>();
        for (Integer item : list1) if (!result.contains(item)) result.add(item);
        for (Integer item : list2) if (!result.contains(item)) result.add(item);
        return result;
    }

    /**
     * Index of the value in the list, or -1.
     */
    public int exist(List<Integer> list, int value) {
        return list.indexOf(value);
    }
}
