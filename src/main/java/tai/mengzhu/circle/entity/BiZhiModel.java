/*
 * Supplies a fixed list of remote JPEG image URLs through one static method, with no state kept
 * between calls.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

public class BiZhiModel {
    /**
     * Builds a new mutable ArrayList on every call and fills it with 14 URL strings in a fixed
     * order, so callers may edit their copy without affecting later calls; valid indexes run from
     * 0 to 13.
     */
    public static List<String> getData(){
        List<String> biz = new ArrayList<>();
        // The w and h query values differ between entries, so the images do not share one size or
        // orientation: the first asks for 800 by 1200, the sixth for 1272 by 800.
        biz.add("https://img1.baidu.com/it/u=1900018707,325069540&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1200");
        biz.add("https://img2.baidu.com/it/u=4043349957,2372434544&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        biz.add("https://img1.baidu.com/it/u=1396924051,161230091&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1428");
        biz.add("https://img1.baidu.com/it/u=2965537704,4140839533&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=862");
        biz.add("https://img1.baidu.com/it/u=4235339362,2198469954&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=875");
        biz.add("https://img0.baidu.com/it/u=3867393727,1686878201&fm=253&fmt=auto&app=120&f=JPEG?w=1272&h=800");
        biz.add("https://img1.baidu.com/it/u=734440454,2970947021&fm=253&fmt=auto&app=138&f=JPEG?w=751&h=500");
        biz.add("https://img2.baidu.com/it/u=4083863998,3273016427&fm=253&fmt=auto&app=138&f=JPEG?w=1136&h=800");
        biz.add("https://img2.baidu.com/it/u=522933773,1934267726&fm=253&fmt=auto&app=138&f=JPEG?w=850&h=500");
        biz.add("https://img0.baidu.com/it/u=2455666615,3974899511&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500");
        biz.add("https://img1.baidu.com/it/u=2102827279,1146777975&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500");
        biz.add("https://img0.baidu.com/it/u=1258724481,3415977417&fm=253&fmt=auto&app=138&f=JPEG?w=765&h=500");
        biz.add("https://img1.baidu.com/it/u=169740593,2444164390&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500");
        biz.add("https://img1.baidu.com/it/u=3857513344,3737950705&fm=253&fmt=auto&app=120&f=JPEG?w=1280&h=800");

        return biz;
    }
}
