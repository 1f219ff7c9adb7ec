/*
 * String constants for the backend service, grouped by feature: login and registration, factory
 * switching, team (班组) reporting, production and device status, power and video monitoring, sales
 * reports, vehicle tracking and maintenance. BaseUrl is the shared service root. Every other
 * constant is a relative path that starts with a slash and is meant to be added after that root.
 * The class has no state and no methods, so callers only read these values.
 */
package com.pelterio.ksgj.api;

/**
 * Every field is a public static final String literal, so Java treats it as a compile-time
 * constant and copies its value into each calling class; code that uses a path picks up an edit
 * only when it is recompiled. Some names share one path: EnsureClass and ReportClaimClass are both
 * /claimteam/add, EditClassByClassInfo and ReportEditClaimClass are both /claimteam/update, and
 * SaleInoutUseUrl and SaleInoutSaveUrl are both /salerevenue/consumeSorting. Changing one name of
 * a pair leaves the other on the old endpoint.
 */
public class Api {
    /**
     * The service root has no trailing slash, and each path constant starts with one, so plain
     * string concatenation gives exactly one separator; BaseUrl + LoginUrl, for example, ends in
     * /service/userlogin/userLogin. Paths whose Chinese comment says 物联网 sit under /statement/,
     * while their per-day (天) counterparts sit under /saledaily/; compare WMTimeWeightSaleroom
     * with TimeWeightSaleroomDay.
     */
    public static final String BaseUrl = "https://api.backend.example/service";
    //用户登录
    public static final String LoginUrl = "/userlogin/userLogin";
    //用户注册
    public static final String RegistUrl = "/userregis/Registered";
    //获取天气
    public static final String QueryWeather = "/weather/queryWeather";
    //获取工厂列表
    public static final String FactoryListUrl = "/switchfactory/getFactorys";
    //更改切换工厂
    public static final String ChangeFactory = "/switchfactory/saveId";
    //获取工厂信息
    public static final String FactoryDetailUrl = "/switchfactory/getIdFactorys";
    //查询销售记录
    public static final String SalesRecord = "/salerecord/query";
    //获取动态库存
    public static final String DynamicKucun = "/stock/reserve";
    //获取量的趋势
    public static final String GetKuCunLineUrl = "/trend/curveGraph";
    //获取物联网类型
    public static final String FeelMacList = "/transducer/findTransducerlist";
    //获取该月保养情况
    public static final String UpKeepLine = "/maintain/findbyfactory";
    //获取当日班组
    public static final String CheckClassListByTime = "/claimteam/claimteamlist";
    //获取上报班组(用于编辑班组)
    public static final String RecentClassByTime = "/claimteam/claimteamone";
    //获取班组列表
    public static final String ClassList = "/team/getALLTeams";
    //绑定工厂
    public static final String BindFactory = "/newfactory/factory";
    //添加班组
    public static final String AddClass = "/team/add";
    //班组确认
    public static final String EnsureClass = "/claimteam/add";
    //编辑班组(用于上报编辑班组)
    public static final String EditClassByClassInfo = "/claimteam/update";
    //删除班组
    public static final String DeleteClass = "/team/delete";
    //编辑班组
    public static final String EditClass = "/team/update";
    //查询统计类型(物联网)
    public static final String StatementDate = "/statement/statementDate";
    //时间加权平均数(天)
    public static final String TimeWeightSaleroomDay = "/saledaily/timeWeightSaleroomDay";
    //时间加权平均数(物联网)
    public static final String WMTimeWeightSaleroom = "/statement/timeWeightSaleroom";
    //某一时间段销量金额信息(物联网)
    public static final String KindWeightSaleroome = "/statement/kindWeightSaleroom";
    //某一时间段销量金额信息(天)
    public static final String StatementDayDate = "/saledaily/statementDayInfo";

    //累计出材开机用时
    public static final String ReportProductDayTime = "/product/durationTime";
    //上报url
    public static final String ReportClaimClass = "/claimteam/add";
    //修改上报班组
    public static final String ReportEditClaimClass = "/claimteam/update";
    //上报主页班组数据（实时数据）
    public static final String ReportClassInfo = "/product/proRealTime";
    //当前实时数据
    public static final String ReportProductNowInfo = "/product/realTimeDate";
    //本周出材数据
    public static final String ReportWeekData = "/product/proWeekly";
    //本周开机时间（按班）
    public static final String ReportWeekOpenTimeByClass = "/claimteam/findbytime";
    //本周开机时间（按天）
    public static final String ReportWeekOpenTimeByDay = "/product/theBootTimeDay";
    //本周出材（按班）
    public static final String ReportWeekProductByClass = "/product/productWeek";
    //本周出材（按天）
    public static final String ReportWeekProductByDay = "/product/productWeekDay";
    //本周用电量（按班）
    public static final String ReportWeekPowerByClass = "/product/productWeekPower";
    //本周用电量（按天）
    public static final String ReportWeekPowerByDay = "/product/productWeekDayPower";
    //故障次数
    public static final String ReportFaultNum = "/product/deviceFault";
    //用电量/吨
    public static final String ReportProductPowerInfo = "/product/proAndPower";
    //点位列表
    public static final String ReportDeviceList = "/devices/getDeviceById";
    //点位事件类型
    public static final String ReportDeviceType = "/devices/DeviceTypeList";
    //点位事件上报
    public static final String ReportDeviceInfo = "/devices/eventtime";

    //首页消息列表
    public static final String HomeMessageInfo = "/meginfo/messageInfo";
    //首页产量信息
    public static final String QueryHomeProductData = "/product/indexPro";
    //当前出材点位信息
    public static final String QueryHomeProductDeviceData = "/product/indexMach";
    //当月产量趋势
    public static final String QueryHomeSaleData = "/sale/homeSales";
    //当月销售总额/同比
    public static final String QueryHomeSaleGeneral = "/sale/salesCase";
    //当前石子品种销售信息
    public static final String QueryHomeSaleStone = "/sale/kindSales";
    //当前点位运行信息
    public static final String QueryStatus = "/device/devStatus";
    //点位运行记录
    public static final String DeviceRunRecord = "/device/devRuning";
    //点位运行列表
    public static final String DeviceRunList = "/device/devList";
    //详细分拣机信息
    public static final String GetDeviceDetail = "/devices/getevent";
    //分拣机详情
    public static final String GetDeviceDetailPower = "/device/stuts";
    //电子电量监控
    public static final String DevicePower = "/elecEnergy/deviceEnergy";
    //电子电量趋势
    public static final String PowerTrend = "/elecEnergy/meterByHour";
    //电子电量分布
    public static final String PowerDistribution = "/elecEnergy/energySpread";
    //监控类型
    public static final String QueryMonitorType = "/monitoring/getcategory_idlist";
    //监控列表
    public static final String QueryMonitorByType = "/monitoring/getMonitoringList";
    //监控地址
    public static final String QueryMonitorData = "/monitoring/getToken";

    //消息
    public static final String MessageList = "/messageList/message";
    //修改密码
    public static final String ModifyPassword = "/changeps/updatePassword";
    //建议反馈
    public static final String SuggestUrl = "/opinion/add";

    //销售-营销报表-获取加权平均值数据
    public static final String SaleInoutTotalUrl = "/salerevenue/revenueDate";
    //销售-营销报表-用途图数据
    public static final String SaleInoutUseUrl = "/salerevenue/consumeSorting";
    //销售-营销报表-存取销售量
    public static final String SaleInoutSaveUrl = "/salerevenue/consumeSorting";
    //销售-营销报表-存取款方式占比
    public static final String SaleInoutPayTypeUrl = "/salerevenue/revenuePie";

    //销售-销售量占比
    public static final String SalesVolumePie = "/sale/salesVolumePie";
    //销售-开单列表(统计报表-销售额占比(物联网))
    public static final String SaleBiaoroomPie = "/statement/saleroomPie";
    //销售-开单列表(统计报表-销售量占比(物联网))
    public static final String SaleBiaosVolumePie = "/statement/salesVolumePie";
    //销售-开单总销额
    public static final String SaleroomPie = "/sale/saleroomPie";
    //销售-按日期分散(合计)
    public static final String SaleRealDate = "/sale/saleRealDate";
    //销售-按日期分散
    public static final String SaleRealTime = "/sale/saleRealTime";
    //销售-开单列表(快捷时间选择)
    public static final String TimeQuickChoose = "/dateselect/dateSelect";
    //销售-开单列表(获取加权平均数数据、用途图)
    public static final String TimeWeightSaleroom = "/sale/timeWeightSaleroom";
    //销售-开单列表(某一时间段销量金额信息)
    public static final String KindWeightSaleroom = "/sale/kindWeightSaleroom";
    //查询-查单列表
    public static final String Search = "/salerecord/search";
    //查询-产品价格记录查询(单条记录)
    public static final String KindPriceRecord = "/saleprice/kindPriceRecord";
    //查询-产品价格记录查询(日期合计)
    public static final String SumKindPriceRecord = "/saleprice/sumKindPriceRecord";
    //车辆详情
    public static final String CarDetail = "/vehicle/queryByCarNum";
    //车辆查询
    public static final String QueryCarList = "/vehicle/query";
    //车辆统计
    public static final String QueryCarByStatus = "/vehicle/queryByStatus";
    //车辆实时定位
    public static final String CarAddress = "/vehiclegps/queryById";
    //车辆历史定位
    public static final String CarOldAddress = "/vehiclegps/queryHisGps";
    //车辆limit排行
    public static final String QueryCarRank = "/vehicle/rankingList";
    //车辆总数
    public static final String QueryCarTotal = "/vehiclegps/vehicleCount";
    //查车
    public static final String QueryCarArea = "/minearea/findInfoByToken";
    //车辆视频
    public static final String QueryCarVideo = "/vehiclevideo/getVideoInfo";
    //车辆历史视频
    public static final String QueryCarVideoHis = "/vehiclevideo/getVideoHis";
    //检查版本更新
    public static final String UpdateApp = "/versionupdate/checkUpdate";
    //保养
    public static final String AddUpKeep = "/maintain/add";
    /**
     * Shares the /maintain/ prefix with AddUpKeep and UpKeepLine, so renaming that backend module
     * means editing all three constants.
     */
    public static final String CheckDeviceMaintainRecord = "/maintain/getMaintainById";



}
