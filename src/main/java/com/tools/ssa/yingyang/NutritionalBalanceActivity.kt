/*
 * Shows a two-pane food browser: a left list of fixed category names and a right list of
 * FoodCalories rows read from a LitePal table. On creation the activity fills the table once,
 * reads the starting category name and highlight index from the launching intent, and loads the
 * right pane with rows whose foodType equals that name. Tapping a left item passes the index and
 * the rows supplied by the left adapter to the right adapter. The search button replaces the right
 * pane with rows whose foodName exactly matches the typed text. Category strings must be identical
 * across the seed data, the left list and the default name, because every lookup is an equality
 * match.
 */
package com.tools.ssa.yingyang

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.tools.ssa.yingyang.databinding.ActivityYingyangqueryItemBinding
import org.litepal.LitePal

/**
 * Keeps only the view binding and the two values taken from the launching intent as state between
 * callbacks.
 */
class NutritionalBalanceActivity : AppCompatActivity() {

    /**
     * Set in onCreate from the inflated layout and null before that point.
     */
    var _binding: ActivityYingyangqueryItemBinding? = null
    /**
     * Non-null access to _binding; reading it before onCreate has inflated the layout throws a
     * NullPointerException from the !! operator.
     */
    val binding: ActivityYingyangqueryItemBinding
        get() = _binding!!

    /**
     * Index into leftDatas of the category to highlight on open. It is 0, the first category, when
     * the intent has no SELECT_ITEM_POSITION extra.
     */
    var itemPosition = 0
    /**
     * Category name used for the first query. It is null until read from the intent, then replaced
     * by the first category when missing or blank.
     */
    var itemName: String? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and before any binding access below, since the
        // getter would otherwise throw.
        _binding = ActivityYingyangqueryItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Colors the status and navigation bars with the primary color and uses dark status bar
        // icons so they stay readable. It also pads the content so it stays clear of the system
        // bars.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.primary)
            .navigationBarColor(R.color.primary)
            .fitsSystemWindows(true)
            .init()

        // titleTv is an included header whose back icon just closes this screen.
        binding.titleTv.toolsTitleTv.text = "全部分类"
        binding.titleTv.toolsBackIv.setOnClickListener { finish() }

        //获取 获取选中的item index
        itemPosition = intent.getIntExtra("SELECT_ITEM_POSITION",0);
        itemName = intent.getStringExtra("SELECT_ITEM_NAME");
        // isNullOrBlank treats null, "" and whitespace-only names alike; for example, "  " falls
        // back to the first category.
        if (itemName.isNullOrBlank()){
            itemName = "谷薯芋、杂豆、主食";
        }
        // Seeding has to finish before the foodType query below, or a first launch would show an
        // empty right pane.
        initFoodData()
        //左侧数据
        val leftDatas = listOf(
            "谷薯芋、杂豆、主食",
            "蛋类、肉类及制品",
            "奶类及制品",
            "蔬菜及菌藻",
            "坚果、大豆及制品",
            "饮料",
            "食用油、油脂及制品",
            "调味品",
            "零食、点心、冷饮",
            //如下是菜肴的
            "菜肴",
            "其他")
        // The order of leftDatas fixes the indexes the left adapter reports and that itemPosition
        // refers to; for example, index 5 is "饮料" and index 10 is "其他". Both lists scroll
        // vertically.
        binding.recyclerLeft.layoutManager = LinearLayoutManager(this)
        binding.recycleviewRight.layoutManager = LinearLayoutManager(this)
        //右侧数据
        val nutritionalBalanceRightAdapter = NutritionalBalanceRightAdapter(this)
        // The right adapter is created first so the left adapter's click callback can capture it.
        val adapterRightAdapter = NutritionalBalanceLeftAdapter(this,leftDatas,object  : NutritionalBalanceLeftAdapter.OnItemClickListener{
            override fun onItemClick(index: Int, beans: List<FoodCalories>) {
                // On a click the right adapter gets the clicked index and the rows the left
                // adapter supplies; this activity runs no query of its own here.
                nutritionalBalanceRightAdapter.setSelectedPosition(index)
                nutritionalBalanceRightAdapter.setDatas(beans)
            }

        })
        binding.recyclerLeft.adapter = adapterRightAdapter
        // Highlights the incoming category in the left list using itemPosition, while the initial
        // rows come from itemName. The highlight and the rows therefore agree only when the caller
        // passes a matching pair.
        adapterRightAdapter.setSelectedPosition(itemPosition)
        binding.recycleviewRight.adapter = nutritionalBalanceRightAdapter

        // Exact match on foodType; for example, "饮料" returns the seven drink rows seeded below. An
        // unknown name gives an empty list, not null, since the result type is non-null.
        val oneList :MutableList<FoodCalories> = LitePal.where("foodType=?","$itemName").find(FoodCalories::class.java)
        "itemClickName>>"+itemName +" oneList>>"+oneList.size

        nutritionalBalanceRightAdapter.setDatas(oneList)
        // Gives the right adapter the same index the left list was given, in the same order as the
        // click handler: index first, then rows.
        nutritionalBalanceRightAdapter.setSelectedPosition(itemPosition)

        //SearchView
        binding.searchIv.setOnClickListener{
            // The text is read at tap time, so each click searches whatever the field holds then.
            val edit  = binding.edit.text
            // An empty field leaves the current rows untouched instead of clearing them.
            if (!TextUtils.isEmpty(edit)){
                // Matching is exact and whole-string: "米饭" finds its seeded row, but "米" or " 米饭"
                // with a leading space finds nothing, and the right pane is then set to an empty
                // list.
                val searchFoodList :MutableList<FoodCalories> = LitePal.where("foodName=?",edit.toString()).find(FoodCalories::class.java)
                "Search>>"+searchFoodList.size
                // Results replace the rows without moving the left highlight, so they may belong
                // to any category.
                nutritionalBalanceRightAdapter.setDatas(searchFoodList)
            }

        }


    }

    /**
     * Inserts the built-in food table on the first run and does nothing on later runs. Each
     * FoodCalories gets a category, a food name and four numeric values kept as two-decimal
     * strings, and each save() writes one row.
     */
    fun initFoodData(){
        LitePal.getDatabase() // This will generate all the tables and upgrade them
        // The first category serves as the "already seeded" marker: if any row with it exists, the
        // whole table is taken as present and the method returns. Its rows are saved before any
        // other category, so they are the first to exist.
        val oneList :MutableList<FoodCalories> = LitePal.where("foodType=?","谷薯芋、杂豆、主食").find(FoodCalories::class.java)
        if (!oneList.isEmpty()){
            "foodList>>"+oneList.size
            return
        }
        // Category strings must match leftDatas character for character, including the full-width
        // 、, or the rows never appear under any left item.
        val one1 = FoodCalories("谷薯芋、杂豆、主食","紫薯","133.00","31.70","1.20","0.30")
        one1.save()
        val one2 = FoodCalories("谷薯芋、杂豆、主食","煮面条","107.00","22.80","3.90","0.40")
        one2.save()
        val one3 = FoodCalories("谷薯芋、杂豆、主食","全麦面包","254.00","43.10","12.30","3.55")
        one3.save()
        val one4 = FoodCalories("谷薯芋、杂豆、主食","红薯","86.00","20.12","1.57","0.10")
        one4.save()
        val one5 = FoodCalories("谷薯芋、杂豆、主食","马铃薯","81.00","17.80","2.60","0.20")
        one5.save()
        val one6 = FoodCalories("谷薯芋、杂豆、主食","鲜玉米","112.00","22.80","4.00","1.20")
        one6.save()
        val one7 = FoodCalories("谷薯芋、杂豆、主食","米饭","116.00","25.90","2.60","0.30")
        one7.save()
        val one8 = FoodCalories("谷薯芋、杂豆、主食","馒头","223.00","47.00","7.00","1.10")
        one8.save()
        val one9 = FoodCalories("谷薯芋、杂豆、主食","燕麦片","338.00","77.40","10.10","0.20")
        one9.save()
        val one10 = FoodCalories("谷薯芋、杂豆、主食","小米粥","46.00","8.40","1.40","0.70")
        one10.save()

        // Rows for the second category. The blocks are saved in the same order as leftDatas.
        val two1 = FoodCalories("蛋类、肉类及制品","冻虾仁","48.00","0.00","10.40","0.70")
        two1.save()
        val two2 = FoodCalories("蛋类、肉类及制品","鸡腿","146.00","0.00","20.20","7.20")
        two2.save()
        val two3 = FoodCalories("蛋类、肉类及制品","巴沙鱼","79.34","0.00","15.70","1.80")
        two3.save()
        val two4 = FoodCalories("蛋类、肉类及制品","鲑鱼（三文鱼）","139.00","0.00","17.20","7.80")
        two4.save()
        val two5 = FoodCalories("蛋类、肉类及制品","猪小排","295.00","0.00","16.80","25.30")
        two5.save()

        //3：奶类及制品如下
        val three1 = FoodCalories("奶类及制品","特仑苏牛奶","74.04","5.00","3.60","4.40")
        // Brand-named entries keep the brand and product separated by a space inside one name, so
        // a search has to include that space to match.
        three1.save()
        val three2 = FoodCalories("奶类及制品","全脂牛奶粉","478.00","51.70","20.10","21.20")
        three2.save()
        val three3 = FoodCalories("奶类及制品","脱脂奶粉","360.70","51.16","36.20","0.91")
        three3.save()
        val three4 = FoodCalories("奶类及制品","法国百吉福 低脂芝士片","195.00","3.00","12.00","11.00")
        three4.save()
        val three5 = FoodCalories("奶类及制品","伊利 高钙低脂奶","42.78","4.70","3.00","1.30")
        three5.save()
        val three6 = FoodCalories("奶类及制品","蒙牛 不添加蔗糖风味酸奶","64.53","6.00","2.90","3.20")
        three6.save()
        val three7 = FoodCalories("奶类及制品","光明 巴氏杀菌乳","75.05","6.00","3.40","4.20")
        three7.save()
        val three8 = FoodCalories("奶类及制品","百吉福 芝士片","282.38","1.80","15.50","24.00")
        three8.save()
        val three9 = FoodCalories("奶类及制品","酸奶（调味）","88.00","11.90","3.00","3.20")
        three9.save()
        val three10 = FoodCalories("奶类及制品","低脂牛奶","43.00","5.00","2.90","1.30")
        three10.save()
        //4.蔬菜及菌藻如下
        val four1 = FoodCalories("蔬菜及菌藻","香蕉","93.00","22.00","1.40","0.20")
        // Rows are grouped only by the first argument; whatever is saved under "蔬菜及菌藻" is listed
        // under that left entry.
        four1.save()
        val four2 = FoodCalories("蔬菜及菌藻","黄瓜","16.00","2.90","0.80","0.20")
        four2.save()
        val four3 = FoodCalories("蔬菜及菌藻","西兰花","27.00","3.70","3.50","0.60")
        four3.save()
        val four4 = FoodCalories("蔬菜及菌藻","猕猴桃","61.00","14.50","0.80","0.60")
        four4.save()
        val four5 = FoodCalories("蔬菜及菌藻","苹果","53.00","13.70","0.40","0.20")
        four5.save()
        val four6 = FoodCalories("蔬菜及菌藻","柚子","42.00","9.50","0.80","0.20")
        four6.save()
        val four7 = FoodCalories("蔬菜及菌藻","圣女果","25.00","5.80","1.00","0.20")
        four7.save()
        val four8 = FoodCalories("蔬菜及菌藻","红心火龙果","50.00","12.30","1.10","0.25")
        four8.save()
        val four9 = FoodCalories("蔬菜及菌藻","番茄","15.00","3.30","0.90","0.20")
        four9.save()
        val four10 = FoodCalories("蔬菜及菌藻","橘子","44.00","10.20","0.80","0.10")
        four10.save()

        //5.坚果、大豆及制品如下
        val five1 = FoodCalories("坚果、大豆及制品","千张","262.00","5.50","24.50","16.00")
        // This block holds eleven rows; the number of rows per category varies and nothing limits
        // it.
        five1.save()
        val five2 = FoodCalories("坚果、大豆及制品","豆浆","31.00","1.20","3.00","1.60")
        five2.save()
        val five3 = FoodCalories("坚果、大豆及制品","栗子","214.00","46.20","4.80","1.50")
        five3.save()
        val five4 = FoodCalories("坚果、大豆及制品","豆腐脑（带卤）","48.00","5.40","2.60","1.80")
        five4.save()
        val five5 = FoodCalories("坚果、大豆及制品","花生","313.00","13.00","12.00","25.40")
        five5.save()
        val five6 = FoodCalories("坚果、大豆及制品","腰果（熟）","615.00","20.40","24.00","50.90")
        five6.save()
        val five7 = FoodCalories("坚果、大豆及制品","巴旦木","540.00","27.80","19.90","42.90")
        five7.save()
        val five8 = FoodCalories("坚果、大豆及制品","核桃（干）","646.00","19.10","14.90","58.80")
        five8.save()
        val five9 = FoodCalories("坚果、大豆及制品","豆浆（甜）","34.00","4.90","2.40","0.50")
        five9.save()
        val five10 = FoodCalories("坚果、大豆及制品","黑芝麻","559.00","24.00","19.10","46.10")
        five10.save()
        val five11 = FoodCalories("坚果、大豆及制品","开心果","631.00","21.90","20.60","53.00")
        five11.save()



        //6.饮料如下
        val six1 = FoodCalories("饮料","可乐","45.00","11.20","0.00","0.00")
        // "可乐" and "可口可乐" are separate rows, and since search uses exact equality, searching for
        // one never returns the other.
        six1.save()
        val six2 = FoodCalories("饮料","椰树牌椰汁","51.15","7.00","0.60","2.30")
        six2.save()
        val six3 = FoodCalories("饮料","啤酒","43.00","3.55","0.46","0.00")
        six3.save()
        val six4 = FoodCalories("饮料","可口可乐","34.42","8.60","0.00","0.00")
        six4.save()
        val six5 = FoodCalories("饮料","芬达橙味汽水","19.12","4.60","0.00","0.00")
        six5.save()
        val six6 = FoodCalories("饮料","维他奶无蔗糖","32.74","2.30","2.30","1.60")
        six6.save()
        val six7 = FoodCalories("饮料","NFC橙汁","49.00","10.00","0.60","0.00")
        six7.save()

        //7.食用油、油脂及制品如下
        val seven1 = FoodCalories("食用油、油脂及制品","花生油","899.00","0.00","0.00","99.90")
        // Several oils have identical values and differ only in name, so each is still stored as
        // its own row.
        seven1.save()
        val seven2 = FoodCalories("食用油、油脂及制品","黄油","888.00","0.00","1.40","98.00")
        seven2.save()
        val seven3 = FoodCalories("食用油、油脂及制品","菜籽油","899.00","0.00","0.00","99.90")
        seven3.save()
        val seven4 = FoodCalories("食用油、油脂及制品","欧丽薇兰 橄榄油","813.58","0.00","0.00","92.00")
        seven4.save()
        val seven5 = FoodCalories("食用油、油脂及制品","豆油","899.00","0.00","0.00","99.90")
        seven5.save()
        val seven6 = FoodCalories("食用油、油脂及制品","辣椒油","900.00","0.00","0.00","100.00")
        seven6.save()
        val seven7 = FoodCalories("食用油、油脂及制品","椰子油","899.00","0.00","0.00","99.90")
        seven7.save()
        val seven8 = FoodCalories("食用油、油脂及制品","玉米油","900.00","0.10","0.00","99.90")
        seven8.save()
        val seven9 = FoodCalories("食用油、油脂及制品","混合油（菜+棕）","900.00","0.10","0.00","99.90")
        seven9.save()
        val seven10 = FoodCalories("食用油、油脂及制品","橄榄油","899.00","0.00","0.00","99.90")
        seven10.save()
        val seven11 = FoodCalories("食用油、油脂及制品","菜花籽油","899.00","0.00","0.00","99.90")
        seven11.save()
        val seven12 = FoodCalories("食用油、油脂及制品","安佳 淡奶油","350.00","3.70","2.30","36.40")
        seven12.save()
        val seven13 = FoodCalories("食用油、油脂及制品","olivoila  初榨橄榄油","884.32","0.00","0.00","100.00")
        seven13.save()
        val seven14 = FoodCalories("食用油、油脂及制品","Fula植物油","826.00","0.00","0.00","92.00")
        seven14.save()
        val seven15 = FoodCalories("食用油、油脂及制品","春明 香油","898.00","0.20","0.00","99.70")
        seven15.save()
        val seven16 = FoodCalories("食用油、油脂及制品","色拉油","898.00","0.00","0.00","99.80")
        seven16.save()
        //8.调味品如下
        val eight1 = FoodCalories("调味品","蚝油","114.00","21.00","2.80","1.00")
        // "食盐" is saved with "0.00" for all four values; such rows are stored and listed like any
        // other.
        eight1.save()
        val eight2 = FoodCalories("调味品","榨菜","33.00","6.50","2.20","0.30")
        eight2.save()
        val eight3 = FoodCalories("调味品","蜂蜜","321.00","75.60","0.40","1.90")
        eight3.save()
        val eight4 = FoodCalories("调味品","醋","31.00","4.90","2.10","0.30")
        eight4.save()
        val eight5 = FoodCalories("调味品","生抽","20.00","0.00","4.80","0.10")
        eight5.save()
        val eight6 = FoodCalories("调味品","白砂糖","400.00","99.90","0.00","0.00")
        eight6.save()
        val eight7 = FoodCalories("调味品","酱油","63.00","10.10","5.60","0.10")
        eight7.save()
        val eight8 = FoodCalories("调味品","番茄酱","83.00","16.90","4.90","0.20")
        eight8.save()
        val eight9 = FoodCalories("调味品","芝麻酱","630.00","22.70","19.00","52.70")
        eight9.save()
        val eight10 = FoodCalories("调味品","食盐","0.00","0.00","0.00","0.00")
        eight10.save()
        val eight11 = FoodCalories("调味品","腐乳（红）","153.00","8.20","12.00","8.10")
        eight11.save()
        val eight12 = FoodCalories("调味品","苹果醋","21.00","0.93","0.00","0.00")
        eight12.save()
        val eight13 = FoodCalories("调味品","雪菜","38.60","8.70","1.50","1.60")
        eight13.save()
        //9.零食、点心、冷饮如下
        val nine1 = FoodCalories("零食、点心、冷饮","月饼（五仁）","424.00","64.00","8.00","16.00")
        // Names with full-width brackets, such as "锅巴（小米）", match a search only when typed with
        // those same brackets.
        nine1.save()
        val nine2 = FoodCalories("零食、点心、冷饮","蛋糕","348.00","67.10","8.60","5.10")
        nine2.save()
        val nine3 = FoodCalories("零食、点心、冷饮","巧克力","589.00","53.40","4.30","40.10")
        nine3.save()
        val nine4 = FoodCalories("零食、点心、冷饮","蛋黄酥","388.00","76.90","11.70","3.90")
        nine4.save()
        val nine5 = FoodCalories("零食、点心、冷饮","锅巴（小米）","554.00","54.60","6.00","36.90")
        nine5.save()
        val nine6 = FoodCalories("零食、点心、冷饮","奥利奥 夹心饼干（经典原味）","484.25","67.80","4.80","21.10")
        nine6.save()
        val nine7 = FoodCalories("零食、点心、冷饮","蛋挞","376.00","41.10","4.10","21.70")
        nine7.save()
        val nine8 = FoodCalories("零食、点心、冷饮","红薯干","338.00","83.90","2.40","0.10")
        nine8.save()
        val nine9 = FoodCalories("零食、点心、冷饮","饼干","435.00","71.70","9.00","12.70")
        nine9.save()
        val nine10= FoodCalories("零食、点心、冷饮","奶油蛋糕","379.00","56.50","7.20","13.90")
        nine10.save()
        val nine11 = FoodCalories("零食、点心、冷饮","蛋糕（巧克力）","437.00","40.20","4.70","30.40")
        nine11.save()
        val nine12 = FoodCalories("零食、点心、冷饮","西式蛋糕","316.00","63.80","7.80","3.40")
        nine12.save()
        val nine13 = FoodCalories("零食、点心、冷饮","锅巴（豆香）","528.00","62.80","7.60","30.60")
        nine13.save()
        val nine14 = FoodCalories("零食、点心、冷饮","牛奶饼干","408.00","80.30","8.10","6.10")
        nine14.save()

        //10. 菜肴如下
        val ten1 = FoodCalories("菜肴","酸菜鱼","79.24","2.78","12.11","2.28")
        // "菜肴" is the left entry at index 9, and these rows appear only under it.
        ten1.save()
        val ten2 = FoodCalories("菜肴","炒白菜","29.60","2.81","1.22","1.63")
        ten2.save()
        val ten3 = FoodCalories("菜肴","红烧肉","496.60","3.88","8.13","49.83")
        ten3.save()
        val ten4 = FoodCalories("菜肴","花菜炒肉","82.93","4.44","7.33","4.36")
        ten4.save()
        val ten5 = FoodCalories("菜肴","红烧豆腐","89.69","7.24","4.23","5.20")
        ten5.save()
        val ten6 = FoodCalories("菜肴","清炒芹菜","38.68","5.01","1.23","1.87")
        ten6.save()
        val ten7 = FoodCalories("菜肴","蔬菜沙拉","39.04","6.07","1.14","1.38")
        ten7.save()
        val ten8 = FoodCalories("菜肴","清蒸大闸蟹","113.84","1.13","14.99","5.47")
        ten8.save()
        val ten9 = FoodCalories("菜肴","凉拌黄瓜","42.00","3.79","1.03","2.59")
        ten9.save()

        //其他如下
        val other1 = FoodCalories("其他","伊利老酸奶","87.20","10.00","3.20","3.80")
        // Last block, for "其他", the final entry of leftDatas at index 10.
        other1.save()
        val other2 = FoodCalories("其他","澳佳宝 鱼油","600.00","0.00","0.00","66.67")
        other2.save()
        val other3 = FoodCalories("其他","麦香鸡","294.60","31.20","12.97","12.21")
        other3.save()
        val other4 = FoodCalories("其他","阿胶","383.00","9.50","73.00","5.80")
        other4.save()
        val other5 = FoodCalories("其他","燕窝","320.00","21.70","57.90","0.20")
        other5.save()
        val other6 = FoodCalories("其他","枸杞","258.00","64.10","13.90","1.50")
        other6.save()
        val other7 = FoodCalories("其他","茯苓","177.80","82.60","1.20","0.50")
        other7.save()



    }





}
