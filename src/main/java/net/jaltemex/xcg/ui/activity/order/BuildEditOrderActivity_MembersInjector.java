package net.jaltemex.xcg.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.xcg.presenter.OrderPresenter;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.ui.BaseActivity_MembersInjector;

/**
 * Injector for BuildEditOrderActivity. It sets the base-class presenter and then this class's
 * orderPresenter, each from its own provider.
 */
public final class BuildEditOrderActivity_MembersInjector implements MembersInjector<BuildEditOrderActivity> {
    private final Provider<UserPresenter> mPresenterProvider;                                                               //new 出来UserPresenter类的  被一个provider管理
    private final Provider<OrderPresenter> orderPresenterProvider;                                                          //new 出来OrderPresenter类的 被一个provider管理

    public BuildEditOrderActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {                  //这个构造函数是让BuildEditOrderActivity_MembersInjector当中的两个对象被初始化
        // The asserts check only when assertions are enabled. With them off, a null provider is
        // accepted here and throws later at get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert orderPresenterProvider != null;
        this.orderPresenterProvider = orderPresenterProvider;
    }

    public static MembersInjector<BuildEditOrderActivity> create(Provider<UserPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {      //这个方法返回一个  MembersInjector<BuildEditOrderActivity>  的对象  也就是BuildEditOrderActivity_MembersInjector
        return new BuildEditOrderActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);          //返回一个new 出来的 BuildEditOrderActivity_MembersInjector
    }

    @Override                                                                                                    //覆写MembersInjector<BuildEditOrderActivity>接口中的方法  注入成员  注入实例
    public void injectMembers(BuildEditOrderActivity instance) {                                                //这个方法有一个  传 入 的  参 数 ， 是 一 个  BuildEditOrderActivity类 型 的  instance
        if (instance == null) {                                                                                //判断 就 是 这个 传 过 来 的 实 例是 空的吗 ？
            throw new NullPointerException("Cannot inject members into a null reference");                        //如果是空的就抛出一个 ，提示  无 法  注 入  成 员 到 那个 一个 空 引 用  cannot inject members into a null reference
        }
        // The superclass field is filled before the subclass field. Keep this order if more fields
        // are added.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);                            //倘若不是空的那么就往下执行  让BaseActivity_MembersInjector去注入mPresenter 对象
        // A fresh get() runs on each injection, so injecting twice may replace the presenter with
        // a different instance.
        instance.orderPresenter = orderPresenterProvider.get();                                                    //让这个 传过来 的  实例 instance 的 orderPresenter  等于 orderPresenterProvider  的 get方法
    }

    /**
     * Static helper that sets only orderPresenter and skips the null check on instance, so a null
     * instance throws at the assignment.
     */
    public static void injectOrderPresenter(BuildEditOrderActivity instance, Provider<OrderPresenter> orderPresenterProvider) {      //定义了一个方法 让 传进来 的instance参数 的orderPresenter对象 等于传 过 来的 orderPresenterProvider 的 get 方法
        instance.orderPresenter = orderPresenterProvider.get();
    }
}
