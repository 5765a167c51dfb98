/*
 * Maps the layout names used in widget cell lists to integer cell-type ids: featured is 0 and the
 * rest are 1 to 5.
 */
package com.fenrerex.politikyol.data.application;

import java.util.HashMap;
import java.util.Map;

public class Cell {

    private static int CLASSIC = 1;

    private static int BIG = 2;

    private static int TILE = 3;

    private static int TILERIGHT = 4;

    private static int LIST = 5;

    private static int FEATURED = 0;

    private static String FEATURED_NAME = "featured";

    private static String CLASSIC_NAME = "classic";

    private static String BIG_NAME = "big";

    private static String TILE_NAME = "tile";

    private static String TILERIGHT_NAME = "tileRight";

    private static String LIST_NAME = "list";

    /**
     * Filled by the instance initializer of an anonymous HashMap subclass. getMappedCell returns
     * this same mutable map, so a change made by one caller is seen by every later lookup.
     */
    private static Map<String, Integer> cellMap = new HashMap<String, Integer>() {
        {
            put(FEATURED_NAME, FEATURED);
            put(CLASSIC_NAME, CLASSIC);
            put(BIG_NAME, BIG);
            put(TILE_NAME, TILE);
            put(TILERIGHT_NAME, TILERIGHT);
            put(LIST_NAME, LIST);
        }
    };

    public static Map<String, Integer> getMappedCell() {
        return cellMap;
    }
}
