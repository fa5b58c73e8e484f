package net.jaltemex.xcg.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import net.jaltemex.xcg.config.ApiService;
import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.model.AuthBean;
import net.jaltemex.xcg.model.DressForm;
import net.jaltemex.xcg.model.MyPushCustomBean;
import net.jaltemex.xcg.model.OrderForm;
import net.jaltemex.xcg.model.PhotoListDataBean;
import net.jaltemex.xcg.model.Prepayments;
import net.jaltemex.xcg.model.entity.Entity;
import net.jaltemex.xcg.ui.Action;

import rx.functions.Func1;

/**
 * Order, dress and list calls of the ApiService. m and a name the backend module and action; each
 * method hands the parsed answer to onNext and a failure message to onError, on the main thread.
 */
public class OrderPresenter extends BasePresenter {

    /**
     * The calls (m/a) whose callers take every reply as a success and leave refusals to their error
     * action: the scanner's dress actions (ScanCodeActivity), the scene picker (SelectMatchActivity)
     * and the retouch applications (DigitalApplyActivity). The other callers check the code.
     */
    private static final Set<String> REFUSAL_IS_ERROR = new HashSet<>(Arrays.asList(
            "Dress/Dress_code", "Dress/get_dressInfo", "Shekong/patch_drsss_return", "Shekong/patch_dress_laundry",
            "Shekong/patch_laundry_cancel", "Shekong/patch_laundry_return", "Shekong/patch_dress_borrow",
            "Scene/scene_list", "Scene/scene_order_add", "Shuma/getApply_list", "Shuma/putStatus"));

    @Inject
    public OrderPresenter(RxAppCompatActivity activity, ApiService apiService, SpManager spManager) {
        super(activity, apiService, spManager);
    }

    /** onNext itself where the caller of m/a checks the code; otherwise refusals go to onError. */
    private static <T> Action<T> forCaller(String m, String a, Action<T> onNext, Action<String> onError,
                                           Func1<T, Integer> code, Func1<T, String> message) {
        return REFUSAL_IS_ERROR.contains(m + "/" + a) ? refusalsToError(onNext, onError, code, message) : onNext;
    }

    public void orderList(String m, String a, HashMap<String, String> params,
                          Action<PhotoListDataBean> onNext, Action<String> onError) {
        request(mApiService.orderList(m, a, params), onNext, onError);
    }

    public void orderShare(String m, String a, HashMap<String, String> params,
                           Action<OrderForm> onNext, Action<String> onError) {
        request(mApiService.orderShare(m, a, params),
                forCaller(m, a, onNext, onError, OrderForm::getCode, OrderForm::getMessage), onError);
    }

    public void orderState(String m, String a, HashMap<String, String> params,
                           Action<Entity> onNext, Action<String> onError) {
        request(mApiService.orderState(m, a, params), onNext, onError);
    }

    public void selectProduct(String m, String a, HashMap<String, String> params,
                              Action<AuthBean> onNext, Action<String> onError) {
        request(mApiService.selectProduct(m, a, params), onNext, onError);
    }

    public void selectsample(String m, String a, HashMap<String, String> params,
                             Action<PhotoListDataBean> onNext, Action<String> onError) {
        request(mApiService.selectsample(m, a, params),
                forCaller(m, a, onNext, onError, PhotoListDataBean::getCode, PhotoListDataBean::getMessage), onError);
    }

    public void mineList(String m, String a, HashMap<String, String> params,
                         Action<MyPushCustomBean> onNext, Action<String> onError) {
        request(mApiService.mineList(m, a, params), onNext, onError);
    }

    public void dressList(String m, String a, HashMap<String, String> params,
                          Action<DressForm> onNext, Action<String> onError) {
        request(mApiService.dressList(m, a, params),
                forCaller(m, a, onNext, onError, DressForm::getCode, DressForm::getMessage), onError);
    }

    public void dressDetail(HashMap<String, String> params, Action<DressForm> onNext, Action<String> onError) {
        request(mApiService.dressDetail(params), onNext, onError);
    }

    public void prements(String m, String a, HashMap<String, String> params,
                         Action<Prepayments> onNext, Action<String> onError) {
        // YuPayforActivity checks the code of its first page and not of the pages it adds (pagetype down)
        request(mApiService.prements(m, a, params), "down".equals(params.get("pagetype"))
                ? refusalsToError(onNext, onError, Prepayments::getCode, Prepayments::getMessage) : onNext, onError);
    }

    public void dressSubmit(String m, String a, HashMap<String, String> params,
                            Action<Entity> onNext, Action<String> onError) {
        request(mApiService.dressSubmit(m, a, params),
                forCaller(m, a, onNext, onError, Entity::getCode, Entity::getMessage), onError);
    }

    public void upArticle(HashMap<String, String> params, Action<Entity> onNext, Action<String> onError) {
        // its one caller (ScanCodeActivity) leaves refusals to its error action
        request(mApiService.upArticle(params), refusalsToError(onNext, onError, Entity::getCode, Entity::getMessage), onError);
    }
}
