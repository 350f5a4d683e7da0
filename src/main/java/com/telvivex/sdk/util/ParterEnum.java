/*
 * Declares a fixed table of distribution channels, each constant bundling a kind code, a numeric
 * channel id and a description string, plus getters for the three values and a static method that
 * picks the channel currently in use. Each constant declaration passes its three literals to the
 * private constructor, which stores them in final fields, and the getters only read them back, so
 * nothing changes after class initialization. getCurrentParter is the only selector and is
 * hard-wired to the first constant. Neither ids nor descriptions are unique across the table, so
 * only the enum constant itself is an unambiguous key.
 */
package com.telvivex.sdk.util;

/**
 * 渠道定义：类型、渠道号与描述
 *
 */
public enum ParterEnum {
    /**
     * First constant, so its ordinal is 0 and it heads values(); getCurrentParter returns exactly
     * this constant, so 456819 is the id any caller of that method receives.
     */
    xc2015(98, 456819, "秀场"),
    jy2013(98, 456817, "91助手"),
    qihu360(98, 456850, "360"),
    appchina(98, 456851, "应用汇"),
    xiaomi(98, 456852, "小米"),
    qq(98, 393246, "应用宝"),
    baidu(98, 393247, "baidu"),
    smallstore(98, 393255, "高清秀场小渠道"),
    huawei(98, 21045057, "华为"),
    liantong(98, 459753, "联通"),

    /**
     * The two ids differ by one, 20383697 and 20383698, and each description repeats its constant
     * name; most numbered families below follow the same step of one between neighbouring
     * suffixes.
     */
    pc6_2001(98, 20383697, "pc6_2001"),
    pc6_2002(98, 20383698, "pc6_2002"),

    diandian1001(98, 20513769, "diandian1001"),
    yichuanmeiapp1001(98, 19727337, "yichuanmeiapp1001"),
    zhongjiachuanxun1002(98, 19792873, "zhongjiachuanxun1002"),
    shuangxingxianapp1001(98, 19989481, "shuangxingxianapp1001"),
    zhuhailanzhuan1001(98, 19858409, "zhuhailanzhuan1001"),
    zhuhailanzhuan1002(98, 19858410, "zhuhailanzhuan1002"),
    /**
     * These five ids, 16057323 to 16057327, continue the run that guanggaolianmeng1001 and
     * guanggaolianmeng1002 start at 16057321 and 16057322 much further down, so one id run can be
     * split across distant parts of the table.
     */
    guanggaolianmeng813_1003(98, 16057323, "guanggaolianmeng813_1003"),
    guanggaolianmeng813_1004(98, 16057324, "guanggaolianmeng813_1004"),
    guanggaolianmeng813_1005(98, 16057325, "guanggaolianmeng813_1005"),
    guanggaolianmeng813_1006(98, 16057326, "guanggaolianmeng813_1006"),
    guanggaolianmeng813_1007(98, 16057327, "guanggaolianmeng813_1007"),

    longokmapp(98, 20251625, "longokmapp"),
    tengliwangluo1001(98, 19923945, "腾立网络app1001"),
    muduzhu1001(98, 20055017, "木独猪app1001"),
    hengyouwangluo2001(98, 19531729, "哼游网络app2001"),
    hengyouwangluo2002(98, 19531730, "哼游网络app2002"),
    jixianwangluo1001(98, 19596265, "极限网络app1001"),
    babofengyu2001(98, 19662801, "暴风雨app2001"),
    babofengyu2002(98, 19662802, "暴风雨app2002"),

    /**
     * The 2003 and 2004 entries come before 2001 and 2002, and declaration order, not id order,
     * fixes ordinal() and the order of values(); moving or inserting a constant shifts the ordinal
     * of every constant after it.
     */
    guangzhoumeidu2003(98, 19204051, "广州魅度app2003"),
    guangzhoumeidu2004(98, 19204052, "广州魅度app2004"),

    guangzhoumeidu2001(98, 19204049, "广州魅度app2001"),
    guangzhoumeidu2002(98, 19204050, "广州魅度app2002"),
    meitai1001(98, 19268585, "meitai1001"),
    kufeng2001(98, 19335121, "kufeng2001"),
    kufeng2002(98, 19335122, "kufeng2002"),
    shenzhenqudao110(98, 13631598, "shenzhenqudao110"),
    shenzhenqudao111(98, 13631599, "shenzhenqudao111"),
    shenzhenqudao112(98, 13631600, "shenzhenqudao112"),
    shenzhenqudao113(98, 13631601, "shenzhenqudao113"),
    shenzhenqudao114(98, 13631602, "shenzhenqudao114"),
    shenzhenqudao115(98, 13631603, "shenzhenqudao115"),
    shanghaizhanmeng1001(98, 18744297, "shanghaizhanmeng1001"),
    tiantianlianmengapp2001(98, 18810833, "天天联盟app2001"),
    tiantianlianmengapp2002(98, 18810834, "天天联盟app2002"),
    youyisiapp1001(98, 18875369, "youyisiapp1001"),
    shenzhenzhangyu1001(98, 18154473, "深圳瞻宇app1001"),
    shenzhenzhangyu1004(98, 18154476, "深圳瞻宇app1004"),
    yidongchuanmei3001(98, 18615225, "邑动传媒3001"),
    yidongchuanmei3002(98, 18615226, "邑动传媒3002"),
    yidongchuanmei3003(98, 18615227, "邑动传媒3003"),

    diankaikeji2001(98, 18679761, "点开科技app2001"),
    diankaikeji2002(98, 18679762, "点开科技app2002"),

    shenzhenzhangyu1002(98, 18154474, "深圳瞻宇app1002"),
    /**
     * This id, 18154475, is also given to shenzhenzy1003, shenzhenzhanyu1003 and
     * shenzhenzhanyu_1003, so four differently named constants return the same value from
     * getParterId.
     */
    shenzhenzhangyu1003(98, 18154475, "深圳瞻宇app1003"),
    jushayidong2001(98, 18089937, "巨鲨移动2001"),
    zhidian5001(98, 18486153, "zhidian5001"),
    zhidian5002(98, 18486154, "zhidian5002"),
    zhidian5003(98, 18486155, "zhidian5003"),
    wuzuoliang102(98, 15663206, "zhangsan102"),
    wuzuoliang103(98, 15663207, "zhangsan103"),
    jusha2002(98, 18089938, "巨鲨移动2002"),
    shenzhenzy1003(98, 18154475, "深圳瞻宇app1003"),
    shenzhensy1001(98, 18220009, "深圳盛衍app1001"),

    hanzhoujiu1001(98, 18285545, "杭州九赢app1001"),
    sijianxinxi1001(98, 18416617, "思简信息1001"),
    zhidian5004(98, 18486156, "zhidian5004"),
    zhidian5005(98, 18486157, "zhidian5005"),
    hualingkeji(98, 16581720, "华麟科技1112"),
    wuzuoliang104(98, 15663208, "张三104"),
    tianya1001(98, 17957865, "tianya1001"),
    yiwanwuxian3001(98, 18025401, "亿万无线app3001"),
    yiwanwuxian3002(98, 18025402, "亿万无线app3002"),
    yiwanwuxian3003(98, 18025403, "亿万无线app3003"),
    shenzhenzsc103(98, 17367143, "深圳掌盛昌103"),
    shenzhenzsc104(98, 17367144, "深圳掌盛昌104"),
    huaianapp2001(98, 17500113, "淮安爱赢app2001"),
    youguapp1001(98, 17564649, "幽谷科技app1001"),
    youguapp1002(98, 17564650, "幽谷科技app1002"),
    youguapp1003(98, 17564651, "幽谷科技app1003"),
    youguapp1004(98, 17564652, "幽谷科技app1004"),
    youguapp1005(98, 17564653, "幽谷科技app1005"),
    youguapp1006(98, 17564654, "幽谷科技app1006"),
    youguapp1007(98, 17564655, "幽谷科技app1007"),
    youguapp1008(98, 17564656, "幽谷科技app1008"),
    youguapp1009(98, 17564657, "幽谷科技app1009"),
    youguapp1010(98, 17564658, "幽谷科技app1010"),
    pgb1001(98, 17630185, "pgb1001"),
    /**
     * pgb1002 carries the description pgb1001, identical to the constant above, so getDes cannot
     * tell these two apart while getParterId can (17630185 versus 17630186).
     */
    pgb1002(98, 17630186, "pgb1001"),
    jietong2001(98, 17762257, "捷通快讯app2001"),
    zhijian2001(98, 17827793, "指尖联动广告2001"),
    zhijian2002(98, 17827794, "指尖联动广告2002"),
    zhijian2003(98, 17827795, "指尖联动广告2003"),
    zhijian2004(98, 17827796, "指尖联动广告2004"),

    push1001(98, 17105897, "push1001"),
    push1002(98, 17105898, "push1002"),
    wandoujia10001(98, 17180433, "豌豆荚10001"),
    yingyongzhanapp1001(98, 17236969, "应用栈app1001"),
    baomihuaapp2001(98, 17303505, "爆米花网app2001"),
    shenzhenzsc101(98, 17367141, "深圳掌盛昌101"),
    shenzhenzsc102(98, 17367142, "深圳掌盛昌102"),
    wenxin10001(98, 16131857, "wenxin10001"),
    guanggaolianmeng1001(98, 16057321, "813广告联盟1001"),
    guanggaolianmeng1002(98, 16057322, "813广告联盟1002"),
    appba103(98, 15007847, "应用吧103"),
    appba102(98, 15007846, "应用吧102"),
    appba101(98, 15007845, "应用吧101"),
    appba104(98, 15007848, "appba104"),
    tchy101(98, 14942309, "tchy101"),
    tchy102(98, 14942310, "tchy102"),
    tchy103(98, 14942311, "tchy103"),
    tchy104(98, 14942312, "tchy104"),
    tchy105(98, 14942313, "tchy105"),
    dongxin2001(98, 16648145, "dongxin2001"),
    dongxin2002(98, 16648146, "dongxin2002"),
    dongxin2003(98, 16648147, "dongxin2003"),
    hualing1111(98, 16581719, "hualing1111"),
    quyouapp1(98, 16842753, "quyouapp1"),
    quyouapp2(98, 16842754, "quyouapp2"),
    dianshengapp(98, 16908289, "dianshengapp"),
    yitian10001(98, 16983825, "yitian10001"),
    dongguang1001(98, 16516073, "dongguang1001"),
    dongguang1002(98, 16516074, "dongguang1002"),
    dongguang1003(98, 16516075, "dongguang1003"),
    dongguang1004(98, 16516076, "dongguang1004"),
    guangdiantong101(98, 16449637, "guangdiantong101"),
    zhuhai10001(98, 16262929, "zhuhai10001"),
    zhuhai10002(98, 16262930, "zhuhai10002"),
    zhuhai10003(98, 16262931, "zhuhai10003"),
    yaofaapp111(98, 16384111, "yaofaapp111"),
    yaofaapp112(98, 16384112, "yaofaapp112"),
    yaofaapp113(98, 16384113, "yaofaapp113"),
    yaofaapp114(98, 16384114, "yaofaapp114"),
    yaofaapp115(98, 16384115, "yaofaapp115"),
    xueyangapp101(98, 15532133, "赵六app101"),
    muduzhu101(98, 15597669, "木独猪101"),
    wuzuoliang101(98, 15663205, "张三101"),
    jingubang101(98, 15728741, "金箍棒101"),
    chenchen102(98, 14876774, "晨晨102"),
    chenchen104(98, 14876776, "晨晨104"),
    chenchen103(98, 14876775, "晨晨103"),

    muzhiwan101(98, 13631589, "muzhiwan101"),
    muzhiwan102(98, 13631590, "muzhiwan102"),
    muzhiwan103(98, 13631591, "muzhiwan103"),
    muzhiwan104(98, 13631592, "muzhiwan104"),
    muzhiwan105(98, 13631593, "muzhiwan105"),
    muzhiwan106(98, 13631594, "muzhiwan106"),
    muzhiwan107(98, 13631595, "muzhiwan107"),
    muzhiwan108(98, 13631596, "muzhiwan108"),
    muzhiwan109(98, 13631597, "muzhiwan109"),
    jutu101(98, 11272293, "巨途101"),
    jutu102(98, 11272294, "巨途102"),
    jutu103(98, 11272295, "巨途103"),
    jutu104(98, 11272296, "巨途104"),
    chaoyueapp101(98, 12058725, "chaoyueapp101"),
    chaoyueapp102(98, 12058726, "chaoyueapp102"),
    chaoyueapp103(98, 12058727, "chaoyueapp103"),
    chaoyueapp104(98, 12058728, "chaoyueapp104"),
    chaoyueapp105(98, 12058729, "chaoyueapp105"),
    chaoyueapp106(98, 12058730, "chaoyueapp106"),

    chaoyueapp107(98, 12058731, "chaoyueapp107"),
    chaoyueapp108(98, 12058732, "chaoyueapp108"),
    chaoyueapp109(98, 12058733, "chaoyueapp109"),
    chaoyueapp110(98, 12058734, "chaoyueapp110"),
    chaoyueapp111(98, 12058735, "超越app11"),
    chaoyueapp112(98, 12058736, "超越app12"),
    chaoyueapp113(98, 12058737, "超越app13"),
    chaoyueapp114(98, 12058738, "超越app14"),
    chaoyueapp115(98, 12058739, "超越app15"),
    lansefengchao101(98, 11862117, "lansefengchao101"),
    lansefengchao102(98, 11862118, "lansefengchao102"),
    lansefengchao103(98, 11862119, "lansefengchao103"),
    /**
     * xindian101's description drops the numeric suffix that xindian102's keeps, so a constant's
     * name and its description need not agree.
     */
    xindian101(98, 14549093, "xindian"),
    xindian102(98, 14549094, "xindian102"),
    /**
     * These two ids, 461753 and 461754, sit in the low range shared with the first group of
     * constants, while most other families here have ids in the millions.
     */
    wp3001(98, 461753, "wp3001"),
    wp3002(98, 461754, "wp3002"),
    longzhu_q(98, 11927653, "龙珠q传"),
    didiwang101(98, 14680165, "didiwang101"),
    didiwang102(98, 14680166, "didiwang102"),
    xingjianxueyuan(98, 14418021, "行健学院"),
    guoguo101(98, 12779621, "果果101"),
    guoguo102(98, 12779622, "果果102"),
    guoguo103(98, 12779623, "果果103"),
    zhuishu101(98, 11599973, "zhuishu101"),
    bogaoapp101(98, 14286949, "bogaoapp101"),
    bogaoapp102(98, 14286950, "bogaoapp102"),
    guangdiantong(98, 458854, "广点通101"),
    yichuanshiji101(98, 14090341, "yichuanshiji101"),
    yichuanshiji102(98, 14090342, "yichuanshiji102"),
    yichuanshiji103(98, 14090343, "yichuanshiji103"),
    yichuanshiji104(98, 14090344, "yichuanshiji104"),
    lianlian(98, 14483557, "单机游戏连连"),
    huisuiping101(98, 9568357, "惠锁屏101"),
    xiaoxiaole2048(98, 13762661, "xiaoxiaole2048"),
    androiddongtai(98, 13959269, "安卓动态壁纸"),
    weiyekeji101(98, 14024805, "weiyekeji101"),
    zhuota101(98, 11534437, "zhuota101"),
    zhuota102(98, 11534438, "zhuota102"),
    zhuota103(98, 11534439, "zhuota103"),
    zhuota104(98, 11534440, "卓塔104"),
    zhuota105(98, 11534441, "卓塔105"),
    zhuota106(98, 11534442, "卓塔106"),
    chenfeng101(98, 15138917, "乘风网络101"),
    chenfeng102(98, 15138918, "乘风网络102"),
    juziapp101(98, 15204453, "橘子联盟app101"),
    juziapp102(98, 15204454, "橘子联盟app102"),
    juziapp103(98, 15204455, "橘子联盟app103"),
    /**
     * From juziapp104 to juziapp110 the descriptions cycle through the texts of 101, 102 and 103
     * while the ids keep rising by one, from 15204456 to 15204462; only 111 and 112 get
     * descriptions matching their suffix.
     */
    juziapp104(98, 15204456, "橘子联盟app101"),
    juziapp105(98, 15204457, "橘子联盟app102"),
    juziapp106(98, 15204458, "橘子联盟app103"),
    juziapp107(98, 15204459, "橘子联盟app101"),
    juziapp108(98, 15204460, "橘子联盟app102"),
    juziapp109(98, 15204461, "橘子联盟app103"),
    juziapp110(98, 15204462, "橘子联盟app101"),
    juziapp111(98, 15204463, "橘子联盟app111"),
    juziapp112(98, 15204464, "橘子联盟app112"),
    yujian101(98, 15401061, "遇见101"),
    yujian102(98, 15401062, "遇见102"),
    yujian103(98, 15401063, "遇见103"),
    /**
     * Same pattern as the juziapp group: ids 15401064 to 15401076 step by one, but descriptions
     * repeat the 101, 102 and 103 texts, and yujian116 reuses the 103 text as well.
     */
    yujian104(98, 15401064, "遇见101"),
    yujian105(98, 15401065, "遇见102"),
    yujian106(98, 15401066, "遇见103"),
    yujian107(98, 15401067, "遇见101"),
    yujian108(98, 15401068, "遇见102"),
    yujian109(98, 15401069, "遇见103"),
    yujian110(98, 15401070, "遇见101"),
    yujian111(98, 15401071, "遇见102"),
    yujian112(98, 15401072, "遇见103"),
    yujian113(98, 15401073, "遇见101"),
    yujian114(98, 15401074, "遇见102"),
    yujian115(98, 15401075, "遇见103"),
    yujian116(98, 15401076, "遇见103"),
    tianyi101(98, 13369445, "天翌101"),
    /**
     * tianyi102 reuses the description of tianyi101 although its id is one higher, 13369446.
     */
    tianyi102(98, 13369446, "天翌101"),
    qumi101(98, 11796581, "qumi101"),
    qumi102(98, 11796582, "qumi102"),
    wf101(98, 9633893, "wf101"),
    wf102(98, 9633894, "wf102"),
    wf103(98, 9633895, "wf103"),
    /**
     * wf_101 holds 3932261, the same id wufei101 holds near the end, and wf101 to wf103 share
     * 9633893 to 9633895 with both wufei1101 to wufei1103 and wufei_1001 to wufei_1003.
     */
    wf_101(98, 3932261, "wf_101"),
    appsmallgame101(98, 14221413, "appsmallgame101"),
    appsmallgame102(98, 14221414, "appsmallgame102"),
    appsmallgame103(98, 14221415, "appsmallgame103"),
    zhanzhang101(98, 14352485, "站长一101"),
    zhanzhang102(98, 14352486, "站长一102"),
    dandanlicai(98, 460302, "dandanlicai"),
    sunweiwei(98, 10944613, "lisi"),
    sunweiwei2(98, 10944614, "lisi2"),
    sunweiwei3(98, 10944615, "lisi"),
    yifeng(98, 11010149, "yifeng"),
    youyoucun101(98, 11075685, "youyoucun101"),
    wanggangdesk101(98, 11206757, "qianqidesk101"),
    wanggangdesk102(98, 11206758, "qianqidesk102"),
    wanggangdesk103(98, 11206759, "qianqidesk103"),
    yijiahudong101(98, 8978533, "易加互动101"),

    sougou101(98, 11468901, "sougou101"),
    juxingwangluo101(98, 11665509, "聚星网络101"),
    juxingwangluo102(98, 11665510, "聚星网络102"),
    juxingwangluo103(98, 11665511, "聚星网络103"),
    juxingwangluo104(98, 11665512, "聚星网络104"),
    juxingwangluo105(98, 11665513, "聚星网络105"),
    sunweiwei105(98, 10944617, "lisi105"),
    sunweiwei106(98, 10944618, "lisi106"),
    guguniao101(98, 12845157, "guguniao101"),
    guguniao102(98, 12845158, "guguniao102"),
    guguniao103(98, 12845159, "guguniao103"),
    guguniao104(98, 12845160, "guguniao104"),
    guguniao105(98, 12845161, "guguniao105"),
    zhongyuwangluo(98, 12583013, "zhongyuwangluo"),
    sunweiwei4(98, 10944616, "lisi4"),
    younuo101(98, 12386405, "younuo101"),
    kuaiding101(98, 11993189, "kuaiding101"),
    jinritoutiao1(98, 12189797, "jinritoutiao1"),
    /**
     * This constant and the nine after it all carry the same description string as the constant
     * just above, while their ids run consecutively from 12255333 to 12255342, so the description
     * does not distinguish any of them.
     */
    tuiguang360_101(98, 12255333, "jinritoutiao1"),
    tuiguang360_102(98, 12255334, "jinritoutiao1"),
    tuiguang360_103(98, 12255335, "jinritoutiao1"),
    tuiguang360_104(98, 12255336, "jinritoutiao1"),
    tuiguang360_105(98, 12255337, "jinritoutiao1"),
    tuiguang360_106(98, 12255338, "jinritoutiao1"),
    tuiguang360_107(98, 12255339, "jinritoutiao1"),
    tuiguang360_108(98, 12255340, "jinritoutiao1"),
    tuiguang360_109(98, 12255341, "jinritoutiao1"),
    tuiguang360_110(98, 12255342, "jinritoutiao1"),

    lyx(98, 393277, "lyx渠道包"),
    google(98, 459252, "google"),
    lcc1001(98, 7209961, "lcc1001"),
    lcc1002(98, 7209962, "lcc1002"),
    lcc1003(98, 7209963, "lcc1003"),
    lcc1005(98, 7209965, "lcc1005"),
    lcc1006(98, 7209966, "lcc1006"),
    lcc1007(98, 7209967, "lcc1007"),
    lcc1008(98, 7209968, "lcc1008"),
    juxingwangluo106(98, 11665514, "聚星网络106"),
    juxingwangluo107(98, 11665515, "聚星网络107"),
    lx02(98, 7602277, "lx02"),
    lx03(98, 7667813, "lx03"),
    lx05_104(98, 9044072, "lx05_104"),
    /**
     * qumi1002 holds 11796582, the id of qumi102, and qumi_102 below holds it too, so three
     * differently named constants are equal by id.
     */
    qumi1002(98, 11796582, "qumi1002"),
    cdlvyou1001(98, 8193001, "成都旅游局1001"),
    xjh1001(98, 8324073, "xjh1001"),
    kaimonet101(98, 10551397, "凯摩网络101"),
    kaimonet102(98, 10551398, "凯摩网络102"),
    xjh1002(98, 8324074, "xjh1002"),
    zhimeng101_(98, 10616933, "指盟101"),
    wuxian101(98, 10682469, "无限星河101"),
    lyx101(98, 10748005, "lyx101"),
    chukong1001(98, 8389609, "chukong1001"),

    meitai101(98, 8650853, "meitai101"),
    meitai102(98, 8650854, "meitai102"),
    yigong101(98, 8716389, "一工101"),
    yigong102(98, 8716390, "一工102"),
    zhuhai101(98, 8912997, "珠海中亿101"),
    zhuhai102(98, 8912998, "珠海中亿102"),
    zhuhai103(98, 8912999, "珠海中亿103"),
    zhuhai104(98, 8913000, "珠海中亿104"),
    zhuhai105(98, 8913001, "珠海中亿105"),
    yijiahudong102(98, 8978534, "易加互动102"),


    jinyanhui105(98, 8323177, "王五105"),
    jinyanhui106(98, 8323178, "王五106"),
    lx04_106(98, 7733354, "lx04_106"),
    jinyanhui107(98, 8323179, "王五107"),
    lx06_101(98, 9175141, "lx06_101"),

    duowanxinx1001(98, 20906985, "duowanxinx1001"),

    /**
     * This group repeats the ids of muzhiwan101 onward suffix for suffix, e.g. muzhiwan_105 and
     * muzhiwan105 both hold 13631593; the run continues into the shenzhenqudao entries, 13631597
     * for suffix 109 and 13631598 for 110.
     */
    muzhiwan_101(98, 13631589, "muzhiwan_101"),
    muzhiwan_103(98, 13631591, "muzhiwan_103"),
    muzhiwan_104(98, 13631592, "muzhiwan_104"),
    muzhiwan_105(98, 13631593, "muzhiwan_105"),
    muzhiwan_106(98, 13631594, "muzhiwan_106"),
    muzhiwan_108(98, 13631596, "muzhiwan_108"),
    muzhiwan_109(98, 13631597, "muzhiwan_109"),
    /**
     * shenzhenqudao_110 to shenzhenqudao_115 hold the same ids, 13631598 to 13631603, as
     * shenzhenqudao110 to shenzhenqudao115 near the top.
     */
    shenzhenqudao_110(98, 13631598, "shenzhenqudao_110"),
    shenzhenqudao_111(98, 13631599, "shenzhenqudao_111"),
    shenzhenqudao_112(98, 13631600, "shenzhenqudao_112"),
    shenzhenqudao_113(98, 13631601, "shenzhenqudao_113"),
    shenzhenqudao_114(98, 13631602, "shenzhenqudao_114"),
    shenzhenqudao_115(98, 13631603, "shenzhenqudao_115"),

    boda301(98, 21102593, "boda301"),
    boda302(98, 21102594, "boda302"),
    boda303(98, 21102595, "boda303"),

    /**
     * The 101 and 102 ids here, 15138917 and 15138918, also belong to chenfeng101, chenfeng102,
     * chenfenwangluo101 and chenfenwangluo102; 103 and 104 extend that run to 15138919 and
     * 15138920.
     */
    chengfenwanl101(98, 15138917, "chengfenwanl101"),
    chengfenwanl102(98, 15138918, "chengfenwanl102"),
    chengfenwanl103(98, 15138919, "chengfenwanl103"),
    chengfenwanl104(98, 15138920, "chengfenwanl104"),

    /**
     * These ids match the juziapp and juzi families by suffix, e.g. jvzilianmen1005 and juziapp105
     * both hold 15204457; jvzinmen1002 keeps the family's id 15204454 despite its differently
     * spelled name.
     */
    jvzilianmen1001(98, 15204453, "jvzilianmen1001"),
    jvzinmen1002(98, 15204454, "jvzilianmen1002"),
    jvzilianmen1003(98, 15204455, "jvzilianmen1003"),
    jvzilianmen1005(98, 15204457, "jvzilianmen1005"),
    jvzilianmen1006(98, 15204458, "jvzilianmen1006"),
    jvzilianmen1007(98, 15204459, "jvzilianmen1007"),
    jvzilianmen1008(98, 15204460, "jvzilianmen1008"),
    jvzilianmen1009(98, 15204461, "jvzilianmen1009"),
    jvzilianmen1010(98, 15204462, "jvzilianmen1010"),
    jvzilianmen1011(98, 15204463, "jvzilianmen1011"),
    jvzilianmen1012(98, 15204464, "jvzilianmen1012"),

    yinyongba102(98, 15007846, "yinyongba102"),
    yinyongba103(98, 15007847, "yinyongba103"),
    yinyongba104(98, 15007848, "yinyongba104"),
    shenzhenzhuayou101(98, 21168229, "shenzhenzhuayou101"),

    /**
     * These two reuse 19335121 and 19335122, the ids of kufeng2001 and kufeng2002; their
     * descriptions are not their constant names, so comparing name() with getDes() does not match
     * them.
     */
    kufengchuanm_2001(98, 19335121, "kufangchuanm2001"),
    kufengchuanm_2002(98, 19335122, "kufangchuanm2002"),
    tengliwangluo_1001(98, 19923945, "tengliwangluo_1001"),
    longzhuq101(98, 11927653, "longzhuq101"),

    chengcheng101(98, 14876773, "chengcheng101"),
    chengcheng102(98, 14876774, "chengcheng102"),
    chengcheng103(98, 14876775, "chengcheng103"),

    hengyouwangluo_2001(98, 19531729, "hengyouwangluo_2001"),
    hengyouwangluo_2002(98, 19531730, "hengyouwangluo_2002"),

    qumi_101(98, 11796581, "qumi_101"),
    qumi_102(98, 11796582, "qumi_102"),
    yiwanwuxian_301(98, 18025401, "yiwanwuxian_301"),
    yiwanwuxian_302(98, 18025402, "yiwanwuxian_302"),
    yiwanwuxia_303(98, 18025403, "yiwanwuxian_303"),

    /**
     * chaoyueapp_107 to chaoyueapp_115 repeat the ids 12058731 to 12058739 of chaoyueapp107 to
     * chaoyueapp115, though the earlier group's descriptions for 111 to 115 differ from these.
     */
    chaoyueapp_107(98, 12058731, "chaoyueapp_107"),
    chaoyueapp_108(98, 12058732, "chaoyueapp_108"),
    chaoyueapp_109(98, 12058733, "chaoyueapp_109"),
    chaoyueapp_110(98, 12058734, "chaoyueapp_110"),
    chaoyueapp_111(98, 12058735, "chaoyueapp_111"),
    chaoyueapp_112(98, 12058736, "chaoyueapp_112"),
    chaoyueapp_113(98, 12058737, "chaoyueapp_113"),
    chaoyueapp_114(98, 12058738, "chaoyueapp_114"),
    chaoyueapp_115(98, 12058739, "chaoyueapp_115"),


    diankankeji_2001(98, 18679761, "diankankeji_2001"),
    diankankeji_2002(98, 18679762, "diankankeji_2002"),
    guangzhoumeidu_2001(98, 19204049, "guangzhoumeidu_2001"),
    guangzhoumeidu_2002(98, 19204050, "guangzhoumeidu_2002"),
    guangzhoumeidu_2003(98, 19204051, "guangzhoumeidu_2003"),
    guangzhoumeidu_2004(98, 19204052, "guangzhoumeidu_2004"),
    tianlangwanglapp1001(98, 20775913, "tianlangwanglapp1001"),
    shenzhenzhanyu1001(98, 18154473, "shenzhenzhanyu1001"),
    shenzhenzhanyu1003(98, 18154475, "shenzhenzhanyu1003"),
    zhuhaifengchao_10001(98, 16262929, "zhuhaifengchao_10001"),
    wufei101(98, 3932261, "wufei101"),
    wufei1101(98, 9633893, "wufei1101"),
    wufei1102(98, 9633894, "wufei1102"),
    wufei1103(98, 9633895, "wufei1103"),
    jixianwangl1001(98, 19596265, "jixianwangl1001"),

    shenzhenshenyan1001(98, 18220009, "shenzhenshenyan1001"),
    chenfenwangluo101(98, 15138917, "chenfenwangluo101"),
    chenfenwangluo102(98, 15138918, "chenfenwangluo102"),
    diandian_1001(98, 20513769, "diandian_1001"),
    bogao_102(98, 14286950, "bogao_102"),

    /**
     * In this family the id always exceeds the numeric suffix by the same 11730944: zhimengAPP110
     * gives 11730944 + 110 = 11731054, and zhimengAPP101 gives 11730944 + 101 = 11731045.
     */
    zhimengAPP110(98, 11731054, "zhimengAPP110"),
    zhimengAPP116(98, 11731060, "zhimengAPP116"),
    zhimengAPP117(98, 11731061, "zhimengAPP117"),
    zhimengAPP118(98, 11731062, "zhimengAPP118"),
    zhimengAPP121(98, 11731065, "zhimengAPP121"),
    zhimengAPP122(98, 11731066, "zhimengAPP122"),
    zhimengAPP123(98, 11731067, "zhimengAPP123"),
    shuangxingxian1001(98, 19989481, "shuangxingxian1001"),
    tianlangwangluo10011(98, 20775913, "tianlangwangluo10011"),
    tianlangwangluo1001(98, 18154473, "tianlangwangluo1001"),
    shenzhenzhanyu_1002(98, 18154474, "shenzhenzhanyu_1002"),
    shenzhenzhanyu_1003(98, 18154475, "shenzhenzhanyu_1003"),
    shenzhenzhanyu_1004(98, 18154476, "shenzhenzhanyu_1004"),

    longzhuQ101(98, 11927653, "longzhuQ101"),
    jingubang_101(98, 15728741, "jingubang_101"),
    zhuhaifengchaoqidian_10001(98, 16262929, "zhuhaifengchaoqidian_10001"),
    zhuhaifengchaoqidian_10002(98, 16262930, "zhuhaifengchaoqidian_10002"),
    zhuhaifengchaoqidian_10003(98, 16262931, "zhuhaifengchaoqidian_10003"),
    jixianwangluo_1001(98, 19596265, "jixianwangluo_1001"),
    /**
     * tiaoshiAPP001 starts a run at 21626881 that angel02 to angel04 continue with 21626882 to
     * 21626884.
     */
    tiaoshiAPP001(98, 21626881, "tiaoshiAPP001"),

    tengliwangluo_1001a(98, 19923945, "tengliwangluo_1001a"),
    yiwanwuxian_3003(98, 18025403, "yiwanwuxian_3003"),
    chengcheng_101(98, 14876773, "chengcheng_101"),
    hola_001(98, 21561345, "hola_001"),
    yingyongba102(98, 15007846, "yingyongba102"),
    yingyongba103(98, 15007847, "yingyongba103"),
    yingyongba104(98, 15007848, "yingyongba104"),

    wufei_1001(98, 9633893, "wufei_1001"),
    wufei_1002(98, 9633894, "wufei_1002"),
    wufei_1003(98, 9633895, "wufei_1003"),
    juzi101(98, 15204453, "juzi101"),
    juzi102(98, 15204454, "juzi102"),
    juzi103(98, 15204455, "juzi103"),
    juzi104(98, 15204456, "juzi104"),

    angel02(98, 21626882, "angel02"),
    angel03(98, 21626883, "angel03"),
    angel04(98, 21626884, "angel04"),

    zhimengAPP101(98, 11731045, "zhimengAPP101"),
    zhimengAPP102(98, 11731046, "zhimengAPP102"),
    zhimengAPP103(98, 11731047, "zhimengAPP103"),
    zhimengAPP105(98, 11731049, "zhimengAPP105"),
    zhimengAPP106(98, 11731050, "zhimengAPP106"),
    zhimengAPP107(98, 11731051, "zhimengAPP107"),
    chaoyueapp_102(98, 12058726, "chaoyueapp_102"),
    chaoyueapp_103(98, 12058727, "chaoyueapp_103"),
    zhimengAPP109(98, 11731053, "zhimengAPP109"),
    miguSDK(98, 21233775, "miguSDK"),

    /**
     * rutingAPP101 and taoguo101 both hold 7340133, so the two return the same value from
     * getParterId.
     */
    rutingAPP101(98, 7340133, "rutingAPP101"),
    chaoyueapp_105(98, 12058729, "chaoyueapp_105"),
    chaoyueapp_106(98, 12058730, "chaoyueapp_106"),
    /**
     * chenchen101 takes 14876773, the id also held by chengcheng101 and chengcheng_101;
     * chenchen102 and chenchen103 likewise share ids with chengcheng102 and chengcheng103.
     */
    chenchen101(98, 14876773, "chenchen101"),
    taoguo101(98, 7340133, "taoguo101"),
    taoguo102(98, 7340134, "taoguo102"),
    taoguo104(98, 7340136, "taoguo104"),
    taoguo105(98, 7340137, "taoguo105"),
    taoguo106(98, 7340138, "taoguo106"),
    /**
     * taoguo103 is declared after taoguo106, so its ordinal is larger even though its id, 7340135,
     * is smaller.
     */
    taoguo103(98, 7340135, "taoguo103"),

    /**
     * These two ids, 21692417 and 21692418, are the largest in the table, about 21.7 million, far
     * below the int limit.
     */
    fangrui001(98, 21692417, "fangrui001"),
    fangrui002(98, 21692418, "fangrui002"),


    /**
     * The semicolon ends the constant list; the comma after fangrui002 is legal in Java, and new
     * constants must go above this line because fields, constructor and methods can only follow
     * it.
     */
    ;

    /**
     * Every constant in the table passes 98 here, so this field currently holds the same value for
     * all of them.
     */
    private final int kind;
    /**
     * Not unique: some ids appear up to four times, e.g. 18154475, so a map from id to constant
     * would keep only one constant per repeated id.
     */
    private final int parterId;
    /**
     * Mixes Chinese text and ASCII and repeats across constants, as with pgb1001 and pgb1002 or
     * the juziapp and yujian groups, so it cannot identify a constant on its own.
     */
    private final String des;

    /**
     * Runs once per constant during class initialization with the three literals of that
     * constant's declaration; each value lands in a final field, so a constant's data is fixed
     * from then on.
     */
    private ParterEnum(int kind, int parterId, String des) {
        this.kind = kind;
        this.parterId = parterId;
        this.des = des;
    }

    /**
     * Takes no input and always returns xc2015, so the channel in use is fixed at compile time;
     * choosing another channel means changing this return, and every caller then sees that
     * constant's id and description.
     */
    public final static ParterEnum getCurrentParter() {
        return xc2015;
    }

    /**
     * final stops a constant-specific class body from overriding this getter; with the table as
     * declared it returns 98 for every constant.
     */
    public final int getKind() {
        return kind;
    }

    /**
     * Because ids repeat, mapping this value back to a constant is ambiguous: 15138917 matches
     * chenfeng101, chengfenwanl101 and chenfenwangluo101.
     */
    public final int getParterId() {
        return parterId;
    }

    /**
     * Returns the stored string with no trimming or fallback; since descriptions repeat, equal
     * results do not imply the same constant.
     */
    public final String getDes() {
        return des;
    }
}
