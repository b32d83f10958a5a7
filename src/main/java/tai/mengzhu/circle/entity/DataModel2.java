/*
 * Holds one level entry as a LitePal-backed record: an image resource id, a label and three int
 * flags. A static factory builds the starting set of twelve levels. Every setter returns the same
 * instance, so calls can be chained.
 */
package tai.mengzhu.circle.entity;

import com.belmevio.xiang.jis.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel2 extends LitePalSupport
{

    /**
     * ispass, isLock and isLoad start at 0 for objects built with the no-argument constructor; the
     * five-argument constructor sets all three explicitly.
     */
    private int ispass = 0;
    private int isLock = 0;
    private String level;
    private int total;
    /**
     * img holds an Android resource id as a boxed Integer, so it is null until a constructor or
     * setImg assigns it.
     */
    private Integer img;
    private long id;
    private int isLoad = 0;

    /**
     * title and image are public and not set by either constructor, so they stay null until
     * assigned directly.
     */
    public String title;

    public String image;

    public int getIsLoad() {
        return isLoad;
    }

    public DataModel2 setIsLoad(int isLoad) {
        this.isLoad = isLoad;
        return this;
    }

    public DataModel2() {

    }

    public DataModel2(Integer img, String level, int ispass, int isLock, int isLoad) {
        this.img = img;
        this.level = level;
        this.ispass = ispass;
        this.isLock = isLock;
        this.isLoad = isLoad;
    }

    public int getIsLock() {
        return isLock;
    }

    /**
     * The int overload widens its argument to long, so setId(5) and setId(5L) store the same
     * value.
     */
    public DataModel2 setId(int id) {
        this.id = id;
        return this;
    }

    public DataModel2 setId(long id) {
        this.id = id;
        return this;
    }

    public long getId() {
        return id;
    }

    public DataModel2 setIsLock(int isLock) {
        this.isLock = isLock;
        return this;
    }

    public int getIspass() {
        return ispass;
    }

    public DataModel2 setIspass(int ispass) {
        this.ispass = ispass;
        return this;
    }

    public Integer getImg() {
        return img;
    }

    public DataModel2 setImg(Integer img) {
        this.img = img;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public DataModel2 setLevel(String level) {
        this.level = level;
        return this;
    }

    /**
     * Returns a new list on each call with twelve entries using resources v1q1 through v12q1 in
     * order. Every entry has ispass 0 and isLoad 0; only the first has isLock 1, and the other
     * eleven have 0.
     */
    public static List<DataModel2> getMain1() {

        List<DataModel2> list = new ArrayList<>();
        list.add(new DataModel2(R.mipmap.v1q1, "第一关", 0, 1, 0));
        list.add(new DataModel2(R.mipmap.v2q1, "第二关", 0, 0, 0));
        list.add(new DataModel2(R.mipmap.v3q1, "第三关", 0, 0, 0));
        list.add(new DataModel2(R.mipmap.v4q1, "第四关", 0, 0, 0));
        list.add(new DataModel2(R.mipmap.v5q1, "第五关", 0, 0, 0));
        list.add(new DataModel2(R.mipmap.v6q1, "第六关", 0, 0, 0));
        list.add(new DataModel2(R.mipmap.v7q1, "第七关", 0, 0, 0));
        list.add(new DataModel2(R.mipmap.v8q1, "第八关", 0, 0, 0));
        list.add(new DataModel2(R.mipmap.v9q1, "第九关", 0, 0, 0));
        list.add(new DataModel2(R.mipmap.v10q1, "第十关", 0, 0, 0));
        list.add(new DataModel2(R.mipmap.v11q1, "第十一关", 0, 0, 0));
        list.add(new DataModel2(R.mipmap.v12q1, "第十二关", 0, 0, 0));
        return list;
    }



}
