/*
 * Declares the server calls for Retrofit. Each one is a form-encoded POST whose body is built from
 * the caller's HashMap, and whose parsed response arrives as an RxJava Observable of the model
 * type. Most paths start from ENDPOINT, which fixes the g query value. Some of these append fixed
 * m and a values. Others take m and a as @Query arguments, so one method can reach several server
 * actions that share one response shape. The login, logout and schedule calls spell out the same g
 * value as literals, and updateApp uses a different g group.
 */
package net.jaltemex.xcg.config;

import java.util.HashMap;

import net.jaltemex.xcg.model.AuthBean;
import net.jaltemex.xcg.model.BuildOrder;
import net.jaltemex.xcg.model.DressForm;
import net.jaltemex.xcg.model.MyPushCustomBean;
import net.jaltemex.xcg.model.OrderForm;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.Prepayments;
import net.jaltemex.xcg.model.ScheduleCommon;
import net.jaltemex.xcg.model.UserForm;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.model.entity.UpdateApp;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 所有API接口的配置
 */
public interface ApiService {

    /**
     * 测试环境
     */
    public static final String ENDPOINT = "index.php?g=Cgyapi_test";

    /**
     * 登录接口
     */
    @FormUrlEncoded
    @POST("index.php?g=Cgyapi_test&m=index&a=do_login")
    Observable<UserForm> login(@FieldMap HashMap<String, String> paramsMap);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("index.php?g=Cgyapi_test&m=version&a=sendcode")
    Observable<Entity> loginOut(@FieldMap HashMap<String, String> paramsMap);

    /**
     * The path fixes g and m, and the action argument is added as the a query value. For example,
     * action "list" sends the request to index.php?g=Cgyapi_test&m=Schedule&a=list, and the map
     * entries travel as form fields in the body.
     */
    @FormUrlEncoded
    @POST("index.php?g=Cgyapi_test&m=Schedule")
    Observable<ScheduleCommon> scheduleQuery(@Query("a") String action, @FieldMap HashMap<String, String> paramsMap);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<PhotoListDataBean> orderList(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> paramsMap);

    /**
     * 分享订单
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<OrderForm> orderShare(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> paramsMap);

    /**
     * 修改订单状态（接单，拒单，忽略）
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<Entity> orderState(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> paramsMap);

    /**
     * 产品查询（相关产品的数据）
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<AuthBean> selectProduct(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> paramsMap);

    /**
     * 选中图片
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<PhotoListDataBean> selectsample(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> paramsMap);


    /**
     * 我的界面
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<MyPushCustomBean> mineList(@Query("m") String m, @Query("a") String a, @FieldMap HashMap<String, String> paramsMap);

    /**
     * 签单支付
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=payfor&a=add_post")
    Observable<Entity> cashierPost(@FieldMap HashMap<String, String> paramsMap);


    /**
     * 支付订单支付接口
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=zhifu&a=onlinepay")
    Observable<Entity> cashierPostOnLine(@FieldMap HashMap<String, String> paramsMap);

    /**
     * 订单升级接口
     */
    @FormUrlEncoded
    @POST(ENDPOINT + "&m=Orderupgrade&a=upgrade_post")
    Observable<Entity> packageUpgradeSubmitOrder(@FieldMap HashMap<String, String> paramsMap);


    /**
     * 成品请示列表接口
     */
    @POST(ENDPOINT)
    @FormUrlEncoded
    Observable<DressForm> dressList(@Query("m") String m, @Query("a") String a,
                                    @FieldMap HashMap<String, String> params);

    /**
     * 成品请示详情接口
     */
    @POST(ENDPOINT + "&m=Shekong&a=get_dress_info")
    @FormUrlEncoded
    Observable<DressForm> dressDetail(@FieldMap HashMap<String, String> params);

    /**
     * 批款系统接口
     */
    @POST(ENDPOINT)
    @FormUrlEncoded
    Observable<Prepayments> prements(@Query("m") String m, @Query("a") String a,
                                     @FieldMap HashMap<String, String> params);


    /**
     * 提交成品画册
     */
    @POST(ENDPOINT)
    @FormUrlEncoded
    Observable<Entity> dressSubmit(@Query("m") String m, @Query("a") String a,
                                   @FieldMap HashMap<String, String> params);

    /**
     * 创建客户根据产品
     */
    @POST(ENDPOINT)
    @FormUrlEncoded
    Observable<BuildOrder> createCustomer(@Query("m") String m, @Query("a") String a,
                                          @FieldMap HashMap<String, String> params);

    /**
     * 创建订单
     */
    @POST(ENDPOINT + "&m=orderauto&a=addauto_post")
    @FormUrlEncoded
    Observable<Entity> createOrderSubmit(@FieldMap HashMap<String, String> params);


    /**
     * 注册本地信息
     */
    @POST(ENDPOINT + "&m=version&a=sendcode")
    @FormUrlEncoded
    Observable<Entity> registerDevice(@FieldMap HashMap<String, String> params);

    /**
     * 数码上传接货
     */
    @POST(ENDPOINT + "&m=orderlist&a=setgotodigital")
    @FormUrlEncoded
    Observable<Entity> upArticle(@FieldMap HashMap<String, String> params);

    /**
     * 个人中心===>修改密码
     */
    @POST(ENDPOINT + "&m=employee&a=changepassword")
    @FormUrlEncoded
    Observable<Entity> changePassWord(@FieldMap HashMap<String, String> params);

    /**
     * 个人中心===>编辑用户信息
     */
    @POST(ENDPOINT + "&m=employee&a=changemessage")
    @FormUrlEncoded
    Observable<Entity> editUserInfo(@FieldMap HashMap<String, String> params);

    /**
     * 个人中心===>更新头像
     */
    @POST(ENDPOINT + "&m=employee&a=updateimgsrc")
    @FormUrlEncoded
    Observable<Entity> updateImage(@FieldMap HashMap<String, String> params);

    /**
     * 获取员工信息
     */
    @POST(ENDPOINT + "&m=employee&a=get_employees")
    @FormUrlEncoded
    Observable<UserForm> employeeList(@FieldMap HashMap<String, String> params);

    /**
     * 更新app
     */
    @POST("index.php?g=publicapi&m=version&a=daguanjia")
    @FormUrlEncoded
    Observable<UpdateApp> updateApp(@FieldMap HashMap<String, String> params);

}
