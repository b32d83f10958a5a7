/*
 * Builds asset URLs for the sucai folder, three per type letter.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The material pictures shipped in the app's assets, by type.
 */
public class SuCaiMomdel {
    private static final String ASSET = "file:///android_asset/sucai/";

    private static List<String> getData(String type) {
        List<String> list = new ArrayList<>();
        // Numbering starts at 1, so type a yields a1.png, a2.png and a3.png under the asset
        // prefix.
        for (int i = 1; i <= 3; i++) {
            list.add(ASSET + type + i + ".png");
        }
        return list;
    }

    public static List<String> getData1() {
        return getData("a");
    }

    public static List<String> getData2() {
        return getData("b");
    }

    public static List<String> getData3() {
        return getData("c");
    }
}
