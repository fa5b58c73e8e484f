package net.jaltemex.xcg.presenter;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.IOException;

import net.jaltemex.xcg.config.ApiService;
import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.ui.Action;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Runs ApiService calls for one activity: the request on the io scheduler, the result on the main
 * thread, and nothing delivered once the activity is destroyed. The success action gets the
 * parsed model whatever its code where the caller checks it; where the caller has only its error
 * action for refusals, a reply whose code is not 1 goes there with its message (see
 * {@link #refusalsToError}). The error action also gets a message for transport, HTTP and parse
 * errors.
 */
public abstract class BasePresenter {

    private static final String TAG = "Presenter";

    protected final RxAppCompatActivity mActivity;
    protected final ApiService mApiService;
    protected final SpManager mSpManager;

    protected BasePresenter(RxAppCompatActivity activity, ApiService apiService, SpManager spManager) {
        mActivity = activity;
        mApiService = apiService;
        mSpManager = spManager;
    }

    protected <T> void request(Observable<T> observable, Action<T> onNext, Action<String> onError) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.<T>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    if (model == null) {
                        onError.call("数据解析失败");
                    } else {
                        onNext.call(model);
                    }
                }, throwable -> {
                    Log.w(TAG, "request failed", throwable);
                    onError.call(errorMessage(throwable));
                });
    }

    /**
     * For a caller that takes every reply it gets as a success and leaves refusals to its error
     * action: code 1 goes to onNext, any other code to onError with the reply's message.
     */
    protected static <T> Action<T> refusalsToError(Action<T> onNext, Action<String> onError,
                                                   Func1<T, Integer> code, Func1<T, String> message) {
        return model -> {
            if (code.call(model) == 1) {
                onNext.call(model);
            } else {
                onError.call(message.call(model));
            }
        };
    }

    static String errorMessage(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return "服务器异常(" + ((HttpException) throwable).code() + ")";
        } else if (throwable instanceof IOException) {
            return "网络连接失败，请检查网络";
        } else if (throwable instanceof JsonParseException || throwable instanceof IllegalStateException) {
            return "数据解析失败";
        }
        return "请求失败";
    }
}
