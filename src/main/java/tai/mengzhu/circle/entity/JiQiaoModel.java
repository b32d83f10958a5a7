/*
 * Describes an entry made of a title, an image URL, a relative .txt path in content and an
 * optional popularity string. Three static methods each return a new fixed list. getData leaves
 * popularity null, while getData2 and getData3 set it on every entry. The class implements
 * Serializable, so entries can be written and read through Java serialization.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JiQiaoModel implements Serializable {
    /**
     * Fields are public; content holds a relative file path such as a1/a1.txt rather than the text
     * itself.
     */
    public String title;
    public String img;
    public String content;
    /**
     * popularity is kept as a String, not a number, so comparing or sorting it by value needs
     * parsing first; it is null for entries built with the three-argument constructor.
     */
    public String popularity;

    /**
     * Leaves all four fields null.
     */
    public JiQiaoModel() {
    }

    /**
     * Sets everything except popularity, which stays null.
     */
    public JiQiaoModel(String title, String img, String content) {
        this.title = title;
        this.img = img;
        this.content = content;
    }

    public JiQiaoModel(String title, String img, String content, String popularity) {
        this.title = title;
        this.img = img;
        this.content = content;
        this.popularity = popularity;
    }

    /**
     * Returns four new entries with content paths a1/a1.txt to a1/a4.txt; popularity is null for
     * each, so a view that shows it must handle null.
     */
    public static List<JiQiaoModel> getData() {
        List<JiQiaoModel> list = new ArrayList<>();
        list.add(new JiQiaoModel("10个聚财方法，让你越来越有钱", "https://pics4.baidu.com/feed/9f510fb30f2442a76399ed0e7eb9f746d3130289.jpeg@f_auto?token=86bdbfdb88b38ce8655d82e927b32685", "a1/a1.txt"));
        list.add(new JiQiaoModel("让你越来越有钱的10个聚财好方法！", "https://pics6.baidu.com/feed/35a85edf8db1cb1384856c9f7409924393584b3d.jpeg@f_auto?token=96c5ba133526e646d22e9a84976ebba8", "a1/a2.txt"));
        list.add(new JiQiaoModel("10个聚财的好方法，会使你越来越有钱", "https://pics7.baidu.com/feed/d1160924ab18972b61de1d317f7511849c510aae.jpeg@f_auto?token=07be990bc47bbed32b5dd6ef5b76fddc", "a1/a3.txt"));
        list.add(new JiQiaoModel("2024年7招旺财秘法大公开！随身带一物就能聚财", "https://pics4.baidu.com/feed/f7246b600c33874419f21cf1581390f4d72aa035.jpeg@f_auto?token=8fcd6a316527037bb6f500d2dc597877", "a1/a4.txt"));
        return list;
    }

    /**
     * Returns six entries that continue the numbering from a1/a5.txt to a1/a10.txt, each with a
     * digits-only popularity string. Together with getData, the a1 paths run from 1 to 10 without
     * gaps.
     */
    public static List<JiQiaoModel> getData2() {
        List<JiQiaoModel> list = new ArrayList<>();
        list.add(new JiQiaoModel("15个聚财方法，劝你早日学会，让钱主动找你！",
                "https://pics6.baidu.com/feed/a9d3fd1f4134970aad08edce18bb12c6a6865d5c.jpeg@f_auto?token=fb563b7c8b42b0766ac3815d0968e279",
                "a1/a5.txt",
                "54824"));
        list.add(new JiQiaoModel("这五个旺运聚财好方法，简单又实用！",
                "https://pics7.baidu.com/feed/91ef76c6a7efce1b58ee61f97d71a9d4b58f65e3.jpeg@f_auto?token=20d81a632e51d6e49d24590036cf39b5",
                "a1/a6.txt",
                "45384"));
        list.add(new JiQiaoModel("8个聚财好方法，让你越来越有钱", "https://pics7.baidu.com/feed/5ab5c9ea15ce36d3d8cfee6b0327818aeb50b187.jpeg@f_auto?token=c6f572bf0e7ade59e9b49719d8555331",
                "a1/a7.txt",
                "25436"
        ));
        list.add(new JiQiaoModel("一个人最好的聚财方式",
                "https://pics4.baidu.com/feed/6609c93d70cf3bc7a88d338c8afbd9adcf112acc.jpeg@f_auto?token=e3e9b9b486f897dfb899df61db68332f",
                "a1/a8.txt",
                "94535"));
        list.add(new JiQiaoModel("6个聚财方法，让你越来越有钱", "https://pics3.baidu.com/feed/8644ebf81a4c510fc92d808053b99620d62aa5a8.jpeg@f_auto?token=e56b1095aa54c99b43b1ab0dd98212f9",
                "a1/a9.txt",
                "45387"));
        list.add(new JiQiaoModel("聚财聚福的七种方法", "https://pics1.baidu.com/feed/0823dd54564e9258f81ce72946389c54cdbf4e17.jpeg@f_auto?token=9e8fa08fef6de356ffa16bf05be2d56f",
                "a1/a10.txt",
                "85446"));
        return list;
    }

    /**
     * Returns six entries whose content paths run from a2/1.txt to a2/6.txt. They use their own
     * folder and a shorter naming pattern than the a1 lists, so a path cannot be rebuilt from a
     * list index with one shared rule. The first entry's popularity string equals that of the
     * first getData2 entry.
     */
    public static List<JiQiaoModel > getData3() {
        List<JiQiaoModel> list = new ArrayList<>();
        list.add(new JiQiaoModel("中国工商银行", "https://img1.baidu.com/it/u=2125350297,2075523758&fm=253&fmt=auto&app=120&f=JPEG?w=815&h=500",
                "a2/1.txt",
                "54824"));
        list.add(new JiQiaoModel("中国建设银行", "https://img2.baidu.com/it/u=3932490163,3835579968&fm=253&fmt=auto&app=138&f=JPEG?w=735&h=415",
                "a2/2.txt",
                "4568"));
        list.add(new JiQiaoModel("中国农业银行", "https://img0.baidu.com/it/u=1168823976,3024698147&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
                "a2/3.txt",
                "1682"));
        list.add(new JiQiaoModel("中国银行", "https://img1.baidu.com/it/u=1621078189,1110535923&fm=253&fmt=auto&app=120&f=JPEG?w=1140&h=760",
                "a2/4.txt",
                "9851"));
        list.add(new JiQiaoModel("中国邮政储蓄银行", "https://img2.baidu.com/it/u=2503592461,1008732805&fm=253&fmt=auto&app=120&f=JPEG?w=626&h=386",
                "a2/5.txt",
                "42633"));
        list.add(new JiQiaoModel("交通银行", "https://img2.baidu.com/it/u=519640105,888627394&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
                "a2/6.txt",
                "2746"));
        return list;
    }

}
