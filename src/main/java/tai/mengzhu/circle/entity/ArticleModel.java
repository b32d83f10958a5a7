/*
 * Holds article entries of title, image address, optional summary and a relative text path, and
 * supplies three fixed catalogues of them. Each static factory builds a fresh list in a set order,
 * so callers can change the result without touching later calls. getData and getData1 fill every
 * field, and their paths run on from one list to the next under "b1/". getData2 leaves the summary
 * unset and uses paths under "z1/". The class has no methods beyond the constructors and these
 * factories, so any display or loading logic lies with whoever reads the fields.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets instances go through Java object serialization as they are, since
 * every field is a String. The fields are public and mutable, and no constructor checks its
 * arguments, so null or empty values pass straight through.
 */
public class ArticleModel implements Serializable {

    /**
     * Shown text for the entry, used as the first argument by every constructor.
     */
    public String title;
    /**
     * A relative path such as "b1/3.txt" in all shown data, not a web address. It names a text
     * resource, but its base location is not set in this class.
     */
    public String url;
    /**
     * img holds a full image address. des holds a short summary and stays null for entries built
     * with the two- or three-argument constructor, so readers must handle null before displaying
     * it.
     */
    public String img, des;


    /**
     * Leaves both img and des null. None of the shown data uses this constructor.
     */
    public ArticleModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * The argument order is (title, img, url), with the path last rather than second. Swapping img
     * and url here would store the image address as the text path without any error.
     */
    public ArticleModel(String title, String img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    /**
     * The argument order is (title, img, des, url). With four String parameters, the compiler
     * cannot catch a misplaced argument, so new entries must keep this order.
     */
    public ArticleModel(String title, String img, String des, String url) {
        this.title = title;
        this.img = img;
        this.des = des;
        this.url = url;
    }


    /**
     * Returns six entries whose paths run "b1/1.txt" to "b1/6.txt". List position follows
     * insertion order, so the first add is index 0 and points at "b1/1.txt".
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> topics = new ArrayList<>();
        // Each entry here uses the four-argument constructor, so img, des and url are all set.
        topics.add(new ArticleModel("黄金品牌争相售卖硬足金，那是一种什么金？",
                "https://pics6.baidu.com/feed/503d269759ee3d6d20e8141134d6cf2e4e4ade0f.jpeg@f_auto?token=b418889c9d4ba0c78a57447a68b57340",
                "香港周大福珠宝集团在2023/24财年计划中提到，本年度周大福珠宝会大力推广“结合极致黄金工艺与T MARK天然美钻”的人生四美系列产品。而这里提到的“极致黄金工艺”正是黄金行业通俗而言的“硬足金”工艺。",
                "b1/1.txt"));
        topics.add(new ArticleModel("岁末添金，购买黄金首饰要注意！",
                "https://imagepphcloud.thepaper.cn/pph/image/290/377/795.jpg",
                "春节临近，不少消费者选择在岁末添金，黄金消费市场又将迎来消费高峰。那么，您对黄金首饰了解多少呢？面对琳琅满目的黄金饰品，该如何选购呢？一起来看看吧。",
                "b1/2.txt"));
        topics.add(new ArticleModel("线下门店交易火热 足金饰品价格重回“7”字头",
                "https://pics4.baidu.com/feed/0e2442a7d933c895a881d3d4d84b99fe8302000c.jpeg@f_auto?token=a627fd7ca1543415058a98b966fdf5c0",
                "金价回落，北京等多地黄金饰品价格下降超15元，吸引消费者购买。黄金回收价格亦降，引发出售热潮。分析师称金价受国际形势影响，短期内投资需谨慎，长期看仍具投资价值。",
                "b1/3.txt"));
        topics.add(new ArticleModel("遭遇“黄金刺客” 周大福足金耳饰非足金",
                "https://img1.baidu.com/it/u=1725807657,3334771475&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666",
                "2024年8月14日，针对近期市民频繁反映的金饰销售套路问题，西安市雁塔区市场监管局迅速采取行动，对辖区内的商场进行了突击检查，旨在揭露并纠正行业中的不规范行为，确保消费者能够在一个公平、透明的环境中进行消费。",
                "b1/4.txt"));
        topics.add(new ArticleModel("媒体曝光黄金饰品套路多：称足金非足金，一口价误导消费者",
                "https://pics4.baidu.com/feed/fd039245d688d43f81c3dd05ab51a8150ff43bb8.jpeg@f_auto?token=349dff50aff2b71c19881eab6bf035a9",
                "西安周大福涉嫌虚假标注，潮宏基价格公示不规范，雁塔区市场监管局现场检查并要求整改。市民反映商家隐藏金饰克重信息，周大福非足金配件按足金收费，执法人员已要求整改。",
                "b1/5.txt"));
        topics.add(new ArticleModel("足金“不足” 证书不“真” 网购黄金猫腻多",
                "https://pics0.baidu.com/feed/38dbb6fd5266d01601f457510d2feb0934fa35e8.jpeg@f_auto?token=9742addcf514d4380e9b5f2ac2d5ba17",
                "今年以来，黄金价格频频走高，网购黄金饰品也持续热卖。近期，多个电商平台销售的“999足金”因涉嫌以假充真、掺杂掺假等情况，被消费者频频投诉。有部分线上店铺因为出售假黄金或缺斤少两的产品，选择关店跑路来躲避消费者“售后服务”。平台介入后，更是声称商家的保证金不足，无法赔付消费者。",
                "b1/6.txt"));
        // A new ArrayList is built on every call, so adding to or removing from the returned list
        // does not affect what the next call returns.
        return topics;
    }

    /**
     * Returns twelve entries that carry on the path numbering from getData, "b1/7.txt" through
     * "b1/18.txt". For example, index 0 here maps to "b1/7.txt" and index 11 to "b1/18.txt".
     * Inserting an entry in either method without renumbering would make two entries share a path
     * or leave a gap.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> topics = new ArrayList<>();
        // As in getData, each entry in this list passes all four values.
        topics.add(new ArticleModel("18k金和24k金有啥区别？为啥首饰很少用纯金打造？",
                "https://pics6.baidu.com/feed/b21bb051f8198618a08877c54f7dea7889d4e6c4.jpeg@f_auto?token=4b7d0c8bfd8019134beb50b98d161b81",
                "在元素周期表上，金属占据了118个元素中的94席。这其中，既有金、银、铜、铁、锡等人尽皆知的金属，也有像钌、铟、钽这样的罕见元素，还包括了诸如锔、锘、 等一些人造元素。有着如此丰富的种类，金属元素注定会在物质科学中书写出浓重的一笔。一个令人略有些意外的现象是，能够被广泛应用的金属，通常都不是某种纯粹的金属，而是制成一种被称为合金的物质",
                "b1/7.txt"));
        topics.add(new ArticleModel("网购需谨慎！网购的18K金手镯竟是铜的！",
                "https://imagepphcloud.thepaper.cn/pph/image/171/404/117.jpg",
                "不少小伙伴都有从网上购物平台购买首饰的经历然而你想过吗？你省吃俭用，货比三家最终用最优价格在网上购买的首饰有可能都是假的！",
                "b1/8.txt"));
        topics.add(new ArticleModel("18K和24K黄金的主要区别，附黄金常见的标识及辨别方法",
                "https://pics1.baidu.com/feed/a5c27d1ed21b0ef4355c14efdaf4b7d480cb3e8d.jpeg@f_auto?token=4a45a623f0558c6a29cca15d5ef13998",
                "18K黄金含75%纯金，硬度高、色彩多样，适合镶嵌和时尚饰品；24K黄金接近100%纯金，柔软、色泽金黄，保值性强，适合投资和传统首饰。",
                "b1/9.txt"));
        topics.add(new ArticleModel("18K金真相大白：黄金含量高达75%，你还敢说它不是真金？",
                "https://pics1.baidu.com/feed/023b5bb5c9ea15ce3aa52cb35c4153fe3b87b294.jpeg@f_auto?token=3c27b8ece1e2da46e071697cc4c6c184",
                "在繁华的都市中，珠宝店如同星辰般点缀在街头巷尾。每当我们走进这些珠宝店，璀璨夺目的饰品便如同夜空中最亮的星星，让人移不开眼。其中，18K金饰品以其独特的色泽、高雅的气质和精湛的工艺，深受消费者喜爱。然而，在这些闪闪发光的饰品背后，关于“18K金是否是真黄金”的疑问却时常萦绕在人们的心头。接下来，就让我们一起揭开18K金的神秘面纱，探寻它的真实面貌。",
                "b1/10.txt"));
        topics.add(new ArticleModel("18k金到底值不值钱",
                "https://pics7.baidu.com/feed/c2cec3fdfc0392454f6b88b473a640cc7c1e2574.png@f_auto?token=3578952539d0002b47317f9e02c28db6",
                "18k金价格受多因素影响且波动大，保值能力较弱，但年轻消费群体中备受青睐。经济复苏、地缘政治风险和央行政策变化影响其投资前景。选择合适的回收渠道至关重要。",
                "b1/11.txt"));
        topics.add(new ArticleModel("自己在家18k金最简单的鉴别方法",
                "https://pics4.baidu.com/feed/3bf33a87e950352a0d2a965a8b98cdffb3118b06.jpeg@f_auto?token=49a10fee4e5914f02985c66f05c3d309",
                "18K金是一种常见的黄金合金，其含金量为75%，因此也被称为“纯金”。18K金由于加入了其他金属，因此比纯金更硬、更耐磨、更适合制作精细的珠宝和首饰。然而，随着市场上假货的泛滥，如何鉴别18K金的真假也成为了一个重要的问题。下面介绍几种简单易行的方法，帮助大家在家中鉴别18K金的真假。",
                "b1/12.txt"));
        topics.add(new ArticleModel("14k金是什么意思?",
                "http://pic.rmb.bdstatic.com/a452484126bc331a781e17804f1508c4@wm_1,k_cGljX2JqaHdhdGVyLmpwZw==",
                "14K金指的是一种含金量为58.3%的黄金合金，也称为“585足金”。其中，“14K”代表金的纯度，即金合金中含有的纯金比例，等于58.3%÷24=2.43，约等于2.4，通常用“14K”表示。该金合金中还含有其他金属，如银、铜、锌等。",
                "b1/13.txt"));
        topics.add(new ArticleModel("解锁新时尚！14K金珠宝的魅力之旅",
                "https://pics7.baidu.com/feed/7af40ad162d9f2d33e6bcc77d933fa1e6227cc19.jpeg@f_auto?token=352eac5cc29088a35e70c47524e38aa9",
                "自古以来，黄金因其恒久的价值与美丽的外观，赢得了人们的喜爱。然而，纯金过于柔软，不适合制作珠宝。为了解决这个问题，珠宝商们开发出了各种合金，其中最受欢迎的一种就是14K金。",
                "b1/14.txt"));
        topics.add(new ArticleModel("不再傻傻分不清！一篇文章让你明白14k金的含义！",
                "https://pics7.baidu.com/feed/71cf3bc79f3df8dc12788edf5cc0488646102811.jpeg@f_auto?token=695f5aa3f44271f7d6709d4a649e2457",
                "首先，我们来了解一下“k”的含义。在金属行业中，“k”代表“开”，即千分之一的意思。因此，14k金表示的是金属中含有14份纯金成分，其余部分则是由其他金属合金组成。具体来说，14k金含有58.3%的纯金，这是珠宝制造中最常用的金属材料之一。",
                "b1/15.txt"));
        topics.add(new ArticleModel("k14怎么辨真假呢",
                "https://pics4.baidu.com/feed/a9d3fd1f4134970a994938cc3d6996c5a6865d4f.jpeg@f_auto?token=5092a018db0bd02adab6e9334824404c",
                "K14通常指的是14K金，即金饰品中含有14/24的黄金。要辨别K14金饰品的真伪，可以考虑以下几个方面：厂商认证、刻印、颜色、重量、氧化、购买途径、化学测试。需要注意的是，以上方法可能并非百分之百准确，最好还是在购买时咨询专业的珠宝鉴定师，或者选择有信誉的珠宝品牌购买。",
                "b1/16.txt"));
        topics.add(new ArticleModel("14k金是什么意思？“深入理解14K金的含义和特点”",
                "https://pics1.baidu.com/feed/64380cd7912397dd0e46984f5524c9bbd1a287f4.jpeg@f_auto?token=987b45f6d73c3a707d6207ec369ceb5a",
                "14K金是金银首饰品种中的一种，其中的“14K”是对金的纯度做的一种标识。在许多国家和地区，包括我国在内，贵金属首饰是按照其含金量来划分品质等级的。贵金属中的“K”就是表示金含量的单位，一般每1K相当于金的4.1666%。所以，我们通常说的14K金，实际上是指含有58.3%黄金，其余为其他合金元素的金饰品。",
                "b1/17.txt"));
        topics.add(new ArticleModel("18k金14k金是什么意思",
                "https://pics4.baidu.com/feed/5bafa40f4bfbfbed547e9d6b7abca33bafc31f5c.jpeg@f_auto?token=a902dea746b0bc63327a4b88076186c8",
                "摘要：18K金和14K金的主要区别在于金的纯度不同，导致价格、颜色、硬度和耐磨性有所差异。消费者可以根据个人审美、预算和佩戴习惯选择适合的金属含量。18K金更注重纯度和颜色，适合特殊场合佩戴；而14K金则更为经济实惠，适合日常佩戴。",
                "b1/18.txt"));
        // This return follows twelve adds, so the list size is 12 on every call.
        return topics;

    }

    /**
     * Returns eight entries built with the three-argument constructor, so each has a title, an
     * image and a path from "z1/1.txt" to "z1/8.txt", but des is null. A reader that shows
     * summaries for getData entries must skip or replace the summary here.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> topics = new ArrayList<>();
        // The middle argument is the image address, and the path comes last, which matches the
        // (title, img, url) order of that constructor.
        topics.add(new ArticleModel("K金",
                "https://img0.baidu.com/it/u=4272821065,3651836981&fm=253&fmt=auto&app=120&f=JPEG?w=332&h=332",
                "z1/1.txt"));
        topics.add(new ArticleModel("千足金",
                "https://img1.baidu.com/it/u=1380279643,1171225845&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500",
                "z1/2.txt"));
        topics.add(new ArticleModel("色金",
                "https://img2.baidu.com/it/u=829596285,2516630860&fm=253&fmt=auto&app=138&f=JPEG?w=332&h=332",
                "z1/3.txt"));
        topics.add(new ArticleModel("万纯金",
                "https://img1.baidu.com/it/u=23317404,1834742204&fm=253&fmt=auto&app=138&f=JPEG?w=526&h=500",
                "z1/4.txt"));
        topics.add(new ArticleModel("5D硬金",
                "https://img1.baidu.com/it/u=121207119,1359935752&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500",
                "z1/5.txt"));
        topics.add(new ArticleModel("赤金",
                "https://img0.baidu.com/it/u=3624810090,3942509049&fm=253&fmt=auto&app=138&f=JPEG?w=593&h=456",
                "z1/6.txt"));
        topics.add(new ArticleModel("镀金",
                "https://img2.baidu.com/it/u=2700645376,3244621171&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
                "z1/7.txt"));
        topics.add(new ArticleModel("古法黄金",
                "https://img0.baidu.com/it/u=604052748,1701494404&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500",
                "z1/8.txt"));
        // The list holds eight entries in insertion order, so index i maps to "z1/(i+1).txt".
        return topics;
    }
}
