package com.dranetor.brower;

public final class R {
    private R() {}

    public static final class attr {
        /** 左下角圆角
         <p>Must be a dimension value, which is a floating point number appended with a
         unit such as <code>"14.5sp"</code>.
         Available units are: px (pixels), dp (density-independent pixels),
         sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         <p>This may also be a reference to a resource (in the form
         <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         theme attribute (in the form
         <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         containing a value of this type.
         */
        public static final int bottomLeftRadius = 0x7f03005d;
        /** 右下角圆角
         <p>Must be a dimension value, which is a floating point number appended with a
         unit such as <code>"14.5sp"</code>.
         Available units are: px (pixels), dp (density-independent pixels),
         sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         <p>This may also be a reference to a resource (in the form
         <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         theme attribute (in the form
         <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         containing a value of this type.
         */
        public static final int bottomRightRadius = 0x7f03005f;
        /** 是否四角裁剪
         <p>Must be a boolean value, either <code>"true"</code> or <code>"false"</code>.
         <p>This may also be a reference to a resource (in the form
         <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         theme attribute (in the form
         <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         containing a value of this type.
         */
        public static final int isAllRounded = 0x7f0301a9;
        /**  默认背景色
         <p>Must be a color value, in the form of either <code>"#rgb"</code>,
         <code>"#argb"</code>, <code>"#rrggbb"</code>, or <code>"#aarrggbb"</code>.
         <p>This may also be a reference to a resource (in the form
         <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         theme attribute (in the form
         <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         containing a value of this type.
         */
        public static final int outBackground = 0x7f030280;
        /** 圆角度degree
         <p>Must be a dimension value, which is a floating point number appended with a
         unit such as <code>"14.5sp"</code>.
         Available units are: px (pixels), dp (density-independent pixels),
         sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         <p>This may also be a reference to a resource (in the form
         <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         theme attribute (in the form
         <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         containing a value of this type.
         */
        public static final int radius = 0x7f0302b0;
        /** 左上角圆角
         <p>Must be a dimension value, which is a floating point number appended with a
         unit such as <code>"14.5sp"</code>.
         Available units are: px (pixels), dp (density-independent pixels),
         sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         <p>This may also be a reference to a resource (in the form
         <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         theme attribute (in the form
         <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         containing a value of this type.
         */
        public static final int topLeftRadius = 0x7f030380;
        /** 右上角圆角
         <p>Must be a dimension value, which is a floating point number appended with a
         unit such as <code>"14.5sp"</code>.
         Available units are: px (pixels), dp (density-independent pixels),
         sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         <p>This may also be a reference to a resource (in the form
         <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         theme attribute (in the form
         <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         containing a value of this type.
         */
        public static final int topRightRadius = 0x7f030381;

        private attr() {}
    }
    public static final class color {
        //内容区默认背景色
        public static final int background = 0x7f050024;
        public static final int black = 0x7f050029;
        public static final int colorPrimary = 0x7f050037;
        public static final int color_333333 = 0x7f050038;
        //半透明
        public static final int half_transparent = 0x7f050067;
        //分割线
        public static final int line = 0x7f05006a;
        public static final int purple_200 = 0x7f0500ca;
        public static final int purple_700 = 0x7f0500cb;
        public static final int red = 0x7f0500cd;
        public static final int selector_main_color = 0x7f0500d4;
        public static final int teal_200 = 0x7f0500db;
        public static final int teal_700 = 0x7f0500dc;
        public static final int white = 0x7f0500e1;

        private color() {}
    }
    public static final class drawable {
        public static final int ic_launcher_foreground = 0x7f070069;
        public static final int selector_radio = 0x7f07008f;
        public static final int selector_switch = 0x7f070090;

        private drawable() {}
    }
    public static final class id {
        public static final int etImmediate = 0x7f0800a9;
        public static final int etMultiple = 0x7f0800aa;
        public static final int etSpecifyKeyword = 0x7f0800ab;
        public static final int etSpecifyWeb = 0x7f0800ac;
        public static final int imgHint1 = 0x7f0800d5;
        public static final int imgHint2 = 0x7f0800d6;
        public static final int imgHint3 = 0x7f0800d7;
        public static final int imgHome = 0x7f0800d8;
        //删除
        public static final int imgDelete = 0x7f0800d4;
        //分享
        public static final int imgShare = 0x7f0800da;
        //扫一扫
        public static final int imgScan = 0x7f0800d9;
        //关于
        public static final int llAbout = 0x7f0800f9;
        //下载
        public static final int llDownload = 0x7f0800fa;
        //字体
        public static final int llFont = 0x7f0800fb;
        //网址
        public static final int llWeb = 0x7f080105;
        public static final int layoutHome = 0x7f0800ec;
        public static final int layoutMultipleSearch = 0x7f0800ed;
        public static final int list = 0x7f0800f3;
        public static final int listImmediate = 0x7f0800f4;
        public static final int listMultiple = 0x7f0800f6;
        public static final int listSpecify = 0x7f0800f7;
        public static final int llHome = 0x7f0800fc;
        //热门推荐
        public static final int llHotRecommend = 0x7f0800fd;
        //立即选择模拟设备：
        public static final int llImmediateChooseAnalogDevice = 0x7f0800fe;
        //立即搜索记录
        public static final int llImmediateRecord = 0x7f0800ff;
        //多重选择模拟设备
        public static final int llMultipleChooseAnalogDevice = 0x7f080100;
        //多重每一个最大数量：
        public static final int llMultipleChooseAnalogDeviceTime = 0x7f080101;
        //多重搜索记录
        public static final int llMultipleRecord = 0x7f080102;
        //指定选择模拟设备：
        public static final int llSpecifyChooseAnalogDevice = 0x7f080103;
        //指定搜索记录
        public static final int llSpecifyRecord = 0x7f080104;
        public static final int progress = 0x7f080168;
        public static final int progressBar = 0x7f080169;
        public static final int rbApp = 0x7f08016e;
        public static final int rbMap = 0x7f08016f;
        public static final int rbSearchPhoto = 0x7f080170;
        public static final int rbSearchShortVideo = 0x7f080171;
        public static final int rbSearchVideo = 0x7f080172;
        public static final int rbSearchWeb = 0x7f080173;
        public static final int rlBack = 0x7f08017b;
        public static final int rlGrid = 0x7f08017c;
        public static final int rlList = 0x7f08017d;
        public static final int rlMultipleDelete = 0x7f08017e;
        //立即不可见练习开关
        public static final int switchImmediateInvisibleSearch = 0x7f0801b8;
        //多重不可见练习开关
        public static final int switchMultipleInvisibleSearch = 0x7f0801b9;
        //指定不可见练习开关
        public static final int switchSpecifyInvisibleSearch = 0x7f0801ba;
        public static final int tvChooseDate = 0x7f0801ee;
        public static final int tvContent = 0x7f0801ef;
        public static final int tvDelete = 0x7f0801f0;

        public static final int tvHome = 0x7f0801f1;
        //立即模拟
        public static final int tvImmediateChooseAnalogDevice = 0x7f0801f2;
        //立即练习搜索
        public static final int tvImmediateVisit = 0x7f0801f3;
        public static final int tvKeyword = 0x7f0801f4;
        public static final int tvMultipleChooseAnalogDevice = 0x7f0801f5;
        //多重练习搜索
        public static final int tvMultipleSearch = 0x7f0801f6;
        public static final int tvName = 0x7f0801f7;
        public static final int tvReVisit = 0x7f0801f8;
        public static final int tvRight = 0x7f0801f9;
        public static final int tvSpecifyChooseAnalogDevice = 0x7f0801fa;
        public static final int tvSpecifySearch = 0x7f0801fb;
        public static final int tvSure = 0x7f0801fc;
        public static final int tvTime = 0x7f0801fd;
        public static final int tvTitle = 0x7f0801fe;
        public static final int tvType = 0x7f0801ff;
        public static final int tvUrl = 0x7f080200;
        public static final int tvUserAgent = 0x7f080201;
        public static final int web = 0x7f080217;

        private id() {}
    }
    public static final class layout {
        public static final int activity_immediate_record_list = 0x7f0b002d;
        public static final int activity_main = 0x7f0b002e;
        public static final int activity_multiple_record_list = 0x7f0b002f;
        public static final int activity_specify_record_list = 0x7f0b0030;
        public static final int activity_web = 0x7f0b0031;
        public static final int dialog_choose_simulation = 0x7f0b0043;
        public static final int dialog_invisible_hint = 0x7f0b0044;
        public static final int dialog_loading = 0x7f0b0045;
        public static final int item_choose_simulation = 0x7f0b0046;
        public static final int item_immediate_record = 0x7f0b0047;
        public static final int item_multiple_record = 0x7f0b0048;
        public static final int item_multiple_search = 0x7f0b0049;
        public static final int item_specify_record = 0x7f0b004a;
        //主页内容
        public static final int layout_home = 0x7f0b004b;
        public static final int layout_multiple_search = 0x7f0b004c;
        //title
        public static final int layout_title = 0x7f0b004d;

        private layout() {}
    }
    public static final class mipmap {
        public static final int heom_icon_logo = 0x7f0d0000;
        public static final int heom_icon_web = 0x7f0d0001;
        public static final int home_ico_about_choose = 0x7f0d0002;
        public static final int home_ico_about_un_choose = 0x7f0d0003;
        public static final int home_icon_arrow_bottom = 0x7f0d0004;
        public static final int home_icon_back = 0x7f0d0005;
        public static final int home_icon_download_choose = 0x7f0d0006;
        public static final int home_icon_download_un_choose = 0x7f0d0007;
        public static final int home_icon_font_choose = 0x7f0d0008;
        public static final int home_icon_font_un_choose = 0x7f0d0009;
        public static final int home_icon_home_choose = 0x7f0d000a;
        public static final int home_icon_hot = 0x7f0d000b;
        public static final int home_icon_record = 0x7f0d000c;
        public static final int home_icon_scan = 0x7f0d000d;
        public static final int home_icon_search = 0x7f0d000e;
        public static final int home_icon_share = 0x7f0d000f;
        //app 图标
        public static final int ic_launcher = 0x7f0d0010;
        public static final int icon_back_black_left = 0x7f0d0011;
        public static final int icon_back_black_right = 0x7f0d0012;
        public static final int icon_delete_search = 0x7f0d0013;
        public static final int icon_edit_search = 0x7f0d0014;
        public static final int icon_grid = 0x7f0d0015;
        public static final int icon_list = 0x7f0d0016;
        public static final int icon_switch_close = 0x7f0d0017;
        public static final int icon_switch_open = 0x7f0d0018;
        public static final int ion_delete = 0x7f0d0019;
        public static final int question = 0x7f0d001a;
        public static final int radio_choose = 0x7f0d001b;
        public static final int radio_not_choose = 0x7f0d001c;

        private mipmap() {}
    }
    public static final class string {

        /**应用名称*/
        public static final int app_name = 0x7f0f001b;
        //热门导航
        public static final int hot_navigation = 0x7f0f0030;

        private string() {}
    }
    public static final class style {
        public static final int Theme_AccBrowser = 0x7f100185;

        private style() {}
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a RoundedWebView.
         *
         * Includes the following attributes:
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #RoundedWebView_bottomLeftRadius com.dranetor.brower:bottomLeftRadius}</code></td><td> 左下角圆角
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * </td></tr>
         * <tr><td><code>{@link #RoundedWebView_bottomRightRadius com.dranetor.brower:bottomRightRadius}</code></td><td> 右下角圆角
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * </td></tr>
         * <tr><td><code>{@link #RoundedWebView_isAllRounded com.dranetor.brower:isAllRounded}</code></td><td> 是否四角裁剪
         * <p>Must be a boolean value, either <code>"true"</code> or <code>"false"</code>.
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * </td></tr>
         * <tr><td><code>{@link #RoundedWebView_outBackground com.dranetor.brower:outBackground}</code></td><td>  默认背景色
         * <p>Must be a color value, in the form of either <code>"#rgb"</code>,
         * <code>"#argb"</code>, <code>"#rrggbb"</code>, or <code>"#aarrggbb"</code>.
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * </td></tr>
         * <tr><td><code>{@link #RoundedWebView_radius com.dranetor.brower:radius}</code></td><td> 圆角度degree
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * </td></tr>
         * <tr><td><code>{@link #RoundedWebView_topLeftRadius com.dranetor.brower:topLeftRadius}</code></td><td> 左上角圆角
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * </td></tr>
         * <tr><td><code>{@link #RoundedWebView_topRightRadius com.dranetor.brower:topRightRadius}</code></td><td> 右上角圆角
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * </td></tr>
         * </table>
         * @see #RoundedWebView_bottomLeftRadius
         * @see #RoundedWebView_bottomRightRadius
         * @see #RoundedWebView_isAllRounded
         * @see #RoundedWebView_outBackground
         * @see #RoundedWebView_radius
         * @see #RoundedWebView_topLeftRadius
         * @see #RoundedWebView_topRightRadius
         */
        public static final int[] RoundedWebView = {
                0x7f03005d, 0x7f03005f, 0x7f0301a9, 0x7f030280,
                0x7f0302b0, 0x7f030380, 0x7f030381
        };
        /**
         * <p>This symbol is the offset where the {@link com.dranetor.brower.R.attr#bottomLeftRadius}
         * attribute's value can be found in the {@link #RoundedWebView} array.
         *
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * @attr description
         * @see #RoundedWebView
         */
        public static final int RoundedWebView_bottomLeftRadius = 0;
        /**
         * <p>This symbol is the offset where the {@link com.dranetor.brower.R.attr#bottomRightRadius}
         * attribute's value can be found in the {@link #RoundedWebView} array.
         *
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * @attr description
         * @see #RoundedWebView
         */
        public static final int RoundedWebView_bottomRightRadius = 1;
        /**
         * <p>This symbol is the offset where the {@link com.dranetor.brower.R.attr#isAllRounded}
         * attribute's value can be found in the {@link #RoundedWebView} array.
         *
         *
         * <p>Must be a boolean value, either <code>"true"</code> or <code>"false"</code>.
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * @attr description
         * @see #RoundedWebView
         */
        public static final int RoundedWebView_isAllRounded = 2;
        /**
         * <p>This symbol is the offset where the {@link com.dranetor.brower.R.attr#outBackground}
         * attribute's value can be found in the {@link #RoundedWebView} array.
         *
         *
         * <p>Must be a color value, in the form of either <code>"#rgb"</code>,
         * <code>"#argb"</code>, <code>"#rrggbb"</code>, or <code>"#aarrggbb"</code>.
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * @attr description
         * @see #RoundedWebView
         */
        public static final int RoundedWebView_outBackground = 3;
        /**
         * <p>This symbol is the offset where the {@link com.dranetor.brower.R.attr#radius}
         * attribute's value can be found in the {@link #RoundedWebView} array.
         *
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * @attr description
         * @see #RoundedWebView
         */
        public static final int RoundedWebView_radius = 4;
        /**
         * <p>This symbol is the offset where the {@link com.dranetor.brower.R.attr#topLeftRadius}
         * attribute's value can be found in the {@link #RoundedWebView} array.
         *
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * @attr description
         * @see #RoundedWebView
         */
        public static final int RoundedWebView_topLeftRadius = 5;
        /**
         * <p>This symbol is the offset where the {@link com.dranetor.brower.R.attr#topRightRadius}
         * attribute's value can be found in the {@link #RoundedWebView} array.
         *
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"14.5sp"</code>.
         * Available units are: px (pixels), dp (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also be a reference to a resource (in the form
         * <code>"@[<i>package</i>:]<i>type</i>:<i>name</i></code>) or
         * theme attribute (in the form
         * <code>"?[<i>package</i>:][<i>type</i>:]<i>name</i>"</code>)
         * containing a value of this type.
         * @attr description
         * @see #RoundedWebView
         */
        public static final int RoundedWebView_topRightRadius = 6;

        private styleable() {}
    }
    public static final class xml {
        public static final int backup_rules = 0x7f120000;
        public static final int data_extraction_rules = 0x7f120001;

        private xml() {}
    }
}
