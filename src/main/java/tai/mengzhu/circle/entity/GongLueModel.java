/*
 * Describes one content item with title, image, description, content and icon strings, and
 * supplies a fixed list of items that carry only an image URL. It implements Serializable, so
 * instances can be written and read through Java serialization. Its setters return void rather
 * than the instance.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GongLueModel implements Serializable {

    /**
     * Fields are public, so they can be read or changed directly as well as through the accessors;
     * any field a constructor does not set stays null.
     */
    public String title;
    public String img;
    public String describe;
    public String content;
    public String icon;

    public String getTitle() {
        return title;
    }

    /**
     * Leaves every field null.
     */
    public GongLueModel() {
    }

    /**
     * Image-only form used by getData; title, describe, content and icon stay null, so code
     * reading them from getData items must handle null.
     */
    public GongLueModel(String img) {
        this.img = img;
    }

    /**
     * Sets title, img and content, leaving describe and icon null.
     */
    public GongLueModel(String title, String img, String content) {
        this.title = title;
        this.img = img;
        this.content = content;
    }

    /**
     * describe comes before content in the parameter list; swapping these two string arguments
     * still compiles but stores each value in the other field.
     */
    public GongLueModel(String title, String img, String describe, String content, String icon) {
        this.title = title;
        this.img = img;
        this.describe = describe;
        this.content = content;
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Creates a fresh list of 20 items on every call, each built with the image-only constructor.
     * The URLs ask for JPEG files except the eleventh, which asks for PNG, so any code that
     * handles the images must accept both formats.
     */
    public static List<GongLueModel> getData() {
        List<GongLueModel> list = new ArrayList<>();
        list.add(new GongLueModel("https://img1.baidu.com/it/u=292814536,3092051663&fm=253&fmt=auto&app=138&f=JPEG?w=1025&h=522"));
        list.add(new GongLueModel("https://img0.baidu.com/it/u=1276285275,952193694&fm=253&fmt=auto&app=138&f=JPEG?w=760&h=760"));
        list.add(new GongLueModel("https://img2.baidu.com/it/u=866608337,831024641&fm=253&fmt=auto&app=120&f=JPEG?w=306&h=172"));
        list.add(new GongLueModel("https://img2.baidu.com/it/u=1672741367,2640904511&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=945"));
        list.add(new GongLueModel("https://img1.baidu.com/it/u=3189979823,3507975217&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        list.add(new GongLueModel("https://img2.baidu.com/it/u=172185250,3509010453&fm=253&fmt=auto&app=120&f=JPEG?w=340&h=328"));
        list.add(new GongLueModel("https://img1.baidu.com/it/u=4272124305,1854379648&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        list.add(new GongLueModel("https://img1.baidu.com/it/u=2710807251,62635558&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        list.add(new GongLueModel("https://img1.baidu.com/it/u=4194188225,1260874523&fm=253&fmt=auto&app=120&f=JPEG?w=607&h=404"));
        list.add(new GongLueModel("https://img0.baidu.com/it/u=3406958950,2843826458&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new GongLueModel("https://img2.baidu.com/it/u=3771808301,3542995190&fm=253&fmt=auto&app=138&f=PNG?w=750&h=500"));
        list.add(new GongLueModel("https://img2.baidu.com/it/u=842951672,721306047&fm=253&fmt=auto&app=120&f=JPEG?w=306&h=172"));
        list.add(new GongLueModel("https://img0.baidu.com/it/u=1089581031,828135054&fm=253&fmt=auto&app=120&f=JPEG?w=607&h=309"));
        list.add(new GongLueModel("https://img1.baidu.com/it/u=1945446056,1908710559&fm=253&fmt=auto&app=120&f=JPEG?w=335&h=325"));
        list.add(new GongLueModel("https://img0.baidu.com/it/u=1469110533,4239620563&fm=253&fmt=auto&app=138&f=JPEG?w=581&h=387"));
        list.add(new GongLueModel("https://img2.baidu.com/it/u=2181464628,3890820099&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new GongLueModel("https://img0.baidu.com/it/u=311168811,1222725823&fm=253&fmt=auto&app=120&f=JPEG?w=608&h=455"));
        list.add(new GongLueModel("https://img1.baidu.com/it/u=383852776,2178279703&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new GongLueModel("https://img2.baidu.com/it/u=1710653619,3286190190&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500"));
        list.add(new GongLueModel("https://img0.baidu.com/it/u=2901659485,4137677331&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=574"));
        return list;
    }
}
