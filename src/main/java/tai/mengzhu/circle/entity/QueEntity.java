/*
 * Holds one quiz question, with up to four answer options, the key of the correct answer and a
 * question type, and builds five fixed question banks in code. The class extends LitePalSupport,
 * so its public fields can be saved as a LitePal table row; the getData factories instead return
 * new in-memory lists. Callers read the option fields and AnswerTrue directly, and use isJudge,
 * isSingle and isMulti to decide how a question is shown. The factories all use the eight-argument
 * constructor, which leaves Type at 0, so isSingle and isMulti are false for every built-in
 * question.
 */
package tai.mengzhu.circle.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class QueEntity extends LitePalSupport {
    /**
     * Unique only inside one list: getData numbers its entries 1 to 20, while getData2 reuses 11
     * to 20. Code that merges lists or looks questions up by ID must not treat it as a global key.
     */
    public int ID;
    /**
     * Holds an image address as a plain string; in getData2 to getData5 every entry sets one.
     */
    public String img;
    public String Question;
    public String An1;
    public String An2;
    public String An3;
    public String An4;

    /**
     * In every built-in list this is a single letter from A to D. No code in this class checks it
     * against the option fields, so a wrong letter is stored as given.
     */
    public String AnswerTrue;
    public int Type; //2:单选,3:多选

    /**
     * Leaves every field at its default: strings null, ID and Type 0.
     */
    public QueEntity() {
    }

    /**
     * Type is not a parameter and is not assigned, so objects built here keep Type 0 until a
     * caller sets the field.
     */
    public QueEntity(int ID, String img, String question, String an1, String an2, String an3, String an4, String answerTrue) {
        this.ID = ID;
        this.img = img;
        Question = question;
        An1 = an1;
        An2 = an2;
        An3 = an3;
        An4 = an4;
        AnswerTrue = answerTrue;
    }

    /**
     * Only AnswerTrue has an accessor pair; every other field is read and written directly.
     */
    public String getAnswerTrue() {
        return AnswerTrue;
    }

    /**
     * A question counts as true/false when the third and fourth options are both missing.
     * TextUtils.isEmpty treats null the same as "", so a question built with the no-argument
     * constructor also returns true. Every built-in entry fills all four options, so each returns
     * false.
     */
    public boolean isJudge() {
        return TextUtils.isEmpty(An3) && TextUtils.isEmpty(An4);
    }

    /**
     * Compares against the literal 3. With the default Type of 0 this and isSingle both return
     * false, so callers need a fallback for questions that are neither.
     */
    public boolean isMulti() {
        return 3 == Type;
    }

    /**
     * Compares against the literal 2. It can never be true at the same time as isMulti, because
     * Type holds a single value.
     */
    public boolean isSingle() {
        return 2 == Type;
    }

    public void setAnswerTrue(String answerTrue) {
        AnswerTrue = answerTrue;
    }

    /**
     * Each call builds a new ArrayList of new objects, so a caller can shuffle, trim or edit the
     * result without changing what the next call returns. This bank has 20 entries with IDs 1 to
     * 20, none with an image.
     */
    public static List<QueEntity> getData() {
        List<QueEntity> list = new ArrayList<>();
        list.add(new QueEntity(1, "", "黄金的化学符号是什么？", "Ag", "Au", "Cu", "Fe", "B"));
        list.add(new QueEntity(2, "", "以下哪种纯度的黄金最纯？", "18K", "22K", "24K", "足金", "C"));
        list.add(new QueEntity(3, "", "黄金在自然界中主要以什么形式存在？", "单质", "化合物", "合金", "氧化物", "A"));
        list.add(new QueEntity(4, "", "\"K金\"中的\"K\"代表什么？", "重量单位", "纯度单位", "长度单位", "硬度单位", "B"));
        list.add(new QueEntity(5, "", "世界上最大的黄金生产国是？", "中国", "美国", "南非", "澳大利亚", "A"));
        list.add(new QueEntity(6, "", "黄金的密度大约是多少？", "10.5克/立方厘米", "19.3克/立方厘米", "21.5克/立方厘米", "24.0克/立方厘米", "B"));
        list.add(new QueEntity(7, "", "以下哪种颜色的黄金不是天然存在的？", "黄色", "白色", "红色", "蓝色", "D"));
        list.add(new QueEntity(8, "", "\"千足金\"的含金量是多少？", "99%", "99.9%", "99.99%", "99.999%", "B"));
        list.add(new QueEntity(9, "", "黄金的熔点是多少摄氏度？", "961", "1064", "1260", "1550", "B"));
        list.add(new QueEntity(10, "", "以下哪种情况下黄金容易被腐蚀？", "接触汞", "接触酒精", "接触香水", "接触肥皂水", "A"));
        list.add(new QueEntity(11, "", "\"伦敦金\"是指？", "黄金期货", "黄金现货", "黄金ETF", "黄金期权", "B"));
        list.add(new QueEntity(12, "", "黄金投资中，\"沽空\"是指？", "买入黄金", "卖出黄金", "持有黄金", "交割黄金", "B"));
        list.add(new QueEntity(13, "", "世界上最大的黄金交易所位于？", "纽约", "伦敦", "上海", "东京", "B"));
        list.add(new QueEntity(14, "", "以下哪种黄金制品的工艺价值最高？", "金条", "金币", "金首饰", "金摆件", "C"));
        list.add(new QueEntity(15, "", "\"3D硬金\"的特点是？", "硬度高、体积大、重量轻", "硬度低、体积小、重量重", "硬度高、体积小、重量轻", "硬度低、体积大、重量重", "A"));
        list.add(new QueEntity(16, "", "黄金与以下哪种金属混合会形成白色K金？", "铜", "银", "钯", "锌", "C"));
        list.add(new QueEntity(17, "", "\"沙金\"的主要成分是？", "黄金", "铜", "银", "铁", "A"));
        list.add(new QueEntity(18, "", "黄金的延展性非常好，1克黄金可以拉成多长的金丝？", "10米", "100米", "1000米", "10000米", "C"));
        list.add(new QueEntity(19, "", "\"K金\"中含金量为75%的是？", "18K", "20K", "22K", "24K", "A"));
        list.add(new QueEntity(20, "", "黄金投资中，\"ETF\"的中文全称是？", "交易型开放式指数基金", "上市型开放式基金", "封闭式基金", "契约型基金", "A"));

        return list;
    }

    /**
     * Ten entries with IDs 11 to 20, each with an image. For example, getData().get(10) and
     * getData2().get(0) both have ID 11 but different text, so matching on ID alone confuses the
     * two banks.
     */
    public static List<QueEntity> getData2() {
        List<QueEntity> list = new ArrayList<>();
        list.add(new QueEntity(11, "https://img0.baidu.com/it/u=902595490,2784488081&fm=253&fmt=auto&app=138&f=JPEG?w=610&h=383", "萧炎的爷爷，与纳兰桀定下娃娃亲的人叫什么？", "萧峰", "萧克", "萧远山", "萧林", "D"));
        list.add(new QueEntity(12, "https://img1.baidu.com/it/u=1647476983,2213415260&fm=253&fmt=auto&app=138&f=JPEG?w=496&h=280", "药老为什么要当萧炎的老师？", "看萧炎顺眼", "吸取了萧炎的斗气不好意思", "萧炎灵魂力量特别强大，一来值得培养，二来要让他变成炼药师以后复活自己", "萧家特别有钱", "C"));
        list.add(new QueEntity(13, "https://img0.baidu.com/it/u=553088131,438805354&fm=253&fmt=auto&app=138&f=JPEG?w=496&h=280", "韩枫使用的天鼎榜上的药鼎是什么？", "黑魔", "万兽鼎", "八方明火", "原文未记载", "B"));
        list.add(new QueEntity(14, "https://img2.baidu.com/it/u=3920086588,469337801&fm=253&fmt=auto&app=138&f=JPEG?w=439&h=316", "远古八族最先被魂族灭掉的是哪一族？", "灵族", "石族", "雷族", "药族", "A"));
        list.add(new QueEntity(15, "https://img0.baidu.com/it/u=3958349091,623130305&fm=253&fmt=auto&app=138&f=JPEG?w=640&h=371", "萧炎是多少岁第一次成为斗者的？", "10岁", "11岁", "12岁", "13岁", "C"));
        list.add(new QueEntity(16, "https://img2.baidu.com/it/u=1187991152,1488343333&fm=253&fmt=auto&app=138&f=JPEG?w=578&h=323", "冰河谷谷主的实力如何？跟焚炎谷谷主唐震比起来怎样？", "五星斗尊，胜过唐震", "四星斗尊，胜过唐震", "五星斗尊，不如唐震", "四星斗尊，不如唐震", "D"));
        list.add(new QueEntity(17, "https://img1.baidu.com/it/u=1735056961,686834491&fm=253&fmt=auto&app=138&f=JPG?w=640&h=465", "加玛帝国炼药师大会上炎利炼制出来的紫心破障丹是什么级别的丹药？", "三品巅峰", "普通三品", "四品巅峰", "普通四品", "C"));
        list.add(new QueEntity(18, "https://img1.baidu.com/it/u=1647476983,2213415260&fm=253&fmt=auto&app=138&f=JPEG?w=496&h=280", "使大斗师强者成为斗王却只剩三年寿命的噬生丹是什么级别的丹药？", "七品中级", "七品高级", "七品顶峰", "八品", "C"));
        list.add(new QueEntity(19, "https://img0.baidu.com/it/u=1280019745,455279730&fm=253&fmt=auto&app=138&f=JPEG?w=890&h=500", "文章开头萧家年轻一辈选择功法时，萧媚被父亲叮嘱要选却打不开壁障的功法的级别和属性是", "黄阶中级，木属性", "黄阶高级，木属性", "黄阶中级，风属性", "黄阶高级，风属性", "D"));
        list.add(new QueEntity(20, "https://img0.baidu.com/it/u=2073455899,1217418578&fm=253&fmt=auto&app=120&f=JPEG?w=640&h=451", "盐城之战中，四位斗皇强者（包括使用药老力量的萧炎）的实力排名是", "绿蛮≈八翼黑蛇皇＞海波东＞萧炎", "绿蛮＞八翼黑蛇皇＞萧炎＞海波东", "八翼黑蛇皇＞绿蛮＞萧炎＞海波东", "海波东＞绿蛮≈八翼黑蛇皇＞萧炎", "A"));
        return list;
    }

    /**
     * Seven entries with IDs 21 to 27, continuing the numbering after getData2 with no gap or
     * overlap.
     */
    public static List<QueEntity> getData3() {
        List<QueEntity> list = new ArrayList<>();

        list.add(new QueEntity(21, "https://img0.baidu.com/it/u=1141538291,4203499598&fm=253&fmt=auto&app=138&f=JPEG?w=480&h=270", "石兰原名叫什么？", "小鱼", "石兰", "小雨", "小虞", "D"));
        list.add(new QueEntity(22, "https://img0.baidu.com/it/u=1404761652,3257919034&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "石兰就是将来的谁？", "虞姬", "西施", "杨玉环", "赤脚", "A"));
        list.add(new QueEntity(23, "https://img0.baidu.com/it/u=4190685590,4168042142&fm=253&fmt=auto&app=138&f=PNG?w=500&h=275", "秦时明月到第四部为止，那一对是进行时的？", "盖聂 端木蓉", "少羽 石兰", "雪女 高渐离", "天明 高月", "C"));
        list.add(new QueEntity(24, "https://img0.baidu.com/it/u=517666731,116769307&fm=253&fmt=auto?w=451&h=305", "卫庄的佩剑鲨齿与剑谱上排名第二的渊虹齐名，请问鲨齿的排名是多少？", "第一", "都不对", "第七", "第三", "B"));
        list.add(new QueEntity(25, "https://img1.baidu.com/it/u=1762893147,649314525&fm=253&fmt=auto&app=138&f=JPEG?w=480&h=270", "下列说法正确的是？", "到家源于阴阳家", "盖聂挑断了星魂手筋", "星魂的低位比月神高", "卫庄打败了胜七", "C"));
        list.add(new QueEntity(26, "https://img0.baidu.com/it/u=530586122,2421616243&fm=253&fmt=auto&app=138&f=JPEG?w=625&h=500", "在比试中鬼谷子让盖聂和卫庄去救几个人？", "8", "6", "4", "2", "C"));
        list.add(new QueEntity(27, "https://img1.baidu.com/it/u=3738122727,257549173&fm=253&fmt=auto&app=138&f=JPEG?w=522&h=320", "高渐离绝招易水寒使用前先说风萧萧兮易水寒下一句是什么？", "壮士一去兮不复返", "没有下一句", "倚松柏之余休兮", "易水寒", "B"));
        return list;
    }

    /**
     * Nine entries with IDs 28 to 36, following straight on from getData3.
     */
    public static List<QueEntity> getData4() {
        List<QueEntity> list = new ArrayList<>();
        list.add(new QueEntity(28, "https://img1.baidu.com/it/u=3743929201,3495838481&fm=253&fmt=auto&app=120&f=JPEG?w=600&h=400", "韩立家一共几个人？", "3个", "4个", "5个", "6个", "D"));
        list.add(new QueEntity(29, "https://img1.baidu.com/it/u=2665088381,990915966&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=500", "韩立第一个灭杀的修仙者是谁？", "万小山", "金光上人", "余子童", "墨居仁", "C"));
        list.add(new QueEntity(30, "https://img1.baidu.com/it/u=3473181509,507543570&fm=253&fmt=auto&app=120&f=JPEG?w=471&h=453", "韩立进阶元婴期用了几次才进阶成功？", "一次", "二次", "三次", "四次", "A"));
        list.add(new QueEntity(31, "https://img1.baidu.com/it/u=4086087369,2258124461&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500", "向之礼曾在黄枫谷隐藏修为，隐藏后的修为是？", "练气期11层", "筑基初期", "筑基期12层", "筑基期13层", "A"));
        list.add(new QueEntity(32, "https://img2.baidu.com/it/u=875670608,3608573383&fm=253&fmt=auto&app=138&f=JPEG?w=600&h=360", "小灵天的月仙子指的是谁？", "紫灵", "南宫婉", "银月", "以上都不是", "B"));
        list.add(new QueEntity(33, "https://img1.baidu.com/it/u=520717715,1480730948&fm=253&fmt=auto&app=120&f=JPEG?w=660&h=372", "韩立共有几位徒弟？", "3位", "4位", "5位", "6位", "B"));
        list.add(new QueEntity(34, "https://img2.baidu.com/it/u=110014136,1886886213&fm=253&fmt=auto&app=138&f=JPEG?w=607&h=333", "百万年曾有上万噬金虫扰乱灵界，最后被一超级大族用什么方法收服？", "用木属性宝盒收服", "用破天锤流放到外界", "用禁止全部镇压", "用化天盾全部抹杀", "B"));
        list.add(new QueEntity(35, "https://img2.baidu.com/it/u=2422965720,1126098635&fm=253&fmt=auto&app=120&f=JPEG?w=600&h=352", "魔界历任三大始祖不包括下列中的哪个？", "元庵", "六级", "宝花", "血光", "D"));
        list.add(new QueEntity(36, "https://img0.baidu.com/it/u=3575001713,3652042664&fm=253&fmt=auto?w=950&h=665", "灵界人族截止到现在一共有多少位大乘？", "4位", "5位", "6位", "7位", "A"));
        return list;
    }

    /**
     * Ten entries with IDs 37 to 46. Nine of them have AnswerTrue set to "A", so a caller that
     * scores answers should not assume the correct letters are spread evenly.
     */
    public static List<QueEntity> getData5() {
        List<QueEntity> list = new ArrayList<>();

        list.add(new QueEntity(37, "https://img0.baidu.com/it/u=3713869971,38152995&fm=253&fmt=auto&app=120&f=JPEG?w=1422&h=800", "史莱克七怪中戴沐白的武魂是什么？", "白虎", "蓝银草", "七宝琉璃塔", "昊天锤", "A"));
        list.add(new QueEntity(38, "https://img2.baidu.com/it/u=4262671970,1004571166&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500", "唐三的第二武魂是什么？", "蓝银草", "昊天锤", "九宝琉璃塔", "邪眸白虎", "B"));
        list.add(new QueEntity(39, "https://img1.baidu.com/it/u=856400917,1734568206&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500", "小舞的真实身份是？", "十万年魂兽柔骨兔", "人类魂师", "魂兽之王", "天使之神", "A"));
        list.add(new QueEntity(40, "https://img2.baidu.com/it/u=2678389508,219714947&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500", "斗罗大陆上史莱克学院的院长是谁？", "弗兰德", "玉小刚", "宁风致", "唐昊", "A"));
        list.add(new QueEntity(41, "https://img0.baidu.com/it/u=3016190986,4081553317&fm=253&fmt=auto&app=138&f=JPEG?w=1422&h=800", "奥斯卡的武魂是什么？", "香肠", "兔子", "凤凰", "白虎", "A"));
        list.add(new QueEntity(42, "https://img1.baidu.com/it/u=4245998785,1634460073&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500", "马红俊的武魂变异前是什么？", "草鸡", "凤凰", "蓝银草", "昊天锤", "A"));
        list.add(new QueEntity(43, "https://img0.baidu.com/it/u=2729657284,564679023&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500", "宁荣荣的武魂是什么？", "七宝琉璃塔", "九宝琉璃塔", "蓝银草", "昊天锤", "A"));
        list.add(new QueEntity(44, "https://img1.baidu.com/it/u=761132392,4276875189&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500", "朱竹清的武魂是什么？", "幽冥灵猫", "白虎", "蓝银草", "昊天锤", "A"));
        list.add(new QueEntity(45, "https://img1.baidu.com/it/u=2063574013,2204261548&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500", "唐三在海神岛获得的神位是什么？", "海神", "修罗神", "天使之神", "罗刹神", "A"));
        list.add(new QueEntity(46, "https://img1.baidu.com/it/u=2332337465,2790772880&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500", "比比东的武魂是什么？", "死亡蛛皇和噬魂蛛皇", "蓝银草", "昊天锤", "九宝琉璃塔", "A"));

        return list;
    }
}
