package cn.taltatra.elearns.http.retrofit;

import cn.taltatra.elearns.bean.AppUpdateBean;
import cn.taltatra.elearns.bean.AvatarBean;
import cn.taltatra.elearns.bean.BaseDataBean;
import cn.taltatra.elearns.bean.BaseResponse;
import cn.taltatra.elearns.bean.ClassificationBean;
import cn.taltatra.elearns.bean.ComboGradesBean;
import cn.taltatra.elearns.bean.CombosBean;
import cn.taltatra.elearns.bean.CommentBean;
import cn.taltatra.elearns.bean.CommentVoListBean;
import cn.taltatra.elearns.bean.CourseCollectionResponse;
import cn.taltatra.elearns.bean.CourseDetailBean;
import cn.taltatra.elearns.bean.CoursePreOrderBean;
import cn.taltatra.elearns.bean.CoursesCollectionBean;
import cn.taltatra.elearns.bean.DownloadBean;
import cn.taltatra.elearns.bean.EducationBriefBean;
import cn.taltatra.elearns.bean.EducationBuyBean;
import cn.taltatra.elearns.bean.EducationDetailResponse;
import cn.taltatra.elearns.bean.H5UrlBean;
import cn.taltatra.elearns.bean.HotCityBean;
import cn.taltatra.elearns.bean.HotSearchKeyBean;
import cn.taltatra.elearns.bean.IndexDataBean;
import cn.taltatra.elearns.bean.IndexMenuBean;
import cn.taltatra.elearns.bean.LearningStagsBean;
import cn.taltatra.elearns.bean.MemberAccountInfoBean;
import cn.taltatra.elearns.bean.MemberInfoBean;
import cn.taltatra.elearns.bean.MicroClassCourseResponse;
import cn.taltatra.elearns.bean.MineCoursesBean;
import cn.taltatra.elearns.bean.OneToOneCourseResponse;
import cn.taltatra.elearns.bean.OneToOneOrderResponse;
import cn.taltatra.elearns.bean.PeriodTagResponse;
import cn.taltatra.elearns.bean.PrivateLetterDetailResponse;
import cn.taltatra.elearns.bean.PrivateLetterListResponse;
import cn.taltatra.elearns.bean.RegisterResponse;
import cn.taltatra.elearns.bean.SearchCourseResponse;
import cn.taltatra.elearns.bean.ServiceComboDetailResponse;
import cn.taltatra.elearns.bean.ShareBean;
import cn.taltatra.elearns.bean.ShoppingCartListResponse;
import cn.taltatra.elearns.bean.SpecialTopicMainResponse;
import cn.taltatra.elearns.bean.StartPageAdvertResponse;
import cn.taltatra.elearns.bean.SubTopicResponse;
import cn.taltatra.elearns.bean.ThirdpartyBean;
import cn.taltatra.elearns.bean.UnReadCountBean;
import cn.taltatra.elearns.bean.UploadAvatarBean;
import cn.taltatra.elearns.pay.AliPayBean;
import cn.taltatra.elearns.pay.WeChatPayBean;
import cn.taltatra.elearns.pay.YiWangTongPayBean;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 接口服务调用
 */
public interface ApiService {

    /** 注册 */
    @POST("/register")
    Observable<RegisterResponse> register(@Query("mobile") String mobile, @Query("code") String code,
                                   @Query("password") String password, @Query("clientId") String clientId, @Query("deviceInfo") String deviceInfo);

    /** 登录 */
    @POST("/doLogin")
    Observable<RegisterResponse> login(@Query("mobile") String mobile, @Query("password") String password,
                                @Query("clientId") String clientId, @Query("deviceInfo") String deviceInfo);

    /** 第三方登录*/
    @POST("/third/party")
    Observable<RegisterResponse> loginThirdparty(@Query("type") int type,
                                          @Query("open_id") String open_id, @Query("name") String name,
                                          @Query("user_face") String user_face, @Query("clientId") String clientId);

    /** 检测APP更新 */
    @POST("/version")
    Observable<HttpModle<AppUpdateBean>> checkAppVersion(@Query("deviceInfo")String deviceInfo,
                                                  @Query("channel")String channel,
                                                  @Query("version")String curVersion);

    /** 上传头像 */
    @Multipart
    @POST("/member/upload/avatar")
    Observable<UploadAvatarBean> uploadAvatar(@Part MultipartBody.Part avatar);

    /** 更新头像 */
    @Multipart
    @POST("/member/update/avatar")
    Observable<UploadAvatarBean> updateAvatar(@Part MultipartBody.Part avatar);

    /** 初始化首页列表头部数据 */
    @POST("/index/preData")
    Observable<IndexMenuBean> getIndexPreData();

    /** 首页列表数据 */
    @POST("/index/data")
    Observable<IndexDataBean> getIndexData(@Query("periodId") int periodId, @Query("subjectId") int subjectId,
                                    @Query("deviceInfo") String deviceInfo, @Query("channel") String channel,
                                    @Query("version") String curVersion);

    /**
     * 查询学段标签
     */
    @POST("/period/search/tag")
    Observable<PeriodTagResponse> searchPeriodTags();

    /**
     * 查询学段信息
     */
    @POST("/common/period")
    Observable<LearningStagsBean> getCommonPeriods();

    /**
     * 分页查询课程分类
     */
    @POST("/course/catalog/search")
    Observable<SearchCourseResponse> searchCourseCatalog(@Query("periodId") int periodId, @Query("gradeId") int gradeId, @Query("subjectId") int subjectId,
                                                  @Query("courseTypeId") int courseTypeId, @Query("priceTypeId") int priceTypeId,
                                                  @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 按课程名称分页查询课程
     */
    @POST("/course/search")
    Observable<SearchCourseResponse> searchCoursesByName(@Query("periodId") int periodId, @Query("courseTypeId") int courseTypeId,
                                                  @Query("priceTypeId") int priceTypeId, @Query("name") String name,
                                                  @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取热门搜索关键字
     */
    @POST("/course/hotSearch")
    Observable<HotSearchKeyBean> getHotSearchKeys();

    /**
     * 获取下载地址
     */
    @POST("/down/url")
    Observable<HttpModle<DownloadBean>> getDownloadUrl(@Query("popular_education_id") int popular_education_id, @Query("device_info") String device_info);

    /**
     * 创建科普教育预订单
     */
    @POST("/popular/education/pre/order")
    Observable<HttpModle<CoursePreOrderBean>> createEducationPreOrder(@Query("popular_education_id") int popular_education_id,
                                                               @Query("deviceInfo") String deviceInfo, @Query("version") String version);
    /**
     * 查询科普教育
     */
    @POST("/popular/education")
    Observable<HttpModle<DataList<EducationBriefBean>>> getPopularEducations(@Query("event_id") int event_id);
    
    /**
     * 查询科普教育详情
     * @param id 科普教育ID
     */
    @POST("/popular/education/detail")
    Observable<EducationDetailResponse> getPopularEducationDetail(@Query("id") int id);
    
    /**
     * 科普教育收藏列表
     */
    @POST("/popular/education/collection/list")
    Observable<HttpModle<DataList<EducationBriefBean>>> getPopularEducationCollections();
    
    /**
     * 收藏科普教育
     * @param popular_education_Id 科普教育ID
     */
    @POST("/popular/education/collection")
    Observable<BaseResponse> collectPopularEducation(@Query("popular_education_id") int popular_education_Id);
    
    /**
     * 取消收藏科普教育
     * @param popular_education_Id 科普教育ID
     */
    @POST("/popular/education/collection/cancel")
    Observable<BaseResponse> cancelPopularEducationCollection(@Query("popular_education_id") int popular_education_Id);
    
    /**
     * 我购买的科普教育
     */
    @POST("/my/popular/education")
    Observable<HttpModle<DataList<EducationBuyBean>>> getMyPopularEducations();
    
    /**
     * 专题频道首页
     */
    @POST("/topic/homePage/data")
    Observable<SpecialTopicMainResponse> getTopicHomePage(@Query("periodId") int periodId, @Query("subjectId") int subjectId, @Query("topicId") int topicId);

    /**
     * 专题页面展示
     */
    @POST("/topic/subhead/data")
    Observable<SubTopicResponse> getTopicSubheadData(@Query("topicSubheadId") int topicSubheadId, @Query("pageNo")int pageNo, @Query("pageSize") int pageSize, @Query("courseTypeId") Integer courseTypeId, @Query("priceType") Integer priceType, @Query("name") String name);

    /**
     * 获取启动页广告
     */
    @POST("/start/page/banner")
    Observable<StartPageAdvertResponse> getStartPageBanners();

    /**
     * 获取我的学习课程列表
     */
    @POST("/course/my/studys")
    Observable<MineCoursesBean> getMyStudyCourses(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 添加课程到购物车
     * @param course_id 课程id
     */
    @POST("/course/add/shop/cart")
    Observable<HttpModle<String>> addShoppingCartCourse(@Query("course_id") int course_id);

    /**
     * 创建课程预订单
     * @param courseIds 课程id
     */
    @POST("/course/pre/order")
    Observable<HttpModle<CoursePreOrderBean>> createCoursePreOrderByIds(@Query("courseIds") String courseIds, @Query("from_type") int from_type);

    /**
     * 创建课程预订单
     * @param courseIds 课程id
     * @param mobile 手机号码
     * @param code 验证码
     */
    @POST("/course/pre/order")
    Observable<HttpModle<CoursePreOrderBean>> createCoursePreOrder(@Query("courseIds") String courseIds, @Query("version") String version,
                                                            @Query("from_type") int from_type, @Query("mobile") String mobile,
                                                            @Query("code") String code, @Query("comboId") int comboId);

    /**
     * 订单回调通知
     */
    @POST("/order/callback")
    Observable<HttpModle<String>> onOrderCallback(@Query("bizSid") String bizSid);

    /**
     * 同步课程分类数据
     * @param dataVersion 数据版本
     */
    @POST("/sync/data")
    Observable<ClassificationBean> syncData(@Query("dataVersion") int dataVersion);

    /**
     * 阿里支付获取prepay订单信息
     */
    @POST("/pay/alipay/unifiedOrder")
    Observable<HttpModle<AliPayBean>> createAlipayOrder(@Query("cashFee") String cashFee, @Query("bizType") int bizType, @Query("bizSid") String bizSid);

    /**
     * 微信支付预订单获取
     */
    @POST("/pay/weixin/unifiedOrder")
    Observable<HttpModle<WeChatPayBean>> createWeChatOrder(@Query("cashFee") String cashFee, @Query("bizType") int bizType, @Query("bizSid") String bizSid, @Query("ip") String ip);

    /**
     * 一网通支付订单信息获取
     * @param cashFee 订单金额
     * @param bizType 事物类型
     * @param bizSid 关联sid
     */
    @POST("/cmbbank/pay")
    Observable<YiWangTongPayBean> payByCmbBank(@Query("cashFee") String cashFee, @Query("bizType") int bizType, @Query("bizSid") String bizSid);

    /**
     * 获取注册短信验证码
     * @param mobile 手机号码
     */
    @POST("/send/register/code")
    Observable<HttpModle<String>> sendRegisterCode(@Query("mobile") String mobile, @Query("deviceInfo") String deviceInfo);

    /**
     * 获取忘记密码短信验证码
     * @param mobile 手机号码
     */
    @POST("/send/forgotpassword/code")
    Observable<HttpModle<String>> sendForgotPasswordCode(@Query("mobile") String mobile, @Query("deviceInfo") String deviceInfo);

    /**
     * 获取修改手机号码短信验证码
     * @param mobile 手机号码
     * @param deviceInfo 设备信息
     */
    @POST("/send/change/mobile/code")
    Observable<HttpModle<String>> sendChangeMobileCode(@Query("mobile") String mobile, @Query("deviceInfo") String deviceInfo);

    /**
     * 获取绑定手机号码短信验证码
     * @param mobile 手机号码
     * @param deviceInfo 设备信息
     */
    @POST("/send/bindmobile/code")
    Observable<HttpModle<String>> sendBindMobileCode(@Query("mobile") String mobile, @Query("deviceInfo") String deviceInfo);

    /**
     * 忘记密码重新设置密码
     */
    @POST("/forgot/password")
    Observable<HttpModle<String>> resetPassword(@Query("mobile") String mobile, @Query("code") String code, @Query("new_password") String new_password);

    /**
     * 我的课程收藏列表
     */
    @POST("/course/mycollections")
    Observable<CoursesCollectionBean> getCoursesCollection(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 开始学习课程
     */
    @POST("/course/start/study")
    Observable<HttpModle<String>> startStudy(@Query("courseId") int courseId, @Query("priceType") int priceType);

    /**
     * 获取会员个人账号中心简要信息
     */
    @POST("/member/index")
    Observable<MemberInfoBean> getMemberInfo();

    /**
     * 我的课程收藏列表
     * @param pageNo 页码
     * @param pageSize 每页条数
     */
    @POST("/course/mycollections")
    Observable<CourseCollectionResponse> getCourseCollections(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 更新用户学段信息
     * @param periodId 学段ID
     */
    @POST("/member/update/period")
    Observable<HttpModle<String>> updatePeriod(@Query("period_id") int periodId);

    /**
     * 用户登出
     * @param deviceInfo 设备信息
     */
    @POST("/loginout")
    Observable<HttpModle<String>> logout(@Query("deviceInfo") String deviceInfo, @Query("clientId") String clientId);

    /**
     * 课程详情
     * @param courseId 课程Id
     */
    @POST("/course/detail")
    Observable<HttpModle<CourseDetailBean>> getCourseDetail(@Query("courseId") int courseId);

    /**
     * 查看会员信息
     */
    @POST("/member/info/index")
    Observable<MemberAccountInfoBean> getMemberAccountInfo();

    /**
     * 更新昵称
     * @param guoxueName 昵称
     */
    @POST("/member/update/name")
    Observable<HttpModle<String>> updateName(@Query("name") String guoxueName);

    /**
     * 添加用户信息
     * @param name 昵称
     * @param path 路径
     */
    @POST("/member/add/userinfo")
    Observable<HttpModle<String>> addUserInfo(@Query("name") String name, @Query("path") String path);

    /**
     * 修改城市
     * @param cityId 城市Id
     */
    @POST("/member/update/city")
    Observable<HttpModle<String>> updateCity(@Query("city_id") int cityId);

    /**
     * 注册国学用户
     */
    @POST("/guoxue/registorGuoxueUser")
    Observable<HttpModle<String>> registerGuoxueUser(@Query("mobile") String mobile);

    /**
     * 添加课程收藏
     * @param courseId 课程Id
     */
    @POST("/course/add/collection")
    Observable<HttpModle<String>> addCourseCollection(@Query("course_id") int courseId);

    /**
     * 取消课程收藏
     * @param courseId 课程Id
     */
    @POST("/course/cancel/collection")
    Observable<HttpModle<String>> cancelCourseCollection(@Query("course_id") int courseId);

    /**
     * 修改手机号
     */
    @POST("/member/change/mobile")
    Observable<HttpModle<String>> changeMobile(@Query("mobile") String mobile, @Query("deviceInfo") String deviceInfo, @Query("code") String code);

    /**
     * 拉取基础配置
     */
    @POST("/member/configuration")
    Observable<BaseDataBean> getMemberConfiguration();

    /**
     * 查询我的购物车列表
     */
    @POST("/course/shop/cart/list")
    Observable<ShoppingCartListResponse> getShoppingCart();

    /**
     * 取消购物车课程
     * @param course_id 课程id
     */
    @POST("/course/cancel/shop/cart")
    Observable<HttpModle<String>> cancelShoppingCartCourse(@Query("course_id") int course_id);

    /**
     * 提交课程评论
     */
    @POST("/course/release/comment")
    Observable<HttpModle<CommentBean>> releaseComment(@Query("courseId") int courseId, @Query("content") String content, @Query("score") int score);

    /**
     * 课程评论列表
     */
    @POST("/course/comment/list")
    Observable<HttpModle<CommentVoListBean>> getCourseComments(@Query("courseId")int courseId, @Query("pageSize")int pageSize, @Query("pageNo")int pageNo, @Query("time")long time);

    /**
     * 绑定手机号
     * @param mobile 手机号码
     * @param code 验证码
     * @param password 密码
     */
    @POST("/member/bind/mobile")
    Observable<HttpModle<String>> bindMobile(@Query("mobile") String mobile, @Query("code") String code, @Query("password") String password);

    /**
     * 绑定第三方账号
     * @param type  账号类型
     * @param open_id  第三方平台用户唯一标识
     * @param name  昵称
     * @param user_face  头像
     */
    @POST("/member/bind/thirdparty")
    Observable<ThirdpartyBean> bindThirdparty(@Query("type") int type, @Query("open_id") String open_id, @Query("name") String name, @Query("user_face") String user_face);

    /**
     * 获取第三方账户头像信息
     */
    @POST("/member/third/party/info")
    Observable<AvatarBean> getThirdpartyInfo();

    /**
     * 获取个人未读消息数
     */
    @POST("/direct/message/unread")
    Observable<HttpModle<UnReadCountBean>> getUnreadCount();

    /**
     * 个人站内消息分页列表
     * @param pageNo 当前页码
     * @param pageSize 每页显示
     */
    @POST("/direct/message/list")
    Observable<PrivateLetterListResponse> getPrivateLetters(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 个人站内信详情
     * @param id 消息编号
     */
    @POST("/direct/message/detail")
    Observable<PrivateLetterDetailResponse> getPrivateLetterDetail(@Query("id") int id);

    /**
     * 获取分享内容
     * @param type 分享类型
     * @param targetId 目标id
     */
    @POST("/share/content")
    Observable<HttpModle<ShareBean>> getShareContent(@Query("type") String type, @Query("id") int targetId);

    /**
     * 获取H5地址
     */
    @POST("/getH5Url")
    Observable<HttpModle<H5UrlBean>> getH5Url();

    /**
     * 一对一服务获取热门城市
     */
    @POST("/hot/city")
    Observable<HotCityBean> getHotCities();

    /**
     * 获取一对一课程包列表
     * @param courseId 课程id
     * @param gradeId 年级id
     */
    @POST("/oto/service/combos")
    Observable<ServiceComboDetailResponse<CombosBean>> getOneToOneCombos(@Query("courseId") int courseId, @Query("gradeId") int gradeId);

    /**
     * 获取一对一课程年级列表
     * @param courseId 课程id
     * @param programId 课程包id
     */
    @POST("/oto/service/combo/grades")
    Observable<ServiceComboDetailResponse<ComboGradesBean>> getOneToOneComboGrades(@Query("courseId") int courseId, @Query("programId") int programId);

    /**
     * 获取一对一服务课程包详情
     * @param courseId 课程id
     */
    @POST("/oto/service/combo/detail")
    Observable<ServiceComboDetailResponse> getOneToOneComboDetail(@Query("courseId") int courseId);

    /**
     * 获取可提供一对一服务的课程
     * @param periodId 学段id
     * @param name 课程名称
     */
    @POST("/oto/service/course/list")
    Observable<OneToOneCourseResponse> getOneToOneCourses(@Query("periodId") Integer periodId, @Query("name") String name);

    /**
     * 小微课-获取微课程信息
     * @param periodId 学段id
     * @param pageNo 查询第几页
     * @param pageSize 每页大小
     * @param name 课程名称
     */
    @POST("/micro/lesson/course/list")
    Observable<MicroClassCourseResponse> getMicroClassCourses(@Query("periodId") Integer periodId, @Query("name") String name,
                                                       @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 首页推荐好课
     * @param periodId 学段id
     * @param pageNo 查询第几页
     * @param pageSize 每页大小
     * @param name 课程名称
     */
    @POST("/nice/course/list")
    Observable<MicroClassCourseResponse> getNiceCourses(@Query("periodId") Integer periodId, @Query("name") String name, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取一对一课程服务订单
     * @param pageNo 当前页
     * @param pageSize 每页大小
     */
    @POST("/oto/service/order/list")
    Observable<OneToOneOrderResponse> getOneToOneOrders(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取一对一课服务验证码
     * @param mobile 手机号
     */
    @POST("/oto/service/send/code")
    Observable<HttpModle<String>> sendOneToOneCode(@Query("mobile") String mobile);

    /**
     * postJson请求
     * @param url 请求地址
     * @param jsonRequestData json请求数据
     */
    @FormUrlEncoded
    @POST
    Observable<String> postJsonRequest(@Url String url, @Field("jsonRequestData") String jsonRequestData);
}
