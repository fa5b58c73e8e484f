package net.jaltemex.xcg.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;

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

/**
 * Order, dress and list calls of the ApiService. m and a name the backend module and action; each
 * method hands the parsed answer to onNext and a failure message to onError, on the main thread.
 */
public class OrderPresenter extends BasePresenter {

    @Inject
    public OrderPresenter(RxAppCompatActivity activity, ApiService apiService, SpManager spManager) {
        super(activity, apiService, spManager);
    }

    public void orderList(String m, String a, HashMap<String, String> params,
                          Action<PhotoListDataBean> onNext, Action<String> onError) {
        request(mApiService.orderList(m, a, params), onNext, onError);
    }

    public void orderShare(String m, String a, HashMap<String, String> params,
                           Action<OrderForm> onNext, Action<String> onError) {
        request(mApiService.orderShare(m, a, params), onNext, onError);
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
        request(mApiService.selectsample(m, a, params), onNext, onError);
    }

    public void mineList(String m, String a, HashMap<String, String> params,
                         Action<MyPushCustomBean> onNext, Action<String> onError) {
        request(mApiService.mineList(m, a, params), onNext, onError);
    }

    public void dressList(String m, String a, HashMap<String, String> params,
                          Action<DressForm> onNext, Action<String> onError) {
        request(mApiService.dressList(m, a, params), onNext, onError);
    }

    public void dressDetail(HashMap<String, String> params, Action<DressForm> onNext, Action<String> onError) {
        request(mApiService.dressDetail(params), onNext, onError);
    }

    public void prements(String m, String a, HashMap<String, String> params,
                         Action<Prepayments> onNext, Action<String> onError) {
        request(mApiService.prements(m, a, params), onNext, onError);
    }

    public void dressSubmit(String m, String a, HashMap<String, String> params,
                            Action<Entity> onNext, Action<String> onError) {
        request(mApiService.dressSubmit(m, a, params), onNext, onError);
    }

    public void upArticle(HashMap<String, String> params, Action<Entity> onNext, Action<String> onError) {
        request(mApiService.upArticle(params), onNext, onError);
    }
}
